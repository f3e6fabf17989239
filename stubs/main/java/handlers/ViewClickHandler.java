package handlers;

import android.view.View;

/**
 * Stands in for the library click handler whose lambda the shrunk build merged into
 * TvFragmentClickListener's last case: onViewClick hands the clicked view to it. No screen of the
 * app registers one.
 */
public interface ViewClickHandler extends View.OnClickListener {
    static void onViewClick(ViewClickHandler handler, View view) {
        handler.onClick(view);
    }
}
