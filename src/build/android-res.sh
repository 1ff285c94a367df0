#!/usr/bin/env bash
# Turns the AARs copied by maven-dependency-plugin into (1) classes on the class path,
# (2) a linked resource APK + R.java for the app and every library package, via Debian's aapt2 (or aapt).
# Usage: android-res.sh BUILD_DIR MANIFEST APP_RES_DIR FRAMEWORK_APK [aapt2|aapt] [EXTRA_R_PACKAGES]
set -eu   # (no pipefail: "grep -rl | xargs -r sed" may match nothing)
B=$1; MANIFEST=$2; APPRES=$3; FW=$4; TOOL=${5:-aapt2}; EXTRA=${6:-}
IN=$B/aar-files            # <scope>/<artifact>-<version>.aar, from dependency:copy-dependencies
X=$B/aar                   # unpacked AARs
OUT=$B/android             # resources.ap_, flat files
GEN=$B/generated-sources/aapt
rm -rf "$X" "$OUT" "$GEN"; mkdir -p "$X" "$OUT/flat" "$GEN" "$B/classes" "$B/test-classes"

# 1. unpack every AAR; put classes.jar (+ libs/*.jar) of main AARs into target/classes,
#    of test-only AARs into target/test-classes (Maven puts no AAR on a class path).
for scope in compile runtime provided test; do
  [ -d "$IN/$scope" ] || continue
  dest=$B/classes; [ "$scope" = test ] && dest=$B/test-classes
  for f in "$IN/$scope"/*.aar; do
    n=$(basename "$f" .aar); d=$X/$n; mkdir -p "$d"
    (cd "$d" && jar xf "$f")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && (cd "$dest" && jar xf "$j" && rm -rf META-INF/MANIFEST.MF)
    done
    [ "$scope" = test ] && rm -rf "$d/res"   # test-only AARs: classes only
  done
done

# 2. make the libraries' res digestible for the 2019 toolchain (aapt2 2.19 / framework-res API 29)
for d in "$X"/*/; do
  r=$d/res; [ -d "$r" ] || continue
  # resources for API 30+ reference framework symbols missing from API-29 framework-res.apk
  find "$r" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
  v=$r/values/values.xml
  if [ -f "$v" ] && grep -q '<macro ' "$v"; then          # <macro> is aapt2 >= 7.x only: expand by hand
    sed -n 's|^ *<macro name="\([^"]*\)">\([^<]*\)</macro>.*|s#@macro/\1\\b#\2#g|p' "$v" > "$OUT/macros.sed"
    sed -i '/<macro name=/d' "$v"
    grep -rl '@macro/' "$r" | xargs -r sed -i -f "$OUT/macros.sed"
  fi
  # android:lStar (API 31) is not in framework-res 29: keep R.styleable.ColorStateListItem_android_lStar
  # alive as a private float attr of the same field name
  grep -rl 'name="android:lStar"' "$r" | xargs -r sed -i 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|g'
  if [ "$TOOL" = aapt ]; then                              # aapt v1 needs a few more rewrites
    grep -rl '<id name=' "$r" | xargs -r sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g'
    grep -rl 'format="[^"]*" name="android:' "$r" | xargs -r sed -i 's/<attr format="[^"]*" name="android:/<attr name="android:/g'
    grep -rl '"@id/' "$r" | xargs -r sed -i 's|"@id/|"@+id/|g'
    grep -rl '%</dimen>' "$r" | xargs -r sed -i 's|<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>|<item name="\1" type="dimen" format="fraction">\2</item>|g'
  fi
done

# 3. library packages that get an R class (those whose R.txt is not empty)
PKGS=""; LIBRES=()
for d in "$X"/*/; do
  [ -d "$d/res" ] || continue
  LIBRES+=("${d%/}")
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    PKGS="${PKGS:+$PKGS:}$p"
  fi
done

PKGS="${PKGS}${EXTRA:+:$EXTRA}"   # R classes of our own extra packages

# 4. compile + link
if [ "$TOOL" = aapt2 ]; then
  OVERLAYS=()
  for d in "${LIBRES[@]}"; do
    n=$(basename "$d"); aapt2 compile --dir "$d/res" -o "$OUT/flat/$n.zip"; OVERLAYS+=(-R "$OUT/flat/$n.zip")
  done
  aapt2 compile --dir "$APPRES" -o "$OUT/flat/app.zip"
  ASSETS=()                                                # the libraries' assets (e.g. threetenabp's TZDB.dat)
  for a in "$X"/*/assets; do [ -d "$a" ] && ASSETS+=(-A "$a"); done
  # later -R overlays win: libraries first, the app last
  aapt2 link -I "$FW" --manifest "$MANIFEST" "${OVERLAYS[@]}" -R "$OUT/flat/app.zip" "${ASSETS[@]}" \
    --auto-add-overlay --extra-packages "$PKGS" --java "$GEN" -o "$OUT/resources.ap_"
else
  S=(-S "$APPRES")                                         # first -S wins: the app first
  for d in "${LIBRES[@]}"; do S+=(-S "$d/res"); done
  aapt package -f -m --auto-add-overlay -M "$MANIFEST" -I "$FW" "${S[@]}" \
    --extra-packages "$PKGS" -J "$GEN" -F "$OUT/resources.ap_"
fi
echo "android-res: $TOOL linked $(ls "$GEN" -R | grep -c '^R.java$') R classes into $OUT/resources.ap_"
