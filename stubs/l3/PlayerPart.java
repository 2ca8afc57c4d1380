// Stand-in for the ExoPlayer parts that the player switches off on release (stream volume, wake and wifi locks, track selector).
package l3;

public class PlayerPart {
    public boolean on;

    public void h(boolean enabled) {
        on = enabled;
    }

    public void b(boolean enabled) {
        on = enabled;
    }

    public void a() {
        on = false;
    }
}
