// Stand-in for ExoPlayer's LoaderErrorThrower.
package upstream;

public interface ErrorThrower {
    void maybeThrowError();
}
