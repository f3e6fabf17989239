package app.tv.listeners;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.x_2;
import com.obritec.android.tv.R;
import com.obritec.android.tv.ui.base.TvBaseFragment;
import com.obritec.android.tv.ui.login.code.TvCodeLoginFragment;
import com.obritec.android.tv.ui.login.email.TvLoginFragment;
import com.obritec.android.tv.ui.manage_profile.TvManageProfileFragment;
import com.obritec.android.tv.ui.myboard.TvMyBoardFragment;
import com.obritec.android.tv.ui.settings.TvSettingsFragment;
import com.obritec.exoplayer.PlayerController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import tv.ui.shared.SharedDialog;

import w4.l_2;

/**
 * Listener shared by several screens. clickId picks the action, and target must match that case's
 * type or the cast throws. Cases 1 to 6 also reject a null target through Intrinsics.
 */
public final class TvViewClickListener implements View.OnClickListener {

    public final int clickId;
    public final Object target;

    public TvViewClickListener(int clickId, Object target) {
        this.clickId = clickId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (clickId) {
            case 1: {
                SharedDialog sharedDialog = (SharedDialog) target;
                int defaultIndex = SharedDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(sharedDialog, "this$0");
                sharedDialog.close();
                break;
            }
            case 2: {
                TvCodeLoginFragment tvCodeLoginFragment = (TvCodeLoginFragment) target;
                int initialIndex = TvCodeLoginFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(tvCodeLoginFragment, "this$0");
                TvBaseFragment.navigateUp(tvCodeLoginFragment);
                break;
            }
            case 3: {
                TvBaseFragment tvBaseFragment = (TvLoginFragment) target;
                int defaultIndex = TvLoginFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tvBaseFragment, "this$0");
                tvBaseFragment.navigate(R.id.goToCodeLogin);
                break;
            }
            case 4: {
                TvManageProfileFragment.onSaveClick((TvManageProfileFragment) target);
                break;
            }
            case 5: {
                TvBaseFragment tvBaseFragment = (TvMyBoardFragment) target;
                int defaultFlags = TvMyBoardFragment.defaultFlags;
                Intrinsics.checkNotNullParameter(tvBaseFragment, "this$0");
                tvBaseFragment.navigate(R.id.goToSettings);
                break;
            }
            case 6: {
                Fragment fragment = (TvSettingsFragment) target;
                int defaultIndex = TvSettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // If fragment.n() returns null, the click does nothing.
                Activity activity = fragment.n();
                if (activity != null) {
                    activity.finish();
                    break;
                }
                break;
            }
            // Closes the player options dialog without checking for null.
            case 8: {
                PlayerController controller = (PlayerController) target;
                controller.optionsDialog.dismiss();
                break;
            }
            // Every id above 8 lands here, so target must then be a TrackOption.
            default: {
                PlayerController.TrackOption option = (PlayerController.TrackOption) target;
                x_2 tracks = option.outer.player;
                // With no player, nothing changes and the options dialog stays open.
                if (tracks != null) {
                    l_2 trackSelectionParameters = tracks.T();
                    option.outer.player.z(trackSelectionParameters.b().b(3).e().a());
                    option.outer.optionsDialog.dismiss();
                }
                break;
            }
        }
    }

}
