/*
 * Turns a MovieResponse from the data layer into a domain Movie. Five nested mappers convert the
 * genre, country, cast, company and vote parts. map() fills the remaining fields itself, replacing
 * missing values with defaults and resolving the media type from its text value. Beyond those
 * mappers, the class stores nothing between calls.
 */
package app.mapper;

import com.obritec.data.model.response.MovieResponse;
import com.obritec.domain.model.Movie;
import com.obritec.domain.type.MediaType;

import runtime.Intrinsics;
import strings.StringReplacer;

public final class MovieMapper implements DtoMapper<MovieResponse, Movie> {
    public final GenreMapper genreMapper;
    public final CastMapper castMapper;
    public final CountryMapper countryMapper;
    public final VoteMapper voteMapper;
    public final CompanyMapper companyMapper;

    public MovieMapper(GenreMapper genreMapper, CastMapper castMapper, CountryMapper countryMapper, VoteMapper voteMapper, CompanyMapper companyMapper) {
        Intrinsics.checkNotNullParameter(genreMapper, "genreMapper");
        Intrinsics.checkNotNullParameter(castMapper, "castMapper");
        Intrinsics.checkNotNullParameter(countryMapper, "countryMapper");
        Intrinsics.checkNotNullParameter(voteMapper, "voteMapper");
        Intrinsics.checkNotNullParameter(companyMapper, "companyMapper");
        this.genreMapper = genreMapper;
        this.castMapper = castMapper;
        this.countryMapper = countryMapper;
        this.voteMapper = voteMapper;
        this.companyMapper = companyMapper;
    }

    /**
     * Builds the Movie in one constructor call, so every field comes from dto or a default; a flag
     * of 2, like null, gives false. Genres and countries always go through mapAll, null included.
     * Absent casts, companies or vote stay null in the Movie.
     */
    @Override
    public Movie map(MovieResponse dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        // The type is matched by MediaType.value; a null or unknown type falls back to MOVIE.
        MediaType type = MediaType.MOVIE;
        // The first constant whose value equals dto.type wins, and break stops the scan there. Two
        // constants sharing a value would resolve to the earlier one.
        for (MediaType candidate : MediaType.values()) {
            if (Intrinsics.areEqual(candidate.value, dto.type)) {
                type = candidate;
                break;
            }
        }
        // Missing strings become empty and missing numbers 0; flags are true only when 1. Images
        // are sized 500x750 (poster) and 1920x1080 (backdrop). Seasons come from their own endpoint.
        return new Movie(
                dto.id,
                StringReplacer.replace(dto.backdropPath != null ? dto.backdropPath : "", "{width}x{height}", "1920x1080"),
                StringReplacer.replace(dto.posterPath != null ? dto.posterPath : "", "{width}x{height}", "500x750"),
                dto.title != null ? dto.title : "",
                dto.overview != null ? dto.overview : "",
                dto.releaseDate != null ? dto.releaseDate : "",
                dto.runtime != null ? dto.runtime : 0,
                type,
                dto.slug != null ? dto.slug : "",
                dto.trailer != null ? dto.trailer : "",
                dto.infoCompleted != null && dto.infoCompleted == 1,
                dto.latestSeason != null ? dto.latestSeason : 0,
                dto.latestEpisode != null ? dto.latestEpisode : 0,
                dto.quality != null ? dto.quality : "",
                dto.imdbRating != null ? dto.imdbRating : 0.0,
                dto.updatedAt != null ? dto.updatedAt : 0L,
                genreMapper.mapAll(dto.genres),
                countryMapper.mapAll(dto.countries),
                dto.casts != null ? castMapper.mapAll(dto.casts) : null,
                dto.companies != null ? companyMapper.mapAll(dto.companies) : null,
                null,
                dto.inWatchList != null && dto.inWatchList == 1,
                dto.vote != null ? voteMapper.map(dto.vote) : null
        );
    }
}
