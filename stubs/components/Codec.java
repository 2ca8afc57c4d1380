// Stand-in for a merged Mobile Ads SDK component (Codec); the mode picks its role.
package components;

public class Codec {
    public final int mode;

    public Codec(int mode) {
        this.mode = mode;
    }
}
