// Stand-in for the Mobile Ads SDK's ExoPlayer copy: g reads a big-endian int at pos (PsBinarySearchSeeker.peekIntAtPosition).
package com.google.android.gms.internal.ads;

public final class l1_2 {
    public static int g(int pos, byte[] data) {
        return (data[pos] & 0xFF) << 24 | (data[pos + 1] & 0xFF) << 16 | (data[pos + 2] & 0xFF) << 8 | (data[pos + 3] & 0xFF);
    }
}
