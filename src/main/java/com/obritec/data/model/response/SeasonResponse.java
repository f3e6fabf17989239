/*
 * Holds one season entry: a primitive id, a nullable name, episode count, season number and air
 * date, plus a list of EpisodeResponse. Fields are set once in the constructor, copy builds a
 * fresh instance from six given values, and equals and hashCode cover all six fields in
 * declaration order.
 */
package com.obritec.data.model.response;

import ad.w;

import android.support.v4.media.a_2;

import java.util.List;

import vb.e_2;
import vb.i_2;

@com.squareup.moshi.JsonClass(generateAdapter = true)
public final class SeasonResponse {
    public final long id;
    public final String name;
    /**
     * episodeCount is a Long while seasonNumber is an Integer; both are boxed and may be null.
     */
    public final Long episodeCount;
    public final Integer seasonNumber;
    public final String airDate;
    /**
     * The list reference is stored as given, so a season's equality and hash depend on the list's
     * own element-by-element equals and hashCode.
     */
    public final List<EpisodeResponse> episodes;

    @Override
    public final String toString() {
        // Appends the fields in order; the builder and the episodes list go to a helper together
        // with the closing parenthesis.
        return a_2.h(w.c("SeasonResponse(id=").append(id).append(", name=").append(name).append(", episodeCount=")
                .append(episodeCount).append(", seasonNumber=").append(seasonNumber).append(", airDate=")
                .append(airDate).append(", episodes="), episodes, ')');
    }

    public SeasonResponse(@e_2(name = "id") long id, @e_2(name = "name") String name,
            @e_2(name = "episode_count") Long episodeCount, @e_2(name = "season_number") Integer seasonNumber,
            @e_2(name = "air_date") String airDate, @e_2(name = "episodes") List<EpisodeResponse> episodes) {
        this.id = id;
        this.name = name;
        this.episodeCount = episodeCount;
        this.seasonNumber = seasonNumber;
        this.airDate = airDate;
        this.episodes = episodes;
    }

    public final SeasonResponse copy(@e_2(name = "id") long id, @e_2(name = "name") String name,
            @e_2(name = "episode_count") Long episodeCount, @e_2(name = "season_number") Integer seasonNumber,
            @e_2(name = "air_date") String airDate, @e_2(name = "episodes") List<EpisodeResponse> episodes) {
        return new SeasonResponse(id, name, episodeCount, seasonNumber, airDate, episodes);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SeasonResponse)) {
            return false;
        }
        SeasonResponse response = (SeasonResponse) o;
        // id is a primitive and is compared directly; the other five fields go through the shared
        // comparison helper.
        if (id != response.id) {
            return false;
        }
        if (!rc.e_2.a(name, response.name)) {
            return false;
        }
        if (!rc.e_2.a(episodeCount, response.episodeCount)) {
            return false;
        }
        if (!rc.e_2.a(seasonNumber, response.seasonNumber)) {
            return false;
        }
        if (!rc.e_2.a(airDate, response.airDate)) {
            return false;
        }
        if (!rc.e_2.a(episodes, response.episodes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same folding as in PlayerResponse: id = 4294967298 gives 3. Each following field then
        // multiplies by 31 and adds its own hash, or 0 for null.
        int result = (int) (id ^ id >>> 32);
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (episodeCount == null ? 0 : episodeCount.hashCode());
        result = result * 31 + (seasonNumber == null ? 0 : seasonNumber.hashCode());
        result = result * 31 + (airDate == null ? 0 : airDate.hashCode());
        return result * 31 + (episodes == null ? 0 : episodes.hashCode());
    }
}
