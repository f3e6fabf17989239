/*
 * Click handler for the my-board screen. Action 0 navigates to history, and any other value goes
 * back through TvBaseFragment.navigateUp. Unlike AccountClickListener, it makes no login check.
 */
package tv.myboard;

import android.view.View;

import com.obritec.android.tv.R;
import com.obritec.android.tv.ui.base.TvBaseFragment;
import com.obritec.android.tv.ui.myboard.TvMyBoardFragment;

public final class HistoryClickListener implements View.OnClickListener {
    public final int action;
    public final TvMyBoardFragment fragment;

    public HistoryClickListener(TvMyBoardFragment tvMyBoardFragment, int action) {
        this.action = action;
        this.fragment = tvMyBoardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.navigate(R.id.goToHistory);
                return;
            default:
                // Static helper that takes the fragment as an argument, rather than a call on the
                // fragment instance.
                TvBaseFragment.navigateUp(this.fragment);
                return;
        }
    }
}
