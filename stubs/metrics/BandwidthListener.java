// Stand-in for ExoPlayer's BandwidthMeter.EventListener (a type only here).
package metrics;

public interface BandwidthListener {
}
