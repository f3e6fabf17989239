/*
 * Converts RegisterRequest to and from a JSON object whose members email, name and password are
 * all strings, and one Moshi String adapter serves every field. fromJson reads members in any
 * order, skips unknown ones and rejects an explicit null as soon as it is read. After the object
 * ends, it reports the first missing field in the order email, name, password. For a non-null
 * request, toJson writes all three members in that same order.
 */
package com.obritec.data.model.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import runtime.Intrinsics;

import com.squareup.moshi.JsonWriter;

import jsonutil.JsonErrors;

public final class RegisterRequestJsonAdapter extends JsonAdapter<RegisterRequest> {

    public final JsonAdapter<String> stringAdapter;

    public final JsonReader.Options options;

    public RegisterRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Positions 0, 1 and 2 here are the indexes fromJson branches on for email, name and
        // password; reordering them would put values into the wrong fields.
        this.options = JsonReader.Options.of("email", "name", "password");
        // One adapter is enough because every field is a plain String.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "email");
    }

    @Override
    public final RegisterRequest fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String email = null;
        String name = null;
        String password = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index == -1) {
                // Unknown name: skip it together with its value
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index != 0) {
                if (index != 1) {
                    if (index == 2 && (password = this.stringAdapter.fromJson(jsonReader)) == null) {
                        throw JsonErrors.unexpectedNull("password", "password", jsonReader);
                    }
                } else if ((name = this.stringAdapter.fromJson(jsonReader)) == null) {
                    throw JsonErrors.unexpectedNull("name", "name", jsonReader);
                }
            } else if ((email = this.stringAdapter.fromJson(jsonReader)) == null) {
                throw JsonErrors.unexpectedNull("email", "email", jsonReader);
            }
        }
        jsonReader.endObject();
        // For example, {"name":"a","password":"b"} reaches this point with email still null and
        // fails on email before name or password are checked.
        if (email == null) {
            throw JsonErrors.missingProperty("email", "email", jsonReader);
        } else if (name == null) {
            throw JsonErrors.missingProperty("name", "name", jsonReader);
        } else if (password != null) {
            return new RegisterRequest(email, name, password);
        } else {
            throw JsonErrors.missingProperty("password", "password", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, RegisterRequest registerRequest) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (registerRequest != null) {
            writer.beginObject();
            writer.name("email");
            this.stringAdapter.toJson(writer, registerRequest.email);
            writer.name("name");
            this.stringAdapter.toJson(writer, registerRequest.name);
            writer.name("password");
            this.stringAdapter.toJson(writer, registerRequest.password);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public final String toString() {
        return "GeneratedJsonAdapter(RegisterRequest)";
    }
}
