/*
 * Adds text stickers to the poster area and edits each one through a bottom comment popup. Each
 * tap on tv_add creates a TextStickerView, labels it and gives it an id from nextStickerId, and
 * records it in stickers. It places the sticker at the top of posterBox and attaches edit and view
 * listeners built from this activity. Then it opens CommentBottomPopup for that sticker.
 * showCommentPopup passes the sticker inside a MultiCallbackHandler and sets the dismiss rules
 * before calling r().
 */
package com.evsaro.android.dd.expansion.module.home.tool;

import com.lxj.xpopup.core.PopupInfo;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lxj.xpopup.core.BasePopupView;
import com.evsaro.android.dd.databinding.ActivityEditPosterBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.module.test.vm.TestViewModel;
import com.evsaro.android.dd.expansion.popup.CommentBottomPopup;
import com.evsaro.android.dd.expansion.widget.TextStickerView;
import com.evsaro.common.base.BaseActivity;

import sticker.StickerEditListener;
import sticker.StickerViewListener;

import app.dispatch.MultiCallbackHandler;

import app.util2.MmkvStore;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/edit/poster")
public class EditPosterActivity extends BaseActivity<TestViewModel, ActivityEditPosterBinding> implements View.OnClickListener {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Every sticker added here, in creation order.
     */
    public List<TextStickerView> stickers = new ArrayList<>();
    /**
     * Numbers stickers from 1: the first gets text "内容1" and id 1, and the counter then moves to
     * 2.
     */
    public int nextStickerId = 1;

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        setActionBarVisible(true);
        setTitle(getString(R.string.text_test));
        binding.setClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_poster;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_add) {
            TextStickerView sticker = new TextStickerView(this, null);
            sticker.setText("内容" + nextStickerId);
            sticker.setId(nextStickerId++);
            stickers.add(sticker);
            // RelativeLayout params with ALIGN_PARENT_TOP put each new sticker at the same top
            // position in posterBox.
            RelativeLayout.LayoutParams stickerLayoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            stickerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            sticker.setLayoutParams(stickerLayoutParams);

            binding.posterBox.addView(sticker);
            // Listeners are attached once the sticker is in the layout; both receive this
            // activity.
            sticker.setOnEditClickListener(new StickerEditListener(this));
            sticker.setViewListener(new StickerViewListener(this));
            // The popup opens at once for the new sticker.
            showCommentPopup(sticker);
        }
    }

    public final void showCommentPopup(TextStickerView view) {
        // The popup reaches the sticker only through the MultiCallbackHandler that wraps it.
        BasePopupView popupView = new CommentBottomPopup(this, new MultiCallbackHandler(view));
        PopupInfo config = new PopupInfo();
        // Both a back press and a touch outside dismiss the popup.
        config.isDismissOnBackPressed = Boolean.TRUE;
        config.isDismissOnTouchOutside = true;
        // Anonymous MmkvStore, constructed with 1 and used as the popup callback; its show and
        // dismiss hooks do nothing.
        config.xPopupCallback = new MmkvStore(1) {
            @Override
            public void onShow(BasePopupView popup) {
            }

            @Override
            public void onDismiss(BasePopupView popup) {
            }
        };
        // The configuration is stored on the popup before r() is called.
        popupView.a = config;
        popupView.r();
    }
}
