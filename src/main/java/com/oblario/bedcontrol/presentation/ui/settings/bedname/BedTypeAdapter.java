/*
 * Gson adapter that writes any non-null value as the JSON string from its toString() and writes
 * null as JSON null. read always returns null.
 */
package com.oblario.bedcontrol.presentation.ui.settings.bedname;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class BedTypeAdapter<T> extends TypeAdapter<T> {
    @Override
    public void write(final JsonWriter out, final T value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // For example, a value whose toString() gives "Queen" is written as the JSON string
        // "Queen".
        out.value(value.toString());
    }
    @Override
    public T read(final JsonReader in) throws IOException {
        // Write-only adapter: reading is not supported.
        return null;
    }
}
