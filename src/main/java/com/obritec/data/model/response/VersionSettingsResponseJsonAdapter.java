/*
 * Converts the version-settings JSON object into a VersionSettingsResponse and back, with
 * latest_version as its only known key. fromJson walks the object once and matches each name
 * against the prebuilt options. It hands the matching value to a nested LatestVersionResponse
 * adapter that the constructor gets from Moshi, and toJson writes the same key through that
 * adapter. Both directions share only these two final fields.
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
 * Reads and writes VersionSettingsResponse. An absent key leaves its value null, except for the required ones, which throw.
 */
public final class VersionSettingsResponseJsonAdapter extends JsonAdapter<VersionSettingsResponse> {
    /**
     * selectName returns the index of the matched name in this list, so 0 below means
     * latest_version and -1 means any other name.
     */
    public final JsonReader.Options options = JsonReader.Options.of("latest_version");
    public final JsonAdapter<LatestVersionResponse> latestVersionResponseAdapter;

    public VersionSettingsResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Asks Moshi for the nested type's adapter with no qualifier annotations; the last
        // argument is the property name Moshi uses in its error messages.
        this.latestVersionResponseAdapter = moshi.adapter(LatestVersionResponse.class, EmptySet.INSTANCE, "latestVersion");
    }

    @Override
    public VersionSettingsResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        LatestVersionResponse latestVersion = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // unknown property: skip its name and value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // An explicit JSON null arrives here as null and is rejected at once, so a
                    // null value and a missing key raise different errors.
                    latestVersion = this.latestVersionResponseAdapter.fromJson(reader);
                    if (latestVersion == null) {
                        throw JsonErrors.unexpectedNull("latestVersion", "latest_version", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Reached only when the key never appeared; if the key repeats, the loop keeps the last
        // value it read.
        if (latestVersion == null) {
            throw JsonErrors.missingProperty("latestVersion", "latest_version", reader);
        }
        return new VersionSettingsResponse(latestVersion);
    }

    @Override
    public void toJson(JsonWriter writer, VersionSettingsResponse value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null is refused before anything is written, so the writer is never left with a half-open
        // object.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("latest_version");
        this.latestVersionResponseAdapter.toJson(writer, value_.latestVersion);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(VersionSettingsResponse)";
    }
}
