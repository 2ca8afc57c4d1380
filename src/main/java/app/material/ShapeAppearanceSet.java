/*
 * Immutable holder of four corner treatments, plus a shared zero-size CornerSize constant.
 */
package app.material;

import app.effects.CornerSize;
import app.effects.CornerTreatment;

public final class ShapeAppearanceSet {

    public static final CornerSize ZERO_CORNER = new CornerSize(0.0F);

    public final CornerTreatment topLeftCorner;

    public final CornerTreatment bottomRightCorner;

    public final CornerTreatment topRightCorner;

    public final CornerTreatment bottomLeftCorner;

    /**
     * Arguments come in the order topLeft, bottomRight, topRight, bottomLeft, not clockwise, so
     * callers must pass corners in this order.
     */
    public ShapeAppearanceSet(CornerTreatment topLeft, CornerTreatment bottomRight, CornerTreatment topRight, CornerTreatment bottomLeft) {
        this.topLeftCorner = topLeft;
        this.topRightCorner = topRight;
        this.bottomLeftCorner = bottomLeft;
        this.bottomRightCorner = bottomRight;
    }

}
