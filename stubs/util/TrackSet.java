// Stand-in for ExoPlayer's TimestampAdjuster: 90 kHz timestamps to microseconds, shifted by an offset.
package util;

public class TrackSet {
    public long offsetUs;

    public long adjust(long pts90kHz) {
        // No 33-bit wraparound is handled here, unlike TimestampAdjuster.adjustTsTimestamp.
        return pts90kHz * 1000000L / 90000L + offsetUs;
    }
}
