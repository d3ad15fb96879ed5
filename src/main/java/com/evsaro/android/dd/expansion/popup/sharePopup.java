/*
 * Shows a share popup with two share targets and a copy row. Both targets use SharePopupClick with
 * the same title, brief, share URL and bonus id, and differ only in the final flag: 0 for the
 * friend-circle area and 1 for the friend area. The copy row is handled by ActionClickListener
 * with the title.
 */
package com.evsaro.android.dd.expansion.popup;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evsaro.android.dd.expansion.R;

import app.listener.ActionClickListener;
import app.popup.callback.SharePopupClick;

import razerdp.basepopup.BasePopupWindow;

public class sharePopup extends BasePopupWindow {
    public ConstraintLayout friendCircleLayout, friendLayout;
    public static final int DEFAULT_FLAG = 0;


    /**
     * No argument is checked here; each value is passed unchanged to the click handlers.
     */
    public sharePopup(Context context,String title, String brief, String shareUrl , String bonusId){
        super(context, 0, 0);
        setContentView(R.layout.popup_share);
        friendCircleLayout = findViewById(R.id.cl_friend_circle);
        friendLayout = findViewById(R.id.cl_friend);
        friendCircleLayout.setOnClickListener(new SharePopupClick(this, bonusId, title, brief, shareUrl, 0));
        friendLayout.setOnClickListener(new SharePopupClick(this, bonusId, title, brief, shareUrl, 1));
        findViewById(R.id.ll_copy).setOnClickListener(new ActionClickListener(this,title));
    }

}
