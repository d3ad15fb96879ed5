// Stand-in for ShapeView's ShapeTextView (library not served): a TextView whose background can be rebuilt through getShapeDrawableBuilder().
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.config.IShapeDrawableStyleable;
import com.hjq.shape.config.ITextColorStyleable;

public class ShapeTextView extends AppCompatTextView implements IShapeDrawableStyleable, ITextColorStyleable {

    private final ShapeDrawableBuilder shapeDrawableBuilder = new ShapeDrawableBuilder(this);

    public ShapeTextView(Context context) {
        super(context);
    }

    /**
     * Shape and text-colour attributes in the XML are ignored here; ShapeView applies them.
     */
    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
