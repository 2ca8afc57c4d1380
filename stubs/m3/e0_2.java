// Stand-in for ExoPlayer's PlayerId (a parameter type only).
package m3;

public class e0_2 {
}
