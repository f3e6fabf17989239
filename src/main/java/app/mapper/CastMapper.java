/*
 * Converts a cast response into a Cast. A missing name or character becomes an empty string, a
 * missing order becomes 0, and the size placeholder in the profile path is filled with 150x150.
 */
package app.mapper;

import com.obritec.data.model.response.CastResponse;
import com.obritec.domain.model.Cast;

import runtime.Intrinsics;
import strings.StringReplacer;

public final class CastMapper implements DtoMapper<CastResponse, Cast> {

    @Override
    public Cast map(CastResponse dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        return new Cast(
                dto.id,
                (dto.name != null ? dto.name : ""),
                StringReplacer.replace("" + (dto.profilePath != null ? dto.profilePath : ""), "{width}x{height}", "150x150"),
                (dto.character != null ? dto.character : ""),
                (dto.order != null ? dto.order.intValue() : 0));
    }

}
