/*
 * Holds one volatile long, starting at 1, changed atomically through the shared static field
 * updater.
 */
package app.select;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class NumberCounter {
   public static final AtomicLongFieldUpdater numberUpdater = AtomicLongFieldUpdater.newUpdater(NumberCounter.class, "number");
   private volatile long number = 1L;
}
