// Stand-in for ExoPlayer's LoadErrorHandlingPolicy.FallbackOptions: a(type) tells whether a fallback of that type (1 location, 2 track) is left.
package j1;

public class k0_2 {
    public final int b, c, d, e;

    public k0_2(int locations, int excludedLocations, int tracks, int excludedTracks) {
        b = locations;
        c = excludedLocations;
        d = tracks;
        e = excludedTracks;
    }

    public boolean a(int type) {
        return type == 1 ? b - c > 1 : d - e > 1;
    }
}
