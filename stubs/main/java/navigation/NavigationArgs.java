package navigation;

import androidx.navigation.NavArgs;

/**
 * Stands in for androidx.navigation.NavArgs under the renamed name the player's arguments class
 * implements.
 */
public interface NavigationArgs extends NavArgs {
}
