/*
 * Tests the withdrawal-account rows on WithDrawAccountActivity, each test with its own signed-in
 * user. One test adds an Alipay account on its own page and checks the row after the accounts page
 * is paused and resumed. One feeds a successful WeChat authorization into WXEntryActivity and
 * waits for the bound name. The last test opens the bank card page only after the right pay
 * password, adds a card once every field is filled, and withdraws part of the balance to that
 * card. The helper from WithDrawActivityTest binds Alipay and the pay password directly through
 * the API.
 */
package com.evsaro.android.dd.expansion.module.home.mine.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.app.BaseApplication;
import com.evsaro.android.dd.expansion.entity.WithdrawRecordEntity;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.network.api.ApiService;

/** Job 45: withdrawal accounts: Alipay added on its page, WeChat bound by authorization, a bank card added behind the pay password and withdrawn to. */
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
        // Until userInfo reports an Alipay account, the row shows the unbound label.
        assertEquals("未绑定", accounts.binding.tvBindAlipay.getText().toString());

        accounts.findViewById(R.id.cl_alipay).performClick();
        // The intent is read right after the click without waiting, because the row starts
        // AddAlipayActivity within the click.
        Intent next = shadowOf(accounts).getNextStartedActivity();
        AddAlipayActivity add = Robolectric.buildActivity(AddAlipayActivity.class, next).setup().get();
        add.binding.accountInput.setText("13900000052");
        add.binding.nameInput.setText("张三");
        add.findViewById(R.id.tv_confirm).performClick();
        TestBackend.await(add::isFinishing);

        // The row changes only after the accounts page is paused and resumed, as on returning from
        // the add page; it then shows the name followed by the account in parentheses.
        controller.pause().resume();
        TestBackend.await(() -> "张三(13900000052)".equals(accounts.binding.tvBindAlipay.getText().toString()));
    }

    @Test
    public void wechatAuthorizationBindsWithdrawWechat() throws Exception {
        backend.signIn("13800000053", "abc123");
        // initSdks is called before the page is built because this test goes through the WeChat
        // authorization path.
        BaseApplication.instance2.initSdks();
        WithDrawAccountActivity accounts = Robolectric.buildActivity(WithDrawAccountActivity.class).setup().get();
        TestBackend.await(() -> accounts.userInfo != null);
        accounts.findViewById(R.id.cl_wx).performClick();

        // WeChat answers the authorization request through its entry activity.
        SendAuth.Resp resp = new SendAuth.Resp();
        // The response carries ERR_OK, an auth code and the state value; WXEntryActivity needs
        // only create(), not a full setup, before onResp is called on it directly.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-openid-53";
        resp.state = "wechatwithdrawmine";
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(resp);
        // The backend turns the auth code into a WeChat user, and that user's name is what the row
        // must show.
        TestBackend.await(() -> "用户0053".equals(accounts.binding.tvBindWx.getText().toString()));
    }

    @Test
    public void bankCardBehindThePayPasswordIsShownAndWithdrawnTo() throws Exception {
        String id = backend.signIn("13800000054", "abc123");
        backend.server.credit(id, "100.00", "推广收益", true);
        // The balance of 100.00 is credited first; the helper then binds Alipay and pay password
        // 135790, and the bank card row needs that pay password.
        ApiService api = WithDrawActivityTest.bindAlipayAndPayPassword(backend, "13800000054");
        ActivityController<WithDrawAccountActivity> controller = Robolectric.buildActivity(WithDrawAccountActivity.class).setup();
        WithDrawAccountActivity accounts = controller.get();
        TestBackend.await(() -> accounts.userInfo != null);
        // With a pay password set, the bank card row opens a password popup rather than the
        // set-password page.
        accounts.findViewById(R.id.cl_bank_card).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView hint = popup.getContentView().findViewById(R.id.tv_hint);
        EditText password = popup.getContentView().findViewById(R.id.et_pwd);

        // No button is clicked: setting the text alone makes the popup check it. A wrong value
        // shows the error hint, and the right one closes the popup.
        password.setText("111111");
        TestBackend.await(() -> "密码错误，请重新输入".equals(hint.getText().toString()));
        password.setText("135790");
        TestBackend.await(() -> !popup.isShowing());

        // The pay password opens the card page; an empty field is refused there.
        Intent next = shadowOf(accounts).getNextStartedActivity();
        // Once the popup has closed, the started intent must target AddBankCardActivity.
        assertEquals(AddBankCardActivity.class.getName(), next.getComponent().getClassName());
        AddBankCardActivity add = Robolectric.buildActivity(AddBankCardActivity.class, next).setup().get();
        add.nameInput.setText("王五");
        add.idCardInput.setText("110101199001011234");
        add.cardInput.setText("6222021234567890");
        add.phoneInput.setText("13900000055");
        // bankInput is still empty, so confirm shows the incomplete-info toast and no bank account
        // reaches the server; the looper is idled so that the toast exists before it is read.
        add.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        assertNull(api.getUserAccount().blockingFirst().getData().getBank_account());
        add.bankInput.setText("工商银行");
        // With the bank name filled in, the confirm goes through and the add page finishes.
        add.findViewById(R.id.tv_confirm).performClick();
        TestBackend.await(add::isFinishing);
        controller.pause().resume();
        // After the pause and resume, the row shows the bank name and the card's last four digits
        // after ****, which come from 6222021234567890.
        TestBackend.await(() -> "工商银行 (****7890)".equals(accounts.binding.tvBankName.getText().toString()));

        // Part of the balance goes to the card from the withdraw page's bank tab.
        WithDrawActivity page = Robolectric.buildActivity(WithDrawActivity.class, new Intent().putExtra("money", 100.0)).setup().get();
        TestBackend.await(() -> page.userInfo != null);
        ArrayList<View> tabs = new ArrayList<>();
        // The tab is found by its label text, but the matching view may not be the clickable one,
        // so the loop walks up the parents to the first view that has a click listener.
        page.binding.magicIndicator.findViewsWithText(tabs, "银行卡提现", View.FIND_VIEWS_WITH_TEXT);
        View tab = tabs.get(0);
        while (!tab.hasOnClickListeners()) tab = (View) tab.getParent();
        tab.performClick();
        // The bank tab shows the newly added card as the receiving account.
        assertEquals("工商银行 (****7890)", page.binding.tvName.getText().toString());
        // 30 of the 100.00 balance is withdrawn, confirmed with the pay password in the popup.
        page.binding.etAmount.setText("30");
        page.binding.tvSubmit.performClick();
        View pwd = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText("135790");
        pwd.findViewById(R.id.tv_withdraw).performClick();
        TestBackend.await(page::isFinishing);
        // The newest record, at index 0 of page 0 with size 20 and filter "0", must have pay_type
        // "3" and the full card number; the wallet drops at once to 100 - 30 = 70.00.
        WithdrawRecordEntity.WithdrawRecord record = api.getWithdrawalRecords(0, 20, "0").blockingFirst().getData().get(0);
        assertEquals("3", record.getPay_type());
        assertEquals("6222021234567890", record.getCard_id());
        assertEquals("70.00", api.getWallet().blockingFirst().getData().getWallet());
    }
}
