/*
 * A screen for editing shop tags written as space-separated words in a single input. At start it
 * requests the recommend words through the view model. It observes shopRecommend with a
 * DataObserver and routes list clicks to a MultiCallbackHandler. Saving checks each word's length.
 * If no word is too long, the trimmed text is posted as a SaveShopTagEvent and the screen closes.
 * If any word is longer than 13 characters, a popup lists the long words and offers a shortened
 * version instead of saving.
 */
package com.evsaro.android.dd.expansion.module.home.manage;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.util.TypedValue;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.config.callback.RecommendCallback;
import app.config.callback.RecommendErrorCallback;

import app.dispatch.MultiCallbackHandler;

import app.network.ApiClient;
import app.network.api.ApiService;

import app.observer.DataObserver;

import app.rx.Functions;

import app.shop.ui.MultiActionClickListener;
import app.shop.ui.PopupDismissListener;

import app.util2.StatusBarUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.android.dd.databinding.ActivityEditTagBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.event.SaveShopTagEvent;
import com.evsaro.android.dd.expansion.module.home.community.config.vm.DouYinConfigModel;
import com.evsaro.android.dd.expansion.module.home.manage.adapter.KeyTagBottomAdapter;
import com.evsaro.android.dd.expansion.popup.SystemMessageWithTitlePopup;
import com.evsaro.common.base.BaseActivity;

import java.util.ArrayList;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 编辑标签
 */
@Route(path = "/edit/tag")
public class EditTagActivity
        extends BaseActivity<DouYinConfigModel, ActivityEditTagBinding>
        implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * The initial text, injected from the "tags" extra; when it is empty the input keeps its
     * layout text.
     */
    @Autowired
    public String tags;
    public KeyTagBottomAdapter adapter;
    
    @Override
    public void initData() {
        // The same request as DouYinConfigModel.loadRecommend, registered through the view model's
        // addCallback so the subscription is held by the model.
        viewModel.addCallback(ApiClient.getInstance()
                    .create(ApiService.class)
                    .getRecommendWords()
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RecommendCallback(viewModel), new RecommendErrorCallback(viewModel),
                            Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }
    
    @Override
    public void initViews() {
        setActionBarVisible(false);
        binding.setLifecycleOwner(this);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)binding.topIcon.getLayoutParams();
        // Pushes the top icon below the status bar: for example, a 72 px status bar plus a
        // len_24dp of 72 px gives a top margin of 144 px.
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this) + (int)getResources().getDimension(
                R.dimen.len_24dp);
        binding.topIcon.setLayoutParams(layoutParams);
        if (!TextUtils.isEmpty(tags)) {
            binding.tagInput.setText(tags);
        }
        binding.tagInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
            }
    
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            
            }
    
            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field puts back a lone "#" with the cursor after it, so the input
                // never stays empty. Because "#" is not empty, the setText call re-enters this
                // watcher only once.
                if (TextUtils.isEmpty(s)) {
                    binding.tagInput.setText("#");
                    binding.tagInput.setSelection(1);
                }
            }
        });
        binding.linkList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new KeyTagBottomAdapter(new ArrayList<>());
        binding.linkList.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiCallbackHandler(this));
        // Recommend words published into shopRecommend reach the list through DataObserver, which
        // is given this activity.
        viewModel.shopRecommend.observe(this, new DataObserver(this));
    }
    
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_save) {
            String content = binding.tagInput.getEditableText().toString();
            // Splits on single spaces only, so two spaces in a row produce an empty item, which is
            // later rejoined and keeps the spacing.
            String[] split = content.split(" ");
            boolean canSave = true;
            if (split.length > 0) {
                boolean hasLongTag = false;
                StringBuilder longTagString = new StringBuilder();
                StringBuilder newTag = new StringBuilder();
                for (int i = 0; i < split.length; i++) {
                    String item = split[i];
                    // A word longer than 13 characters counts as too long. For example,
                    // "#abcdefghijklmn" (15 characters) is recorded in longTagString and cut to
                    // "#abcdefghijkl" for the shortened text.
                    if (item.length() > 13) {
                        hasLongTag = true;
                        longTagString.append(item + "\n");
                        item = item.substring(0, 13);
                    }
                    newTag.append(item + " ");
                }
                if (hasLongTag) {
                    canSave = false;
                    // Drops the single trailing space added after the last word.
                    if (newTag.length() > 0) newTag.deleteCharAt(newTag.length() - 1);
                    String longTag = longTagString.toString();
                    String newTags = newTag.toString();
                    SystemMessageWithTitlePopup popupView = new SystemMessageWithTitlePopup(this);
                    popupView.messageText.setText(longTag);
                    String btnContent = "自动处理并保存";
                    popupView.confirmButton.setText(btnContent);
                    // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX to
                    // avoid scaling it a second time.
                    int msgSp = (int)getResources().getDimension(R.dimen.font_14);
                    popupView.messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, msgSp);
                    btnContent = "手动处理";
                    popupView.cancelButton.setText(btnContent);
                    btnContent = "部分标签内容过长(限12个字)";
                    popupView.titleText.setText(btnContent);
                    // The confirm button receives the shortened text through
                    // MultiActionClickListener, together with this activity and the popup.
                    MultiActionClickListener clickListener = new MultiActionClickListener(
                            this,
                            newTags,
                            popupView);
                    popupView.getContentView().findViewById(R.id.popup_confirm)
                            .setOnClickListener(clickListener);
                    // The cancel button only dismisses the popup, leaving the input unchanged so
                    // the user can edit it by hand.
                    PopupDismissListener dismissListener = new PopupDismissListener(popupView, 0);
                    popupView.getContentView().findViewById(R.id.popup_cancel).setOnClickListener(dismissListener);
                    popupView.setPopupGravity(Gravity.CENTER);
                    popupView.showPopupWindow();
                }
            }
            // canSave is false only when the popup was shown, so the event is posted and the
            // screen finishes only when every word fits.
            if (canSave) {
                String tag = binding.tagInput.getEditableText().toString().trim();
                //消息通知
                EventBus.getDefault().post(new SaveShopTagEvent(tag));
                finish();
            }
        } else if (v.getId() == R.id.ll_add_topic) {
            // Appends " #" and moves the cursor to the end, so the user starts typing a new tag
            // right away.
            String originTags = binding.tagInput.getText().toString();
            originTags += " #";
            binding.tagInput.setText(originTags);
            binding.tagInput.setSelection(originTags.length());
        }
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_tag;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Focus is requested on every resume, including a return from another screen.
        binding.tagInput.requestFocus();
    }
    
}
