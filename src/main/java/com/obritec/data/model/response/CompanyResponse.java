/*
 * One company entry read from JSON: id, name, logo path, description, homepage and origin country,
 * each under its snake_case key.
 */
package com.obritec.data.model.response;

import com.squareup.moshi.Json;

public final class CompanyResponse {
    /**
     * The only primitive field; every other field is a String and may be null.
     */
    @Json(name = "id")
    public final long id;
    @Json(name = "name")
    public final String name;
    @Json(name = "logo_path")
    public final String logoPath;
    @Json(name = "description")
    public final String description;
    @Json(name = "homepage")
    public final String homepage;
    @Json(name = "origin_country")
    public final String originCountry;

    public CompanyResponse(long id, String name, String logoPath, String description, String homepage, String originCountry) {
        this.id = id;
        this.name = name;
        this.logoPath = logoPath;
        this.description = description;
        this.homepage = homepage;
        this.originCountry = originCountry;
    }
}
