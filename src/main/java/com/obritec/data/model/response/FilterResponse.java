/*
 * Pairs name with value, both strings under same-named JSON keys, and either can be null.
 */
package com.obritec.data.model.response;

import com.squareup.moshi.Json;

/**
 * A named filter value of a row or shortcut.
 */
public final class FilterResponse {
    @Json(name = "name")
    public final String name;
    @Json(name = "value")
    public final String value;

    public FilterResponse(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
