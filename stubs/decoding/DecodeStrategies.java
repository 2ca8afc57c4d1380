// Stand-in for Glide's DownsampleStrategy constants under the name the gallery's finishing task uses.
package decoding;

public final class DecodeStrategies {
    public static final v2.n_2 STANDARD = v2.o_2.c;
}
