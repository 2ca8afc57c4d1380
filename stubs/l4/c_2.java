// Stand-in for ExoPlayer's SpliceInfoDecoder (SCTE-35).
package l4;

public class c_2 extends w7.a_2 {
}
