// Stand-in for ExoPlayer's ExoTrackSelection.Factory.
package j5;

public interface r_2 {
    s_2[] createSelections(q_2[] definitions, l5.e_2 bandwidthMeter);
}
