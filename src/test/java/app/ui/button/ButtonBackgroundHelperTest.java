/*
 * Checks ButtonBackgroundHelper against a real MaterialButton under Robolectric. It covers
 * building the rippled background from a fill and a surface shape layer, shifting padding when
 * insets change, and pushing a new shape and stroke width into the layers already built. JUnit
 * creates a new test instance per method, so each test gets a fresh button and helper.
 */
package app.ui.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.RippleDrawable;
import android.view.ContextThemeWrapper;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.syvino.Nepali_Status.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ButtonBackgroundHelperTest {

    /**
     * The app theme lets the button resolve colorSurface, which the first test compares against.
     */
    private final MaterialButton button =
            new MaterialButton(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    private final ButtonBackgroundHelper helper =
            new ButtonBackgroundHelper(button, ShapeAppearanceModel.builder().setAllCornerSizes(8f).build());

    @Test
    public void updateBackgroundBuildsTheRippleAroundSurfaceAndFillLayers() {
        // Both getters give null until updateBackground has built the layers.
        assertNull(helper.getMaterialDrawable(false));
        assertNull(helper.getStrokeShape());
        helper.strokeWidth = 3;
        helper.fillColor = ColorStateList.valueOf(Color.RED);
        helper.useSurfaceColor = true;

        // Reads the stroke width, fill color and surface flag set just above.
        helper.updateBackground();

        assertSame(helper.backgroundLayer, button.getBackground());
        assertEquals(RippleDrawable.class, button.getBackground().getClass());
        MaterialShapeDrawable fill = helper.getMaterialDrawable(false);
        MaterialShapeDrawable surface = helper.getMaterialDrawable(true);
        // There are two distinct shape layers: the fill for false and the surface for true.
        assertNotSame(fill, surface);
        assertEquals(3f, fill.getStrokeWidth(), 0f);
        // The fill's stroke color is the very fillColor object, not a copy.
        assertSame(helper.fillColor, fill.getStrokeColor());
        assertEquals(3f, surface.getStrokeWidth(), 0f);
        // The surface layer's stroke takes the theme's colorSurface instead.
        assertEquals(MaterialColors.getColor(button, R.attr.colorSurface), surface.getStrokeColor().getDefaultColor());
        // the button's tint mutates the ripple, which copies its layers: the mask is the second one
        assertSame(helper.backgroundLayer.getDrawable(1), helper.getStrokeShape());
        assertSame(helper.shapeModel, helper.getStrokeShape().getShapeAppearanceModel());
    }

    @Test
    public void updateInsetsMovesThePaddingByTheChange() {
        button.setPadding(10, 20, 10, 20);
        helper.insetTop = 4;
        // Padding moves by the new inset minus the old one: top is 20 + (6 − 4) = 22, and bottom
        // had no inset set, so it is 20 + (3 − 0) = 23.
        helper.updateInsets(6, 3);
        assertEquals(22, button.getPaddingTop());
        assertEquals(23, button.getPaddingBottom());
        assertEquals(10, button.getPaddingLeft());
    }

    @Test
    public void updateShapeAndTintReachTheExistingLayers() {
        helper.updateBackground();
        MaterialShapeDrawable fill = helper.getMaterialDrawable(false);
        MaterialShapeDrawable surface = helper.getMaterialDrawable(true);

        ShapeAppearanceModel rounder = ShapeAppearanceModel.builder().setAllCornerSizes(20f).build();
        helper.updateShape(rounder);
        helper.strokeWidth = 5;
        helper.updateBackgroundTint();

        // The fill layer is the same instance, so these updates change the existing drawables
        // rather than rebuilding them.
        assertSame(fill, helper.getMaterialDrawable(false));
        assertSame(rounder, fill.getShapeAppearanceModel());
        assertSame(rounder, surface.getShapeAppearanceModel());
        assertSame(rounder, helper.getStrokeShape().getShapeAppearanceModel());
        assertEquals(5f, fill.getStrokeWidth(), 0f);
        assertEquals(5f, surface.getStrokeWidth(), 0f);
    }
}
