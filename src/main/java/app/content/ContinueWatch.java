/*
 * Holds one resume-playback record that links an optional user, movie, season and episode to a
 * playback position (time, percent) and an update stamp, together with the related Movie object.
 * The constructor stores every argument as given and checks none of them, so the boxed Long ids
 * and the movie may be null. Equality, hashing and the text form all cover the same eleven fields
 * in the same order, so two records are equal only when every field matches.
 */
package app.content;

import com.obritec.domain.model.Movie;

import kotlin.jvm.internal.Intrinsics;

public final class ContinueWatch {
    public final Movie movie;
    public final long time;
    public final int percent;
    public final long updatedAt;
    public final int episodeNumber;
    public final int seasonNumber;
    public final Long movieId;
    public final Long seasonId;
    public final Long episodeId;
    public final Long userId;
    public final long id;

    public ContinueWatch(long id, Long userId, Long movieId, Long seasonId, Long episodeId, int seasonNumber, int episodeNumber, long time, int percent, long updatedAt, Movie movie) {
        this.id = id;
        this.userId = userId;
        this.movieId = movieId;
        this.seasonId = seasonId;
        this.episodeId = episodeId;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.time = time;
        this.percent = percent;
        this.updatedAt = updatedAt;
        this.movie = movie;
    }

    @Override
    public int hashCode() {
        // Folds the fields in with a multiplier of 31, and a null id or a null movie adds 0. For
        // example, with id 5 and every other field null or zero, Long.hashCode(5) is 5 and each of
        // the ten later steps multiplies by 31, so the result is 5 times 31 to the tenth power,
        // wrapped to int.
        int result = Long.hashCode(id);
        result = 31 * result + (userId == null ? 0 : userId.hashCode());
        result = 31 * result + (movieId == null ? 0 : movieId.hashCode());
        result = 31 * result + (seasonId == null ? 0 : seasonId.hashCode());
        result = 31 * result + (episodeId == null ? 0 : episodeId.hashCode());
        result = 31 * result + seasonNumber;
        result = 31 * result + episodeNumber;
        result = 31 * result + Long.hashCode(time);
        result = 31 * result + percent;
        result = 31 * result + Long.hashCode(updatedAt);
        result = 31 * result + (movie != null ? movie.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
         // Primitives are compared with != and the nullable ids and the movie go through
         // Intrinsics.areEqual, which counts two nulls as equal. The first mismatch returns false.
         if (this == other) return true;
         if (!(other instanceof ContinueWatch)) return false;
         var that = (ContinueWatch) other;

         if (id != that.id) return false;
         if (!Intrinsics.areEqual(userId, that.userId)) return false;
         if (!Intrinsics.areEqual(movieId, that.movieId)) return false;
         if (!Intrinsics.areEqual(seasonId, that.seasonId)) return false;
         if (!Intrinsics.areEqual(episodeId, that.episodeId)) return false;
         if (seasonNumber != that.seasonNumber) return false;
         if (episodeNumber != that.episodeNumber) return false;
         if (time != that.time) return false;
         if (percent != that.percent) return false;
         if (updatedAt != that.updatedAt) return false;
         if (!Intrinsics.areEqual(movie, that.movie)) return false;
         return true;
    }

    @Override
    public String toString() {
        return "ContinueWatch(id=" + id + ", userId=" + userId + ", movieId=" + movieId + ", seasonId=" + seasonId + ", episodeId=" + episodeId + ", seasonNumber=" + seasonNumber + ", episodeNumber=" + episodeNumber + ", time=" + time + ", percent=" + percent + ", updatedAt=" + updatedAt + ", movie=" + movie + ')';
    }
}
