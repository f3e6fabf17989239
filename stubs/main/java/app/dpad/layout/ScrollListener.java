package app.dpad.layout;

import android.view.View;

/** Stands in for the D-pad RecyclerView library's layout listener: told when a scroll starts and when a child comes or goes. */
public interface ScrollListener {
    void onScrollStarted();

    void onChildAttached(View child);

    void onChildDetached(View child);
}
