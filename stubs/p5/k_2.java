// Stand-in for the Mobile Ads SDK's LoadAdError: a code and a message.
package p5;

public class k_2 {
    public final int code;
    public final Object message;

    public k_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
