/*
 * Immutable value carrying the email, name and password of a registration request. The constructor
 * and copy both run the null check on all three strings. equals compares them in the order email,
 * name, password. hashCode dereferences email and password without null checks, so it relies on
 * those constructor checks. RegisterRequestJsonAdapter maps each field to a JSON member of the
 * same name.
 */
package com.obritec.data.model.request;

import text.StringBuilders;

import android.support.v4.media.b_2;

import androidx.activity.e_2;

import json.JsonField;
import json.JsonModel;

import runtime.Intrinsics;

@com.squareup.moshi.JsonClass(generateAdapter = true)
public final class RegisterRequest {

    public final String email;
    public final String name;
    public final String password;

    public RegisterRequest(
            @JsonField(name = "email") String email,
            @JsonField(name = "name") String name,
            @JsonField(name = "password") String password
    ) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(password, "password");
        this.email = email;
        this.name = name;
        this.password = password;
    }

    /**
     * Takes every field explicitly; to change only one, pass the other two from this instance.
     */
    public final RegisterRequest copy(@JsonField(name = "email") String email, @JsonField(name = "name") String name, @JsonField(name = "password") String password) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(password, "password");
        return new RegisterRequest(email, name, password);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterRequest)) {
            return false;
        }
        RegisterRequest registerRequest = (RegisterRequest) obj;
        if (!Intrinsics.areEqual(this.email, registerRequest.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, registerRequest.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, registerRequest.password)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The email hash times 31 is passed with name to b_2.b, and the password hash is added to
        // the result. It must keep to the three fields that equals compares, so that equal
        // requests hash alike.
        return this.password.hashCode() + b_2.b(this.name, this.email.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.create("RegisterRequest(email=");
        builder.append(this.email);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", password=");
        return e_2.f(builder, this.password, ')');
    }
}
