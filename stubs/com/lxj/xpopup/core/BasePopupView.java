// Stand-in for XPopup's BasePopupView (library not served): a full-screen FrameLayout shown over the activity in a dialog window (or in its content view in view mode) and dismissed again.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BasePopupView extends FrameLayout {

    /** The options of this popup (PopupInfo in XPopup); null means the defaults. */
    public PopupInfo a;

    private boolean isShowing;
    private boolean created;
    private Dialog dialog;

    public BasePopupView(@NonNull Context context) {
        super(context);
        int innerLayoutId = getInnerLayoutId();
        if (innerLayoutId != 0) {
            addView(LayoutInflater.from(context).inflate(innerLayoutId, this, false));
        }
    }

    /** Layout that fills the popup; subclasses of BasePopupView itself return theirs here. */
    protected int getInnerLayoutId() {
        return 0;
    }

    /** Layout of the content of a center or bottom popup. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Largest height of the content in pixels; 0 means no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** onCreate: runs once, before the popup is first shown, after its content is inflated. */
    protected void n() {
    }

    /** onShow: runs each time the popup has been shown. */
    protected void o() {
    }

    /** onDismiss: runs each time the popup has been dismissed. */
    protected void p() {
    }

    /** The view that holds the popup's content; touches outside it count as outside the popup. */
    protected View getPopupContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** show(): shows the popup over the activity it was created for. */
    public BasePopupView r() {
        if (isShowing) {
            return this;
        }
        if (a == null) {
            a = new PopupInfo();
        }
        if (!created) {
            created = true;
            n();
        }
        setBackgroundColor(!Boolean.FALSE.equals(a.hasShadowBg) ? 0x7F000000 : Color.TRANSPARENT);
        setFocusableInTouchMode(true);
        Activity activity = findActivity(getContext());
        if (a.isViewMode && activity != null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            dialog = new Dialog(activity != null ? activity : getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            dialog.setCancelable(false);
            dialog.setOnKeyListener((d, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    onBackPressedInPopup();
                }
                return keyCode == KeyEvent.KEYCODE_BACK;
            });
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setDimAmount(0f);
            }
            dialog.show();
        }
        isShowing = true;
        requestFocus();
        if (Boolean.TRUE.equals(a.autoOpenSoftInput)) {
            EditText editText = findFirstEditText(this);
            if (editText != null) {
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }
        o();
        if (a.xPopupCallback != null) {
            a.xPopupCallback.onShow(this);
        }
        return this;
    }

    /** dismiss(): removes the popup from the screen; it can be shown again with r(). */
    public void e() {
        if (!isShowing) {
            return;
        }
        isShowing = false;
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        p();
        if (a != null && a.xPopupCallback != null) {
            a.xPopupCallback.onDismiss(this);
        }
    }

    private void onBackPressedInPopup() {
        if (a == null || !Boolean.FALSE.equals(a.isDismissOnBackPressed)) {
            e();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (a != null && a.isViewMode && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                onBackPressedInPopup();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            View content = getPopupContentView();
            Rect rect = new Rect();
            if (content != null) {
                content.getHitRect(rect);
            }
            boolean outside = content == null || !rect.contains((int) event.getX(), (int) event.getY());
            if (outside && (a == null || !Boolean.FALSE.equals(a.isDismissOnTouchOutside))) {
                e();
            }
        }
        return true;
    }

    private static EditText findFirstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findFirstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
