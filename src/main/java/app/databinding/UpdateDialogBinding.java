/*
 * Binds the update dialog, a FrameLayout whose 13 mapped views fill slots 1 to 13 of a
 * fourteen-slot array. Nine views go to the parent: four buttons, a mask image, the downloading
 * layout, a progress bar and two texts. The logo images and title texts in slots 1, 2, 9 and 10
 * are only cast. The constructor ends with f(), which sets dirtyFlags and calls i().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c;

import com.obritec.android.tv.R;
import com.obritec.android.tv.customviews.TvButton;

public final class UpdateDialogBinding extends UpdateDialogBaseBinding {
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1;

    public UpdateDialogBinding(View _root, c bindingComponent) {
        this(bindingComponent, _root, h(bindingComponent, _root, 14, null, viewIdToIndex));
    }

    private UpdateDialogBinding(c bindingComponent, View _root, Object[] bindings) {
        // The parent's order starts with buttonCancel (slot 13), then buttonSkipVer (6),
        // buttonUpdateLater (5) and buttonUpdateNow (4). These are followed by imageMask (7),
        // layoutDownloading (8), progressDownload (11), textChangelog (3) and textPercent (12).
        super(bindingComponent, _root, (TvButton) bindings[13], (TvButton) bindings[6], (TvButton) bindings[5], (TvButton) bindings[4], (ImageView) bindings[7], (ConstraintLayout) bindings[8], (ProgressBar) bindings[11], (TextView) bindings[3], (TextView) bindings[12]);
        // Type checks for views this binding does not expose
        ImageView imageDialogLogo = (ImageView) bindings[9];
        ImageView imageLogo = (ImageView) bindings[1];
        TextView textTitle = (TextView) bindings[2];
        TextView textTitleVersion = (TextView) bindings[10];
        ((FrameLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        f();
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Zeroing the flags updates no view; d() then reports false until f() sets the flags again.
     */
    @Override
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        i();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.imageLogo, 1);
        viewIdToIndex.put(R.id.textTitle, 2);
        viewIdToIndex.put(R.id.textChangelog, 3);
        viewIdToIndex.put(R.id.buttonUpdateNow, 4);
        viewIdToIndex.put(R.id.buttonUpdateLater, 5);
        viewIdToIndex.put(R.id.buttonSkipVer, 6);
        viewIdToIndex.put(R.id.imageMask, 7);
        viewIdToIndex.put(R.id.layoutDownloading, 8);
        viewIdToIndex.put(R.id.imageDialogLogo, 9);
        viewIdToIndex.put(R.id.textTitleVersion, 10);
        viewIdToIndex.put(R.id.progressDownload, 11);
        viewIdToIndex.put(R.id.textPercent, 12);
        viewIdToIndex.put(R.id.buttonCancel, 13);
    }
}
