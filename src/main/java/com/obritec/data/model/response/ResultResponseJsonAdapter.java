/*
 * Reads and writes ResultResponse<T> as a JSON object with one result key, using an adapter for T
 * that Moshi resolves from the single type argument given to the constructor. Unlike the
 * RefreshTokenResponse adapter, a missing or null result is accepted and yields a wrapper that
 * holds null.
 */
package com.obritec.data.model.response;

import com.squareup.moshi.JsonReader;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Type;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;

public final class ResultResponseJsonAdapter<T> extends JsonAdapter<ResultResponse<T>> {
   public final JsonReader.Options options;
   public final JsonAdapter<T> nullableTAdapter;

   public ResultResponseJsonAdapter(Moshi moshi, Type[] types) {
      super();
      boolean singleType = false;
      // Exactly one type argument must be supplied because ResultResponse declares one type
      // variable; passing two types, for example, throws with "received 2".
      if (types.length == 1) {
         singleType = true;
      }

      if (!singleType) {
         String message = "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received "
                 + types.length;
         throw new IllegalArgumentException(message.toString());
      } else {
         this.options = JsonReader.Options.of("result");
         // The empty annotation set asks Moshi for the plain adapter of T, with no qualifier.
         this.nullableTAdapter = moshi.adapter(types[0], EmptySet.INSTANCE, "result");
      }
   }

   @Override
   public void toJson(JsonWriter writer, ResultResponse<T> value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("result");
         this.nullableTAdapter.toJson(writer, value_.result);
         writer.endObject();
      }
   }

   @Override
   public ResultResponse<T> fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      T result = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         switch (index) {
            // An unmatched name stays unread after selectName, so it has to be skipped before its
            // value.
            case -1:
               // unknown property: skip its name and value
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               // Whatever the T adapter returns is kept, null included; with a duplicate key the
               // last value wins.
               result = this.nullableTAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      return new ResultResponse<>(result);
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(ResultResponse)";
   }
}
