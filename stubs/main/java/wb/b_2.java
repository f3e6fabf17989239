package wb;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;

/** Stands in for com.squareup.moshi.internal.Util (j = unexpectedNull, e = missingProperty), called under the name wb.b_2. */
public final class b_2 {
    private b_2() {
    }

    public static JsonDataException j(String propertyName, String jsonName, JsonReader reader) {
        return Util.unexpectedNull(propertyName, jsonName, reader);
    }

    public static JsonDataException e(String propertyName, String jsonName, JsonReader reader) {
        return Util.missingProperty(propertyName, jsonName, reader);
    }
}
