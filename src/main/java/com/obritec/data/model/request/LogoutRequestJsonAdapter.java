/*
 * Moshi adapter that maps LogoutRequest to and from a JSON object with the single key
 * refreshToken, in camel case. Writing emits the key followed by the token string. Reading keeps
 * the last token seen, skips other keys, and fails on an explicit null or a missing key. Any
 * request it returns therefore holds a non-null token.
 */
package com.obritec.data.model.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;

import jsonutil.JsonErrors;

public final class LogoutRequestJsonAdapter extends JsonAdapter {
    /**
     * selectName returns 0 for refreshToken and -1 otherwise, so a snake-case refresh_token key
     * falls into the skip branch.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"refreshToken"});
    public final JsonAdapter<String> refreshTokenAdapter;

    public LogoutRequestJsonAdapter(Moshi moshi) {
        super();
        this.refreshTokenAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "refreshToken");
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        if (value_ == null) {
            // Null input is rejected; the nullSafe wrapper is required to write null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("refreshToken");
            this.refreshTokenAdapter.toJson(writer, ((LogoutRequest)value_).refreshToken);
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LogoutRequest)";
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String refreshToken = null;

        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                case -1:
                    // Skipping the name and its value keeps parsing aligned on the next key.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    refreshToken = this.refreshTokenAdapter.fromJson(reader);
                    if (refreshToken == null) {
                        throw JsonErrors.unexpectedNull("refreshToken", "refreshToken", reader);
                    }
            }
        }

        reader.endObject();
        // This check runs after endObject, so it catches a token key that never appeared in the
        // object.
        if (refreshToken == null) {
            throw JsonErrors.missingProperty("refreshToken", "refreshToken", reader);
        } else {
            return new LogoutRequest(refreshToken);
        }
    }
}
