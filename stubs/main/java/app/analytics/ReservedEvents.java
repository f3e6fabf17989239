package app.analytics;

import com.google.android.gms.internal.measurement.zzjb;

/**
 * Stands in for the measurement connector's set of reserved event names, which lives in
 * play-services-measurement-api; this build carries none of them.
 */
public final class ReservedEvents {
    public static final zzjb NAMES = new zzjb();

    private ReservedEvents() {
    }
}
