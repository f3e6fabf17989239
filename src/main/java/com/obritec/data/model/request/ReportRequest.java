/*
 * Immutable value for a report about one movie, holding the movie's numeric id, a list of topic
 * ids and an optional message. Only topicIds goes through the null check. message may be null, and
 * hashCode counts it as 0 in that case. equals compares the id with != and compares the list and
 * the message through Intrinsics.areEqual.
 */
package com.obritec.data.model.request;

import text.StringBuilders;

import androidx.activity.e_2;

import java.util.List;

import json.JsonField;
import json.JsonModel;

import runtime.Intrinsics;

@JsonModel(generateAdapter = true)
public final class ReportRequest {

    public final long movieId;
    /**
     * Stored as passed in with no copy, so later changes the caller makes to the list show up in
     * this object and in its hash.
     */
    public final List<Long> topicIds;
    public final String message;

    public ReportRequest(
            @JsonField(name = "movie_id") long movieId, @JsonField(name = "topics") List<Long> topicIds, @JsonField(name = "message") String message) {
        Intrinsics.checkNotNullParameter(topicIds, "topicIds");
        this.movieId = movieId;
        this.topicIds = topicIds;
        this.message = message;
    }

    public final ReportRequest copy(@JsonField(name = "movie_id") long movieId, @JsonField(name = "topics") List<Long> topicIds, @JsonField(name = "message") String message) {
        Intrinsics.checkNotNullParameter(topicIds, "topicIds");
        return new ReportRequest(movieId, topicIds, message);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportRequest)) {
            return false;
        }
        ReportRequest reportRequest = (ReportRequest) obj;
        if (this.movieId != reportRequest.movieId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topicIds, reportRequest.topicIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, reportRequest.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long movieId = this.movieId;
        // Folds the long id into an int by xoring its two halves, then mixes in the list and the
        // message with a factor of 31. For example, movieId 5 with an empty list (hash 1) and a
        // null message gives ((5*31 + 1) * 31) + 0 = 4836.
        int hashCode = (this.topicIds.hashCode() + (((int) (movieId ^ (movieId >>> 32))) * 31)) * 31;
        String message = this.message;
        return hashCode + (message == null ? 0 : message.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.create("ReportRequest(movieId=");
        builder.append(this.movieId);
        builder.append(", topicIds=");
        builder.append(this.topicIds);
        builder.append(", message=");
        return e_2.f(builder, this.message, ')');
    }
}
