/*
 * Converts RefreshTokenRequest to and from a JSON object with one string member, refreshToken,
 * using a String adapter obtained once from Moshi in the constructor. fromJson walks the object's
 * members and matches each name against the precomputed options. It keeps the token and fails if
 * the value is null or the member never appears. toJson writes that same single member and refuses
 * a null request.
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

public final class RefreshTokenRequestJsonAdapter extends JsonAdapter<RefreshTokenRequest> {

    public final JsonAdapter<String> stringAdapter;

    public final JsonReader.Options options;

    public RefreshTokenRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // fromJson's branch for refreshToken tests for index 0 here, so the order of names must
        // match that branch.
        this.options = JsonReader.Options.of("refreshToken");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "refreshToken");
    }

    @Override
    public final RefreshTokenRequest fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String refreshToken = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index == -1) {
                // Unknown name: skip it together with its value
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index == 0) {
                // If the name appears more than once, each later value overwrites the earlier one,
                // so the last one wins. A JSON null yields null from Moshi's String adapter and is
                // rejected at once.
                refreshToken = this.stringAdapter.fromJson(jsonReader);
                if (refreshToken == null) {
                    throw JsonErrors.unexpectedNull("refreshToken", "refreshToken", jsonReader);
                }
            }
        }
        jsonReader.endObject();
        // This check runs only after endObject, so an input such as {"extra":1} is read to its end
        // before the missing-property error is thrown.
        if (refreshToken != null) {
            return new RefreshTokenRequest(refreshToken);
        }
        throw JsonErrors.missingProperty("refreshToken", "refreshToken", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter writer, RefreshTokenRequest refreshTokenRequest) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (refreshTokenRequest != null) {
            writer.beginObject();
            writer.name("refreshToken");
            this.stringAdapter.toJson(writer, refreshTokenRequest.refreshToken);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public final String toString() {
        return "GeneratedJsonAdapter(RefreshTokenRequest)";
    }
}
