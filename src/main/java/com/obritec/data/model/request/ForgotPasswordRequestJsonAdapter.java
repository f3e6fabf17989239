/*
 * Moshi adapter that maps ForgotPasswordRequest to and from a JSON object with the single key
 * email. Writing emits the key and delegates the string to Moshi's String adapter. Reading walks
 * all keys, keeps the last email seen, and skips any other key. It rejects an explicit null while
 * reading, and after the object closes it rejects a missing key, so a returned request always has
 * a non-null email.
 */
package com.obritec.data.model.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;

import jsonutil.JsonErrors;

public final class ForgotPasswordRequestJsonAdapter extends JsonAdapter {
    /**
     * selectName returns 0 for email and -1 for any other name.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"email"});
    public final JsonAdapter<String> emailAdapter;

    public ForgotPasswordRequestJsonAdapter(Moshi moshi) {
        super();
        this.emailAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "email");
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        if (value_ == null) {
            // Null input is rejected rather than written as JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("email");
            this.emailAdapter.toJson(writer, ((ForgotPasswordRequest)value_).email);
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ForgotPasswordRequest)";
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String email = null;

        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                case -1:
                    // An unrecognised key and its value are skipped so that unrelated fields are
                    // tolerated.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    email = this.emailAdapter.fromJson(reader);
                    if (email == null) {
                        // A present but null email fails immediately with the field name and the
                        // JSON key, both "email".
                        throw JsonErrors.unexpectedNull("email", "email", reader);
                    }
            }
        }

        reader.endObject();
        // This check is reached only after the whole object has been read, so it catches a key
        // that never appeared.
        if (email == null) {
            throw JsonErrors.missingProperty("email", "email", reader);
        } else {
            return new ForgotPasswordRequest(email);
        }
    }
}
