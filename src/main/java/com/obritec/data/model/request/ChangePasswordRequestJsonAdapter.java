/*
 * Converts ChangePasswordRequest to and from a JSON object with the keys old_password and
 * new_password, both required and non-null. One String adapter from Moshi serves both keys.
 * fromJson collects the two values and rejects a JSON null as soon as it is read, and an absent
 * key only after the object closes. toJson always writes both keys in the same order.
 */
package com.obritec.data.model.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

import jsonutil.JsonErrors;

import runtime.Intrinsics;

/**
 * Reads and writes ChangePasswordRequest. An absent key leaves its value null, except for the required ones, which throw.
 */
public final class ChangePasswordRequestJsonAdapter extends JsonAdapter<ChangePasswordRequest> {
    /**
     * Each key's position in this list is its case number in the switch in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("old_password", "new_password");
    public final JsonAdapter<String> stringAdapter;

    public ChangePasswordRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "oldPassword");
    }

    @Override
    public ChangePasswordRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String oldPassword = null;
        String newPassword = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // selectName consumes a name only when it matches an option, so an unknown name
                // must be skipped explicitly before its value.
                case -1:
                    // unknown property: skip its name and value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    oldPassword = this.stringAdapter.fromJson(reader);
                    // A JSON null comes back from the adapter as null and is rejected here with
                    // unexpectedNull, apart from the missing-key check below.
                    if (oldPassword == null) {
                        throw JsonErrors.unexpectedNull("oldPassword", "old_password", reader);
                    }
                    break;
                case 1:
                    newPassword = this.stringAdapter.fromJson(reader);
                    if (newPassword == null) {
                        throw JsonErrors.unexpectedNull("newPassword", "new_password", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Reached only when a key never appeared; for example, {"old_password":"a"} fails with
        // missingProperty for new_password.
        if (oldPassword == null) {
            throw JsonErrors.missingProperty("oldPassword", "old_password", reader);
        }
        if (newPassword == null) {
            throw JsonErrors.missingProperty("newPassword", "new_password", reader);
        }
        return new ChangePasswordRequest(oldPassword, newPassword);
    }

    @Override
    public void toJson(JsonWriter writer, ChangePasswordRequest value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value throws instead of writing JSON null; wrapping the adapter with nullSafe()
        // is the way to accept it.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("old_password");
        this.stringAdapter.toJson(writer, value_.oldPassword);
        writer.name("new_password");
        this.stringAdapter.toJson(writer, value_.newPassword);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ChangePasswordRequest)";
    }
}
