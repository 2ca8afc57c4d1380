// Stand-in for Glide's SizeReadyCallback: a target tells the request its size through it.
package target;

public interface SizeCallback {
    void onSizeReady(int width, int height);
}
