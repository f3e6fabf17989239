/*
 * Immutable value holding the one email address of a verify-email request. The constructor and
 * copy both run the null check on it, and equals, hashCode and toString depend on that field
 * alone.
 */
package com.obritec.data.model.request;

import text.StringBuilders;

import androidx.activity.e_2;

import json.JsonField;
import json.JsonModel;

import runtime.Intrinsics;

@JsonModel(generateAdapter = true)
public final class SendVerifyEmailRequest {

    public final String email;

    public SendVerifyEmailRequest(@JsonField(name = "email") String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    /**
     * Returns a new instance rather than altering this one, since email is final.
     */
    public final SendVerifyEmailRequest copy(@JsonField(name = "email") String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        return new SendVerifyEmailRequest(email);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendVerifyEmailRequest)) {
            return false;
        }
        SendVerifyEmailRequest sendVerifyEmailRequest = (SendVerifyEmailRequest) obj;
        if (!Intrinsics.areEqual(this.email, sendVerifyEmailRequest.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences email with no null check and relies on the constructor's check.
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        return e_2.f(StringBuilders.create("SendVerifyEmailRequest(email="), this.email, ')');
    }
}
