/*
 * Converts one JSON object to a UserResponse and back for Moshi, with stricter rules than the
 * other response adapters. id, name, email, status and is_email_verified are required and
 * non-null, while only country and avatar may be absent or null. fromJson gathers values in
 * locals, then checks each required one after the closing brace in a fixed order. toJson writes
 * the seven keys in the order of options.
 */
package com.obritec.data.model.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

import jsonutil.JsonErrors;

import runtime.Intrinsics;

/**
 * Reads and writes UserResponse. An absent key leaves its value null, except for the required ones, which throw.
 */
public final class UserResponseJsonAdapter extends JsonAdapter<UserResponse> {
    /**
     * The index here equals the case number in fromJson, from 0 for id to 6 for avatar.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "name", "email", "status", "country", "is_email_verified", "avatar");
    public final JsonAdapter<Long> longAdapter;
    /**
     * Used for name and email, whose null values are rejected; country uses the separate nullable
     * string adapter.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * Looked up for the primitive int type and shared by status and is_email_verified, both of
     * which are required.
     */
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    /**
     * The nested avatar object is decoded by whatever adapter Moshi resolves for AvatarResponse; a
     * null or absent avatar stays null.
     */
    public final JsonAdapter<AvatarResponse> nullableAvatarResponseAdapter;

    public UserResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "status");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "country");
        this.nullableAvatarResponseAdapter = moshi.adapter(AvatarResponse.class, EmptySet.INSTANCE, "avatar");
    }

    @Override
    public UserResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // All locals start null, so after the loop each required null marks a key that never
        // appeared.
        Long id = null;
        String name = null;
        String email = null;
        Integer status = null;
        String country = null;
        Integer isEmailVerified = null;
        AvatarResponse avatar = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // unknown property: skip its name and value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = this.longAdapter.fromJson(reader);
                    if (id == null) {
                        throw JsonErrors.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    // Each required key throws at once on JSON null, naming both the Java property
                    // and its JSON key.
                    name = this.stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw JsonErrors.unexpectedNull("name", "name", reader);
                    }
                    break;
                case 2:
                    email = this.stringAdapter.fromJson(reader);
                    if (email == null) {
                        throw JsonErrors.unexpectedNull("email", "email", reader);
                    }
                    break;
                case 3:
                    status = this.intAdapter.fromJson(reader);
                    if (status == null) {
                        throw JsonErrors.unexpectedNull("status", "status", reader);
                    }
                    break;
                case 4:
                    country = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 5:
                    // is_email_verified is an int, not a boolean, and JSON null is refused here
                    // just as it is for status.
                    isEmailVerified = this.intAdapter.fromJson(reader);
                    if (isEmailVerified == null) {
                        throw JsonErrors.unexpectedNull("isEmailVerified", "is_email_verified", reader);
                    }
                    break;
                case 6:
                    avatar = this.nullableAvatarResponseAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Required keys are checked in this order, so only the first missing one is reported; a
        // body with only id and country fails on name.
        if (id == null) {
            throw JsonErrors.missingProperty("id", "id", reader);
        }
        if (name == null) {
            throw JsonErrors.missingProperty("name", "name", reader);
        }
        if (email == null) {
            throw JsonErrors.missingProperty("email", "email", reader);
        }
        if (status == null) {
            throw JsonErrors.missingProperty("status", "status", reader);
        }
        // This error names the property isEmailVerified and the key is_email_verified, unlike the
        // others, whose two names are the same.
        if (isEmailVerified == null) {
            throw JsonErrors.missingProperty("isEmailVerified", "is_email_verified", reader);
        }
        return new UserResponse(id, name, email, status, country, isEmailVerified, avatar);
    }

    @Override
    public void toJson(JsonWriter writer, UserResponse value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Each required value is written with the same strict adapters used for reading; the
        // nullable country and avatar are kept or dropped according to the writer's serializeNulls
        // setting.
        writer.beginObject();
        writer.name("id");
        this.longAdapter.toJson(writer, value_.id);
        writer.name("name");
        this.stringAdapter.toJson(writer, value_.name);
        writer.name("email");
        this.stringAdapter.toJson(writer, value_.email);
        writer.name("status");
        this.intAdapter.toJson(writer, value_.status);
        writer.name("country");
        this.nullableStringAdapter.toJson(writer, value_.country);
        writer.name("is_email_verified");
        this.intAdapter.toJson(writer, value_.isEmailVerified);
        writer.name("avatar");
        this.nullableAvatarResponseAdapter.toJson(writer, value_.avatar);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(UserResponse)";
    }
}
