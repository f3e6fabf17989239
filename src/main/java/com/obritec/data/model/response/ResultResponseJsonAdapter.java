package com.obritec.data.model.response;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.f_2;
import com.squareup.moshi.j_2;

import java.lang.reflect.Type;

import kotlin.collections.EmptySet;

import vb.l_2;

public final class ResultResponseJsonAdapter<T> extends f_2<ResultResponse<T>> {
   public final JsonReader.a_2 options;
   public final f_2<T> nullableTAdapter;

   /**
    * types holds the concrete argument for T, and exactly one is required. For example, passing
    * two fails with "...but received 2".
    */
   public ResultResponseJsonAdapter(j_2 moshi, Type[] types) {
      super();
      boolean singleType = false;
      if (types.length == 1) {
         singleType = true;
      }

      if (!singleType) {
         String message = "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received "
                 + types.length;
         throw new IllegalArgumentException(message.toString());
      } else {
         this.options = JsonReader.a_2.a("result");
         // The adapter for T is looked up once here and reused for every read and write.
         this.nullableTAdapter = moshi.b(types[0], EmptySet.s, "result");
      }
   }

   @Override
   public void f(l_2 writer, ResultResponse<T> value_) {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.b();
         writer.l("result");
         this.nullableTAdapter.f(writer, value_.result);
         writer.k();
      }
   }

   @Override
   public ResultResponse<T> a(JsonReader reader) {
      reader.b();
      // Unlike the tokens adapter, nothing is required here. A missing "result" key leaves result
      // null and still builds a response.
      T result = null;

      while(reader.k()) {
         int index = reader.S(this.options);
         switch (index) {
            case -1:
               // unknown property: skip its name and value
               reader.U();
               reader.Y();
               break;
            case 0:
               // If "result" appears twice, the later value overwrites the earlier one.
               result = this.nullableTAdapter.a(reader);
         }
      }

      reader.i();
      return new ResultResponse<>(result);
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(ResultResponse)";
   }
}
