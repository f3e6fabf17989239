/*
 * Moshi adapter that maps AddToWatchListRequest to and from a JSON object with the single key
 * movie_id. Writing emits that key and delegates the number to a long adapter obtained from Moshi.
 * Reading scans every key, keeps the last movie_id value seen, and ignores any other key. Only
 * after the whole object is consumed does it check that the id was present.
 */
package com.obritec.data.model.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;

import jsonutil.JsonErrors;

public final class AddToWatchListRequestJsonAdapter extends JsonAdapter {
    /**
     * selectName matches names against this list, returning 0 for movie_id and -1 for any other
     * name.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"movie_id"});
    public final JsonAdapter<Long> movieIdAdapter;

    public AddToWatchListRequestJsonAdapter(Moshi moshi) {
        super();
        // Long.TYPE asks Moshi for the primitive long adapter, and EmptySet means no qualifier
        // annotations.
        this.movieIdAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "movieId");
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        if (value_ == null) {
            // Null input is rejected here rather than written as JSON null, as the message says.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("movie_id");
            this.movieIdAdapter.toJson(writer, ((AddToWatchListRequest)value_).movieId);
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(AddToWatchListRequest)";
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Long movieId = null;

        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                case -1:
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not cause an error.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated movie_id key overwrites the earlier value, so the last one wins.
                    movieId = this.movieIdAdapter.fromJson(reader);
                    if (movieId == null) {
                        throw JsonErrors.unexpectedNull("movieId", "movie_id", reader);
                    }
            }
        }

        reader.endObject();
        // This check runs only after endObject, so an absent key raises missingProperty, while an
        // explicit null has already raised unexpectedNull inside the loop.
        if (movieId == null) {
            throw JsonErrors.missingProperty("movieId", "movie_id", reader);
        } else {
            return new AddToWatchListRequest(movieId);
        }
    }
}
