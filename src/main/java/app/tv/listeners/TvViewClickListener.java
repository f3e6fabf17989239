/*
 * Routes clicks from many screens through one listener. clickId chooses the action, and target is
 * cast to the type that action expects. The cases cover the positive ConfirmDialog path, closing a
 * SharedDialog, back and navigate actions on the login, board and welcome screens, saving a
 * profile, finishing the settings activity and dismissing the player's options dialog. Any clickId
 * outside 0 to 8 treats target as a PlayerController.TrackOption and resets the player's
 * text-track selection.
 */
package app.tv.listeners;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.obritec.android.tv.R;
import com.obritec.android.tv.ui.base.TvBaseFragment;
import com.obritec.android.tv.ui.login.code.TvCodeLoginFragment;
import com.obritec.android.tv.ui.login.email.TvLoginFragment;
import com.obritec.android.tv.ui.manage_profile.TvManageProfileFragment;
import com.obritec.android.tv.ui.myboard.TvMyBoardFragment;
import com.obritec.android.tv.ui.settings.TvSettingsFragment;
import com.obritec.android.tv.ui.welcome.TvWelcomeFragment;
import com.obritec.exoplayer.PlayerController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import tv.ui.shared.SharedDialog;

public final class TvViewClickListener implements View.OnClickListener {

    public final int clickId;
    /**
     * Its runtime type must match the case chosen by clickId, or the cast throws
     * ClassCastException.
     */
    public final Object target;

    public TvViewClickListener(int clickId, Object target) {
        this.clickId = clickId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (clickId) {
            case 0: {
                ConfirmDialog confirmDialog = (ConfirmDialog) target;
                Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
                Function0<Unit> onPositiveClick = confirmDialog.onPositiveClick;
                // A null onPositiveClick is skipped, and the dialog is dismissed either way, after
                // the callback.
                if (onPositiveClick != null) {
                    onPositiveClick.invoke();
                }
                confirmDialog.dismiss();
                break;
            }
            case 1: {
                SharedDialog sharedDialog = (SharedDialog) target;
                Intrinsics.checkNotNullParameter(sharedDialog, "this$0");
                sharedDialog.close();
                break;
            }
            case 2: {
                TvCodeLoginFragment tvCodeLoginFragment = (TvCodeLoginFragment) target;
                Intrinsics.checkNotNullParameter(tvCodeLoginFragment, "this$0");
                TvBaseFragment.navigateUp(tvCodeLoginFragment);
                break;
            }
            case 3: {
                // The cast requires a TvLoginFragment although only the TvBaseFragment navigate
                // method is used. Case 7 does the same from the welcome screen to the same
                // destination.
                TvBaseFragment tvBaseFragment = (TvLoginFragment) target;
                Intrinsics.checkNotNullParameter(tvBaseFragment, "this$0");
                tvBaseFragment.navigate(R.id.goToCodeLogin);
                break;
            }
            // No null check runs before onSaveClick, unlike most cases.
            case 4: {
                ((TvManageProfileFragment) target).onSaveClick();
                break;
            }
            case 5: {
                TvBaseFragment tvBaseFragment = (TvMyBoardFragment) target;
                Intrinsics.checkNotNullParameter(tvBaseFragment, "this$0");
                tvBaseFragment.navigate(R.id.goToSettings);
                break;
            }
            case 6: {
                Fragment fragment = (TvSettingsFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // If fragment.getActivity() returns null, the click does nothing.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    break;
                }
                break;
            }
            case 7: {
                TvBaseFragment tvBaseFragment = (TvWelcomeFragment) target;
                Intrinsics.checkNotNullParameter(tvBaseFragment, "this$0");
                tvBaseFragment.navigate(R.id.goToCodeLogin);
                break;
            }
            case 8: {
                PlayerController controller = (PlayerController) target;
                // Only the options dialog is dismissed, and the player is left as it is.
                controller.optionsDialog.dismiss();
                break;
            }
            default: {
                PlayerController.TrackOption option = (PlayerController.TrackOption) target;
                Player player = option.outer.player;
                // With no player attached the click does nothing, and the options dialog stays
                // open.
                if (player != null) {
                    TrackSelectionParameters trackSelectionParameters = player.getTrackSelectionParameters();
                    // Keeps every other track parameter, removes any text-track override, and
                    // ignores every selection flag except forced when text tracks are chosen.
                    option.outer.player.setTrackSelectionParameters(trackSelectionParameters.buildUpon()
                            .clearOverridesOfType(C.TRACK_TYPE_TEXT)
                            .setIgnoredTextSelectionFlags(~C.SELECTION_FLAG_FORCED).build());
                    // Reached through option.outer, the same PlayerController whose player was
                    // just updated.
                    option.outer.optionsDialog.dismiss();
                }
                break;
            }
        }
    }

}
