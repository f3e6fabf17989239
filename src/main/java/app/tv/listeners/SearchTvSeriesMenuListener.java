/*
 * Click handler that moves a CustomNavigationView to SEARCH when menuId is 0 and to TV_SERIES for
 * every other menuId. Each case acts only when the target differs from selectedMenu. It notifies
 * the menu listener if one is set, then stores the target and calls refreshSelection followed by
 * refreshViews.
 */
package app.tv.listeners;

import android.view.View;

import com.obritec.android.tv.customviews.CustomNavigationView;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTvSeriesMenuListener implements View.OnClickListener  {

    /**
     * 0 selects SEARCH, while 1, 5 or a negative value all fall to the TV_SERIES case.
     */
    public final int menuId;
    public final CustomNavigationView navView;

    public SearchTvSeriesMenuListener(CustomNavigationView navView, int menuId) {
        this.menuId = menuId;
        this.navView = navView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.menuId) {
            case 0: {
                final CustomNavigationView customNavigationView = this.navView;

                Intrinsics.checkNotNullParameter(customNavigationView, "this$0");

                final CustomNavigationView.MainMenu currentMenu = customNavigationView.selectedMenu;
                final CustomNavigationView.MainMenu targetMenu = CustomNavigationView.MainMenu.SEARCH;

                if (currentMenu != targetMenu) {
                    // Notifying before the assignment means the listener runs while selectedMenu
                    // still holds the previous menu.
                    final CustomNavigationView.OnMenuSelectedListener mainMenuListener = customNavigationView.menuListener;
                    if (mainMenuListener != null) {
                        mainMenuListener.onMenuSelected(targetMenu);
                    }
                    // Set before both refresh calls, so they run with SEARCH already stored.
                    customNavigationView.selectedMenu = targetMenu;
                    customNavigationView.refreshSelection();
                    customNavigationView.refreshViews();
                }

                break;
            }
            default: {
                final CustomNavigationView customNavigationView = this.navView;

                Intrinsics.checkNotNullParameter(customNavigationView, "this$0");

                final CustomNavigationView.MainMenu currentMenu = customNavigationView.selectedMenu;
                final CustomNavigationView.MainMenu targetMenu = CustomNavigationView.MainMenu.TV_SERIES;

                // A second click on TV_SERIES finds it already selected and returns without
                // calling the listener or refreshing.
                if (currentMenu != targetMenu) {
                    final CustomNavigationView.OnMenuSelectedListener mainMenuListener = customNavigationView.menuListener;
                    if (mainMenuListener != null) {
                        mainMenuListener.onMenuSelected(targetMenu);
                    }
                    customNavigationView.selectedMenu = targetMenu;
                    customNavigationView.refreshSelection();
                    customNavigationView.refreshViews();
                }

                break;
            }
        }
    }

}
