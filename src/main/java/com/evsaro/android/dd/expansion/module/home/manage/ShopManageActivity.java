/*
 * Hosts a ShopManageFragment in fragment_container with the argument fromOther set to true, and
 * moves the header below the status bar because the action bar is hidden. The system back press
 * asks the fragment through isDirty whether anything is unsaved, and only then offers to save or
 * leave. The action_back icon finishes directly, without that check.
 */
package com.evsaro.android.dd.expansion.module.home.manage;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.android.dd.databinding.ActivityShopManageBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.module.test.vm.TestViewModel;
import com.evsaro.android.dd.expansion.popup.SystemMessageCommonPopup;
import com.evsaro.common.base.BaseActivity;

import app.util2.StatusBarUtil;

import app.listener.ActionClickListener;

@Route(path = "/shop/manage")
public class ShopManageActivity extends BaseActivity<TestViewModel, ActivityShopManageBinding> implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_manage;
    }

    @Override
    public void initViews() {
        setActionBarVisible(false);
        binding.setClickListener(this);
        // The top margin is the status bar height plus 20dp, so the header row is not drawn under
        // the status bar.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.linearLayout.getLayoutParams();
        float topH = StatusBarUtil.getStatusBarHeight(this) + getResources().getDimension(R.dimen.len_20dp);
        layoutParams.topMargin = (int) topH;
        binding.linearLayout.setLayoutParams(layoutParams);
        FragmentManager manager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = manager.beginTransaction();
        int tab = ShopManageFragment.DEFAULT_TAB;
        Bundle bundle = new Bundle();
        // Tells the fragment it is embedded in this activity.
        bundle.putBoolean("fromOther", true);
        manageFragment = new ShopManageFragment();
        manageFragment.setArguments(bundle);
        // Using replace leaves only this fragment in the container, and manageFragment keeps a
        // reference to it for the back-press check.
        ft.replace(R.id.fragment_container, manageFragment);
        ft.commit();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.action_back) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onBackPressed() {
        //这里要判断是否有数据没有被保存
        if (manageFragment.isDirty()) {
            showPopup();
            return;
        }
        finish();
    }

    /**
     * The confirm button saves through ActionClickListener with this popup. The cancel button
     * dismisses the popup and finishes, dropping the unsaved changes.
     */
    private void showPopup() {
        SystemMessageCommonPopup articlePopup = new SystemMessageCommonPopup(this);
        articlePopup.messageText.setText("您有修改过的信息未保存，请确认是否保存并离开");
        articlePopup.rightButton.setText("确认保存");
        articlePopup.setLeftButton(0xFF333333, "取消保存");
        articlePopup.rightButton.setOnClickListener(new ActionClickListener(ShopManageActivity.this,articlePopup));
        articlePopup.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                articlePopup.dismiss();
                finish();
            }
        });
        articlePopup.setPopupGravity(Gravity.CENTER);

        articlePopup.showPopupWindow();
    }

    /**
     * Set in initViews and read only by onBackPressed.
     */
    public ShopManageFragment manageFragment;
}
