// Stand-in for ExoPlayer's DrmSessionReference; j is the empty reference.
package q3;

public interface r_2 {
    r_2 j = new r_2() {
    };
}
