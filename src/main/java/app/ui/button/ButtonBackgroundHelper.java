/*
 * Builds and maintains a MaterialButton background made of a surface shape layer under a fill
 * shape layer, inset by the four inset fields and wrapped in a ripple whose mask has the same
 * shape. The public fields hold the inputs, and updateBackground turns them into a new drawable
 * stack that it stores in backgroundLayer. getMaterialDrawable and getStrokeShape then find layers
 * in that stack by index. updateShape, updateInsets and updateBackgroundTint change the stack
 * afterwards, either in place or by rebuilding it, and updateInsets also shifts the button's
 * padding to match inset changes. Both getters return null until updateBackground has set
 * backgroundLayer.
 */
package app.ui.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleDrawableCompat;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;
import com.syvino.Nepali_Status.R;

public final class ButtonBackgroundHelper {

    /**
     * This is a compile-time true constant, so updateBackground builds the RippleDrawable stack
     * and getMaterialDrawable unwraps it; the plain LayerDrawable branches are the ones not taken.
     */
    public static final boolean rippleSupported = true;
    /**
     * True on API level 22 and lower, where updateShape rebuilds the whole background instead of
     * reshaping the existing layers.
     */
    public static final boolean legacyApi = (Build.VERSION.SDK_INT <= 22);

    public final MaterialButton button;

    public ShapeAppearanceModel shapeModel;
    /**
     * When true, updateInsets only stores the new insets, and updateShape reshapes the existing
     * layers even on the legacy API instead of rebuilding.
     */
    public boolean skipBackgroundUpdate = false;

    /**
     * Insets in pixels, passed to the InsetDrawable around the shape layers; updateInsets changes
     * only the top and bottom ones.
     */
    public int insetLeft = 0;
    public int insetTop = 0;
    public int insetRight = 0;
    public int insetBottom = 0;

    public int strokeWidth = 0;
    public ColorStateList backgroundTint;
    public ColorStateList rippleColor;
    /**
     * Applied as the stroke color of the fill layer, not as its fill; the fill color comes from
     * backgroundTint.
     */
    public ColorStateList fillColor;
    /**
     * Holds the RippleDrawable in the ripple stack, or the three-layer LayerDrawable otherwise; it
     * stays null until updateBackground runs.
     */
    public LayerDrawable backgroundLayer;
    /**
     * A white-tinted copy of the shape that limits the ripple to the shape's outline; it is
     * rebuilt on every updateBackground.
     */
    public Drawable rippleMask;
    public int elevation = 0;
    public int cornerRadius = 0;
    public boolean hasStroke = false;
    public boolean pendingUpdate = false;

    public boolean visible = true;
    /**
     * When true, the surface layer's stroke takes the theme's colorSurface; otherwise that stroke
     * is transparent.
     */
    public boolean useSurfaceColor;
    /**
     * Optional; while null, the fill layer keeps its default tint mode.
     */
    public PorterDuff.Mode backgroundTintMode;

    public ButtonBackgroundHelper(MaterialButton button, ShapeAppearanceModel shapeModel) {
        this.button = button;
        this.shapeModel = shapeModel;
    }

    /**
     * Stores the model for later rebuilds, then applies it either by rebuilding or by setting it
     * on the fill, surface and mask layers that already exist; with no background built yet, that
     * second path changes nothing.
     */
    public final void updateShape(ShapeAppearanceModel shapeModel) {
        this.shapeModel = shapeModel;

        if (legacyApi && !skipBackgroundUpdate) {
            // rebuilding the background resets the padding, so it is saved and put back
            int startPadding = ViewCompat.getPaddingStart(button);
            int topPadding = button.getPaddingTop();
            int endPadding = ViewCompat.getPaddingEnd(button);
            int bottomPadding = button.getPaddingBottom();
            updateBackground();

            ViewCompat.setPaddingRelative(
                    button,
                    startPadding,
                    topPadding,
                    endPadding,
                    bottomPadding);
        } else {
            // Each getter is called again after its null check and returns the same layer both
            // times while backgroundLayer is unchanged.
            if (getMaterialDrawable(false) != null) {
                getMaterialDrawable(false).setShapeAppearanceModel(shapeModel);
            }
            if (getMaterialDrawable(true) != null) {
                getMaterialDrawable(true).setShapeAppearanceModel(shapeModel);
            }
            if (getStrokeShape() != null) {
                getStrokeShape().setShapeAppearanceModel(shapeModel);
            }
        }
    }

    /**
     * Padding is read before any rebuild, and the old insets are kept so the padding can be
     * shifted by the difference.
     */
    public final void updateInsets(int insetTop, int insetBottom) {
        int startPadding = ViewCompat.getPaddingStart(button);
        int topPadding = button.getPaddingTop();
        int endPadding = ViewCompat.getPaddingEnd(button);
        int bottomPadding = button.getPaddingBottom();

        // Example: top padding 20, old insetTop 8, new insetTop 4 gives top padding 20 + 4 - 8 =
        // 16, so padding minus inset stays at 12.
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = insetBottom;
        this.insetTop = insetTop;

        // With skipBackgroundUpdate set, the new insets take effect only at the next
        // updateBackground, but the padding still shifts now.
        if (!skipBackgroundUpdate) updateBackground();

        // the padding follows the change of the insets
        ViewCompat.setPaddingRelative(
                button,
                startPadding,
                topPadding + insetTop - oldInsetTop,
                endPadding,
                bottomPadding + insetBottom - oldInsetBottom);
    }

    /**
     * Builds a fresh stack on every call and reads every input from the fields at that moment, so
     * the fields must be set before calling.
     */
    public final void updateBackground() {
        final MaterialShapeDrawable materialFillDrawable;

        MaterialShapeDrawable materialSurfaceDrawable;
        Drawable background;

        // Reads the theme from the button's context so the fill can apply an elevation overlay for
        // the elevation set below.
        materialFillDrawable = new MaterialShapeDrawable(shapeModel);
        materialFillDrawable.initializeElevationOverlay(button.getContext());
        DrawableCompat.setTintList(
                materialFillDrawable,
                backgroundTint);

        if (backgroundTintMode != null) {
            DrawableCompat.setTintMode(
                    materialFillDrawable,
                    backgroundTintMode);
        }
        float fillStrokeWidth = strokeWidth;
        ColorStateList strokeColor = fillColor;
        materialFillDrawable.setStrokeWidth(fillStrokeWidth);
        materialFillDrawable.setStrokeColor(strokeColor);

        materialSurfaceDrawable = new MaterialShapeDrawable(shapeModel);
        // The surface layer is tinted transparent, so only its stroke shows, drawn beneath the
        // fill layer.
        materialSurfaceDrawable.setTint(Color.TRANSPARENT);
        float surfaceStrokeWidth = strokeWidth;
        int surfaceColor = useSurfaceColor ? MaterialColors.getColor(button, R.attr.colorSurface) : Color.TRANSPARENT;
        materialSurfaceDrawable.setStrokeWidth(surfaceStrokeWidth);
        ColorStateList surfaceStrokeColor = ColorStateList.valueOf(surfaceColor);
        materialSurfaceDrawable.setStrokeColor(surfaceStrokeColor);

        if (rippleSupported) {
            rippleMask = new MaterialShapeDrawable(shapeModel);

            DrawableCompat.setTint(rippleMask, Color.WHITE);
            final ColorStateList rippleColor = RippleUtils.sanitizeRippleDrawableColor(this.rippleColor);
            // Surface first, so it draws beneath the fill; getMaterialDrawable relies on surface
            // at index 0 and fill at index 1.
            LayerDrawable layers = new LayerDrawable(new Drawable[] {
                    materialSurfaceDrawable, materialFillDrawable });
            RippleDrawable ripple = new RippleDrawable(rippleColor,
                    new InsetDrawable(layers, insetLeft, insetTop, insetRight, insetBottom), rippleMask);
            background = ripple;
            // backgroundLayer points at the ripple itself: layer 0 is the InsetDrawable content
            // and layer 1 is the mask.
            backgroundLayer = ripple;
        } else {
            rippleMask = new RippleDrawableCompat(shapeModel);
            DrawableCompat.setTintList(rippleMask, RippleUtils.sanitizeRippleDrawableColor(rippleColor));

            backgroundLayer = new LayerDrawable(new Drawable[] { materialSurfaceDrawable, materialFillDrawable, rippleMask });
            background = new InsetDrawable(backgroundLayer, insetLeft, insetTop, insetRight, insetBottom);
        }
        button.setBackground(background);

        // Looked up after backgroundLayer is set, so it finds the fill layer just built; copying
        // the button's drawable state makes the new fill match its current pressed or enabled
        // state at once.
        MaterialShapeDrawable materialDrawable = getMaterialDrawable(false);
        if (materialDrawable != null) {
            materialDrawable.setElevation(elevation);
            materialDrawable.setState(button.getDrawableState());
        }
    }

    /**
     * Resets stroke width and stroke colors on the existing layers without rebuilding; nothing
     * happens before the first updateBackground, and the surface layer is updated only when the
     * fill layer is found.
     */
    public final void updateBackgroundTint() {
        int surfaceColor = Color.TRANSPARENT;
        MaterialShapeDrawable materialDrawable = getMaterialDrawable(false);
        MaterialShapeDrawable materialSurfaceDrawable = getMaterialDrawable(true);

        if (materialDrawable != null) {
            float fillStrokeWidth = strokeWidth;
            ColorStateList strokeColor = fillColor;
            materialDrawable.setStrokeWidth(fillStrokeWidth);
            materialDrawable.setStrokeColor(strokeColor);
            if (materialSurfaceDrawable != null) {
                float surfaceStrokeWidth = strokeWidth;
                surfaceColor = useSurfaceColor ?
                        MaterialColors.getColor(button, R.attr.colorSurface)
                        : Color.TRANSPARENT;
                materialSurfaceDrawable.setStrokeWidth(surfaceStrokeWidth);
                ColorStateList surfaceStrokeColor = ColorStateList.valueOf(surfaceColor);
                materialSurfaceDrawable.setStrokeColor(surfaceStrokeColor);
            }
        }
    }

    // the surface layer sits at index 0, the fill layer at index 1
    public final MaterialShapeDrawable getMaterialDrawable(boolean surface) {
        if (backgroundLayer == null || backgroundLayer.getNumberOfLayers() <= 0) {
            return null;
        }

        // In the ripple stack the shape layers sit two levels down: ripple layer 0 is the
        // InsetDrawable, and its inner drawable is the LayerDrawable.
        LayerDrawable _backgroundDrawable = rippleSupported ? (LayerDrawable) ((InsetDrawable) backgroundLayer.getDrawable(0)).getDrawable() : backgroundLayer;
        return (MaterialShapeDrawable) _backgroundDrawable.getDrawable(surface ? 0 : 1);
    }

    /**
     * The cast requires the chosen layer to be a Shapeable; with the ripple stack, layer 1 is the mask.
     */
    public final Shapeable getStrokeShape() {
        if (backgroundLayer == null || backgroundLayer.getNumberOfLayers() <= 1) {
            return null;
        }

        // Without the ripple, the three-layer stack holds rippleMask at index 2, so both branches
        // return the mask built by updateBackground.
        if (backgroundLayer.getNumberOfLayers() > 2) {
            return (Shapeable) backgroundLayer.getDrawable(2);
        }
        return (Shapeable) backgroundLayer.getDrawable(1);
    }
}
