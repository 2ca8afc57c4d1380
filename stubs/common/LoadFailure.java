// Stand-in for ExoPlayer's fatal load error.
package common;

public class LoadFailure extends Exception {
    public LoadFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
