package app.dpad.scroll;

/** Stands in for the D-pad RecyclerView library's scroll configuration: how far the content may still scroll each way. */
public final class ScrollConfig {
    public final Limits scrollLimits = new Limits();

    // maxScroll is the room left towards the end (0 or more), minScroll towards the start (0 or less).
    public static final class Limits {
        public int maxScroll = Integer.MAX_VALUE;
        public int minScroll = Integer.MIN_VALUE;

        // An open limit: the edge item is not laid out yet, so how far the content goes is not known.
        public boolean isAtEnd(int limit) {
            return limit == Integer.MAX_VALUE || limit == Integer.MIN_VALUE;
        }
    }
}
