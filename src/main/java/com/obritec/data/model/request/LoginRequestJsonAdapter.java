/*
 * Moshi adapter that maps LoginRequest to and from a JSON object with the keys email and password.
 * One String adapter serves both fields. Writing always emits email before password. Reading
 * accepts the keys in any order, ignores unknown keys, and rejects an explicit null at once. After
 * the object closes, it reports the first missing key, checking email before password.
 */
package com.obritec.data.model.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;

import jsonutil.JsonErrors;

public final class LoginRequestJsonAdapter extends JsonAdapter {
    /**
     * The index of each name in this array is the case value selectName returns: 0 for email, 1
     * for password and -1 for anything else.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"email", "password"});
    public final JsonAdapter<String> stringAdapter;

    public LoginRequestJsonAdapter(Moshi moshi) {
        super();
        // Both fields are strings, so this one adapter is reused for email and password; the name
        // passed here is email only.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "email");
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        if (value_ == null) {
            // Null input is rejected rather than written as JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("email");
            this.stringAdapter.toJson(writer, ((LoginRequest)value_).email);
            writer.name("password");
            this.stringAdapter.toJson(writer, ((LoginRequest)value_).password);
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LoginRequest)";
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String email = null;
        String password = null;

        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    // Unknown keys are skipped along with their values.
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    email = this.stringAdapter.fromJson(reader);
                    if (email == null) {
                        throw JsonErrors.unexpectedNull("email", "email", reader);
                    }
                    break;
                case 1:
                    password = this.stringAdapter.fromJson(reader);
                    if (password == null) {
                        throw JsonErrors.unexpectedNull("password", "password", reader);
                    }
            }
        }

        reader.endObject();
        // When both keys are absent, only email is reported, because it is checked first.
        if (email == null) {
            throw JsonErrors.missingProperty("email", "email", reader);
        } else if (password == null) {
            throw JsonErrors.missingProperty("password", "password", reader);
        } else {
            return new LoginRequest(email, password);
        }
    }
}
