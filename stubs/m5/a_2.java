// Stand-in for ExoPlayer's Clock; a is the default (system) clock.
package m5;

public class a_2 {
    public static final a_2 a = new a_2();
}
