// Stand-in for ExoPlayer's TsPayloadReader.TrackIdGenerator: ids first, first + step, ...; formatId is prefix + id.
package transport;

public class OutputContext {
    public final String prefix;
    public final int firstTrackId;
    public final int step;
    public int trackId = Integer.MIN_VALUE;

    public OutputContext(String prefix, int firstTrackId, int step) {
        this.prefix = prefix;
        this.firstTrackId = firstTrackId;
        this.step = step;
    }

    public void nextId() {
        trackId = trackId == Integer.MIN_VALUE ? firstTrackId : trackId + step;
    }

    public void checkInitialized() {
        if (trackId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }

    public String formatId() {
        checkInitialized();
        return prefix + trackId;
    }
}
