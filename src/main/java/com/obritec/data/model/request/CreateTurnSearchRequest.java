/*
 * Immutable request body holding a movie id and a keyword string. Unlike the other requests here,
 * it uses the JSON key movieId in camel case and is marked with JsonModel. Equality and hashing
 * combine both fields, id first.
 */
package com.obritec.data.model.request;

import text.StringBuilders;

import androidx.activity.e_2;

import lang.ObjectChecks;

import json.JsonModel;
import json.JsonName;

@JsonModel(generateAdapter = true)
public final class CreateTurnSearchRequest {
    public final long movieId;
    public final String keyword;

    public CreateTurnSearchRequest(@JsonName(name = "movieId") long movieId, @JsonName(name = "keyword") String keyword) {
        this.movieId = movieId;
        this.keyword = keyword;
    }

    public final CreateTurnSearchRequest copy(@JsonName(name = "movieId") long movieId, @JsonName(name = "keyword") String keyword) {
        return new CreateTurnSearchRequest(movieId, keyword);
    }

    @Override
    public String toString() {
        return e_2.f(StringBuilders.create("CreateTurnSearchRequest(movieId=").append(this.movieId).append(", keyword="), this.keyword, ')');
    }

    @Override
    public int hashCode() {
        // For movieId 7 and keyword "a", the hash is 7 * 31 + 97 = 314. The keyword must be
        // non-null because its hashCode is called directly.
        int result = Long.hashCode(this.movieId);
        result = result * 31 + this.keyword.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof CreateTurnSearchRequest)) {
                return false;
            }

            CreateTurnSearchRequest other = (CreateTurnSearchRequest)o;
            // The primitive id is compared with ==, and only an equal id moves on to the keyword
            // comparison.
            if (!(this.movieId == other.movieId)) {
                return false;
            }

            if (!ObjectChecks.areEqual(this.keyword, other.keyword)) {
                return false;
            }
        }

        return true;
    }
}
