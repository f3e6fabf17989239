/*
 * Converts UserInfoResponse to and from a JSON object whose single required member "user" holds a
 * nested object. The constructor asks Moshi for a UserResponse adapter, and both directions hand
 * the nested value to it, so the user's own JSON shape is defined there. fromJson reads members in
 * any order and skips unknown ones. It fails if "user" is null or never appears.
 */
package com.obritec.data.model.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.JsonWriter;

import jsonutil.JsonErrors;

import kotlin.collections.EmptySet;

import runtime.Checks;

public final class UserInfoResponseJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter<UserResponse> userResponseAdapter;

    public UserInfoResponseJsonAdapter(Moshi moshi) {
        Checks.checkNotNullParameter(moshi, "moshi");
        // Position 0 is "user", which matches case 0 in fromJson.
        this.options = JsonReader.Options.of("user");
        this.userResponseAdapter = moshi.adapter(UserResponse.class, EmptySet.INSTANCE, "user");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        UserInfoResponse response = (UserInfoResponse)value;
        Checks.checkNotNullParameter(writer,"writer");
        // A null value is refused instead of being written as JSON null; nullSafe() is needed to
        // allow it.
        if (response == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("user");
            this.userResponseAdapter.toJson(writer, response.user);
            writer.endObject();
        }
    }

    @Override
    public final UserInfoResponse fromJson(JsonReader reader) throws IOException {
        Checks.checkNotNullParameter(reader,"reader");
        reader.beginObject();
        UserResponse user = null;

        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                case 0:
                    user = userResponseAdapter.fromJson(reader);
                    if (user == null) {
                        throw JsonErrors.unexpectedNull("user", "user", reader);
                    }
                    break;
                // A -1 from selectName means the name is not "user"; skipping both the name and
                // its value keeps the reader aligned on the next member. This is the last case, so
                // falling off its end without a break changes nothing.
                case -1:
                    // unknown property: skip its name and value
                    reader.skipName();
                    reader.skipValue();
            }
        }

        reader.endObject();

        // Checked only after the object is closed, so input like {"other":1} is read to its end
        // before this failure.
        if (user == null) {
            throw JsonErrors.missingProperty("user", "user", reader);
        }
        return new UserInfoResponse(user);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(UserInfoResponse)";
    }
}
