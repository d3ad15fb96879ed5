/*
 * Bottom sheet for writing a comment, with a live character count. Both the send button and the
 * keyboard's send action go through submitComment, which passes the trimmed text to the
 * CommentSubmitListener given at construction.
 */
package com.evsaro.android.dd.expansion.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.evsaro.android.dd.expansion.R;

import toast.ToastUtils2;

/**
 * 文章评论
 */
public class CommentBottomPopup extends BottomPopupView implements TextView.OnEditorActionListener {
    public static final int DEFAULT_ACTION = 0;
    public EditText commentInput;
    public TextView countView;
    public TextView sendView;

    public CommentSubmitListener submitListener;

    public CommentBottomPopup(@NonNull Context context, CommentSubmitListener submitListener) {
        super(context);
        this.submitListener = submitListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_comment;
    }

    /**
     * Looks up the input, counter and send views and wires their listeners; submitComment and the
     * count display rely on these fields being set here.
     */
    @Override
    public void n() {
        commentInput = findViewById(R.id.et_content);
        countView = findViewById(R.id.tv_count);
        sendView = findViewById(R.id.tv_send);
        commentInput.setOnEditorActionListener(this);
        // With horizontal scrolling off, long text wraps onto new lines instead of scrolling
        // sideways.
        commentInput.setHorizontallyScrolling(false);
        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (countView != null) {
                    // Shows the current length against 100, so 12 typed characters read 12/100.
                    countView.setText(s.length() + "/" + 100);
                }
            }
        });
        sendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitComment();
            }
        });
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
     * Returns true only when a listener exists and the trimmed text is non-empty. Blank or
     * whitespace-only input shows a toast and returns false, and with no listener it returns false
     * with no message.
     */
    public final boolean submitComment() {
        if (submitListener != null) {
            String comment = commentInput.getEditableText().toString().trim();
            if (!TextUtils.isEmpty(comment)) {
                submitListener.onSubmit(comment);
                CommentBottomPopup.this.e();
                return true;
            }else{
                ToastUtils2.show("请输入评论内容", 0);
            }
        }
        return false;
    }

    /**
     * Returns the raw, untrimmed text, looking the view up again by id instead of using
     * commentInput.
     */
    public String getComment() {
        EditText et_content = findViewById(R.id.et_content);
        return et_content.getText().toString();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the send action is handled; returning false for any other action lets the default
        // editor handling run.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEND: {
                return submitComment();
            }
        }
        return false;
    }


    public interface CommentSubmitListener {
        void onSubmit(String commentStr);
    }
}
