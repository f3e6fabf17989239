/*
 * Generic wrapper around one result value of any type T, which may be null; hashCode returns 0 for
 * a null result.
 */
package com.obritec.data.model.response;

import ad.w;

import vb.e_2;
import vb.i_2;

@com.squareup.moshi.JsonClass(generateAdapter = true)
public final class ResultResponse<T> {
    public final T result;

    @Override
    public final String toString() {
        return w.c("ResultResponse(result=").append(result).append(')').toString();
    }

    public ResultResponse(@e_2(name = "result") T result) {
        this.result = result;
    }

    public final ResultResponse<T> copy(@e_2(name = "result") T result) {
        return new ResultResponse<>(result);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the raw type is checked, so two wrappers declared with different T compare by their
        // result values alone.
        if (!(o instanceof ResultResponse)) {
            return false;
        }
        ResultResponse<?> response = (ResultResponse<?>) o;
        if (!rc.e_2.a(result, response.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return result == null ? 0 : result.hashCode();
    }
}
