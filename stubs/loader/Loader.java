// Stand-in for ExoPlayer's HlsPlaylistParserFactory.
package loader;

import source.MediaSource;

public interface Loader {
    MediaSource createParser(Request multivariantPlaylist, RequestOptions previousMediaPlaylist);

    MediaSource createDefaultParser();
}
