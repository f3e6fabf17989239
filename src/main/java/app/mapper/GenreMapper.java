package app.mapper;

import com.obritec.data.model.response.GenreResponse;
import com.obritec.domain.model.Genre;

import runtime.Intrinsics;

public final class GenreMapper implements DtoMapper<GenreResponse, Genre> {

    @Override
    public Genre map(GenreResponse dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        return new Genre(
                dto.id,
                (dto.name != null ? dto.name : ""),
                (dto.slug != null ? dto.slug : ""),
                (dto.status != null && dto.status == 1)
        );
    }
}
