package numbers;

import kotlin.math.MathKt;

/** Stands in for kotlin.math.MathKt.roundToInt(double). */
public final class DoubleToInt {
    private DoubleToInt() {
    }

    public static int toInt(double value) {
        return MathKt.roundToInt(value);
    }
}
