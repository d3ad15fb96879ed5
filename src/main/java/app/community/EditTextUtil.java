/*
 * Counts text after trimming both ends, e.g. "  ab " gives 2.
 */
package app.community;

import android.widget.EditText;

public final class EditTextUtil {

    public static int getTrimmedLength(EditText editText) {
        return editText.getEditableText().toString().trim().length();
    }
}
