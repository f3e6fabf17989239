/*
 * Records the anchor item and a pending scroll offset, and tells from the offset's sign and the
 * layout helper's neighbour checks whether a scroll may go on.
 */
package app.ui.carousel;

import app.dpad.layout.DpadLayoutHelper;

public final class ScrollState {

  public int anchorIndex;
  public int offset;
  // Holds the layout helper, or a plain object array when built without one.
  public Object layoutInfoRef;

  public ScrollState() {
    layoutInfoRef = new Object[16];
  }

  public ScrollState(int anchorIndex, DpadLayoutHelper layoutInfo) {
    this.anchorIndex = anchorIndex;
    this.layoutInfoRef = layoutInfo;
  }

  public final boolean isScrolling() {
    // Any nonzero offset, of either sign, counts as scrolling.
    return offset != 0;
  }

  public final boolean canMoveFurther() {
    if (!isScrolling()) {
      return true;
    }

    DpadLayoutHelper layoutInfo = (DpadLayoutHelper) layoutInfoRef;
    // Reversing the layout swaps which neighbour each sign needs: unreversed, an offset of -5
    // needs a previous child, while reversed it needs a next one.
    return (layoutInfo.isReversed())
        ? (layoutInfo.hasNextChild() && offset < 0 || layoutInfo.hasPreviousChild() && offset > 0)
        : (layoutInfo.hasPreviousChild() && offset < 0 || layoutInfo.hasNextChild() && offset > 0);
  }
}
