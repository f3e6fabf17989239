/*
 * Abstract integer division and remainder hooks with a reset. defaultOps uses plain Java / and %,
 * which truncate toward zero: divide(-7, 2) = -3 and remainder(-7, 2) = -1. Both throw
 * ArithmeticException for a zero divisor.
 */
package dpad.pivot;

import android.util.SparseIntArray;

public abstract class IndexMath {
    public static final IndexMath defaultOps;

    static {
        defaultOps = new IndexMath() {
            @Override
            public final int divide(int value, int divisor) {
                return value / divisor;
            }

            @Override
            public final int remainder(int value, int divisor) {
                return value % divisor;
            }

            // The default holds no state, so there is nothing to clear.
            @Override
            public final void reset() {
            }
        };
    }

    public IndexMath() {
        new SparseIntArray();
        new SparseIntArray();
    }

    public abstract int divide(int value, int divisor);

    public abstract int remainder(int value, int divisor);

    public abstract void reset();
}
