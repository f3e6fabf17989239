package com.google.android.exoplayer2.source.hls.playlist;

/** Stands in for a shrunk ExoPlayer HLS playlist built from another one's twelve fields. */
public class b_2 {
    public final Object[] fields;

    public b_2(Object a, Object b, Object e, Object f, Object g, Object h, Object i, Object j, Object k,
            Object c, Object l, Object m) {
        this.fields = new Object[] {a, b, e, f, g, h, i, j, k, c, l, m};
    }
}
