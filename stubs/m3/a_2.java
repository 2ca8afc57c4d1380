// Stand-in for ExoPlayer's AnalyticsCollector.
package m3;

public interface a_2 {
}
