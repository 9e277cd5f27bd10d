// Stand-in for the BackgroundLibrary (not served by any registry here): builds a GradientDrawable
// from a solid color, a corner radius and a (dashed) stroke.
package com.noober.background.drawable;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public final class DrawableCreator {
    private DrawableCreator() {}

    /** Each build() makes a new drawable, so a builder can be changed and built again. */
    public static class Builder {
        private Integer solidColor;
        private float cornersRadius;
        private float strokeWidth;
        private float strokeDashWidth;
        private float strokeDashGap;

        public Builder setSolidColor(int color) { solidColor = color; return this; }

        public Builder setCornersRadius(float radius) { cornersRadius = radius; return this; }

        public Builder setStrokeWidth(float width) { strokeWidth = width; return this; }

        public Builder setStrokeDashWidth(float width) { strokeDashWidth = width; return this; }

        public Builder setStrokeDashGap(float gap) { strokeDashGap = gap; return this; }

        public Drawable build() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            if (solidColor != null) drawable.setColor(solidColor);
            if (cornersRadius > 0) drawable.setCornerRadius(cornersRadius);
            // No caller sets a stroke color, so the stroke is drawn in transparent.
            if (strokeWidth > 0) {
                drawable.setStroke(Math.round(strokeWidth), Color.TRANSPARENT, strokeDashWidth, strokeDashGap);
            }
            return drawable;
        }
    }
}
