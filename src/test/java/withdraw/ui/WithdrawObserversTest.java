/*
 * Opens each withdrawal page with no session, so the server's reply carries no account info and
 * the page shows the expired-login toast. The test then pushes UserAccountEntity.UserInfo values
 * straight into the view model's userAccount LiveData. The account page must show one row per
 * known channel code and the right bound-account texts. The withdraw page must take the first
 * known channel as withdrawType and show tabs only when more than one channel is listed. It must
 * also follow a tapped tab and keep that choice across later updates.
 */
package withdraw.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.entity.UserAccountEntity;
import com.evsaro.android.dd.expansion.module.home.mine.withdraw.WithDrawAccountActivity;
import com.evsaro.android.dd.expansion.module.home.mine.withdraw.WithDrawActivity;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The withdrawal pages follow the account info: the server's channel order (unknown codes skipped) and the bound accounts. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawObserversTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    private static UserAccountEntity.UserInfo info(String json) {
        // Gson's fromJson(String) reads leniently, which is why the test JSON can use unquoted
        // keys and single-quoted strings.
        return new Gson().fromJson(json, UserAccountEntity.UserInfo.class);
    }

    /** Opens the page with no session, so the server's own answer brings no account info. */
    private static <T extends Activity> T open(Class<T> page) {
        T activity = Robolectric.buildActivity(page).setup().get();
        // Waiting for this toast ensures the page's own server request has finished, so its answer
        // cannot overwrite the values set next.
        TestBackend.await(() -> "登录已过期，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        return activity;
    }

    private static int shown(Activity page, int id) {
        return page.findViewById(id).getVisibility();
    }

    @Test
    public void accountRowsFollowTheChannelsAndBoundAccounts() {
        WithDrawAccountActivity page = open(WithDrawAccountActivity.class);
        // channel_sort [3,7] shows only the bank card row (7 matches no row); the bank text is
        // name plus the last four digits of card_id, "6222021234" giving "(****1234)", and the
        // bound card turns the action text to "更换".
        page.viewModel.userAccount.setValue(info("{channel_sort:[3,7], wx_account:{nickname:'微信'},"
                + "bank_account:{card_id:'6222021234', card_name:'工商银行'}}"));
        assertEquals(View.GONE, shown(page, R.id.cl_alipay));
        assertEquals(View.GONE, shown(page, R.id.cl_wx));
        assertEquals(View.VISIBLE, shown(page, R.id.cl_bank_card));
        assertEquals("工商银行 (****1234)", page.binding.tvBankName.getText().toString());
        assertEquals("更换", page.binding.tvBindBankCard.getText().toString());
        assertEquals("未绑定", page.binding.tvBindWx.getText().toString());

        // A new value replaces the old one entirely: with [1,2] the Alipay and WeChat rows show,
        // the bank row hides, and with no bank_account its text returns to "未绑定".
        page.viewModel.userAccount.setValue(info("{channel_sort:[1,2]}"));
        assertEquals(View.VISIBLE, shown(page, R.id.cl_alipay));
        assertEquals(View.VISIBLE, shown(page, R.id.cl_wx));
        assertEquals(View.GONE, shown(page, R.id.cl_bank_card));
        assertEquals("未绑定", page.binding.tvBindBankCard.getText().toString());
    }

    @Test
    public void withdrawTabsSkipUnknownChannelsAndFollowTheTappedOne() {
        WithDrawActivity page = open(WithDrawActivity.class);
        page.viewModel.userAccount.setValue(info("{channel_sort:[5,2,1]}"));
        assertEquals(2, page.withdrawType); // the first shown tab's channel, not the unknown code before it
        page.viewModel.userAccount.setValue(info("{channel_sort:[2,5,1], ali_account:{name:'李四', phone:'13900000062'}}"));
        // Reordered to [2,5,1], channel 2 still comes first, so withdrawType stays 2 and, with no
        // account for it, the name reads "未绑定" even though an Alipay account is present.
        assertEquals(2, page.withdrawType);
        assertEquals(View.VISIBLE, page.binding.magicIndicator.getVisibility());
        assertEquals("未绑定", page.binding.tvName.getText().toString());

        View tab = find(page.binding.magicIndicator, "支付宝提现");
        while (!tab.hasOnClickListeners()) tab = (View) tab.getParent();
        // The matched text view has no click listener itself; walking up its parents reaches the
        // tab container that does.
        tab.performClick();
        // After the tap the page switches to channel 1 and shows the Alipay account as name
        // followed by phone in parentheses.
        assertEquals(1, page.withdrawType);
        assertEquals("李四(13900000062)", page.binding.tvName.getText().toString());

        // A later update (a refresh) keeps the tabs and the chosen channel; one channel hides the tabs.
        page.viewModel.userAccount.setValue(info("{channel_sort:[3]}"));
        assertEquals(1, page.withdrawType);
        assertEquals(View.GONE, page.binding.magicIndicator.getVisibility());
    }

    private static View find(View v, String text) {
        // Matches visible text only; unlike the pay flow's search, hints are not compared.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }
}
