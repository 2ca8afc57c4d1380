// Stand-in for ExoPlayer's SequenceableLoader.
package source;

public interface LoadableSource {
    long getNextLoadPositionUs();

    long getBufferedPositionUs();

    boolean continueLoading(long positionUs);

    boolean isLoading();

    void reevaluateBuffer(long positionUs);
}
