package app.mapper;

import com.obritec.data.model.response.AvatarResponse;
import com.obritec.domain.model.Avatar;

import runtime.Intrinsics;
import strings.StringReplacer;

public final class AvatarMapper implements DtoMapper<AvatarResponse, Avatar> {

    @Override
    public Avatar map(AvatarResponse dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        // A null url becomes an empty string, and the {width}x{height} placeholder is filled
        // with the fixed 200x300 size.
        return new Avatar(
                dto.id,
                StringReplacer.replace((dto.url != null ? dto.url : ""), "{width}x{height}", "200x300"));
    }
}
