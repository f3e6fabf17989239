package media;

import com.google.android.exoplayer2.util.Util;

/** Stands in for ExoPlayer's Util under its shrunk name: scaleLargeValue is scaleLargeTimestamp. */
public final class MediaUtil {
    private MediaUtil() {
    }

    public static long scaleLargeValue(long timestamp, long multiplier, long divisor) {
        return Util.scaleLargeTimestamp(timestamp, multiplier, divisor);
    }
}
