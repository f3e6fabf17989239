package app.mapper;

import com.obritec.domain.model.Movie;
import com.obritec.domain.type.MediaType;

import entity.HistoryEntity;
import runtime.Intrinsics;

public final class MovieItemMapper implements DtoMapper<HistoryEntity, Movie> {
    @Override
    public Movie map(HistoryEntity dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        // Picks the MediaType whose value equals the stored type. A null or unknown type falls
        // back to MOVIE.
        MediaType type = null;
        for (MediaType candidate : MediaType.values()) {
            if (Intrinsics.areEqual(candidate.value, dto.type)) {
                type = candidate;
                break;
            }
        }
        // Only the leading fields come from the history entry. The rest are placeholders governed
        // by the default-argument mask.
        Movie movie = new Movie(
                dto.id,
                dto.name,
                dto.originalName,
                dto.poster,
                dto.backdrop,
                dto.releaseDate,
                0,
                type != null ? type : MediaType.MOVIE,
                null,
                null,
                false,
                0,
                0,
                null,
                0.0,
                0L,
                null,
                null,
                null,
                null,
                false,
                null,
                8388416 // default-argument mask
        );
        // Country and genre names are assigned after construction instead of being passed to the
        // constructor.
        movie.countryNames = dto.countryNames;
        movie.genreNames = dto.genreNames;
        return movie;
    }
}
