/*
 * Turns scroll requests into clamped scrolls on a grid or linear scroller, and reacts to that
 * scroller's scroll and child callbacks. scrollBy filters a delta, clamps it with
 * focusConfig.scrollLimits and hands it to the current scroller. ScrollCallbacks is passed to the
 * scroller at construction and works with scrollAdapter.j and pivotSelector when children attach
 * or detach. The scroller is chosen from config.spanCount once; it is not chosen again unless
 * createScroller is called and its result assigned.
 */
package app.dpad.layout

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dpad.config.LayoutConfig
import app.dpad.grid.DpadLayoutHelperScroller
import app.dpad.linear.LinearScroller
import app.dpad.scroll.ScrollConfig
import app.ui.carousel.ScrollState
import com.rubensousa.dpadrecyclerview.DpadRecyclerView
import com.rubensousa.dpadrecyclerview.layoutmanager.DpadLayoutParams
import com.rubensousa.dpadrecyclerview.layoutmanager.PivotSelector
import kotlin.math.sign

internal class DpadScrollController(
    val layoutManager: RecyclerView.LayoutManager,
    val focusConfig: ScrollConfig,
    val config: LayoutConfig,
    val pivotSelector: PivotSelector,
    val scrollAdapter: com.rubensousa.dpadrecyclerview.layoutmanager.scroll.a_2,
    val layoutHelper: DpadLayoutHelper
) {

    /**
     * listener is declared before scroller because Kotlin initialises properties in order;
     * otherwise createScroller would pass a null listener.
     */
    val listener = ScrollCallbacks()
    var scroller = createScroller()
    val pendingListeners = ArrayList<DpadRecyclerView.c>()
    val scrollState = ScrollState()

    /**
     * Creates a grid or linear scroller according to the value of [LayoutConfig.spanCount]
     */
    fun createScroller(): LayoutScroller {
        // A spanCount of 1 or less, including 0, selects the linear scroller.
        return if (config.spanCount > 1) {
            DpadLayoutHelperScroller(
                layoutManager,
                layoutHelper,
                focusConfig,
                listener
            )
        } else {
            LinearScroller(
                layoutManager,
                layoutHelper,
                focusConfig,
                listener
            )
        }
    }

    /**
     * Clears the views of the scroller's layout manager and resets its layout state, keeping the
     * same scroller instance.
     */
    fun resetScroller() {
        scroller.layoutManager.removeAllViews()
        scroller.layoutState.reset()
    }

    fun scrollBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Returns 0 without touching the scroller for an empty adapter, a zero delta or disabled
        // scrolling.
        if (state.itemCount == 0 || dy == 0 || !config.isScrollEnabled) {
            return 0
        }
        return doScrollBy(dy, recycler, state)
    }

    private fun doScrollBy(
        dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State
    ): Int {
        val limits = focusConfig.scrollLimits
        val maxScroll = limits.maxScroll
        val minScroll = limits.minScroll
        // Clamp the scroll to the limits, dropping it when it points away from them
        val pendingScroll = if (dy > 0) {
            // Example: dy 50 with maxScroll 30 and the limit not at its end gives 30. With
            // maxScroll 0 or negative, the signs differ and nothing scrolls.
            if (limits.isAtEnd(maxScroll)) {
                dy
            } else {
                if (dy.sign == maxScroll.sign) {
                    dy.coerceAtMost(maxScroll)
                } else {
                    0
                }
            }
        } else {
            // Example: dy -50 with minScroll -20 gives -20, while dy -10 stays -10. A minScroll of
            // 0 or above blocks backward scrolling entirely.
            if (dy.sign == minScroll.sign) {
                if (limits.isAtEnd(minScroll) || dy >= minScroll) {
                    dy
                } else {
                    minScroll
                }
            } else {
                0
            }
        }
        scroller.scrollBy(pendingScroll, recycler, state, true)
        // Returns the clamped request, not a value read back from the scroller.
        return pendingScroll
    }

    inner class ScrollCallbacks : ScrollListener {

        /**
         * Acts only while scrollAdapter.j is non-null and adapter.q.config.spanCount exceeds 1;
         * single-span layouts go through the matching branch in onChildAttached instead.
         */
        override fun onScrollStarted() {
            val adapter = scrollAdapter.j
            if (adapter != null && adapter.q.config.spanCount > 1) {
                // Grid layouts only
                val itemOffset = adapter.n(adapter.t.c_3, adapter.s, true)
                if (itemOffset != null) {
                    adapter.v.d(DpadLayoutHelper.getPosition(itemOffset))
                    adapter.v.c(itemOffset)
                }
                if (adapter.w.shouldStop()) {
                    adapter.a = adapter.t.c_3
                    adapter.g()
                }
            }
        }

        override fun onChildAttached(child: View) {
            val adapter = scrollAdapter.j
            if (adapter != null) {
                val layoutInfo = adapter.q
                // The single-span counterpart of onScrollStarted: the attached child is passed to
                // adapter.v.c only when its layout position equals adapter.t.c_3.
                if (layoutInfo.config.spanCount <= 1) {
                    val viewHolder = layoutInfo.getViewHolder(child)
                    if (viewHolder != null && viewHolder.layoutPosition == adapter.t.c_3) {
                        adapter.v.c(child)
                    }
                    if (adapter.w.shouldStop()) {
                        adapter.a = adapter.t.c_3
                        adapter.g()
                    }
                }
            }
            val position = (child.layoutParams as DpadLayoutParams).viewLayoutPosition
            // The realignment below runs only when scrollAdapter.j is null, the child does not
            // hold focus, and its layout position equals pivotSelector.c_3.
            val hasPendingAlignment = scrollAdapter.j != null
            if (!hasPendingAlignment && !child.hasFocus()) {
                if (position == pivotSelector.c_3) {
                    // Realign to the pivot view, clamped to the current item range
                    val smoothScroll = config.isSmoothScrollEnabled
                    val layoutFlag = scrollAdapter.a.S()
                    val itemCount = scrollAdapter.a.itemCount
                    val pivot = scrollAdapter.e
                    val pivotPosition = pivot.c_3
                    var subPosition = pivot.d
                    var targetPosition = 0
                    // Example: with 10 items, a pivot at 12 targets item 9 with sub-position 0.
                    // NO_POSITION targets item 0 with sub-position 0, and an empty adapter also
                    // falls back to item 0.
                    if (itemCount != 0) {
                        if (pivotPosition >= itemCount) {
                            subPosition = 0
                            targetPosition = itemCount - 1
                        } else if (pivotPosition != RecyclerView.NO_POSITION) {
                            targetPosition = pivotPosition
                        } else {
                            subPosition = 0
                        }
                    } else {
                        subPosition = 0
                    }
                    val pivotView = scrollAdapter.a.findViewByPosition(targetPosition)
                    // If the target item is not laid out, nothing is realigned.
                    if (pivotView != null) {
                        scrollAdapter.d(
                            pivotView,
                            scrollAdapter.c_3.f(pivotView, subPosition),
                            smoothScroll,
                            layoutFlag
                        )
                    }
                }
            }
        }

        override fun onChildDetached(child: View) {
            val adapter = scrollAdapter.j
            if (adapter != null) {
                // Runs only for single-span layouts while adapter.w.hasPendingMoves() is true, and
                // only for visible, focusable children with a valid layout position.
                if (adapter.q.config.spanCount <= 1 && adapter.w.hasPendingMoves()) {
                    val viewHolder = adapter.q.getViewHolder(child)
                    if (viewHolder != null) {
                        val position = viewHolder.layoutPosition
                        if (DpadLayoutHelper.isVisibleAndFocusable(child)
                            && position != RecyclerView.NO_POSITION
                        ) {
                            val moves = adapter.w
                            val pivotPosition = adapter.t.c_3
                            // Whether the view lies on the side the pending moves point to
                            val isInScrollDirection = if (position == pivotPosition) {
                                true
                            } else {
                                // The cast throws if moves.layoutHelper is not a DpadLayoutHelper.
                                val reversed = (moves.layoutHelper as DpadLayoutHelper).isReversed()
                                val pending = moves.pendingMoves
                                if (!reversed) {
                                    // Example, not reversed: with pivot 5 and pendingMoves 2, a
                                    // child at 7 matches but one at 3 does not. With pendingMoves
                                    // -2, the child at 3 matches. Reversing swaps the sides.
                                    !((pending >= 0 || position >= pivotPosition)
                                            && (pending <= 0 || position <= pivotPosition))
                                } else {
                                    !((pending >= 0 || position <= pivotPosition)
                                            && (pending <= 0 || position >= pivotPosition))
                                }
                            }
                            if (isInScrollDirection) {
                                val pendingMoves = adapter.w.pendingMoves
                                var consumed = false
                                // Each matching detach moves pendingMoves one step toward zero,
                                // for example 2 to 1 or -2 to -1, and only then passes the
                                // position to adapter.v.d.
                                if (pendingMoves != 0) {
                                    adapter.w.pendingMoves =
                                        if (pendingMoves > 0) pendingMoves - 1 else pendingMoves + 1
                                    consumed = true
                                }
                                if (consumed) {
                                    adapter.v.d(position)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
