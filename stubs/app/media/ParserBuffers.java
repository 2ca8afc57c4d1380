// Stand-in for ExoPlayer's OggPacket (0) and the Mobile Ads SDK's copy of it (1).
package app.media;

public class ParserBuffers {
    public final int kind;

    public ParserBuffers(int kind) {
        this.kind = kind;
    }
}
