// Stand-in for ExoPlayer's TrackGroup: a group of tracks of one media, used as a map key.
package source;

public class TrackGroup {
}
