// Stand-in for ExoPlayer's Assertions.checkArgument with a message.
package checks;

public final class Preconditions {
    public static void check(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
