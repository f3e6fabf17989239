/*
 * Click handler for a CustomNavigationView. menuId 0 selects MOVIES with a guard that acts only on
 * a change, followed by a refresh. Any other menuId only reports MY_BOARD to the menu listener.
 */
package app.tv.listeners;

import android.view.View;

import com.obritec.android.tv.customviews.CustomNavigationView;

import kotlin.jvm.internal.Intrinsics;

public final class MoviesMyBoardMenuListener implements View.OnClickListener {

    public final int menuId;
    public final CustomNavigationView navView;

    public MoviesMyBoardMenuListener(CustomNavigationView navView, int menuId) {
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
                final CustomNavigationView.MainMenu targetMenu =
                        CustomNavigationView.MainMenu.MOVIES;

                // When MOVIES is already selected nothing runs. Otherwise the listener hears
                // first, then selectedMenu is stored and both refresh calls follow.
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
            default: {
                final CustomNavigationView customNavigationView = this.navView;

                Intrinsics.checkNotNullParameter(customNavigationView, "this$0");

                // Unlike the MOVIES case, MY_BOARD is reported on every click with no check of the
                // current selection, and selectedMenu and the views are left unchanged. A null
                // listener makes the click do nothing.
                final CustomNavigationView.OnMenuSelectedListener mainMenuListener = customNavigationView.menuListener;
                if (mainMenuListener != null) {
                    mainMenuListener.onMenuSelected(
                            CustomNavigationView.MainMenu.MY_BOARD);
                }

                break;
            }
        }
    }
}
