/*
 * Click handler that switches a CustomNavigationView to HOME when menuId is 0 and to MY_LIST for
 * any other menuId. Clicking the menu that is already selected does nothing. Otherwise the menu
 * listener is told first, and then the view records the new selection and refreshes.
 */
package app.tv.listeners;

import android.view.View;

import com.obritec.android.tv.customviews.CustomNavigationView;

import kotlin.jvm.internal.Intrinsics;

public final class HomeMyListMenuListener implements View.OnClickListener {

    /**
     * Only 0 is checked, so 1, -1 or any other value all select MY_LIST.
     */
    public final int menuId;
    public final CustomNavigationView navView;

    public HomeMyListMenuListener(CustomNavigationView navView, int menuId) {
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
                final CustomNavigationView.MainMenu targetMenu = CustomNavigationView.MainMenu.HOME;

                if (currentMenu != targetMenu) {
                    // The listener runs while selectedMenu still holds the old value. A null
                    // listener is skipped and the selection still changes.
                    final CustomNavigationView.OnMenuSelectedListener mainMenuListener = customNavigationView.menuListener;
                    if (mainMenuListener != null) {
                        mainMenuListener.onMenuSelected(targetMenu);
                    }
                    customNavigationView.selectedMenu = targetMenu;
                    // refreshSelection and then refreshViews run only after selectedMenu is
                    // updated, so both run with the new menu already stored.
                    customNavigationView.refreshSelection();
                    customNavigationView.refreshViews();
                }

                break;
            }
            default: {
                final CustomNavigationView customNavigationView = this.navView;

                Intrinsics.checkNotNullParameter(customNavigationView, "this$0");

                final CustomNavigationView.MainMenu currentMenu = customNavigationView.selectedMenu;

                final CustomNavigationView.MainMenu targetMenu =
                        CustomNavigationView.MainMenu.MY_LIST;

                // Same guard as the HOME case: clicking MY_LIST again leaves the state untouched
                // and fires no callback.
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
