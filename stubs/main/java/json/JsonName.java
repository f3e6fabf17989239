package json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stands in for com.squareup.moshi.Json where it is written on constructor parameters, called under
 * the name json.JsonName. Moshi reads neither; the model's JSON keys come from its JsonAdapter.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonName {
    String name();
}
