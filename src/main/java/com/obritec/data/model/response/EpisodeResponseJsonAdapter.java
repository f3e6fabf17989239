/*
 * Converts one JSON object to an EpisodeResponse and back for Moshi. The constructor fetches one
 * delegate adapter per value type. fromJson matches each key against the options table, stores
 * values in locals and builds the object only after the closing brace. toJson writes all eight
 * keys in one fixed order. Only id must be present and non-null.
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
 * Reads and writes EpisodeResponse. An absent key leaves its value null, except for the required ones, which throw.
 */
public final class EpisodeResponseJsonAdapter extends JsonAdapter<EpisodeResponse> {
    /**
     * Key order fixes the index selectName returns, so case 0 is id and case 7 is runtime;
     * inserting or moving a key shifts every case after it.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "movie_id", "still_path", "season_id", "name", "episode_number", "air_date", "runtime");
    public final JsonAdapter<Long> longAdapter;
    /**
     * Shared by movie_id, season_id and episode_number; the name given at lookup does not limit
     * which fields use it.
     */
    public final JsonAdapter<Long> nullableLongAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<Integer> nullableIntegerAdapter;

    public EpisodeResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        this.nullableLongAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "movieId");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "stillPath");
        this.nullableIntegerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "runtime");
    }

    @Override
    public EpisodeResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // All locals start null, so after the loop a null id can only mean the key never appeared.
        Long id = null;
        Long movieId = null;
        String stillPath = null;
        Long seasonId = null;
        String name = null;
        Long episodeNumber = null;
        String airDate = null;
        Integer runtime = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // A repeated key is read again, and its later value replaces the earlier one.
            switch (reader.selectName(this.options)) {
                case -1:
                    // unknown property: skip its name and value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A JSON null for id throws here at once, before the missing-key check after
                    // the loop.
                    id = this.longAdapter.fromJson(reader);
                    if (id == null) {
                        throw JsonErrors.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    movieId = this.nullableLongAdapter.fromJson(reader);
                    break;
                case 2:
                    stillPath = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 3:
                    seasonId = this.nullableLongAdapter.fromJson(reader);
                    break;
                case 4:
                    name = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 5:
                    episodeNumber = this.nullableLongAdapter.fromJson(reader);
                    break;
                case 6:
                    airDate = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 7:
                    runtime = this.nullableIntegerAdapter.fromJson(reader);
                    break;
            }
        }
        // endObject consumes the closing brace, leaving the reader just past this object for the
        // caller's next read.
        reader.endObject();
        // Example: {"name":"Pilot"} leaves id null and throws, while {"id":7} yields an episode
        // with id 7 and every other field null.
        if (id == null) {
            throw JsonErrors.missingProperty("id", "id", reader);
        }
        return new EpisodeResponse(id, movieId, stillPath, seasonId, name, episodeNumber, airDate, runtime);
    }

    @Override
    public void toJson(JsonWriter writer, EpisodeResponse value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Every name call is followed by one value write; whether null values and their keys
        // survive depends on the writer's serializeNulls setting.
        writer.beginObject();
        writer.name("id");
        this.longAdapter.toJson(writer, value_.id);
        writer.name("movie_id");
        this.nullableLongAdapter.toJson(writer, value_.movieId);
        writer.name("still_path");
        this.nullableStringAdapter.toJson(writer, value_.stillPath);
        writer.name("season_id");
        this.nullableLongAdapter.toJson(writer, value_.seasonId);
        writer.name("name");
        this.nullableStringAdapter.toJson(writer, value_.name);
        writer.name("episode_number");
        this.nullableLongAdapter.toJson(writer, value_.episodeNumber);
        writer.name("air_date");
        this.nullableStringAdapter.toJson(writer, value_.airDate);
        writer.name("runtime");
        this.nullableIntegerAdapter.toJson(writer, value_.runtime);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(EpisodeResponse)";
    }
}
