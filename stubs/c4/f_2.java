// Stand-in for ExoPlayer's LoadErrorHandlingPolicy.FallbackSelection: a fallback type and how long to exclude.
package c4;

public class f_2 {
    public final int a;
    public final long b;

    public f_2(int type, long exclusionDurationMs) {
        this.a = type;
        this.b = exclusionDurationMs;
    }
}
