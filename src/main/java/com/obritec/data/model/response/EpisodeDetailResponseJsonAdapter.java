/*
 * Converts EpisodeDetailResponse to and from JSON with twenty-two snake_case keys. The constructor
 * fetches one Moshi adapter per value type and shares it among all fields of that type. fromJson
 * fills one local per key, skips unknown keys and requires only id and movie_id, and toJson writes
 * every key back in options order. The options list, the switch cases, the constructor arguments
 * and the writer's key order all follow one sequence, so a new field has to be added to each of
 * them at the same position.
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
 * Reads and writes EpisodeDetailResponse. An absent key leaves its value null, except for the required ones, which throw.
 */
public final class EpisodeDetailResponseJsonAdapter extends JsonAdapter<EpisodeDetailResponse> {
    /**
     * A key's index in this list equals its switch case in fromJson: air_date is 0, id is 4,
     * movie_id is 9 and subs is 21.
     */
    public final JsonReader.Options options = JsonReader.Options.of("air_date", "audio_status", "episode_number", "file_version", "id", "is_fullhd", "is_include_sub", "is_sub_extracted", "mark", "movie_id", "name", "original_quality", "overview", "preview_path", "preview_status", "season_id", "status_release", "still_path", "file_size", "streaming", "sub_type", "subs");
    public final JsonAdapter<String> nullableStringAdapter;
    /**
     * One adapter serves all ten Integer fields, so a JSON null in any of them yields null rather
     * than an error.
     */
    public final JsonAdapter<Integer> nullableIntegerAdapter;
    /**
     * Built for Long.TYPE, the primitive long, and used only for id and movie_id.
     */
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<Double> nullableDoubleAdapter;
    public final JsonAdapter<Long> nullableLongAdapter;
    public final JsonAdapter<FileSizeResponse> nullableFileSizeResponseAdapter;
    public final JsonAdapter<StreamingResponse> nullableStreamingResponseAdapter;
    public final JsonAdapter<List<SubResponse>> listOfSubResponseAdapter;

    public EpisodeDetailResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The trailing name labels the lookup in Moshi's error messages; the adapter obtained here
        // serves all five String fields.
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "airDate");
        this.nullableIntegerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "audioStatus");
        this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        this.nullableDoubleAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "mark");
        // Boxed Long for season_id, so unlike id and movie_id it may be null or absent.
        this.nullableLongAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "seasonId");
        // Nested objects use the adapters Moshi builds for FileSizeResponse and StreamingResponse,
        // and either value may come back null.
        this.nullableFileSizeResponseAdapter = moshi.adapter(FileSizeResponse.class, EmptySet.INSTANCE, "fileSize");
        this.nullableStreamingResponseAdapter = moshi.adapter(StreamingResponse.class, EmptySet.INSTANCE, "streaming");
        // Built from a parameterized List<SubResponse> type, since List.class alone would lose the
        // element type.
        this.listOfSubResponseAdapter = moshi.adapter(Types.newParameterizedType(List.class, SubResponse.class), EmptySet.INSTANCE, "subs");
    }

    @Override
    public EpisodeDetailResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Every local starts null, so a key that never appears reaches the constructor as null
        // unless it is one of the required two.
        String airDate = null;
        Integer audioStatus = null;
        Integer episodeNumber = null;
        Integer fileVersion = null;
        Long id = null;
        Integer isFullhd = null;
        Integer isIncludeSub = null;
        Integer isSubExtracted = null;
        Double mark = null;
        Long movieId = null;
        String name = null;
        Integer originalQuality = null;
        String overview = null;
        String previewPath = null;
        Integer previewStatus = null;
        Long seasonId = null;
        Integer statusRelease = null;
        String stillPath = null;
        FileSizeResponse fileSize = null;
        StreamingResponse streaming = null;
        Integer subType = null;
        List<SubResponse> subs = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // A key repeated within one object overwrites its local, so the last occurrence wins.
            switch (reader.selectName(this.options)) {
                // selectName returns -1 without consuming an unknown name, which is why the name
                // is skipped before its value.
                case -1:
                    // unknown property: skip its name and value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    airDate = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 1:
                    audioStatus = this.nullableIntegerAdapter.fromJson(reader);
                    break;
                case 2:
                    episodeNumber = this.nullableIntegerAdapter.fromJson(reader);
                    break;
                case 3:
                    fileVersion = this.nullableIntegerAdapter.fromJson(reader);
                    break;
                case 4:
                    // Only id and movie_id are checked for null as they are read; the other cases
                    // accept whatever their adapter returns.
                    id = this.longAdapter.fromJson(reader);
                    if (id == null) {
                        throw JsonErrors.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 5:
                    isFullhd = this.nullableIntegerAdapter.fromJson(reader);
                    break;
                case 6:
                    isIncludeSub = this.nullableIntegerAdapter.fromJson(reader);
                    break;
                case 7:
                    isSubExtracted = this.nullableIntegerAdapter.fromJson(reader);
                    break;
                case 8:
                    mark = this.nullableDoubleAdapter.fromJson(reader);
                    break;
                case 9:
                    movieId = this.longAdapter.fromJson(reader);
                    if (movieId == null) {
                        throw JsonErrors.unexpectedNull("movieId", "movie_id", reader);
                    }
                    break;
                case 10:
                    name = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 11:
                    originalQuality = this.nullableIntegerAdapter.fromJson(reader);
                    break;
                case 12:
                    overview = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 13:
                    previewPath = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 14:
                    previewStatus = this.nullableIntegerAdapter.fromJson(reader);
                    break;
                case 15:
                    seasonId = this.nullableLongAdapter.fromJson(reader);
                    break;
                case 16:
                    statusRelease = this.nullableIntegerAdapter.fromJson(reader);
                    break;
                case 17:
                    stillPath = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 18:
                    fileSize = this.nullableFileSizeResponseAdapter.fromJson(reader);
                    break;
                case 19:
                    streaming = this.nullableStreamingResponseAdapter.fromJson(reader);
                    break;
                case 20:
                    subType = this.nullableIntegerAdapter.fromJson(reader);
                    break;
                case 21:
                    // A JSON null here leaves subs null, the same as an absent key.
                    subs = this.listOfSubResponseAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Example: {"id": 7, "movie_id": 3, "foo": 1} passes both checks, with foo skipped and the
        // other twenty values null; dropping movie_id instead fails here with missingProperty for
        // movieId.
        if (id == null) {
            throw JsonErrors.missingProperty("id", "id", reader);
        }
        if (movieId == null) {
            throw JsonErrors.missingProperty("movieId", "movie_id", reader);
        }
        // Arguments are positional in options order, and many of them share a type, so a misplaced
        // value would still compile.
        return new EpisodeDetailResponse(airDate, audioStatus, episodeNumber, fileVersion, id, isFullhd, isIncludeSub, isSubExtracted, mark, movieId, name, originalQuality, overview, previewPath, previewStatus, seasonId, statusRelease, stillPath, fileSize, streaming, subType, subs);
    }

    @Override
    public void toJson(JsonWriter writer, EpisodeDetailResponse value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value throws rather than writing JSON null; wrapping the adapter with nullSafe()
        // allows it.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        // Keys are written in options order. With Moshi's default writer settings, a null value
        // drops its key as well, so those keys are missing from the output unless serializeNulls
        // is on.
        writer.name("air_date");
        this.nullableStringAdapter.toJson(writer, value_.airDate);
        writer.name("audio_status");
        this.nullableIntegerAdapter.toJson(writer, value_.audioStatus);
        writer.name("episode_number");
        this.nullableIntegerAdapter.toJson(writer, value_.episodeNumber);
        writer.name("file_version");
        this.nullableIntegerAdapter.toJson(writer, value_.fileVersion);
        writer.name("id");
        this.longAdapter.toJson(writer, value_.id);
        writer.name("is_fullhd");
        this.nullableIntegerAdapter.toJson(writer, value_.isFullhd);
        writer.name("is_include_sub");
        this.nullableIntegerAdapter.toJson(writer, value_.isIncludeSub);
        writer.name("is_sub_extracted");
        this.nullableIntegerAdapter.toJson(writer, value_.isSubExtracted);
        writer.name("mark");
        this.nullableDoubleAdapter.toJson(writer, value_.mark);
        writer.name("movie_id");
        this.longAdapter.toJson(writer, value_.movieId);
        writer.name("name");
        this.nullableStringAdapter.toJson(writer, value_.name);
        writer.name("original_quality");
        this.nullableIntegerAdapter.toJson(writer, value_.originalQuality);
        writer.name("overview");
        this.nullableStringAdapter.toJson(writer, value_.overview);
        writer.name("preview_path");
        this.nullableStringAdapter.toJson(writer, value_.previewPath);
        writer.name("preview_status");
        this.nullableIntegerAdapter.toJson(writer, value_.previewStatus);
        writer.name("season_id");
        this.nullableLongAdapter.toJson(writer, value_.seasonId);
        writer.name("status_release");
        this.nullableIntegerAdapter.toJson(writer, value_.statusRelease);
        writer.name("still_path");
        this.nullableStringAdapter.toJson(writer, value_.stillPath);
        writer.name("file_size");
        this.nullableFileSizeResponseAdapter.toJson(writer, value_.fileSize);
        writer.name("streaming");
        this.nullableStreamingResponseAdapter.toJson(writer, value_.streaming);
        writer.name("sub_type");
        this.nullableIntegerAdapter.toJson(writer, value_.subType);
        writer.name("subs");
        this.listOfSubResponseAdapter.toJson(writer, value_.subs);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(EpisodeDetailResponse)";
    }
}
