// Stand-in for Material's Shapeable: a drawable whose shape can be replaced.
package app.effects;

public interface InnerShapeDrawable {
    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
