// Stand-in for ExoPlayer's BandwidthMeter.
package l5;

public interface e_2 {
}
