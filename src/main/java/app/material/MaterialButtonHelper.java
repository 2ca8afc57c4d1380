/*
 * Builds and updates a MaterialButton's background from stored shape, tint, stroke, ripple, inset
 * and elevation settings. updateInternalBackground makes two CardDrawables with the same shape: a
 * background filled with backgroundTint and stroked with strokeColor, and a transparent surface
 * layer beneath it. It adds a ripple, applies the insets and installs the result on the button.
 * The getters dig those drawables back out of layerDrawable so setShapeAppearance and updateTint
 * can change them in place without rebuilding. Fields are read only when a method runs, so set
 * them before calling updateInternalBackground.
 */
package app.material;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import com.google.android.gms.internal.ads.is0;
import com.google.android.material.button.MaterialButton;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.R;

import app.effects.CardDrawable;
import app.effects.CardDrawableState;
import app.effects.InnerShapeDrawable;
import app.effects.ShapeAppearanceModel;
import drawables.DrawableTint;
import ripple.LegacyRippleDrawable;
import ripple.RippleColors;
import ripple.RippleState;

public final class MaterialButtonHelper {

    public static final boolean useInsetLayer;
    public static final boolean isLegacy;
    public boolean autoShape = true;
    public int cornerRadius;
    public int elevation;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public final MaterialButton button;
    public LayerDrawable layerDrawable;
    public Drawable maskDrawable;
    public ShapeAppearanceModel shapeAppearance;
    public int strokeWidth;
    public ColorStateList backgroundTint;
    public ColorStateList rippleColor;
    public ColorStateList strokeColor;
    public PorterDuff.Mode tintMode;
    public boolean hasPendingInsets;
    /**
     * When true, the surface layer's stroke uses the value is0.c returns for R.attr.colorSurface;
     * otherwise it is color 0, fully transparent.
     */
    public boolean useSurfaceColor = false;
    /**
     * When true, setShapeAppearance and updateInsets do not rebuild the background drawable.
     */
    public boolean paddingSet = false;
    public boolean isDirty = false;

    static {
        // Fixed at class load: useInsetLayer is true on every SDK, and isLegacy is true only on
        // API 22 and below.
        int i = Build.VERSION.SDK_INT;
        useInsetLayer = true;
        isLegacy = i <= 22;
    }

    public MaterialButtonHelper(MaterialButton materialButton, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = materialButton;
        this.shapeAppearance = shapeAppearanceModel;
    }

    /**
     * With more than two layers it returns layer 2, with exactly two layer 1, and with fewer
     * layers or no layerDrawable it returns null.
     */
    public final InnerShapeDrawable getInnerShapeDrawable() {
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            return this.layerDrawable.getNumberOfLayers() > 2
                    ? (InnerShapeDrawable) this.layerDrawable.getDrawable(2)
                    : (InnerShapeDrawable) this.layerDrawable.getDrawable(1);
        }
        return null;
    }

    // Layer 0 holds the surface stroke drawable, layer 1 the background drawable.
    public final CardDrawable getMaterialShapeDrawable(boolean surface) {
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            // surface true picks index 0 and false picks 1. With useInsetLayer the path is ripple
            // layer 0, then the InsetDrawable, then its inner LayerDrawable, the nesting
            // updateInternalBackground builds.
            int i = !surface ? 1 : 0;
            if (useInsetLayer) {
                return (CardDrawable) ((LayerDrawable) ((InsetDrawable) this.layerDrawable.getDrawable(0)).getDrawable()).getDrawable(i);
            }
            return (CardDrawable) this.layerDrawable.getDrawable(i);
        }
        return null;
    }

    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;
        // On API 22 and below without paddingSet, the whole background is rebuilt instead of
        // updated in place. Padding is captured first and restored after, undoing any change from
        // installing the new background.
        if (isLegacy && !this.paddingSet) {
            MaterialButton materialButton = this.button;
            int paddingStart = materialButton.getPaddingStart();
            int paddingTop = materialButton.getPaddingTop();
            int paddingEnd = materialButton.getPaddingEnd();
            int paddingBottom = materialButton.getPaddingBottom();
            updateInternalBackground();
            materialButton.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
            return;
        }
        // Otherwise the existing drawables take the new shape in place. Each getter returns null
        // while no background has been built, and the null checks skip those.
        if (getMaterialShapeDrawable(false) != null) {
            getMaterialShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getMaterialShapeDrawable(true) != null) {
            getMaterialShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getInnerShapeDrawable() != null) {
            getInnerShapeDrawable().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    public final void updateInsets(int newInsetTop, int newInsetBottom) {
        MaterialButton materialButton = this.button;
        int paddingStart = materialButton.getPaddingStart();
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = materialButton.getPaddingEnd();
        int paddingBottom = materialButton.getPaddingBottom();
        // The old insets are read before the fields are overwritten, because the padding
        // adjustment below needs them.
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = newInsetBottom;
        this.insetTop = newInsetTop;
        if (!this.paddingSet) {
            updateInternalBackground();
        }
        // Padding moves by the change in each inset, so content keeps its place against the inset
        // background. Example: paddingTop 10, old insetTop 6, new insetTop 8 gives top padding 12.
        materialButton.setPaddingRelative(paddingStart, (paddingTop + newInsetTop) - oldInsetTop, paddingEnd, (paddingBottom + newInsetBottom) - oldInsetBottom);
    }

    public final void updateInternalBackground() {
        // This is the visible background: tinted with backgroundTint, with the tint mode applied
        // only when one is set.
        CardDrawable materialShapeDrawable = new CardDrawable(this.shapeAppearance);
        MaterialButton materialButton = this.button;
        materialShapeDrawable.initWithContext(materialButton.getContext());
        DrawableTint.setTintList(materialShapeDrawable, this.backgroundTint);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            DrawableTint.setTintMode(materialShapeDrawable, mode);
        }
        float width = this.strokeWidth;
        ColorStateList colorStateList = this.strokeColor;
        // The stroke color is compared by reference, so a different but equal ColorStateList still
        // counts as a change and refreshes the drawable's state.
        materialShapeDrawable.drawableState.strokeWidth = width;
        materialShapeDrawable.invalidateSelf();
        CardDrawableState state = materialShapeDrawable.drawableState;
        if (state.strokeColor != colorStateList) {
            state.strokeColor = colorStateList;
            materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
        }
        CardDrawable materialShapeDrawable2 = new CardDrawable(this.shapeAppearance);
        // Tint 0 makes the surface layer's fill fully transparent, so only its stroke can show.
        materialShapeDrawable2.setTint(0);
        float surfaceStrokeWidth = this.strokeWidth;
        int surfaceColor = this.useSurfaceColor ? is0.c(R.attr.colorSurface, materialButton) : 0;
        materialShapeDrawable2.drawableState.strokeWidth = surfaceStrokeWidth;
        materialShapeDrawable2.invalidateSelf();
        ColorStateList surfaceColors = ColorStateList.valueOf(surfaceColor);
        CardDrawableState state2 = materialShapeDrawable2.drawableState;
        if (state2.strokeColor != surfaceColors) {
            state2.strokeColor = surfaceColors;
            materialShapeDrawable2.onStateChange(materialShapeDrawable2.getState());
        }
        Drawable insetDrawable;
        if (useInsetLayer) {
            this.maskDrawable = new CardDrawable(this.shapeAppearance);
            // Tint -1 is opaque white; a ripple mask limits the ripple to the mask's opaque area,
            // here the button's shape.
            DrawableTint.setTint(this.maskDrawable, -1);
            // The insets sit inside the ripple's content around the two shape layers, surface
            // first so the background draws over it. getMaterialShapeDrawable unwraps exactly this
            // nesting.
            RippleDrawable rippleDrawable = new RippleDrawable(RippleColors.resolve(this.rippleColor), new InsetDrawable(new LayerDrawable(new Drawable[]{materialShapeDrawable2, materialShapeDrawable}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.maskDrawable);
            this.layerDrawable = rippleDrawable;
            insetDrawable = rippleDrawable;
        } else {
            // Without the inset layer, the ripple becomes a third layer above the two shapes, and
            // the insets wrap the whole stack.
            ShapeAppearanceModel shapeAppearanceModel = this.shapeAppearance;
            CardDrawable materialShapeDrawable3 = new CardDrawable(shapeAppearanceModel);
            RippleState rippleState = new RippleState();
            rippleState.drawable = materialShapeDrawable3;
            rippleState.active = false;
            this.maskDrawable = new LegacyRippleDrawable(rippleState);
            DrawableTint.setTintList(this.maskDrawable, RippleColors.resolve(this.rippleColor));
            this.layerDrawable = new LayerDrawable(new Drawable[]{materialShapeDrawable2, materialShapeDrawable, this.maskDrawable});
            insetDrawable = new InsetDrawable(this.layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        }
        materialButton.setInternalBackground(insetDrawable);
        // Elevation and the button's current drawable state are copied onto the new background so
        // it matches the button's pressed or enabled state at once.
        CardDrawable materialShapeDrawable4 = getMaterialShapeDrawable(false);
        if (materialShapeDrawable4 != null) {
            materialShapeDrawable4.setElevation(this.elevation);
            materialShapeDrawable4.setState(materialButton.getDrawableState());
        }
    }

    /**
     * Reapplies stroke width and colors to the existing drawables without rebuilding. It does
     * nothing before a background exists, and the surface layer is updated only when the
     * background layer was found.
     */
    public final void updateTint() {
        CardDrawable materialShapeDrawable = getMaterialShapeDrawable(false);
        CardDrawable materialShapeDrawable2 = getMaterialShapeDrawable(true);
        if (materialShapeDrawable != null) {
            float width = this.strokeWidth;
            ColorStateList colorStateList = this.strokeColor;
            materialShapeDrawable.drawableState.strokeWidth = width;
            materialShapeDrawable.invalidateSelf();
            CardDrawableState state = materialShapeDrawable.drawableState;
            if (state.strokeColor != colorStateList) {
                state.strokeColor = colorStateList;
                materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
            }
            if (materialShapeDrawable2 != null) {
                float surfaceStrokeWidth = this.strokeWidth;
                int surfaceColor = this.useSurfaceColor ? is0.c(R.attr.colorSurface, this.button) : 0;
                materialShapeDrawable2.drawableState.strokeWidth = surfaceStrokeWidth;
                materialShapeDrawable2.invalidateSelf();
                ColorStateList surfaceColors = ColorStateList.valueOf(surfaceColor);
                CardDrawableState state2 = materialShapeDrawable2.drawableState;
                if (state2.strokeColor != surfaceColors) {
                    state2.strokeColor = surfaceColors;
                    materialShapeDrawable2.onStateChange(materialShapeDrawable2.getState());
                }
            }
        }
    }
}
