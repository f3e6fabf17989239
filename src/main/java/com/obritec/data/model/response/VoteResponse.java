/*
 * Immutable JSON model for a movie's vote totals: movie id, vote count and total score, each a
 * nullable Long. hashCode maps any null field to 0, equals compares each field through
 * Checks.areEqual, and toString prints "null" for absent values.
 */
package com.obritec.data.model.response;

import json.JsonField;
import json.JsonModel;

import runtime.Checks;

@JsonModel(
        generateAdapter = true
)
public final class VoteResponse {
    /**
     * Boxed Long, so an absent value can be null instead of 0.
     */
    public final Long movieId;

    public final Long count;

    public final Long totalScore;

    public VoteResponse(@JsonField(name = "movieId") Long movieId, @JsonField(name = "count") Long count, @JsonField(name = "totalScore") Long totalScore) {
        this.movieId = movieId;
        this.count = count;
        this.totalScore = totalScore;
    }

    /**
     * Creates a new instance from the arguments, any of which may be null.
     */
    public final VoteResponse copy(@JsonField(name = "movieId") Long movieId, @JsonField(name = "count") Long count, @JsonField(name = "totalScore") Long totalScore) {
        return new VoteResponse(movieId, count, totalScore);
    }

    @Override
    public final String toString() {
        StringBuilder sb =  new StringBuilder();
        sb.append("VoteResponse(movieId="+movieId);
        sb.append(", count="+count);
        sb.append(", totalScore="+totalScore);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        Long value = this.movieId;
        // Starts at 0, so a null totalScore adds nothing to the final hash.
        int totalScoreHash = 0;
        // The movieId hash is multiplied by 31 here, so the return line only adds the count hash
        // before the second multiply.
        int movieIdHash = (value != null ? value.hashCode() : 0) * 31;
        value = this.count;
        int countHash;
        if (value != null) {
            countHash = value.hashCode();
        } else {
            countHash = 0;
        }

        value = this.totalScore;
        if (value != null) {
            totalScoreHash = value.hashCode();
        }

        // Equals (movieIdHash * 31 + countHash) * 31 + totalScoreHash; for example, values 1, 2
        // and 3 give (31 + 2) * 31 + 3 = 1026.
        return (movieIdHash + countHash) * 31 + totalScoreHash;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VoteResponse) {
                VoteResponse other = (VoteResponse)obj;
                // Fields are compared in order, and the first mismatch returns false before any
                // later field is checked.
                if (Checks.areEqual(this.movieId, other.movieId)) {
                    ;
                } else {
                    return false;
                }

                if (Checks.areEqual(this.count, other.count)) {
                    ;
                } else {
                    return false;
                }

                if (Checks.areEqual(this.totalScore, other.totalScore)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
