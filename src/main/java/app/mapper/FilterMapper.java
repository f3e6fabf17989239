package app.mapper;

import com.obritec.data.model.response.FilterResponse;
import com.obritec.domain.model.Filter;

import runtime.Intrinsics;

public final class FilterMapper implements DtoMapper<FilterResponse, Filter> {

    @Override
    public Filter map(FilterResponse dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        return new Filter(
                (dto.name != null ? dto.name : ""),
                (dto.value != null ? dto.value : ""));
    }
}
