/*
 * Shows a membership-limit popup whose background, warning line and button label depend on type,
 * with a horizontal row of images built from urls and a free-text hint. The submit area pulses in
 * size until the popup is dismissed. The popup is its own click handler: close only dismisses,
 * while submit dismisses and then routes to /open/vip through ARouter with a
 * RouteNavigationCallback built with 2.
 */
package com.evsaro.android.dd.expansion.popup;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.module.home.mine.adapter.HeadAdapter;
import com.evsaro.android.dd.expansion.widget.NoMultiClickConstraintLayoutShort;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import app.navigation.RouteNavigationCallback;

public class VipLimitPopup extends BasePopupWindow implements View.OnClickListener{
    public NoMultiClickConstraintLayoutShort submitLayout;
    public ObjectAnimator pulseAnimator;


    /**
     * Only type 1 picks the "about to expire, go renew" variant; any other value, including 0 or a
     * negative one, picks the "already expired, go activate" variant with the second background.
     */
    public VipLimitPopup(Context context, int type, List<String> urls, String hint){
        super(context, 0, 0);
        setContentView(R.layout.popup_vip_limit);
        RecyclerView mRecyclerView = findViewById(R.id.rv_img);
        findViewById(R.id.iv_close).setOnClickListener(this);
        submitLayout = findViewById(R.id.cl_submit);
        submitLayout.setOnClickListener(this);
        ConstraintLayout constraintLayout = findViewById(R.id.cl_content);
        PingFangTextView tv_hint = findViewById(R.id.tv_hint);
        TextView tv_btn_hint = findViewById(R.id.tv_btn_hint);
        TextView submitTv =  findViewById(R.id.tv_submit);
        if(type == 1){
            constraintLayout.setBackgroundResource(R.mipmap.bg_pop_vip_limit);
            tv_btn_hint.setText("门店流量提升即将失效");
            submitTv.setText("前往续费");
        }else{
            constraintLayout.setBackgroundResource(R.mipmap.bg_pop_vip_limit2);
            tv_btn_hint.setText("门店流量提升已失效");
            submitTv.setText("前往开通");
        }

        tv_hint.setText(hint);

        // The images run left to right in one row; HeadAdapter receives urls as given, with true
        // as its third argument.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        mRecyclerView.setAdapter(new HeadAdapter(getContext(),urls,true));

        // Both axes shrink to 90% and back in each 800 ms cycle with the same values, so the
        // button keeps its shape while pulsing; it repeats until dismiss cancels it.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.9f, 1.0f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.9f, 1.0f);
        pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(submitLayout, scaleX, scaleY);
        pulseAnimator.setDuration(800);
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.start();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        // Both branches dismiss first, so the pulse is cancelled before any navigation starts;
        // navigation is given a null context.
        if(v.getId() == R.id.iv_close){
            dismiss();
        }else if(v.getId() == R.id.cl_submit){
            dismiss();
            ARouter.getInstance().build("/open/vip").navigation(null, new RouteNavigationCallback(2));
        }
    }
}
