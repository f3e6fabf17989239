/*
 * Turns a season's episode list response into a ListEpisode, joining each episode with the watch
 * progress recorded for it. The static mapListEpisode does the work and map forwards to it. For
 * every episode, the continue-watch entries are scanned for a match. A separate check against the
 * last entry decides which single episode is flagged as last watched.
 */
package app.mapper;

import app.content.ListEpisode;
import com.obritec.data.model.response.ContinueWatchResponse;
import com.obritec.data.model.response.EpisodeResponse;
import com.obritec.data.model.response.ListEpisodeResponse;
import com.obritec.domain.model.Episode;

import java.util.ArrayList;
import java.util.List;

import collections.CollectionSizes;
import collections.ListAccess;
import kotlin.collections.EmptyList;
import kotlin.math.MathKt;
import runtime.Intrinsics;
import strings.StringReplacer;

public final class EpisodeListMapper implements DtoMapper<ListEpisodeResponse, ListEpisode> {

    public static ListEpisode mapListEpisode(ListEpisodeResponse dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        // Takes the last entry in the continue-watch list. Its episodeId is compared against every
        // episode below to set the final flag.
        ContinueWatchResponse lastWatched = dto.continueWatches != null
                ? (ContinueWatchResponse) ListAccess.lastOrNull(dto.continueWatches) : null;

        List<EpisodeResponse> episodes = dto.episodes;
        // A null episode list yields an empty ListEpisode, not null.
        if (episodes == null) {
            episodes = (List<EpisodeResponse>) (List<?>) EmptyList.INSTANCE;
        }

        ArrayList<Episode> list = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(episodes));
        for (EpisodeResponse episode : episodes) {
            // first watch entry that belongs to this episode
            ContinueWatchResponse continueWatchResponse = null;
            // Only the first entry whose episodeId equals the episode's id is used. With no match,
            // current time and progress fall back to 0.
            if (dto.continueWatches != null) {
                for (ContinueWatchResponse watch : dto.continueWatches) {
                    if (watch.episodeId != null && watch.episodeId == episode.id) {
                        continueWatchResponse = watch;
                        break;
                    }
                }
            }

            // Missing movie or season ids become -1 rather than 0. Progress is rounded to the
            // nearest int, so 42.6 becomes 43.
            list.add(new Episode(
                    episode.id,
                    episode.movieId != null ? episode.movieId : -1L,
                    StringReplacer.replace("" + (episode.stillPath != null ? episode.stillPath : ""), "{width}x{height}", "500x281"),
                    episode.seasonId != null ? episode.seasonId : -1L,
                    (episode.name != null ? episode.name : ""),
                    (episode.episodeNumber != null ? episode.episodeNumber : 0),
                    (episode.airDate != null ? episode.airDate : ""),
                    episode.runtime != null ? episode.runtime : 0,
                    (continueWatchResponse != null && continueWatchResponse.currentTime != null ? continueWatchResponse.currentTime : 0L),
                    (continueWatchResponse != null && continueWatchResponse.progress != null ? MathKt.roundToInt(continueWatchResponse.progress) : 0),
                    lastWatched != null && lastWatched.episodeId != null && lastWatched.episodeId == episode.id
            ));
        }
        return new ListEpisode(list);
    }

    @Override
    public ListEpisode map(ListEpisodeResponse dto) {
        return mapListEpisode(dto);
    }
}
