/*
 * Converts TokenResponse objects to and from a JSON object with two string members, "token" and
 * "expires". The constructor builds a name table and gets a string adapter from the Moshi
 * instance. toJson writes both members through that adapter. fromJson reads members in any order
 * by matching names against the table, skips names it does not know, and fails if either member is
 * null or never appears.
 */
package com.obritec.data.model.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.JsonWriter;

import jsonutil.JsonErrors;

import kotlin.collections.EmptySet;

import runtime.Checks;

public final class TokenResponseJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> stringAdapter;
    /**
     * Name table whose positions drive the switch in fromJson: index 0 is "token" and index 1 is
     * "expires", so reordering these strings changes which field each case fills.
     */
    public final JsonReader.Options options;

    public TokenResponseJsonAdapter(Moshi moshi) {
        Checks.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("token", "expires");
        // A single string adapter serves both fields, and the last argument is the property name
        // given for this lookup.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "token");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        TokenResponse response = (TokenResponse) value;
        Checks.checkNotNullParameter(writer, "writer");
        // A null value is refused here instead of being written as JSON null; writing null
        // requires wrapping this adapter with nullSafe().
        if (response == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("token");
            this.stringAdapter.toJson(writer, response.token);
            writer.name("expires");
            this.stringAdapter.toJson(writer, response.expires);
            writer.endObject();
        }
    }

    @Override
    public final TokenResponse fromJson(JsonReader reader) throws IOException {
        Checks.checkNotNullParameter(reader, "reader");
        String token = null;
        String expires = null;
        reader.beginObject();

        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 for any other
            // name.
            switch (reader.selectName(this.options)) {
                case 0 -> {
                    // A repeated "token" member overwrites the earlier value, so the last
                    // occurrence wins.
                    token = this.stringAdapter.fromJson(reader);
                    if (token == null) {
                        throw JsonErrors.unexpectedNull("token", "token", reader);
                    }
                }
                case 1 -> {
                    expires = this.stringAdapter.fromJson(reader);
                    if (expires == null) {
                        throw JsonErrors.unexpectedNull("expires", "expires", reader);
                    }
                }
                case -1 -> {
                    // unknown property: skip its name and value
                    reader.skipName();
                    reader.skipValue();
                }
            }
        }

        reader.endObject();

        // Checked after endObject, so the whole object is consumed first; for example,
        // {"token":"a"} is read fully and then fails here for "expires".
        if (token == null) {
            throw JsonErrors.missingProperty("token", "token", reader);
        }
        if (expires == null) {
            throw JsonErrors.missingProperty("expires", "expires", reader);
        }
        return new TokenResponse(token, expires);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(TokenResponse)";
    }
}
