// Stand-in for ExoPlayer's TrackGroupArray.
package source;

public class TrackGroupArray {
    public final int length;
    private final TrackGroup[] groups;

    public TrackGroupArray(TrackGroup... groups) {
        // The caller's array is kept as is, unlike ExoPlayer's TrackGroupArray, which copies it.
        this.groups = groups;
        this.length = groups.length;
    }

    public TrackGroup get(int index) {
        return groups[index];
    }
}
