/*
 * Robolectric tests of the custom views. TvButton sizes its compound drawable and places it from
 * XML attributes. CenterScrollLayoutManager scrolls a position to the middle of a horizontal list.
 * ExtGridLayoutManager rejects negative spans, fits the span count to the width when it is 0, and
 * focuses a pending child once after layout. Items supplies plain focusable squares of one size.
 * attach hosts a list in a real activity window, and layout forces exact 1000 × 1000 passes so the
 * pixel numbers do not depend on the emulated screen.
 */
package com.obritec.android.tv.customviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.obritec.android.tv.R;
import com.obritec.android.tv.customviews.dpadrecyclerview.ExtGridLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The content of the items does not matter, so onBindViewHolder is empty. Every item is
     * focusable so focus tests have targets.
     */
    static final class Items extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final int count;
        final int size;

        Items(int count, int size) {
            this.count = count;
            this.size = size;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = new View(parent.getContext());
            view.setFocusable(true);
            view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    private static RecyclerView attach(RecyclerView recyclerView) {
        // The list must be attached to an activity window for focus requests to take effect.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(recyclerView, new ViewGroup.LayoutParams(1000, 1000));
        return layout(recyclerView);
    }

    private static RecyclerView layout(RecyclerView recyclerView) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1000, 1000);
        return recyclerView;
    }

    @Test
    public void tvButtonSizesItsDrawableSquareAndPlacesItByGravity() {
        // With a 24 px size and top gravity, the drawable goes in the top slot (index 1) with 24 ×
        // 24 bounds, and the start slot stays empty.
        TvButton top = new TvButton(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.tvb_icon, "@drawable/ic_back")
                .addAttribute(R.attr.tvb_drawableSize, "24px")
                .addAttribute(R.attr.tvb_drawableGravity, "top").build());
        Drawable[] drawables = top.getCompoundDrawables();
        assertNull(drawables[0]);
        assertEquals(new Rect(0, 0, 24, 24), drawables[1].getBounds());

        // With no size or gravity given, the drawable falls back to dp_16 and the start slot.
        TvButton start = new TvButton(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.tvb_icon, "@drawable/ic_back").build());
        int size = context.getResources().getDimensionPixelSize(R.dimen.dp_16);
        assertEquals(new Rect(0, 0, size, size), start.getCompoundDrawables()[0].getBounds());
    }

    @Test
    public void centerScrollPutsThePositionAtHalfTheWidth() {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new CenterScrollLayoutManager(context, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.orientation, "horizontal").build(), 0, 0));
        recyclerView.setAdapter(new Items(30, 100));
        // After the scroll, a second layout pass places position 12.
        attach(recyclerView).scrollToPosition(12);
        layout(recyclerView);
        // The item's left edge, not its centre, lands at 1000 / 2 = 500.
        assertEquals(500, recyclerView.getLayoutManager().findViewByPosition(12).getLeft());
    }

    @Test
    public void extGridSpanRules() {
        ExtGridLayoutManager grid = new ExtGridLayoutManager(context, null, 0, 0);
        // A negative span count is rejected at once.
        assertThrows(IllegalArgumentException.class, () -> grid.setSpanCount(-1));
        grid.setSpanCount(4);
        assertEquals(4, grid.getSpanCount());

        // Auto-fit: 1000 px hold three 300 px items a row.
        grid.setSpanCount(0);
        // Before any layout the width is unknown, so auto-fit reports 1.
        assertEquals(1, grid.getSpanCount());
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(grid);
        recyclerView.setAdapter(new Items(10, 300));
        attach(recyclerView).requestLayout();
        layout(recyclerView);
        // 1000 / 300 = 3.33, which rounds down to 3 spans.
        assertEquals(3, grid.getSpanCount());

        // Resized to 600 px, the grid fits two items a row.
        for (int pass = 0; pass < 2; pass++) {
            recyclerView.requestLayout();
            recyclerView.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
            recyclerView.layout(0, 0, 600, 1000);
        }
        assertEquals(2, grid.getSpanCount());
    }

    @Test
    public void extGridFocusesThePendingChildOnceAfterLayout() {
        ExtGridLayoutManager grid = new ExtGridLayoutManager(context, null, 0, 0);
        grid.setSpanCount(2);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(grid);
        recyclerView.setAdapter(new Items(6, 100));
        attach(recyclerView);

        // −3 asks for the last laid-out child to take focus.
        grid.mPendingFocusPosition = -3;
        recyclerView.requestLayout();
        layout(recyclerView);
        assertTrue(grid.getChildAt(grid.getChildCount() - 1).hasFocus());
        // The pending value is reset after layout, so later layouts do not move focus again.
        assertEquals(RecyclerView.NO_POSITION, grid.mPendingFocusPosition);

        // Set again because the previous layout cleared it. −2 gives focus to the first child.
        grid.mPendingFocusPosition = -2;
        recyclerView.requestLayout();
        layout(recyclerView);
        assertTrue(grid.getChildAt(0).hasFocus());
    }
}
