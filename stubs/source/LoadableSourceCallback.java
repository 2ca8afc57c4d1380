// Stand-in for ExoPlayer's SequenceableLoader.Callback.
package source;

public interface LoadableSourceCallback {
    void onContinueLoadingRequested(LoadableSource source);
}
