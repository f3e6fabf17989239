/*
 * Holds the newest version's name, numeric code, link, description and update flag; every field is
 * a reference and can be null.
 */
package com.obritec.data.model.response;

import com.squareup.moshi.Json;

/**
 * The newest app version; forceUpdate 1 forces the update.
 */
public final class LatestVersionResponse {
    @Json(name = "version_name")
    public final String versionName;
    @Json(name = "version_code")
    public final Integer versionCode;
    @Json(name = "url")
    public final String url;
    @Json(name = "description")
    public final String description;
    /**
     * Boxed Integer: a null forceUpdate is not 1, and unboxing it throws, so check for null before
     * comparing.
     */
    @Json(name = "force_update")
    public final Integer forceUpdate;

    public LatestVersionResponse(String versionName, Integer versionCode, String url, String description, Integer forceUpdate) {
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.url = url;
        this.description = description;
        this.forceUpdate = forceUpdate;
    }
}
