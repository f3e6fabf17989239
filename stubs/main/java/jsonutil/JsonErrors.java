/*
 * Delegates to Moshi's internal Util for null and missing-property errors.
 */
package jsonutil;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;

/** Stands in for com.squareup.moshi.internal.Util's errors, called under the name jsonutil.JsonErrors. */
public final class JsonErrors {
    private JsonErrors() {
    }

    public static JsonDataException unexpectedNull(String propertyName, String jsonName, JsonReader reader) {
        return Util.unexpectedNull(propertyName, jsonName, reader);
    }

    public static JsonDataException missingProperty(String propertyName, String jsonName, JsonReader reader) {
        return Util.missingProperty(propertyName, jsonName, reader);
    }
}
