/*
 * Converts one JSON object to a SeasonResponse and back for Moshi, including its nested episodes
 * list. The list adapter is requested with a parameterized List of EpisodeResponse type, so each
 * element goes through whatever adapter Moshi resolves for EpisodeResponse. fromJson gathers the
 * six keys in locals and builds the object after the closing brace. Only id is required.
 */
package com.obritec.data.model.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;

import jsonutil.JsonErrors;

import runtime.Intrinsics;

/**
 * Reads and writes SeasonResponse. An absent key leaves its value null, except for the required ones, which throw.
 */
public final class SeasonResponseJsonAdapter extends JsonAdapter<SeasonResponse> {
    /**
     * The position in this table is the case number in fromJson, from 0 for id to 5 for episodes.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "name", "episode_count", "season_number", "air_date", "episodes");
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    /**
     * episode_count is read as a nullable long, while season_number uses a nullable Integer, so
     * the two counts differ in type.
     */
    public final JsonAdapter<Long> nullableLongAdapter;
    public final JsonAdapter<Integer> nullableIntegerAdapter;
    public final JsonAdapter<List<EpisodeResponse>> listOfEpisodeResponseAdapter;

    public SeasonResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.nullableLongAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "episodeCount");
        this.nullableIntegerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "seasonNumber");
        // A raw List.class would lose the element type; the parameterized type tells Moshi to
        // decode each element as EpisodeResponse.
        this.listOfEpisodeResponseAdapter = moshi.adapter(Types.newParameterizedType(List.class, EpisodeResponse.class), EmptySet.INSTANCE, "episodes");
    }

    @Override
    public SeasonResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Long id = null;
        String name = null;
        Long episodeCount = null;
        Integer seasonNumber = null;
        String airDate = null;
        // Stays null when the key is absent or holds JSON null; an empty array gives an empty list
        // instead.
        List<EpisodeResponse> episodes = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // unknown property: skip its name and value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A JSON null for id throws at once; a missing id is checked after endObject.
                    id = this.longAdapter.fromJson(reader);
                    if (id == null) {
                        throw JsonErrors.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    name = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    episodeCount = this.nullableLongAdapter.fromJson(reader);
                    break;
                case 3:
                    seasonNumber = this.nullableIntegerAdapter.fromJson(reader);
                    break;
                case 4:
                    airDate = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 5:
                    // An exception from the element adapter propagates out of this call and fails
                    // the whole season.
                    episodes = this.listOfEpisodeResponseAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Example: {"name":"S1","episodes":[]} throws for the missing id, while
        // {"id":9,"episodes":[]} returns id 9 with an empty episodes list.
        if (id == null) {
            throw JsonErrors.missingProperty("id", "id", reader);
        }
        return new SeasonResponse(id, name, episodeCount, seasonNumber, airDate, episodes);
    }

    @Override
    public void toJson(JsonWriter writer, SeasonResponse value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Keys go out in the order of options; null values are kept or dropped according to the
        // writer's serializeNulls setting.
        writer.beginObject();
        writer.name("id");
        this.longAdapter.toJson(writer, value_.id);
        writer.name("name");
        this.nullableStringAdapter.toJson(writer, value_.name);
        writer.name("episode_count");
        this.nullableLongAdapter.toJson(writer, value_.episodeCount);
        writer.name("season_number");
        this.nullableIntegerAdapter.toJson(writer, value_.seasonNumber);
        writer.name("air_date");
        this.nullableStringAdapter.toJson(writer, value_.airDate);
        writer.name("episodes");
        this.listOfEpisodeResponseAdapter.toJson(writer, value_.episodes);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(SeasonResponse)";
    }
}
