/*
 * Builds a ListSeason from a season list response, turning each season into a Season whose
 * episodes are mapped by episodeMapper. The last continue-watch entry decides which season is
 * flagged as current. The whole continue-watch list also goes along with each season's episodes,
 * so the episode mapper receives the same data.
 */
package app.mapper;

import com.obritec.data.model.response.ContinueWatchResponse;
import com.obritec.data.model.response.ListEpisodeResponse;
import com.obritec.data.model.response.ListSeasonResponse;
import com.obritec.data.model.response.SeasonResponse;
import com.obritec.domain.model.Season;

import java.util.ArrayList;
import java.util.List;

import app.content.ListSeason;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class SeasonListMapper implements DtoMapper<ListSeasonResponse, ListSeason> {
    public final EpisodeListMapper episodeMapper;

    public SeasonListMapper(EpisodeListMapper episodeMapper) {
        this.episodeMapper = episodeMapper;
    }

    @Override
    public ListSeason map(ListSeasonResponse dto) {
        // Only the last continue-watch entry counts. A null or empty list leaves every season not
        // current.
        ContinueWatchResponse continueWatch = dto.continueWatchList != null
                ? CollectionsKt.lastOrNull(dto.continueWatchList) : null;

        Iterable<SeasonResponse> seasons = dto.seasons != null ? (Iterable) dto.seasons : EmptyList.INSTANCE;
        ArrayList<Season> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(seasons, 10));
        for (SeasonResponse seasonResponse : seasons) {
            // A season is current when the entry's seasonId is set and equals this season's id, so
            // a seasonId of 3 flags only the season with id 3.
            boolean isCurrent = continueWatch != null
                    && continueWatch.seasonId != null && continueWatch.seasonId == seasonResponse.id;
            list.add(new Season(
                    seasonResponse.id,
                    seasonResponse.name != null ? seasonResponse.name : "",
                    seasonResponse.episodes != null ? seasonResponse.episodes.size() : 0,
                    seasonResponse.airDate != null ? seasonResponse.airDate : "",
                    isCurrent,
                    episodeMapper.map(new ListEpisodeResponse(seasonResponse.episodes, dto.continueWatchList)).episodes));
        }
        return new ListSeason(list);
    }
}
