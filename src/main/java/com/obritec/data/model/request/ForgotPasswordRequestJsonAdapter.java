package com.obritec.data.model.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import json.JsonOutput;

import jsonutil.JsonErrors;

public final class ForgotPasswordRequestJsonAdapter extends JsonAdapter {
    /**
     * The case labels in fromJson refer to positions in this list. Keep them matched if names are
     * added or moved.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"email"});
    public final JsonAdapter<String> emailAdapter;

    public ForgotPasswordRequestJsonAdapter(Moshi moshi) {
        super();
        this.emailAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "email");
    }

    @Override
    public void f(JsonOutput writer, Object value_) {
        // A null request throws, so callers that need a JSON null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("email");
            this.emailAdapter.f(writer, ((ForgotPasswordRequest)value_).email);
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ForgotPasswordRequest)";
    }

    @Override
    public Object fromJson(JsonReader reader) {
        reader.b();
        String email = null;

        while(reader.k()) {
            switch(reader.S(this.options)) {
                case -1:
                    reader.U();
                    reader.Y();
                    break;
                case 0:
                    email = this.emailAdapter.fromJson(reader);
                    // A JSON null for "email" is rejected at once rather than treated as absent. A
                    // repeated key overwrites the earlier value.
                    if (email == null) {
                        throw JsonErrors.unexpectedNull("email", "email", reader);
                    }
            }
        }

        reader.i();
        // Reached with null only when the key was never seen.
        if (email == null) {
            throw JsonErrors.missingProperty("email", "email", reader);
        } else {
            return new ForgotPasswordRequest(email);
        }
    }
}
