// Stand-in for Glide's DownsampleStrategy: the scale that fits a source into the requested size.
package v2;

public abstract class n_2 {
    public abstract float scale(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);
}
