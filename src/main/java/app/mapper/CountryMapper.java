/*
 * Converts a country response into a Country, with empty strings for missing code, name or slug.
 */
package app.mapper;

import com.obritec.data.model.response.CountryResponse;
import com.obritec.domain.model.Country;

import runtime.Intrinsics;

public final class CountryMapper implements DtoMapper<CountryResponse, Country> {
    @Override
    public Country map(CountryResponse dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        // The status flag is true only when status is exactly 1, so null, 0 or 2 all give false.
        return new Country(
                dto.id,
                (dto.code != null ? dto.code : ""),
                (dto.name != null ? dto.name : ""),
                (dto.slug != null ? dto.slug : ""),
                (dto.status != null && dto.status == 1)
        );
    }
}
