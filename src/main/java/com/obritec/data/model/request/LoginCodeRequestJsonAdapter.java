/*
 * Moshi adapter that maps LoginCodeRequest to and from a JSON object with the single key code.
 * Writing emits that key followed by the string. Reading keeps the last code value, ignores other
 * keys, and fails on an explicit null or a missing key. A request it returns therefore never holds
 * a null code.
 */
package com.obritec.data.model.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;

import jsonutil.JsonErrors;

public final class LoginCodeRequestJsonAdapter extends JsonAdapter {
    /**
     * selectName returns 0 for code and -1 for anything else.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"code"});
    public final JsonAdapter<String> codeAdapter;

    public LoginCodeRequestJsonAdapter(Moshi moshi) {
        super();
        this.codeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "code");
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        if (value_ == null) {
            // Null input fails here; callers who need to write nulls must use the nullSafe
            // wrapper.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("code");
            this.codeAdapter.toJson(writer, ((LoginCodeRequest)value_).code);
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LoginCodeRequest)";
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String code = null;

        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                case -1:
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A duplicate code key replaces the earlier value.
                    code = this.codeAdapter.fromJson(reader);
                    if (code == null) {
                        throw JsonErrors.unexpectedNull("code", "code", reader);
                    }
            }
        }

        reader.endObject();
        // This runs after endObject, so it detects a code key that never appeared.
        if (code == null) {
            throw JsonErrors.missingProperty("code", "code", reader);
        } else {
            return new LoginCodeRequest(code);
        }
    }
}
