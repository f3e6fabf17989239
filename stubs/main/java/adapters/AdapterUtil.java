package adapters;

import com.squareup.moshi.internal.Util;

/** Stands in for com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER, called under the name adapters.AdapterUtil. */
public final class AdapterUtil {
    public static final Class<?> DEFAULT_CONSTRUCTOR_MARKER = Util.DEFAULT_CONSTRUCTOR_MARKER;

    private AdapterUtil() {
    }
}
