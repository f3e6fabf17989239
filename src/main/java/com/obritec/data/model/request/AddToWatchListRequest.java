/*
 * Immutable request body carrying one movie id, which the generated Moshi adapter writes under the
 * JSON key movie_id; toString, hashCode and equals are all derived from that single field.
 */
package com.obritec.data.model.request;

import text.StringBuilders;

import json.JsonModel;
import json.JsonName;

@com.squareup.moshi.JsonClass(generateAdapter = true)
public final class AddToWatchListRequest {
    public final long movieId;

    public AddToWatchListRequest(@JsonName(name = "movie_id") long movieId) {
        this.movieId = movieId;
    }

    public final AddToWatchListRequest copy(@JsonName(name = "movie_id") long movieId) {
        return new AddToWatchListRequest(movieId);
    }

    @Override
    public String toString() {
        return StringBuilders.create("AddToWatchListRequest(movieId=").append(this.movieId).append(')').toString();
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the high 32 bits into the low ones, so a movieId of 42 hashes to 42.
        return Long.hashCode(this.movieId);
    }

    @Override
    public boolean equals(Object o) {
        // A same-reference comparison returns true at once; otherwise the instanceof check also
        // rejects null.
        if (this != o) {
            if (!(o instanceof AddToWatchListRequest)) {
                return false;
            } else {
                AddToWatchListRequest other = (AddToWatchListRequest)o;
                if (!(this.movieId == other.movieId)) {
                    return false;
                }
            }
        }

        return true;
    }
}
