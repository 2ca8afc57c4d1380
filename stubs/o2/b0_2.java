// Stand-in for Glide's GlideException: the failure handed to a RequestListener.
package o2;

public class b0_2 extends Exception {
    public b0_2(String message, Throwable cause) {
        super(message, cause);
    }
}
