// Stand-in for ExoPlayer's Assertions.checkNotNull; checks.Assertions is the same class.
package extractor;

public class Assertions {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
