/*
 * Passes a click on the forgot-password screen to the fragment's view model, reading the
 * fragment's edit field at click time so the current text is sent each time.
 */
package app.forgotpassword;

import android.view.View;

import com.obritec.android.tv.ui.forgot_password.TvForgotPasswordFragment;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final TvForgotPasswordFragment fragment;

    public ForgotPasswordClickListener(TvForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The e-mail is trimmed as the other account forms trim theirs.
        fragment.getViewModel().forgotPassword(fragment.getBinding().editView.getText().toString().trim());
    }
}
