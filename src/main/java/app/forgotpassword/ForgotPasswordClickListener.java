package app.forgotpassword;

import android.view.View;

import com.obritec.android.tv.ui.forgot_password.TvForgotPasswordFragment;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int initialValue = TvForgotPasswordFragment.INITIAL_VALUE;
    }
}
