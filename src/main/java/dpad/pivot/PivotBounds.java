/*
 * Exposes an integer minimum and maximum through getMin and getMax.
 */
package dpad.pivot;

public interface PivotBounds {
    int getMax();

    int getMin();
}
