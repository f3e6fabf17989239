/*
 * Immutable request body pairing a movie id with an integer vote under the JSON keys movie_id and
 * vote. toString, hashCode and equals all use both fields, id first.
 */
package com.obritec.data.model.request;

import text.StringBuilders;

import json.JsonModel;
import json.JsonName;

@JsonModel(generateAdapter = true)
public final class RatingRequest {
    public final long movieId;
    public final int vote;

    public RatingRequest(@JsonName(name = "movie_id") long movieId, @JsonName(name = "vote") int vote) {
        this.movieId = movieId;
        this.vote = vote;
    }

    public final RatingRequest copy(@JsonName(name = "movie_id") long movieId, @JsonName(name = "vote") int vote) {
        return new RatingRequest(movieId, vote);
    }

    @Override
    public String toString() {
        // For movieId 42 and vote 5, the chain appends 42, then ", vote=", then 5 and the closing
        // parenthesis.
        return StringBuilders.create("RatingRequest(movieId=").append(this.movieId).append(", vote=").append(this.vote).append(')').toString();
    }

    @Override
    public int hashCode() {
        // For movieId 42 and vote 5, the hash is 42 * 31 + 5 = 1307, because Long.hashCode(42) is
        // 42 and Integer.hashCode(5) is 5.
        int result = Long.hashCode(this.movieId);
        result = result * 31 + Integer.hashCode(this.vote);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof RatingRequest)) {
                return false;
            }

            RatingRequest other = (RatingRequest)o;
            // Both fields are primitives, so they are compared with ==; the id is checked first,
            // and a mismatch there skips the vote comparison.
            if (!(this.movieId == other.movieId)) {
                return false;
            }

            if (!(this.vote == other.vote)) {
                return false;
            }
        }

        return true;
    }
}
