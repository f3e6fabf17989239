/*
 * Answers layout questions for a RecyclerView layout manager and its LayoutConfig: it finds
 * children by index or position, gives primary-axis edges through OrientationHelper, groups spans
 * through the config's lookup, and checks for the end and for reversal. recyclerView and the flags
 * are shared state that other classes set; getViewHolder and isPositionFullyVisible return null or
 * false until recyclerView is assigned. Positions are read from DpadLayoutParams, so every child
 * must carry that type.
 */
package app.dpad.layout

import android.view.View
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.rubensousa.dpadrecyclerview.layoutmanager.DpadLayoutParams
import app.dpad.config.LayoutConfig

internal class DpadLayoutHelper(
    val layoutManager: RecyclerView.LayoutManager,
    @JvmField
    val config: LayoutConfig
) {

    companion object {
        /**
         * Returns the layout position, which can differ from the adapter position while adapter
         * updates are pending.
         */
        @JvmStatic
        fun getPosition(view: View): Int {
            return view.getLayoutParamsOf().viewLayoutPosition
        }

        /**
         * hasFocusable is also true when only a descendant of the view can take focus.
         */
        @JvmStatic
        fun isVisibleAndFocusable(view: View): Boolean {
            return view.visibility == View.VISIBLE && view.hasFocusable()
        }

        /**
         * Throws if the view's layout params are not DpadLayoutParams.
         */
        @JvmStatic
        fun View.getLayoutParamsOf(): DpadLayoutParams = layoutParams as DpadLayoutParams
    }

    var recyclerView: RecyclerView? = null
    var isAligning = false
    var isLayoutRequested = false
    var isSmoothScrolling = false
    /**
     * Built from config.orientation when the helper is constructed. secondaryHelper uses the
     * opposite axis, so a vertical layout gets a horizontal helper.
     */
    @JvmField
    var primaryHelper = OrientationHelper.createOrientationHelper(layoutManager, config.orientation)
    var secondaryHelper = OrientationHelper.createOrientationHelper(
        layoutManager, if (!config.isVertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL
    )

    fun getFirstVisiblePosition(): Int {
        if (layoutManager.childCount == 0) {
            return RecyclerView.NO_POSITION
        }
        val firstChild = layoutManager.getChildAt(0) ?: return RecyclerView.NO_POSITION
        return getPosition(firstChild)
    }

    fun getLastVisiblePosition(): Int {
        if (layoutManager.childCount == 0) {
            return RecyclerView.NO_POSITION
        }
        val lastChild = layoutManager.getChildAt(layoutManager.childCount - 1)
            ?: return RecyclerView.NO_POSITION
        return getPosition(lastChild)
    }

    fun findViewByIndex(index: Int): View? {
        // The argument is passed to findViewByPosition, so it is treated as a position, not a
        // child index; the result is null when that item is not laid out.
        return layoutManager.findViewByPosition(index)
    }

    fun getChildAt(index: Int): View? {
        return layoutManager.getChildAt(index)
    }

    fun getLastChild(): View? {
        return layoutManager.getChildAt(layoutManager.childCount - 1)
    }

    fun getFirstChild(): View? {
        return layoutManager.getChildAt(0)
    }

    fun getChildCount(): Int {
        return layoutManager.childCount
    }

    fun getViewHolder(view: View): RecyclerView.ViewHolder? {
        val itemView = recyclerView?.findContainingItemView(view) ?: return null
        return recyclerView?.getChildViewHolder(itemView)
    }

    fun getChildStart(view: View): Int {
        // Decorated edges include item decoration insets and the child's margins along the primary
        // axis.
        return primaryHelper.getDecoratedStart(view)
    }

    fun getChildEnd(view: View): Int {
        return primaryHelper.getDecoratedEnd(view)
    }

    fun getLayoutStart(): Int {
        return primaryHelper.startAfterPadding
    }

    fun getLayoutEnd(): Int {
        return primaryHelper.endAfterPadding
    }

    fun getSpanGroupIndex(position: Int): Int {
        return config.spanSizeLookup.getSpanGroupIndex(position, config.spanCount)
    }

    fun getSpanIndex(position: Int): Int {
        return config.spanSizeLookup.getSpanIndex(position, config.spanCount)
    }

    fun hasPreviousChild(): Boolean {
        // Returns true when the list is empty or item 0 has a view holder. With items present but
        // no recyclerView set, the ?. call yields null, so the method returns false.
        if (layoutManager.itemCount != 0 && recyclerView?.findViewHolderForAdapterPosition(0) == null) {
            return false
        }
        return true
    }

    fun hasNextChild(): Boolean {
        if (layoutManager.itemCount != 0 && recyclerView?.findViewHolderForAdapterPosition(layoutManager.itemCount - 1) == null) {
            return false
        }
        return true
    }

    fun isAtPivot(): Boolean {
        return config.isAtPivot()
    }

    fun isPositionFullyVisible(position: Int): Boolean {
        val viewHolder =
            recyclerView?.findViewHolderForAdapterPosition(position) ?: return false
        val view = viewHolder.itemView
        // Compares raw view bounds with the RecyclerView's size, so padding and decorations are
        // ignored; for example, a view with left -1 does not count as fully visible.
        return view.left >= 0 && view.right <= recyclerView!!.width &&
                view.top >= 0 && view.bottom <= recyclerView!!.height
    }

    fun isAtEnd(): Boolean {
        // At the end once the last item is laid out and lies within the layout's edge on its side.
        val lastItem = findViewByIndex(layoutManager.itemCount - 1) ?: return layoutManager.itemCount == 0
        // With itemCount 0, the lookup of position -1 finds nothing and the method returns true.
        // With items present but the last one not laid out, it returns false.
        return if (isReversed()) getChildStart(lastItem) >= getLayoutStart() else getChildEnd(lastItem) <= getLayoutEnd()
    }

    // Horizontal layouts in RTL flip the configured reverse flag
    fun isReversed(): Boolean {
        // For example, a horizontal list in RTL with reverseLayout false counts as reversed, while
        // a vertical list always follows reverseLayout.
        return if (!config.isVertical && layoutManager.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            !config.reverseLayout
        } else {
            config.reverseLayout
        }
    }

}
