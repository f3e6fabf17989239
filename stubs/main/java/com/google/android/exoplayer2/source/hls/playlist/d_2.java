package com.google.android.exoplayer2.source.hls.playlist;

/**
 * Stands in for a shrunk ExoPlayer HLS playlist whose twelve fields PlayerSupport copies into a new
 * b_2.
 */
public class d_2 {
    public Object a, b, c, e, f, g, h, i, j, k, l, m;
}
