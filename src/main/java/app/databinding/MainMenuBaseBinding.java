/*
 * Abstract holder for a menu of five TvButtons: close, history, profile, settings and one kept as
 * defaultFocusItem. The constructor only copies its arguments into public final fields. Because
 * all five share one type, passing them in a different order still compiles and swaps which field
 * holds which button.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.RenamedViewDataBinding;

import com.obritec.android.tv.customviews.TvButton;

public abstract class MainMenuBaseBinding extends RenamedViewDataBinding {
    public final TvButton buttonClose;
    public final TvButton defaultFocusItem;
    public final TvButton buttonHistory;
    public final TvButton buttonMyProfile;
    public final TvButton buttonSettings;

    public MainMenuBaseBinding(Object _bindingComponent, View _root,
            TvButton buttonClose,
            TvButton defaultFocusItem,
            TvButton buttonHistory,
            TvButton buttonMyProfile,
            TvButton buttonSettings) {
        super(_bindingComponent, _root, 0);
        this.buttonClose = buttonClose;
        this.defaultFocusItem = defaultFocusItem;
        this.buttonHistory = buttonHistory;
        this.buttonMyProfile = buttonMyProfile;
        this.buttonSettings = buttonSettings;
    }
}
