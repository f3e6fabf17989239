/*
 * Generic page wrapper; Moshi must be asked for it with a parameterized type that names T, or the
 * items lose their element type.
 */
package com.obritec.data.model.response;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * One page of items.
 */
public final class PageDataResponse<T> {
    @Json(name = "page")
    public final Integer page;
    @Json(name = "total_pages")
    public final Integer totalPages;
    @Json(name = "items")
    public final List<T> items;

    public PageDataResponse(Integer page, Integer totalPages, List<T> items) {
        this.page = page;
        this.totalPages = totalPages;
        this.items = items;
    }
}
