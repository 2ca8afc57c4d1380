// Stand-in for ExoPlayer's AnalyticsListener.EventTime.
package m3;

public class b_2 {
    public final long realtimeMs;

    public b_2(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
