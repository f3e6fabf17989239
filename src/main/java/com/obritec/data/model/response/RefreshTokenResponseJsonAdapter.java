package com.obritec.data.model.response;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.f_2;
import com.squareup.moshi.j_2;

import kotlin.collections.EmptySet;

import vb.l_2;

import wb.b_2;

/**
 * Reads and writes a one-key object {"tokens": ...}. On read, tokens is required.
 */
public final class RefreshTokenResponseJsonAdapter extends f_2<RefreshTokenResponse> {
   public final JsonReader.a_2 options = JsonReader.a_2.a("tokens");
   public final f_2<TokenDataResponse> tokenDataResponseAdapter;

   public RefreshTokenResponseJsonAdapter(j_2 moshi) {
      super();
      this.tokenDataResponseAdapter = moshi.b(TokenDataResponse.class, EmptySet.s, "tokens");
   }

   @Override
   public void f(l_2 writer, RefreshTokenResponse value_) {
      // A null top-level value is rejected rather than written as JSON null.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.b();
         writer.l("tokens");
         this.tokenDataResponseAdapter.f(writer, value_.tokens);
         writer.k();
      }
   }

   @Override
   public RefreshTokenResponse a(JsonReader reader) {
      reader.b();
      TokenDataResponse tokens = null;

      while(reader.k()) {
         int index = reader.S(this.options);
         switch (index) {
            case -1:
               // unknown property: skip its name and value
               reader.U();
               reader.Y();
               break;
            case 0:
               tokens = (TokenDataResponse)this.tokenDataResponseAdapter.a(reader);
               // An explicit null for "tokens" fails at once instead of waiting for the
               // end-of-object check.
               if (tokens == null) {
                  throw b_2.j("tokens", "tokens", reader);
               }
         }
      }

      reader.i();
      // Ending the object without ever seeing "tokens" also fails, so a successful read always
      // returns non-null tokens.
      if (tokens == null) {
         throw b_2.e("tokens", "tokens", reader);
      } else {
         return new RefreshTokenResponse(tokens);
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(RefreshTokenResponse)";
   }
}
