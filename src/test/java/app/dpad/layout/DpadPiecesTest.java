/*
 * Drives a DpadRecyclerView in a real Robolectric activity to test pivot alignment, the recycling
 * of the selected holder, grid lookups through DpadLayoutHelper and ScrollState, and the speed and
 * timing maths of LayoutSmoothScroller. Each list holds 30 focusable 100-pixel items beside a
 * button that can take focus away. settle() idles the main looper so layout and scrolling have run
 * before each assertion.
 */
package app.dpad.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obritec.android.tv.R;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;
import com.rubensousa.dpadrecyclerview.SubPositionAlignment;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.dpad.config.LayoutConfig;
import app.ui.carousel.LayoutSmoothScroller;
import app.ui.carousel.ScrollState;
import dpad.pivot.AlignmentProvider;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DpadPiecesTest {
    /**
     * setup() moves the activity through create, start and resume, so its views can be laid out
     * and take focus.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * A focus target outside the list, used to take focus away from it.
     */
    private final Button elsewhere = new Button(activity);

    /**
     * Counts cancel() calls, so a test can see whether the list cancelled this holder's alignment
     * when recycling it.
     */
    static final class Holder extends RecyclerView.ViewHolder implements AlignmentProvider {
        int cancels;

        Holder(View view) {
            super(view);
        }

        public void cancel() {
            cancels++;
        }

        public List<SubPositionAlignment> getAlignments() {
            return Collections.emptyList();
        }

        public void reset() {
        }
    }

    static final class Items extends RecyclerView.Adapter<Holder> {
        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = new View(parent.getContext());
            view.setFocusable(true);
            view.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
        }

        @Override
        public int getItemCount() {
            // 30 items of 100 px make a 3000 px strip, ten times the 300 px viewport.
            return 30;
        }
    }

    // A 300 x 300 list of 100 px items.
    private DpadRecyclerView list(String orientation, String spanCount) {
        // Orientation and span count are given as attribute strings, the way the view would read
        // them from XML.
        DpadRecyclerView list = new DpadRecyclerView(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.orientation, orientation)
                .addAttribute(R.attr.spanCount, spanCount).build());
        list.setAdapter(new Items());
        LinearLayout root = new LinearLayout(activity);
        root.addView(elsewhere);
        // With this fixed size, exactly three 100 px items fit along each axis.
        root.addView(list, new LinearLayout.LayoutParams(300, 300));
        activity.setContentView(root);
        settle();
        return list;
    }

    private static void settle() {
        // Two seconds of idle main-looper time let posted layout passes and scroll animations run
        // before the next assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static View item(DpadRecyclerView list, int position) {
        // Returns null when the position is not laid out, for example once it has scrolled off
        // screen.
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void pivotLayoutKeepsTheSelectedItemOnThePivotLine() {
        DpadRecyclerView list = list("horizontal", "1");
        item(list, 2).requestFocus();
        settle();
        assertEquals(2, list.getSelectedPosition());
        // The pivot line is expected at the list's start: item 2, first laid out at 200 px, ends
        // with its left edge at 0.
        assertEquals(0, item(list, 2).getLeft());

        // Scrolled away without focus, the selected item is aligned again when it comes back.
        elsewhere.requestFocus();
        // Scrolling 1000 px takes item 2 from 0 to about -1000, so it is no longer laid out.
        list.scrollBy(1000, 0);
        settle();
        assertNull(item(list, 2));
        // Plain scrolling back 950 px would leave item 2 at -50; the assertion expects 0, so the
        // list is expected to realign it.
        list.scrollBy(-950, 0);
        settle();
        assertEquals(0, item(list, 2).getLeft());

        // The scroll limits hold the last item at the end.
        list.scrollBy(3000, 0);
        settle();
        item(list, 29).requestFocus();
        settle();
        assertEquals(29, list.getSelectedPosition());
        // At the pivot line its right edge would be 100; 300 is the list's width, so the last item
        // stays at the end.
        assertEquals(300, item(list, 29).getRight());
    }

    @Test
    public void recyclingTheSelectedHolderCancelsItsAlignment() {
        DpadRecyclerView list = list("horizontal", "1");
        item(list, 0).requestFocus();
        settle();
        Holder selected = (Holder) list.findViewHolderForAdapterPosition(0);
        Holder other = (Holder) list.findViewHolderForAdapterPosition(1);
        // Scrolling 2000 px moves items 0 and 1 far enough out to be recycled.
        list.scrollBy(2000, 0);
        settle();
        // Only the holder that was selected is cancelled, exactly once, and the selection stays at
        // 0 though its view is gone.
        assertEquals(1, selected.cancels);
        assertEquals(0, other.cancels);
        assertEquals(0, list.getSelectedPosition());
    }

    @Test
    public void layoutHelperAndScrollStateReadTheLaidOutGrid() {
        DpadRecyclerView list = list("vertical", "3");
        DpadLayoutHelper helper = new DpadLayoutHelper(list.d1, new LayoutConfig(list.d1));
        helper.setRecyclerView(list);
        // With three spans, position 7 lies in row 7 / 3 = 2 and column 7 % 3 = 1.
        assertEquals(2, helper.getSpanGroupIndex(7));
        assertEquals(1, helper.getSpanIndex(7));
        assertEquals(0, helper.getFirstVisiblePosition());
        // Three rows of three 100 px cells fill the 300 px height, so positions 0 to 8 are
        // visible.
        assertEquals(8, helper.getLastVisiblePosition());
        assertTrue(helper.isPositionFullyVisible(4));
        // Position 9 starts the fourth row at 300 px, outside the view.
        assertFalse(helper.isPositionFullyVisible(9));

        // With the grid at its top, the test expects an offset of zero or below to allow moving
        // further and a positive one not to.
        ScrollState state = new ScrollState(0, helper);
        assertTrue(state.canMoveFurther());
        state.offset = -1;
        assertTrue(state.canMoveFurther());
        state.offset = 1;
        assertFalse(state.canMoveFurther());

        // At the top of the grid it is not at its end; scrolled down all the way it is.
        assertFalse(helper.isAtEnd());
        // 30 items in rows of three make 10 rows, 1000 px tall, so scrolling 3000 px reaches the
        // bottom.
        list.scrollBy(0, 3000);
        settle();
        assertTrue(helper.isAtEnd());
    }

    @Test
    public void smoothScrollerScalesItsSpeedAndKeepsATimeFloorPerSpan() {
        DpadRecyclerView list = list("horizontal", "1");
        LayoutConfig config = new LayoutConfig(list.d1);
        LayoutSmoothScroller scroller = new LayoutSmoothScroller(list, new DpadLayoutHelper(list.d1, config));
        DisplayMetrics metrics = new DisplayMetrics();
        metrics.densityDpi = 320;
        config.smoothScrollSpeedFactor = 2f;
        // The expected speed is 25 divided by densityDpi, times the factor: 25 / 320 * 2 = 0.15625
        // per pixel.
        assertEquals(25f / 320 * 2, scroller.calculateSpeedPerPixel(metrics), 1e-6f);

        config.smoothScrollSpeedFactor = 0.01f;
        // With a tiny factor, the test expects the time floor based on the 300 px list size: 30 *
        // 2000 / 300 = 200.
        assertEquals(30 * 2000 / 300, scroller.calculateTimeForScrolling(2000));
    }
}
