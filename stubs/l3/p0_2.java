// Stand-in for ExoPlayer's ExoPlayerLibraryInfo: registered module names.
package l3;

import java.util.HashSet;

public final class p0_2 {
    public static final HashSet<String> a = new HashSet<>();
    public static String b = "goog.exo.core";
}
