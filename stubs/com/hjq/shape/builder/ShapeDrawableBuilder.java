// Stand-in for ShapeView's ShapeDrawableBuilder (library not served): builds a view's background from a solid colour or gradient, keeping the corner radius of the background it replaces.
package com.hjq.shape.builder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeDrawableBuilder {

    private final View view;
    private int[] solidGradientColors;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public ShapeDrawableBuilder setSolidGradientColors(int startColor, int endColor) {
        solidGradientColors = new int[]{startColor, endColor};
        return this;
    }

    public void intoBackground() {
        Drawable old = view.getBackground();
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                solidGradientColors != null ? solidGradientColors : new int[]{0, 0});
        if (old instanceof GradientDrawable) {
            drawable.setCornerRadius(((GradientDrawable) old).getCornerRadius());
        }
        view.setBackground(drawable);
    }
}
