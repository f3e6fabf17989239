/*
 * Binds the player control overlay. A static table maps view ids to slot numbers,
 * ViewDataBinding.mapBindings fills an array with the views found under the root, and the private
 * constructor casts each slot into a typed field. A single long, mDirtyFlags, records pending
 * work: f() sets it and calls i(), a() clears it and d() reports it. All three touch the flag only
 * under the instance's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.RenamedViewDataBinding;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.obritec.android.tv.R;

public final class PlayerControlsBinding extends RenamedViewDataBinding {
    public final TextView titleText;
    public final View focusView;
    public final TextView textName;
    public final RecyclerView recyclerSeek;
    public final TextView textPosition;
    public final DefaultTimeBar timeBar;
    public final TextView textDuration;
    public final View buttonSubtitle;
    public final View buttonSettings;
    public final View buttonEpisode;
    public final View buttonNext;

    /**
     * Maps each layout id to a slot index from 1 to 12. Slot 0 is not in the table; the
     * constructor reads it as a ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, every bit set, so d() already reports pending work before the constructor's
     * f() call sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;

        sparseArray.put(R.id.titleText, 1);
        sparseArray.put(R.id.focusView, 2);
        sparseArray.put(R.id.textName, 3);
        sparseArray.put(R.id.recyclerSeek, 4);
        sparseArray.put(R.id.textPosition, 5);
        sparseArray.put(R.id.timeBar, 6);
        sparseArray.put(R.id.textDuration, 7);
        sparseArray.put(R.id.buttonSubtitle, 8);
        sparseArray.put(R.id.buttonSettings, 9);
        sparseArray.put(R.id.buttonEpisode, 10);
        sparseArray.put(R.id.buttonNext, 11);
        sparseArray.put(R.id.layoutButtons, 12);
    }

    public PlayerControlsBinding(View root, DataBindingComponent component) {
        // 13 is the slot count: slot 0 plus the twelve ids of sViewsWithIds. An index of 13 or
        // more in the table would fall outside the array.
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, null, sViewsWithIds));
    }

    private PlayerControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view type in the layout, or construction fails with
        // ClassCastException.
        this.titleText = (TextView) bindings[1];
        this.focusView = (View) bindings[2];
        this.textName = (TextView) bindings[3];
        this.recyclerSeek = (RecyclerView) bindings[4];
        this.textPosition = (TextView) bindings[5];
        this.timeBar = (DefaultTimeBar) bindings[6];
        this.textDuration = (TextView) bindings[7];
        this.buttonSubtitle = (View) bindings[8];
        this.buttonSettings = (View) bindings[9];
        this.buttonEpisode = (View) bindings[10];
        this.buttonNext = (View) bindings[11];

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root under R.id.dataBinding, so it can be got back from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty once every field is set; f() then calls i().
        f();
    }

    /**
     * Clears every dirty bit, so d() returns false until f() runs again.
     */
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

    /**
     * Replaces any bits with 1, then calls i() after leaving the synchronized block.
     */
    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        i();
    }
}
