/*
 * Click handler whose destination depends on the action code and the login state. Action 0 opens
 * manage profile, and any other value opens continue watching. A logged-out user goes to login in
 * both cases, and login is checked at click time, not at construction.
 */
package tv.myboard;

import android.view.View;

import com.obritec.android.tv.R;
import com.obritec.android.tv.ui.myboard.TvMyBoardFragment;
import com.obritec.android.tv.ui.myboard.TvMyBoardViewModel;

public final class AccountClickListener implements View.OnClickListener {
    public final int action;
    public final TvMyBoardFragment fragment;

    public AccountClickListener(TvMyBoardFragment tvMyBoardFragment, int action) {
        this.action = action;
        this.fragment = tvMyBoardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.navigate(this.fragment.getViewModel().getAccountManager().userRepository.isLoggedIn() ? R.id.goToManageProfile : R.id.goToLogin);
                return;
            default:
                this.fragment.navigate(this.fragment.getViewModel().getAccountManager().userRepository.isLoggedIn() ? R.id.goToContinueWatch : R.id.goToLogin);
                return;
        }
    }
}
