/*
 * Holds a helper that reads an EditText's text with leading and trailing whitespace removed.
 */
package app.bank.listener;

import android.widget.EditText;

public final class EditTextUtils {
    /**
     * 获取EditText的文本并裁剪两端空格
     */
    public static String getTrimmedText(EditText et){
        return et.getText().toString().trim();
    }
}
