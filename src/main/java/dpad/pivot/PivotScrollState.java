/*
 * Read-only scroll alignment settings: a fraction and an offset, each with an enabled flag, plus a
 * padding flag.
 */
package dpad.pivot;

public interface PivotScrollState {
    boolean isFractionEnabled();

    boolean isOffsetEnabled();

    boolean isPaddingIncluded();

    float getFraction();

    int getOffset();
}
