#!/usr/bin/env bash
# Copies the sources to compile: SRC less the first-commit files named in the exclusion list (one path a
# line, relative to SRC; '#' starts a comment). The list names the files that don't compile yet.
set -eu
SRC=$1; LIST=$2; OUT=$3
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$SRC"/. "$OUT"/
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$LIST" | while read -r f || [ -n "$f" ]; do
  if [ -n "$f" ]; then rm -rf "${OUT:?}/$f"; fi   # blank and comment lines too
done
echo "sources: $(find "$OUT" -type f | wc -l) files to compile"
