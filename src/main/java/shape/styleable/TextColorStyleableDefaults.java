/*
 * Default text colour for a styleable view; always returns 0.
 */
package shape.styleable;

import com.hjq.shape.config.ITextColorStyleable;

public final class TextColorStyleableDefaults {

    public static int getTextColor(ITextColorStyleable view) {
        return 0;
    }
}
