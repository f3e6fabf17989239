/*
 * Dispatches one shared click handler across many screens. clickId picks the action, and target is
 * cast to the type that action expects, so a listener built with a mismatched target throws
 * ClassCastException on click. Most cases run a back action (navigateUp or a back-stack pop) or a
 * navigate call. Others run the negative ConfirmDialog path, forward a number-pad click, open the
 * player's subtitle settings, switch the profile tab, or hand the click to a PlayerController. Any
 * clickId above 10 or below 0 reaches the default ViewClickHandler case.
 */
package app.tv.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.obritec.android.tv.R;
import com.obritec.android.tv.ui.base.TvBaseFragment;
import com.obritec.android.tv.ui.change_password.TvChangePasswordFragment;
import com.obritec.android.tv.ui.episodelist.TvEpisodeListFragment;
import com.obritec.android.tv.ui.forgot_password.TvForgotPasswordFragment;
import com.obritec.android.tv.ui.history.TvHistoryFragment;
import com.obritec.android.tv.ui.login.code.TvCodeLoginFragment;
import com.obritec.android.tv.ui.player.TvPlayerActivity;
import com.obritec.android.tv.ui.player.setting_player.TvSettingPlayerFragment;
import com.obritec.android.tv.ui.profile.TvProfileFragment;
import com.obritec.android.tv.ui.profile.TvProfileViewModel;
import com.obritec.android.tv.ui.register.TvRegisterFragment;
import com.obritec.android.tv.ui.settings.TvSettingsFragment;
import com.obritec.android.tv.ui.welcome.TvWelcomeFragment;
import com.obritec.exoplayer.PlayerController;

import handlers.ViewClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TvFragmentClickListener implements View.OnClickListener  {

    /**
     * The values 0 to 10 each name a case below, and every other value, including negatives, goes
     * to default.
     */
    public final int clickId;
    /**
     * Held as Object and cast in each case, so its runtime type must match the case chosen by
     * clickId.
     */
    public final Object target;

    public TvFragmentClickListener(int clickId, Object target) {
        this.clickId = clickId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (clickId) {
            case 0: {
                final ConfirmDialog confirmDialog = (ConfirmDialog) target;

                // Throws NullPointerException when target is null, before any callback runs. The
                // same check guards most cases.
                Intrinsics.checkNotNullParameter(confirmDialog, "this$0");

                final Function0<Unit> onNegativeClick = confirmDialog.onNegativeClick;

                // A null onNegativeClick is skipped, and the dialog is still dismissed.
                if (onNegativeClick != null)
                    onNegativeClick.invoke();

                confirmDialog.dismiss();

                break;
            }
            case 1: {
                final TvEpisodeListFragment tvEpisodeListFragment = (TvEpisodeListFragment) target;

                Intrinsics.checkNotNullParameter(tvEpisodeListFragment, "this$0");

                TvBaseFragment.navigateUp(tvEpisodeListFragment);

                break;
            }
            case 2: {
                final TvForgotPasswordFragment tvForgotPasswordFragment =
                        (TvForgotPasswordFragment) target;

                Intrinsics.checkNotNullParameter(tvForgotPasswordFragment, "this$0");

                TvBaseFragment.navigateUp(tvForgotPasswordFragment);

                break;
            }
            // Unlike the other back actions, this case pops the NavController's back stack instead of
            // navigateUp.
            case 3: {
                final TvHistoryFragment tvHistoryFragment = (TvHistoryFragment) target;

                Intrinsics.checkNotNullParameter(tvHistoryFragment, "this$0");

                NavHostFragment.findNavController(tvHistoryFragment).popBackStack();

                break;
            }
            case 4: {
                final TvCodeLoginFragment tvCodeLoginFragment =
                        (TvCodeLoginFragment) target;

                // Unlike most cases, no null check runs first, and the clicked view is passed on
                // along with the fragment.
                TvCodeLoginFragment.onNumberPadClick(tvCodeLoginFragment, view);

                break;
            }
            // getPlayer().pause() is called before the settings fragment transaction starts.
            case 5: {
                final TvPlayerActivity tvPlayerActivity = (TvPlayerActivity) target;

                Intrinsics.checkNotNullParameter(tvPlayerActivity, "this$0");

                tvPlayerActivity.getPlayer().pause();

                final FragmentManager manager = tvPlayerActivity.getSupportFragmentManager();

                manager.getClass();

                // The transaction is built on the activity's support FragmentManager, and its
                // calls run in the order d, c, h, with the new fragment passed alongside
                // R.id.container.
                final androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);

                // The settings fragment is created for the SUBTITLE setting type.
                final TvSettingPlayerFragment settingPlayerFragment =
                        TvSettingPlayerFragment.Factory.newInstance(
                                TvPlayerActivity.SettingType.SUBTITLE);

                transaction.d(R.id.container, settingPlayerFragment, null, 1);
                transaction.c(null);

                transaction.h();

                break;
            }
            case 6: {
                final TvProfileFragment tvProfileFragment = (TvProfileFragment) target;

                Intrinsics.checkNotNullParameter(tvProfileFragment, "this$0");

                final TvProfileViewModel viewModel = tvProfileFragment.getViewModel();

                // Runs only when the profile is not already on CHANGE_PASSWORD, so repeat clicks
                // do not start another transaction.
                if (viewModel.selectedTab != TvProfileViewModel.ProfileTab.CHANGE_PASSWORD) {
                    final FragmentManager manager = tvProfileFragment.getChildFragmentManager();

                    manager.getClass();

                    final androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);

                    transaction.e(R.id.container, new TvChangePasswordFragment());
                    transaction.h();

                    final TvProfileViewModel lViewModel = tvProfileFragment.getViewModel();

                    TvProfileViewModel.ProfileTab tab =
                            TvProfileViewModel.ProfileTab.CHANGE_PASSWORD;

                    // Recording the tab here is what closes the guard above for later clicks.
                    lViewModel.selectedTab = tab;
                }

                break;
            }
            case 7: {
                final TvRegisterFragment tvRegisterFragment = (TvRegisterFragment) target;
                Intrinsics.checkNotNullParameter(tvRegisterFragment, "this$0");
                TvBaseFragment.navigateUp(tvRegisterFragment);
                break;
            }
            case 8: {
                final TvSettingsFragment tvSettingsFragment = (TvSettingsFragment)target;
                Intrinsics.checkNotNullParameter(tvSettingsFragment, "this$0");
                TvBaseFragment.navigateUp(tvSettingsFragment);
                break;
            }
            case 9: {
                // Typed as TvBaseFragment to call navigate, though the cast still requires a
                // TvWelcomeFragment.
                final TvBaseFragment tvBaseFragment = (TvWelcomeFragment) target;
                Intrinsics.checkNotNullParameter(tvBaseFragment, "this$0");
                tvBaseFragment.navigate(R.id.goToLogin);
                break;
            }
            case 10: {
                final PlayerController controller = (PlayerController) target;
                // Forwarded without a null check, like the default case.
                PlayerController.handleClick(controller);
                break;
            }
            default: {
                final ViewClickHandler clickHandler = (ViewClickHandler) target;
                // The clicked view goes along with the handler, and clickId 11, 42 or -1 all end
                // here.
                ViewClickHandler.onViewClick(clickHandler, view);
                break;
            }
        }
    }

}
