package backpress;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Stands in for androidx.activity.contextaware.OnContextAvailableListener under the renamed member
 * the player's Hilt base gives it: onContextAvailable runs onBackPressed.
 */
public interface BackPressListener extends OnContextAvailableListener {
    void onBackPressed();

    @Override
    default void onContextAvailable(Context context) {
        onBackPressed();
    }
}
