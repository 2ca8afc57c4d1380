// Stand-in for ExoPlayer's OggSeeker: read a seek position, build a seek map, start a seek.
package a4;

public interface h_2 {
    long f(r3.n_2 input);

    r3.x_2 g();

    void p(long timeUs);
}
