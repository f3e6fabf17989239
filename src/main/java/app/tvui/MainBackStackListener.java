/*
 * Keeps the main navigation menu in step with the fragment's NavController whenever the back stack
 * changes. It reads the current destination id, maps it to one of five menu entries, sets whether
 * the menu is enabled and marks that entry selected. Any other destination, or none at all, leaves
 * the menu untouched.
 */
package app.tvui;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.databinding.NavigationBinding2;

import com.obritec.android.tv.R;
import com.obritec.android.tv.customviews.CustomNavigationView;
import com.obritec.android.tv.ui.main.TvMainFragment;

public final class MainBackStackListener implements FragmentManager.OnBackStackChangedListener {
   public final TvMainFragment fragment;

   @Override
   public final void onBackStackChanged() {
      TvMainFragment fragment = this.fragment;
      NavController controller = fragment.navController;
      NavDestination destination;
      Integer destinationId;
      // Either a missing controller or no current destination yields a null id, which falls
      // through every check to the early return.
      if (controller != null && (destination = controller.getCurrentDestination()) != null) {
         destinationId = destination.getId();
      } else {
         destinationId = null;
      }

      CustomNavigationView navigationView;
      CustomNavigationView.MainMenu menu;
      if (destinationId == null || destinationId.intValue() != R.id.home) {
         if (destinationId == null || destinationId.intValue() != R.id.search) {
            if (destinationId == null || destinationId.intValue() != R.id.movies) {
               if (destinationId == null || destinationId.intValue() != R.id.tvSeries) {
                  if (destinationId == null || destinationId.intValue() != R.id.myList) {
                     // Reached for unknown destinations and for a null id, so the menu state and
                     // selection stay as they were.
                     return;
                  }

                  // Every non-home entry forces the menu enabled; for example, landing on myList
                  // enables it and selects MY_LIST.
                  fragment.getMenuState().setEnabled(true);
                  navigationView = ((NavigationBinding2) fragment.getBinding()).navigationView;
                  menu = CustomNavigationView.MainMenu.MY_LIST;
               } else {
                  fragment.getMenuState().setEnabled(true);
                  navigationView = ((NavigationBinding2) fragment.getBinding()).navigationView;
                  menu = CustomNavigationView.MainMenu.TV_SERIES;
               }
            } else {
               fragment.getMenuState().setEnabled(true);
               navigationView = ((NavigationBinding2) fragment.getBinding()).navigationView;
               menu = CustomNavigationView.MainMenu.MOVIES;
            }
         } else {
            fragment.getMenuState().setEnabled(true);
            navigationView = ((NavigationBinding2) fragment.getBinding()).navigationView;
            menu = CustomNavigationView.MainMenu.SEARCH;
         }
      } else {
         // Home alone takes its enabled state from the fragment's homeMenuEnabled flag instead of
         // forcing true.
         fragment.getMenuState().setEnabled(fragment.homeMenuEnabled);
         navigationView = ((NavigationBinding2) fragment.getBinding()).navigationView;
         menu = CustomNavigationView.MainMenu.HOME;
      }

      navigationView.setSelected(menu);
   }

   public MainBackStackListener(TvMainFragment fragment) {
      this.fragment = fragment;
   }
}
