// Stand-in for Material's AbsoluteCornerSize: a corner size in pixels.
package app.effects;

public class CornerSize {
    public final float size;

    public CornerSize(float size) {
        this.size = size;
    }
}
