// Stand-in for XPopup's BottomPopupView (library not served): a popup whose content (getImplLayoutId) sits at the bottom of the screen, full width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {

    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(@NonNull Context context) {
        super(context);
        bottomPopupContainer = new CenterPopupView.MaxHeightFrameLayout(context, this);
        addView(bottomPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (getImplLayoutId() != 0) {
            bottomPopupContainer.addView(LayoutInflater.from(context).inflate(getImplLayoutId(), bottomPopupContainer, false));
        }
    }

    @Override
    protected View getPopupContentView() {
        return bottomPopupContainer;
    }
}
