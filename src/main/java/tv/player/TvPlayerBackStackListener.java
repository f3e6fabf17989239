/*
 * Keeps focus away from the player while fragments are on the back stack. On each change, the
 * content layout blocks descendant focus while the count is above zero. When the stack is empty,
 * normal focus is restored and focus moves to the controls' focus view.
 */
package tv.player;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.databinding.PlayerControlsBinding;
import app.databinding.ActivityTvPlayerBinding;

import com.obritec.android.tv.ui.player.TvPlayerActivity;

public final class TvPlayerBackStackListener
        implements FragmentManager.OnBackStackChangedListener {
    public final TvPlayerActivity activity;


    @Override
    public final void onBackStackChanged() {
        TvPlayerActivity tvPlayerActivity = this.activity;
        // The entry count is read fresh on each change, so the layout follows both pushes and
        // pops.
        int size = tvPlayerActivity.getSupportFragmentManager().getBackStackEntryCount();
        ActivityTvPlayerBinding binding = tvPlayerActivity.getBinding();
        // block focus on the player while a fragment is on the back stack
        int focusability = size > 0 ? ViewGroup.FOCUS_BLOCK_DESCENDANTS : ViewGroup.FOCUS_BEFORE_DESCENDANTS;
        binding.contentLayout.setDescendantFocusability(focusability);
        // Runs only when the stack is empty. The controls binding or its focus view may not exist
        // yet, and focus is then left where it is.
        if (size <= 0) {
            PlayerControlsBinding controlsBinding = tvPlayerActivity.controlsBinding;
            if (controlsBinding == null) return;
            View focusView = controlsBinding.focusView;
            if (focusView == null) return;
            focusView.requestFocus();
        }
    }

    public TvPlayerBackStackListener(TvPlayerActivity activity) {
        this.activity = activity;
    }
}
