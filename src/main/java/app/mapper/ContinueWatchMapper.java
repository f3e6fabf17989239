package app.mapper;

import app.content.ContinueWatch;
import com.obritec.data.model.response.ContinueWatchResponse;

import kotlin.math.MathKt;
import runtime.Intrinsics;

public final class ContinueWatchMapper implements DtoMapper<ContinueWatchResponse, ContinueWatch> {
    public final MovieMapper movieMapper;

    public ContinueWatchMapper(MovieMapper movieMapper) {
        Intrinsics.checkNotNullParameter(movieMapper, "movieMapper");
        this.movieMapper = movieMapper;
    }

    @Override
    public ContinueWatch map(ContinueWatchResponse dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        // Missing season, episode, time, progress and duration values default to 0, and a missing
        // movie stays null instead of being mapped. Progress arrives as a double and is turned
        // into an int by MathKt.roundToInt. Ids are passed through unchanged.
        return new ContinueWatch(
                dto.id,
                dto.userId,
                dto.movieId,
                dto.seasonId,
                dto.episodeId,
                dto.seasonNumber != null ? dto.seasonNumber.intValue() : 0,
                dto.episodeNumber != null ? dto.episodeNumber.intValue() : 0,
                dto.currentTime != null ? dto.currentTime.longValue() : 0L,
                dto.progress != null ? MathKt.roundToInt(dto.progress.doubleValue()) : 0,
                dto.duration != null ? dto.duration.longValue() : 0L,
                dto.movie != null ? movieMapper.map(dto.movie) : null
        );
    }
}
