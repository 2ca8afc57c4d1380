// Stand-in for ExoPlayer's BinarySearchSeeker.TimestampSearchResult: type -1 overestimate, -2 underestimate, 0 found, -3 not found.
package extractor;

public final class SeekResult {
    public static final SeekResult NOT_FOUND = new SeekResult(-3, -9223372036854775807L, -1L);
    public final int type;
    public final long timeUs;
    public final long position;

    public SeekResult(int type, long timeUs, long position) {
        this.type = type;
        this.timeUs = timeUs;
        this.position = position;
    }
}
