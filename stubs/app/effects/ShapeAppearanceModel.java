// Stand-in for Material's ShapeAppearanceModel: one corner radius for all four corners.
package app.effects;

public class ShapeAppearanceModel {
    public final float cornerRadius;

    public ShapeAppearanceModel(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
