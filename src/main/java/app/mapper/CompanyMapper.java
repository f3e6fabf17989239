/*
 * Converts a company response into a Company. Id, logo path, name and origin country are copied as
 * they are, nulls included, and the other two constructor slots are left null.
 */
package app.mapper;

import com.obritec.data.model.response.CompanyResponse;
import com.obritec.domain.model.Company;

import runtime.Intrinsics;

public final class CompanyMapper implements DtoMapper<CompanyResponse, Company> {
    @Override
    public Company map(CompanyResponse dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        return new Company(
                dto.id,
                dto.logoPath,
                null,
                dto.name,
                dto.originCountry,
                null
        );
    }
}
