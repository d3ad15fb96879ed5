// Stand-in for ShapeView's ShapeConstraintLayout (library not served): a ConstraintLayout whose background can be rebuilt through getShapeDrawableBuilder().
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.config.IShapeDrawableStyleable;

public class ShapeConstraintLayout extends ConstraintLayout implements IShapeDrawableStyleable {

    private final ShapeDrawableBuilder shapeDrawableBuilder = new ShapeDrawableBuilder(this);

    public ShapeConstraintLayout(Context context) {
        super(context);
    }

    /**
     * Shape attributes in the XML are ignored here; ShapeView builds the background from them.
     */
    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
