package json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stands in for com.squareup.moshi.JsonClass, called under the name json.JsonModel. Moshi looks a generated
 * adapter up only through the real annotation; a model carrying this one is read by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonModel {
    boolean generateAdapter();
}
