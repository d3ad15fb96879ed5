/*
 * Account security menu, reached through the /mine/account/safe route. The password entries need
 * the user's phone. The route injects it, and if it is empty, checkPhone asks MineViewModel for
 * user info, whose observer in initViews fills phone in. Clicks open the account deletion, login
 * password, pay password or withdrawal account screens.
 */
package com.evsaro.android.dd.expansion.module.home.mine.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.android.dd.databinding.ActivityAccountSafeBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.UserInfoEntity;
import com.evsaro.android.dd.expansion.module.home.mine.vm.MineViewModel;
import com.evsaro.common.base.BaseActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import app.navigation.RouteNavigationCallback;

@Route(path = "/mine/account/safe")
public class AccountSafeActivity extends BaseActivity<MineViewModel, ActivityAccountSafeBinding> implements View.OnClickListener{
    @Autowired
    public String phone;
    @Override
    public int getLayoutId() {
        return R.layout.activity_account_safe;
    }

    @Override
    public void initData() {
        // LiveData hands its latest value to an observer when that observer becomes active. So the
        // result still reaches the observer added in initViews, even if this request is made
        // first.
        checkPhone();
    }

    @Override
    public void initViews() {
        setTitle(getString(R.string.personal_info_account_safe));
        binding.setClickListener(this);
        viewModel.userInfo.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                UserInfoEntity.UserInfo userInfo= (UserInfoEntity.UserInfo) o;
                if(userInfo!=null){
                    phone=userInfo.getPhone();
                }
            }
        });
    }
    @Override
    public void onClick(View v) {
        if(v.getId()== R.id.rl_delete_account){//删除账号
            startActivity(new Intent(this,DeleteAccountActivity.class));
            finish();
            return;
        }
        if(v.getId()== R.id.rl_login_pwd){//登陆密码设置
            // Without a phone, the tap only starts the user info load and returns; the user must
            // tap again once phone is set.
            if(TextUtils.isEmpty(phone)){
                checkPhone();
                return;
            }
            ARouter.getInstance().build("/set/login/password").withString("phone",phone).withString("type","1").navigation();
            finish();
            return;
        }
        if(v.getId()== R.id.rl_pay_password){//支付密码设置
            if(TextUtils.isEmpty(phone)){
                checkPhone();
                return;
            }
            // Unlike the login password branch, this branch keeps the activity open.
            ARouter.getInstance().build("/set/pay/password").withString("phone",phone).withBoolean("isModify",true).navigation(this,new RouteNavigationCallback(2));
            return;
        }
        if(v.getId()==R.id.rl_with_draw_account){//提现账户
            // This entry does not need the phone, so it skips the phone check.
            ARouter.getInstance().build("/with/draw/account").navigation(this,new RouteNavigationCallback(2));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final void checkPhone() {
        if(TextUtils.isEmpty(phone)){
            viewModel.loadUserInfo();
        }
    }
}
