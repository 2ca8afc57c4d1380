// Stand-in for ExoPlayer's Player.Listener: the error callback.
package l3;

public interface PlayerEventListener {
    void onPlayerError(Exception error);
}
