/*
 * Default solid and stroke colours for a shape styleable; both return 0 whatever argument is
 * passed.
 */
package shape.styleable;

import com.hjq.shape.config.IShapeDrawableStyleable;

public final class ShapeStyleableDefaults {

    public static int getSolidColor(IShapeDrawableStyleable styleable) {
        return 0;
    }

    public static int getStrokeColor(IShapeDrawableStyleable styleable) {
        return 0;
    }
}
