/*
 * Rebuilds a Movie from a locally stored history entry, restoring its media type and the fields
 * the entry keeps, and filling the rest with defaults.
 */
package app.mapper;

import com.obritec.domain.model.Movie;
import com.obritec.domain.type.MediaType;

import entity.HistoryEntity;

import java.util.Collections;

import runtime.Intrinsics;

public final class MovieItemMapper implements DtoMapper<HistoryEntity, Movie> {
    @Override
    public Movie map(HistoryEntity dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        // The stored type string is compared with each MediaType's value. An unknown or null
        // string leaves type null, which then falls back to MOVIE.
        MediaType type = null;
        for (MediaType candidate : MediaType.values()) {
            if (Intrinsics.areEqual(candidate.value, dto.type)) {
                type = candidate;
                break;
            }
        }
        // Only the leading fields come from the history entry. The rest are the Movie defaults.
        Movie movie = new Movie(
                dto.movieId,
                dto.backdropUrl != null ? dto.backdropUrl : "",
                dto.posterUrl != null ? dto.posterUrl : "",
                dto.title != null ? dto.title : "",
                dto.overview != null ? dto.overview : "",
                dto.releaseDate != null ? dto.releaseDate : "",
                0,
                type != null ? type : MediaType.MOVIE,
                "",
                "",
                false,
                0,
                0,
                "",
                0.0,
                0L,
                Collections.emptyList(),
                Collections.emptyList(),
                null,
                null,
                null,
                false,
                null
        );
        // Country and genre names are applied through setters after construction, and missing ones
        // become empty strings.
        movie.setCountryNames(dto.countries != null ? dto.countries : "");
        movie.setGenreNames(dto.genres != null ? dto.genres : "");
        return movie;
    }
}
