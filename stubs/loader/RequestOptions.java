// Stand-in for ExoPlayer's HlsMediaPlaylist (a parameter type only).
package loader;

public class RequestOptions {
}
