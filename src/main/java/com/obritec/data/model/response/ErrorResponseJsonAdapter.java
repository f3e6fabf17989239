/*
 * Reads and writes ErrorResponse objects as JSON objects with a single message key, using a String
 * adapter obtained from Moshi. fromJson skips any other key, then builds the result with the
 * one-argument constructor when message was present. Otherwise it uses a reflectively found
 * constructor that also takes a presence mask, looked up once and cached. toJson writes the one
 * key and rejects a null value.
 */
package com.obritec.data.model.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import runtime.Intrinsics;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class ErrorResponseJsonAdapter extends JsonAdapter {
  /**
   * Volatile so a constructor stored by one thread is visible to others; if two threads race, each
   * simply performs the same lookup.
   */
  public volatile Constructor<ErrorResponse> cachedConstructor;

  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  public ErrorResponseJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.options = JsonReader.Options.of("message");
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "message");
  }

  @Override
  public final Object fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Each cleared bit marks a constructor parameter that was present in the JSON.
      int mask = -1;
      String message = null;
      while (reader.hasNext()) {
        int index = reader.selectName(this.options);
        if (index != -1) {
          if (index == 0) {
            message = this.stringAdapter.fromJson(reader);
            // Clearing bit 0 turns -1 into -2. A repeated message key leaves the mask at -2 and
            // keeps the last value read.
            mask &= ~1;
          }
        } else {
          reader.skipName();
          reader.skipValue();
        }
      }
      reader.endObject();
      ErrorResponse response;
      // -2 means the only parameter bit was cleared, that is, message was present, so no
      // reflection is needed.
      if (mask == -2) {
        response = new ErrorResponse(message);
      } else {
        // Missing values fall back to their defaults through the synthetic constructor.
        Constructor<ErrorResponse> localConstructor = this.cachedConstructor;
        if (localConstructor == null) {
          // The signature is (String, int, marker): the int receives the mask, and the marker
          // argument is passed as null.
          localConstructor = ErrorResponse.class.getDeclaredConstructor(
              new Class[] { String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER });
          this.cachedConstructor = localConstructor;
          Intrinsics.checkNotNullExpressionValue(localConstructor, "ErrorResponse::class.jav\u2026his.constructorRef = it }");
        }
        Object object = localConstructor.newInstance(
            new Object[] { message, Integer.valueOf(mask), null });
        Intrinsics.checkNotNullExpressionValue(object, "localConstructor.newInst\u2026torMarker */ null\n      )");
        response = (ErrorResponse) object;
      }
      return response;
    } catch (Throwable thrown) {
      // Any throwable from reading, the reflective lookup or newInstance leaves this method as
      // thrown, checked or not, without an added wrapper.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    ErrorResponse response = (ErrorResponse) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (response != null) {
      writer.beginObject();
      writer.name("message");
      this.stringAdapter.toJson(writer, response.message);
      writer.endObject();
      return;
    }
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(ErrorResponse)";
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
