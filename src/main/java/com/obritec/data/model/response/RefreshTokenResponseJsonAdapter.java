/*
 * Converts RefreshTokenResponse to and from a JSON object with one required key, tokens, handing
 * the nested value to a TokenDataResponse adapter that Moshi supplies in the constructor. fromJson
 * skips unknown keys and fails when tokens is absent or null; toJson always writes the key.
 */
package com.obritec.data.model.response;

import com.squareup.moshi.JsonReader;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class RefreshTokenResponseJsonAdapter extends JsonAdapter<RefreshTokenResponse> {
   /**
    * selectName returns index 0 of these options for the tokens key and -1 for any other key.
    */
   public final JsonReader.Options options = JsonReader.Options.of("tokens");
   public final JsonAdapter<TokenDataResponse> tokenDataResponseAdapter;

   public RefreshTokenResponseJsonAdapter(Moshi moshi) {
      super();
      this.tokenDataResponseAdapter = moshi.adapter(TokenDataResponse.class, EmptySet.INSTANCE, "tokens");
   }

   @Override
   public void toJson(JsonWriter writer, RefreshTokenResponse value_) throws IOException {
      // A null value is refused rather than written as JSON null, as the message says.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("tokens");
         this.tokenDataResponseAdapter.toJson(writer, value_.tokens);
         writer.endObject();
      }
   }

   @Override
   public RefreshTokenResponse fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      TokenDataResponse tokens = null;

      while(reader.hasNext()) {
         // If tokens appears twice, the later value replaces the earlier one.
         int index = reader.selectName(this.options);
         switch (index) {
            // selectName leaves an unmatched name unread, which is why the name is skipped before
            // its value.
            case -1:
               // unknown property: skip its name and value
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               tokens = (TokenDataResponse)this.tokenDataResponseAdapter.fromJson(reader);
               if (tokens == null) {
                  throw Util.unexpectedNull("tokens", "tokens", reader);
               }
         }
      }

      reader.endObject();
      // Reached only when the key never appeared, since an explicit null was already rejected
      // inside the loop.
      if (tokens == null) {
         throw Util.missingProperty("tokens", "tokens", reader);
      } else {
         return new RefreshTokenResponse(tokens);
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(RefreshTokenResponse)";
   }
}
