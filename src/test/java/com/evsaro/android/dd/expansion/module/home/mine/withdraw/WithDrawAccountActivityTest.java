package com.evsaro.android.dd.expansion.module.home.mine.withdraw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.app.BaseApplication;
import com.evsaro.android.dd.expansion.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import com.evsaro.android.dd.expansion.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 45: withdrawal accounts: Alipay added on its page, WeChat bound by authorization, bank card behind the pay password. */
@RunWith(RobolectricTestRunner.class)
public class WithDrawAccountActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void addedAlipayAccountIsShownOnReturn() throws Exception {
        backend.signIn("13800000051", "abc123");
        ActivityController<WithDrawAccountActivity> controller = Robolectric.buildActivity(WithDrawAccountActivity.class).setup();
        WithDrawAccountActivity accounts = controller.get();
        TestBackend.await(() -> accounts.userInfo != null);
        assertEquals("未绑定", accounts.binding.tvBindAlipay.getText().toString());

        accounts.findViewById(R.id.cl_alipay).performClick();
        Intent next = shadowOf(accounts).getNextStartedActivity();
        AddAlipayActivity add = Robolectric.buildActivity(AddAlipayActivity.class, next).setup().get();
        add.binding.accountInput.setText("13900000052");
        add.binding.nameInput.setText("张三");
        add.findViewById(R.id.tv_confirm).performClick();
        TestBackend.await(add::isFinishing);

        controller.pause().resume();
        TestBackend.await(() -> "张三(13900000052)".equals(accounts.binding.tvBindAlipay.getText().toString()));
    }

    @Test
    public void wechatAuthorizationBindsWithdrawWechat() throws Exception {
        backend.signIn("13800000053", "abc123");
        BaseApplication.instance2.initSdks();
        WithDrawAccountActivity accounts = Robolectric.buildActivity(WithDrawAccountActivity.class).setup().get();
        TestBackend.await(() -> accounts.userInfo != null);
        accounts.findViewById(R.id.cl_wx).performClick();

        // WeChat answers the authorization request through its entry activity.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-openid-53";
        resp.state = "wechatwithdrawmine";
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(resp);
        TestBackend.await(() -> "用户0053".equals(accounts.binding.tvBindWx.getText().toString()));
    }

    @Test
    public void bankCardNeedsTheRightPayPassword() throws Exception {
        backend.signIn("13800000054", "abc123");
        WithDrawActivityTest.bindAlipayAndPayPassword(backend, "13800000054");
        WithDrawAccountActivity accounts = Robolectric.buildActivity(WithDrawAccountActivity.class).setup().get();
        TestBackend.await(() -> accounts.userInfo != null);
        accounts.findViewById(R.id.cl_bank_card).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView hint = popup.getContentView().findViewById(R.id.tv_hint);
        EditText password = popup.getContentView().findViewById(R.id.et_pwd);

        password.setText("111111");
        TestBackend.await(() -> "密码错误，请重新输入".equals(hint.getText().toString()));
        password.setText("135790");
        TestBackend.await(() -> !popup.isShowing());
    }
}
