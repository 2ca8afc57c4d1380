// Stand-in for Glide's DiskCacheStrategy constants under the name the gallery's finishing task uses.
package caching;

public final class CachePolicy {
    public static final o2.p_2 PRESET = o2.p_2.a;
}
