package span;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * Laid over a whole agreement line after its link spans: the links keep their link colour but are
 * drawn without an underline.
 */
public class ProtocolTextSpan extends CharacterStyle {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
