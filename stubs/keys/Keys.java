// Stand-in for Glide's DiskCacheStrategy as the renderer names it; the stand-in loader keeps no disk cache.
package keys;

public final class Keys {
    public static final Keys DEFAULT = new Keys();
}
