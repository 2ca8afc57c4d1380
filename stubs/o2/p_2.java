// Stand-in for Glide's DiskCacheStrategy: the constant the gallery picks.
package o2;

public class p_2 {
    /** The strategy the gallery passes; the stand-in loader keeps no disk cache. */
    public static final p_2 a = new p_2();
}
