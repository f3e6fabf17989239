/*
 * Holds the views of the update dialog in public final fields, set once by a subclass's
 * constructor call. The dialog has four TvButton actions, a changelog text and a mask image. It
 * also has a downloading section made of a ConstraintLayout, a progress bar and a percent label.
 * The class only stores these views and adds no logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.RenamedViewDataBinding;

import com.obritec.android.tv.customviews.TvButton;

public abstract class UpdateDialogBaseBinding extends RenamedViewDataBinding {
    public final TvButton buttonCancel;
    public final TvButton buttonSkipVer;
    public final TvButton buttonUpdateLater;
    public final TvButton buttonUpdateNow;
    public final ImageView imageMask;
    /**
     * The group shown while downloading. progressDownload and textPercent are separate fields, so
     * code updates them directly.
     */
    public final ConstraintLayout layoutDownloading;
    public final ProgressBar progressDownload;
    public final TextView textChangelog;
    public final TextView textPercent;

    /**
     * All four buttons share the TvButton type, so passing them in another order compiles and
     * wires the wrong actions. Nothing is checked.
     */
    public UpdateDialogBaseBinding(Object _bindingComponent, View _root,
            TvButton buttonCancel,
            TvButton buttonSkipVer,
            TvButton buttonUpdateLater,
            TvButton buttonUpdateNow,
            ImageView imageMask,
            ConstraintLayout layoutDownloading,
            ProgressBar progressDownload,
            TextView textChangelog,
            TextView textPercent) {
        super(_bindingComponent, _root, 0);
        this.buttonCancel = buttonCancel;
        this.buttonSkipVer = buttonSkipVer;
        this.buttonUpdateLater = buttonUpdateLater;
        this.buttonUpdateNow = buttonUpdateNow;
        this.imageMask = imageMask;
        this.layoutDownloading = layoutDownloading;
        this.progressDownload = progressDownload;
        this.textChangelog = textChangelog;
        this.textPercent = textPercent;
    }
}
