/*
 * Converts a latest-version response into a LatestVersion. A null response is accepted and returns
 * all defaults: empty strings, version code 0 and no forced update.
 */
package app.mapper;

import com.obritec.data.model.response.LatestVersionResponse;
import com.obritec.domain.model.LatestVersion;

public final class LatestVersionMapper implements DtoMapper<LatestVersionResponse, LatestVersion> {
    @Override
    public LatestVersion map(LatestVersionResponse dto) {
        return mapLatestVersion(dto);
    }

    /**
     * Static, so other mappers can call it directly. forceUpdate is true only when the field
     * equals exactly 1.
     */
    public static LatestVersion mapLatestVersion(LatestVersionResponse dto) {
        return new LatestVersion(
                (dto != null && dto.versionName != null ? dto.versionName : ""),
                (dto != null && dto.versionCode != null ? dto.versionCode : 0),
                (dto != null && dto.description != null ? dto.description : ""),
                (dto != null && dto.url != null ? dto.url : ""),
                (dto != null && dto.forceUpdate != null && dto.forceUpdate == 1)
        );
    }
}
