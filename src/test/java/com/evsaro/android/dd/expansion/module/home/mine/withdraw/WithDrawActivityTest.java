/*
 * Tests a withdrawal to the bound Alipay account. The wallet is credited on the server, and Alipay
 * plus the pay password are bound through the API. The amount is entered on WithDrawActivity and
 * confirmed in the password popup. The resulting record and the wallet are then read back through
 * the API. Other withdrawal tests reuse the static helper here to bind the account and the pay
 * password.
 */
package com.evsaro.android.dd.expansion.module.home.mine.withdraw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.entity.WithdrawRecordEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.ApiClient;
import app.network.api.ApiService;
import app.util2.Md5Hasher;

/** Job 44: a withdrawal to the bound Alipay account, confirmed with the pay password, is recorded as under review. */
@RunWith(RobolectricTestRunner.class)
public class WithDrawActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void withdrawalToAlipayIsRecordedUnderReview() throws Exception {
        String id = backend.signIn("13800000061", "abc123");
        backend.server.credit(id, "12.50", "推广收益", true);
        ApiService api = bindAlipayAndPayPassword(backend, "13800000061");
        // The money extra carries the available balance, 12.5, in the same way
        // WalletDetailActivity passes it.
        WithDrawActivity page = Robolectric.buildActivity(WithDrawActivity.class, new Intent().putExtra("money", 12.5)).setup().get();
        TestBackend.await(() -> page.userInfo != null);
        // tvName shows the Alipay account bound by the helper, as the name with the account in
        // parentheses.
        assertEquals("李四(13900000062)", page.binding.tvName.getText().toString());

        page.binding.etAmount.setText("10");
        page.binding.tvSubmit.performClick();
        // The submit click opens the password popup; its tv_withdraw button sends the withdrawal
        // with the typed password.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.et_pwd)).setText("135790");
        popup.findViewById(R.id.tv_withdraw).performClick();
        TestBackend.await(page::isFinishing);

        WithdrawRecordEntity.WithdrawRecord record = api.getWithdrawalRecords(0, 20, "0").blockingFirst().getData().get(0);
        assertEquals("10.00", record.getMoney());
        // The new record must have status "1", and the wallet already shows 12.50 - 10 = 2.50
        // while the record is under review.
        assertEquals("1", record.getStatus());
        assertEquals("2.50", api.getWallet().blockingFirst().getData().getWallet());
    }

    /** Binds Alipay account 13900000062 (李四) and pay password 135790 for the signed-in user, as the account pages do. */
    static ApiService bindAlipayAndPayPassword(TestBackend backend, String phone) {
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        // The account is sent Base64-encoded (Base64.DEFAULT adds a trailing newline) with the
        // name in plain text.
        api.setAliAccount(Base64.encodeToString("13900000062".getBytes(), Base64.DEFAULT), "李四").blockingFirst();
        // The order matters: the code must be sent before lastCode can return it. The code and the
        // Md5Hasher hash of the password then go to setPayPassword.
        api.sendPasswordCode(phone, null).blockingFirst();
        api.setPayPassword(Md5Hasher.hash("135790"), backend.server.lastCode(phone)).blockingFirst();
        return api;
    }
}
