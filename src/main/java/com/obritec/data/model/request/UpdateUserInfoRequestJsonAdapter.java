/*
 * Converts UpdateUserInfoRequest to and from a JSON object with the keys avatar_id and name.
 * avatar_id goes through a nullable Long adapter, so it may be absent or null. name is required: a
 * JSON null and a missing key both throw, through different JsonErrors calls. toJson writes both
 * keys in the order of the options list.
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
 * Reads and writes UpdateUserInfoRequest. An absent key leaves its value null, except for the required ones, which throw.
 */
public final class UpdateUserInfoRequestJsonAdapter extends JsonAdapter<UpdateUserInfoRequest> {
    /**
     * Position in this list is the case number in fromJson: avatar_id is 0 and name is 1.
     */
    public final JsonReader.Options options = JsonReader.Options.of("avatar_id", "name");
    public final JsonAdapter<Long> nullableLongAdapter;
    public final JsonAdapter<String> stringAdapter;

    public UpdateUserInfoRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.nullableLongAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "avatarId");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
    }

    @Override
    public UpdateUserInfoRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Long avatarId = null;
        String name = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // unknown property: skip its name and value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // No check here: {"avatar_id": null, "name": "A"} and {"name": "A"} both give
                    // a null avatarId.
                    avatarId = this.nullableLongAdapter.fromJson(reader);
                    break;
                case 1:
                    name = this.stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw JsonErrors.unexpectedNull("name", "name", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Reached only when no name key was read at all, since a null name already threw above.
        if (name == null) {
            throw JsonErrors.missingProperty("name", "name", reader);
        }
        return new UpdateUserInfoRequest(avatarId, name);
    }

    @Override
    public void toJson(JsonWriter writer, UpdateUserInfoRequest value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("avatar_id");
        // With Moshi's default writer settings, a null avatarId drops the avatar_id key along with
        // its value unless serializeNulls is on.
        this.nullableLongAdapter.toJson(writer, value_.avatarId);
        writer.name("name");
        this.stringAdapter.toJson(writer, value_.name);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(UpdateUserInfoRequest)";
    }
}
