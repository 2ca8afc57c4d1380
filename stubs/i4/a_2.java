// Stand-in for ExoPlayer's IcyDecoder.
package i4;

public class a_2 extends w7.a_2 {
}
