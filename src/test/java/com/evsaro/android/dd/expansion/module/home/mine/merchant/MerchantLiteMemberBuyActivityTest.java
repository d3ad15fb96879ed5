/*
 * Registers two merchant phones under the signed-in promoter's identifier, navigates to the
 * lite-member route and builds the activity from the intent it started. The first fragment must
 * list both merchants. Typing one phone and pressing search must leave only that merchant.
 */
package com.evsaro.android.dd.expansion.module.home.mine.merchant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.ApiClient;
import app.network.api.ApiService;
import app.util2.Md5Hasher;

/** Job 60: the lite-member page lists the promoter's merchants and searches them. */
@RunWith(RobolectricTestRunner.class)
public class MerchantLiteMemberBuyActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void listsAndSearchesMerchants() throws Exception {
        backend.signIn("13800000060", "pass60");
        String code = ApiClient.getInstance().create(ApiService.class).getUserInfo().blockingFirst().getData().getIdentifier();
        // Each registration first sends a code and then submits it via lastCode; the identifier
        // ties the merchant to the promoter, which is why the list holds exactly these two.
        for (String phone : new String[]{"13900000060", "13900000061"}) {
            backend.post("login/send/code", "phone", phone, "type", "1");
            backend.post("login/phone/code", "phone", phone, "type", "2", "code", backend.server.lastCode(phone),
                    "password", Md5Hasher.hash("m60"), "identifier", code);
        }

        ARouter.getInstance().build("/merchant/lite/vip/buy").navigation();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it polls for;
        // getNextStartedActivity consumes the intent, so it is read only once.
        TestBackend.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        MerchantLiteMemberBuyActivity activity = Robolectric.buildActivity(MerchantLiteMemberBuyActivity.class, next[0]).setup().get();
        MerchantLiteMemberBuyFragment list = (MerchantLiteMemberBuyFragment) activity.fragments.get(0);
        TestBackend.await(() -> list.adapter.getData().size() == 2);

        activity.binding.inputEditText.setText("13900000061");
        activity.findViewById(R.id.tv_search).performClick();
        // The search refills the same fragment's adapter, which drops from two rows to one.
        TestBackend.await(() -> list.adapter.getData().size() == 1);
        assertEquals("13900000061", list.adapter.getData().get(0).getPhone());
    }
}
