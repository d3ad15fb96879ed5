// Stand-in for XPopup's CenterPopupView (library not served): a popup whose content (getImplLayoutId) sits in the middle of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Shows and hides its content instantly, without the scale-and-fade animation that XPopup's
 * CenterPopupView plays by default.
 */
public class CenterPopupView extends BasePopupView {

    protected FrameLayout centerPopupContainer;

    public CenterPopupView(@NonNull Context context) {
        super(context);
        centerPopupContainer = new MaxHeightFrameLayout(context, this);
        addView(centerPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        if (getImplLayoutId() != 0) {
            centerPopupContainer.addView(LayoutInflater.from(context).inflate(getImplLayoutId(), centerPopupContainer, false));
        }
    }

    @Override
    protected View getPopupContentView() {
        return centerPopupContainer;
    }

    /** Holds the content and keeps it within the popup's getMaxHeight(). */
    static class MaxHeightFrameLayout extends FrameLayout {
        private final BasePopupView popup;

        MaxHeightFrameLayout(Context context, BasePopupView popup) {
            super(context);
            this.popup = popup;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int maxHeight = popup.getMaxHeight();
            if (maxHeight > 0) {
                int size = MeasureSpec.getSize(heightMeasureSpec);
                if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || size > maxHeight) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
                }
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
