// Stand-in for ExoPlayer's HlsMultivariantPlaylist (a parameter type only).
package loader;

public class Request {
}
