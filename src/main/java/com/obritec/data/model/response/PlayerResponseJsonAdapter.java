/*
 * Converts one JSON object to a PlayerResponse and back for Moshi. Three delegate adapters serve
 * all eight keys by value type: long for id, nullable String for the four text keys and nullable
 * Integer for is_free, is_recommended and star. fromJson collects values in locals and builds the
 * object after the closing brace. toJson writes every key in the order of options.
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
 * Reads and writes PlayerResponse. An absent key leaves its value null, except for the required ones, which throw.
 */
public final class PlayerResponseJsonAdapter extends JsonAdapter<PlayerResponse> {
    /**
     * The index in this table equals the case number in fromJson, so key order and case order must
     * change together.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "name", "logo_path", "is_free", "is_recommended", "star", "link_download", "deeplink");
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    /**
     * One instance decodes is_free, is_recommended and star; they stay numbers, not booleans, so
     * callers must compare the values themselves.
     */
    public final JsonAdapter<Integer> nullableIntegerAdapter;

    public PlayerResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.nullableIntegerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "isFree");
    }

    @Override
    public PlayerResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // All locals start null; id is the only one checked afterwards, so every other key may be
        // absent.
        Long id = null;
        String name = null;
        String logoPath = null;
        Integer isFree = null;
        Integer isRecommended = null;
        Integer star = null;
        String linkDownLoad = null;
        String deepLink = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // unknown property: skip its name and value
                    reader.skipName();
                    // skipValue also skips a nested object or array in full, so unknown keys of
                    // any shape are passed over.
                    reader.skipValue();
                    break;
                case 0:
                    // A JSON null for id throws here; an absent id is caught only after the loop.
                    id = this.longAdapter.fromJson(reader);
                    if (id == null) {
                        throw JsonErrors.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    name = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    logoPath = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 3:
                    isFree = this.nullableIntegerAdapter.fromJson(reader);
                    break;
                case 4:
                    isRecommended = this.nullableIntegerAdapter.fromJson(reader);
                    break;
                case 5:
                    star = this.nullableIntegerAdapter.fromJson(reader);
                    break;
                case 6:
                    // The local is spelled linkDownLoad to match the field name PlayerResponse
                    // exposes; the JSON key stays link_download.
                    linkDownLoad = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 7:
                    deepLink = this.nullableStringAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Example: {"name":"A","star":4} throws here because id never appeared, while
        // {"id":3,"star":4} returns id 3, star 4 and nulls elsewhere.
        if (id == null) {
            throw JsonErrors.missingProperty("id", "id", reader);
        }
        return new PlayerResponse(id, name, logoPath, isFree, isRecommended, star, linkDownLoad, deepLink);
    }

    @Override
    public void toJson(JsonWriter writer, PlayerResponse value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Writes keys in the same order as options; null values are kept or dropped according to
        // the writer's serializeNulls setting.
        writer.beginObject();
        writer.name("id");
        this.longAdapter.toJson(writer, value_.id);
        writer.name("name");
        this.nullableStringAdapter.toJson(writer, value_.name);
        writer.name("logo_path");
        this.nullableStringAdapter.toJson(writer, value_.logoPath);
        writer.name("is_free");
        this.nullableIntegerAdapter.toJson(writer, value_.isFree);
        writer.name("is_recommended");
        this.nullableIntegerAdapter.toJson(writer, value_.isRecommended);
        writer.name("star");
        this.nullableIntegerAdapter.toJson(writer, value_.star);
        writer.name("link_download");
        this.nullableStringAdapter.toJson(writer, value_.linkDownLoad);
        writer.name("deeplink");
        this.nullableStringAdapter.toJson(writer, value_.deepLink);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PlayerResponse)";
    }
}
