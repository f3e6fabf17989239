/*
 * Holds typed references to the content frame, the container frame and the StyledPlayerView of a
 * player layout, found by id through a four-slot array. Construction runs in order: map the views,
 * cast each slot, clear the root frame's plain tag, tag the root with this binding, then call f()
 * to mark it dirty. a(), d() and f() share mDirtyFlags and touch it only under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.RenamedViewDataBinding;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.obritec.android.tv.R;

public final class ActivityTvPlayerBinding extends RenamedViewDataBinding {
    public final FrameLayout contentLayout;
    public final FrameLayout container;
    public final StyledPlayerView playerView;

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;

        sparseArray.put(R.id.contentLayout, 1);
        sparseArray.put(R.id.container, 2);
        sparseArray.put(R.id.playerView, 3);
    }

    public ActivityTvPlayerBinding(View root, DataBindingComponent component) {
        // The count 4 is slot 0 for the root plus the three ids mapped in the static block; every
        // mapped index must stay below this count.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private ActivityTvPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.contentLayout = (FrameLayout) bindings[1];
        this.container = (FrameLayout) bindings[2];
        this.playerView = (StyledPlayerView) bindings[3];

        ((FrameLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        f();
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        i();
    }
}
