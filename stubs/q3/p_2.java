// Stand-in for ExoPlayer's DrmSessionEventListener.EventDispatcher.
package q3;

public class p_2 {
}
