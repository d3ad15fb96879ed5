/*
 * Bottom sheet for entering or editing a single tag. The constructor only stores its inputs, and
 * the n() override later fills et_content with initialText. When the keyboard's send action fires,
 * the trimmed text goes to TagEditCallback together with the stored position, and then e() is
 * called.
 */
package com.evsaro.android.dd.expansion.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.evsaro.android.dd.expansion.R;

import toast.ToastUtils2;

public class AddTagBottomPopup extends BottomPopupView implements TextView.OnEditorActionListener {
    public EditText editText;
    public TagEditCallback callback;
    public int position;
    public String initialText;

    /**
     * position is passed back unchanged in the callback, so a caller can tell which tag was
     * edited.
     */
    public AddTagBottomPopup(@NonNull Context context, String initialText, int position, TagEditCallback callback) {
        super(context);
        this.callback = callback;
        this.initialText = initialText;
        this.position = position;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_add_new_tag;
    }

    @Override
    public void n() {
        editText = findViewById(R.id.et_content);
        editText.setOnEditorActionListener(this);
        // Sets the keyboard action button's label with action id 0.
        editText.setImeActionLabel("保存", 0);
        // With a null initialText the field keeps the layout's own content. Otherwise the cursor
        // is placed after the last character, e.g. index 3 for "abc".
        if (initialText != null) {
            editText.setText(initialText);
            editText.setSelection(initialText.length());
        }
    }

    @Override
    public void o() {
        super.o();

    }

    @Override
    public void p() {
        super.p();

    }

    /**
     * Looks the field up again instead of using editText, and returns the raw text without
     * trimming.
     */
    public String getComment() {
        EditText et = findViewById(R.id.et_content);
        return et.getText().toString();
    }

    public interface TagEditCallback {
        // position is -1 when a new tag is added
        void onTagEditCallback(String tag, int position);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_SEND with a non-null callback is handled. Any other action returns
        // false, so the editor keeps its default behaviour.
        if (actionId == EditorInfo.IME_ACTION_SEND && callback != null) {
            // Trimming means input such as "   " counts as empty and shows the toast instead of
            // calling back.
            String content = editText.getEditableText().toString().trim();
            if (!TextUtils.isEmpty(content)) {
                callback.onTagEditCallback(content, position);
                e();
                // Returning true consumes the send action after the callback and e() have run.
                return true;
            } else {
                ToastUtils2.showShort("请输入关键词", 0L);
            }
        }
        return false;
    }
}
