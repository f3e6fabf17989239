/*
 * Holds one stream variant as three nullable strings, quality, type and url, set once in the
 * constructor. copy makes a new instance from three given values, and equals and hashCode both
 * walk quality, type and url in that order.
 */
package com.obritec.data.model.response;

import ad.w;

import androidx.activity.e_2;

import vb.i_2;

@i_2(generateAdapter = true)
public final class StreamDataResponse {
    public final String quality;
    public final String type;
    public final String url;

    @Override
    public final String toString() {
        // The builder and url go to a helper together with the closing parenthesis.
        return e_2.f(w.c("StreamDataResponse(quality=").append(quality).append(", type=").append(type)
                .append(", url="), url, ')');
    }

    public StreamDataResponse(@vb.e_2(name = "quality") String quality, @vb.e_2(name = "type") String type,
            @vb.e_2(name = "url") String url) {
        this.quality = quality;
        this.type = type;
        this.url = url;
    }

    public final StreamDataResponse copy(@vb.e_2(name = "quality") String quality,
            @vb.e_2(name = "type") String type, @vb.e_2(name = "url") String url) {
        return new StreamDataResponse(quality, type, url);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StreamDataResponse)) {
            return false;
        }
        StreamDataResponse response = (StreamDataResponse) o;
        if (!rc.e_2.a(quality, response.quality)) {
            return false;
        }
        if (!rc.e_2.a(type, response.type)) {
            return false;
        }
        if (!rc.e_2.a(url, response.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field adds 0, so an instance whose three fields are all null hashes to 0. The
        // repeated multiply by 31 weights each value by its position.
        int result = quality == null ? 0 : quality.hashCode();
        result = result * 31 + (type == null ? 0 : type.hashCode());
        return result * 31 + (url == null ? 0 : url.hashCode());
    }
}
