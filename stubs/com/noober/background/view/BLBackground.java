// Stand-in for the BackgroundLibrary (not served by any registry here): reads the bl_* attributes
// of an inflated view and sets the background they describe.
package com.noober.background.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.noober.background.R;

/**
 * Only a subset of the bl_* attributes is read here: the solid color, the pressed and selected
 * solid colors, a two-color gradient with its angle, one corner radius, and the stroke width and
 * color. Others that BackgroundLibrary honors, such as per-corner radii, a gradient center color
 * or a dashed stroke, have no effect in this stub.
 */
final class BLBackground {
    private BLBackground() {}

    /** Leaves the view's own background alone when the layout sets no bl_* attribute. */
    static void apply(View view, Context context, AttributeSet attrs) {
        if (attrs == null) return;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.background);
        try {
            if (a.getIndexCount() == 0) return;
            Drawable normal = shape(a, R.styleable.background_bl_solid_color);
            boolean pressed = a.hasValue(R.styleable.background_bl_pressed_solid_color);
            boolean selected = a.hasValue(R.styleable.background_bl_selected_solid_color);
            if (!pressed && !selected) {
                view.setBackground(normal);
                return;
            }
            StateListDrawable states = new StateListDrawable();
            if (pressed) {
                states.addState(new int[] {android.R.attr.state_pressed},
                        shape(a, R.styleable.background_bl_pressed_solid_color));
            }
            if (selected) {
                states.addState(new int[] {android.R.attr.state_selected},
                        shape(a, R.styleable.background_bl_selected_solid_color));
            }
            states.addState(new int[0], normal);
            view.setBackground(states);
        } finally {
            a.recycle();
        }
    }

    /** A rounded, stroked rectangle filled with the gradient if one is set, else the given color. */
    private static GradientDrawable shape(TypedArray a, int solidIndex) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.RECTANGLE);
        boolean gradient = solidIndex == R.styleable.background_bl_solid_color
                && (a.hasValue(R.styleable.background_bl_gradient_startColor)
                        || a.hasValue(R.styleable.background_bl_gradient_endColor));
        if (gradient) {
            d.setColors(new int[] {
                    a.getColor(R.styleable.background_bl_gradient_startColor, 0),
                    a.getColor(R.styleable.background_bl_gradient_endColor, 0)});
            d.setOrientation(orientation(a.getInt(R.styleable.background_bl_gradient_angle, 0)));
        } else if (a.hasValue(solidIndex)) {
            d.setColor(a.getColor(solidIndex, 0));
        }
        float radius = a.getDimension(R.styleable.background_bl_corners_radius, 0f);
        if (radius > 0) d.setCornerRadius(radius);
        int strokeWidth = a.getDimensionPixelSize(R.styleable.background_bl_stroke_width, 0);
        if (strokeWidth > 0) d.setStroke(strokeWidth, a.getColor(R.styleable.background_bl_stroke_color, 0));
        return d;
    }

    /** The angle in degrees, counter-clockwise from left-to-right, rounded to a multiple of 45. */
    private static GradientDrawable.Orientation orientation(int angle) {
        switch (((Math.round(angle / 45f) % 8) + 8) % 8) {
            case 1: return GradientDrawable.Orientation.BL_TR;
            case 2: return GradientDrawable.Orientation.BOTTOM_TOP;
            case 3: return GradientDrawable.Orientation.BR_TL;
            case 4: return GradientDrawable.Orientation.RIGHT_LEFT;
            case 5: return GradientDrawable.Orientation.TR_BL;
            case 6: return GradientDrawable.Orientation.TOP_BOTTOM;
            case 7: return GradientDrawable.Orientation.TL_BR;
            default: return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }
}
