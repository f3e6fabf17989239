/*
 * Extracts the nested latest-version block from a version settings response and converts it with
 * LatestVersionMapper's static method.
 */
package app.mapper;

import com.obritec.data.model.response.VersionSettingsResponse;
import com.obritec.domain.model.LatestVersion;

import runtime.Intrinsics;

public final class VersionSettingsMapper implements DtoMapper<VersionSettingsResponse, LatestVersion> {
    public final LatestVersionMapper lastVersionMapper;

    public VersionSettingsMapper(LatestVersionMapper lastVersionMapper) {
        Intrinsics.checkNotNullParameter(lastVersionMapper, "lastVersionMapper");
        this.lastVersionMapper = lastVersionMapper;
    }

    @Override
    public LatestVersion map(VersionSettingsResponse dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        // A settings response without a latestVersion block still yields a LatestVersion, with
        // every field at its default.
        return LatestVersionMapper.mapLatestVersion(dto.latestVersion);
    }
}
