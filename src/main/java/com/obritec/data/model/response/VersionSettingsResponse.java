/*
 * Immutable JSON model holding the required "latest_version" object, to which it delegates its
 * equality and hash code.
 */
package com.obritec.data.model.response;

import json.JsonField;
import json.JsonModel;

import runtime.Checks;

@com.squareup.moshi.JsonClass(
        generateAdapter = true
)
public final class VersionSettingsResponse {
    public final LatestVersionResponse latestVersion;

    public VersionSettingsResponse(@JsonField(name = "latest_version") LatestVersionResponse version) {
        // The null check lets hashCode call latestVersion.hashCode() without testing for null.
        Checks.checkNotNullParameter(version,"version");
        this.latestVersion = version;
    }

    /**
     * Returns a new instance holding the given version.
     */
    public final VersionSettingsResponse copy(@JsonField(name = "latest_version") LatestVersionResponse version) {
        Checks.checkNotNullParameter(version,"version");
        return new VersionSettingsResponse(version);
    }

    @Override
    public final String toString() {
        StringBuilder sb =  new StringBuilder();
        // The printed label is "version", which differs from both the field name and the JSON
        // name.
        sb.append("VersionSettingsResponse(version="+latestVersion);
        sb.append(")");
        return sb.toString();
    }


    @Override
    public final int hashCode() {
        return this.latestVersion.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VersionSettingsResponse) {
                VersionSettingsResponse other = (VersionSettingsResponse)obj;
                if (Checks.areEqual(this.latestVersion, other.latestVersion)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
