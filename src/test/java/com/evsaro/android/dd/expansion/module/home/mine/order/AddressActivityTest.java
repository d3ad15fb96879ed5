/*
 * Fills the delivery-address form as a signed-in user: name, phone, street, the area picker's
 * default, then the get-goods button. The next started activity must be the order confirmation,
 * carrying the count and an AddressWrap whose map holds the province. A second form opened
 * afterwards must fill itself with the same values. That shows the address was saved and can be
 * read back, not just handed to the next screen.
 */
package com.evsaro.android.dd.expansion.module.home.mine.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.entity.AddressWrap;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 52: the delivery address is saved, goes on to the order confirmation, and fills the form next time. */
@RunWith(RobolectricTestRunner.class)
public class AddressActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Shared with AddressRulesTest. The goodsId, skuId and count extras are strings, which is why
     * the confirm intent's count is compared as the text "2".
     */
    static AddressActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class)
                .putExtra("goodsId", "1").putExtra("skuId", "11").putExtra("count", "2");
        return Robolectric.buildActivity(AddressActivity.class, intent).setup().get();
    }

    @Test
    public void savedAddressGoesToConfirmAndIsReadBack() throws Exception {
        backend.signIn("13800000052", "pass52");
        AddressActivity form = open();
        form.binding.nicknameInput.setText("张三");
        form.binding.phoneInput.setText("13800000052");
        form.binding.addressInput.setText("长安街1号");
        // The picker is confirmed without scrolling, so its default selection is what the province
        // and area label checks below expect.
        form.findViewById(R.id.tv_area).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ArrayList<View> ok = new ArrayList<>();
        picker.getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        form.findViewById(R.id.tv_get_goods).performClick();

        // The one-element array lets the lambda keep the intent it polls for.
        // getNextStartedActivity removes the entry it returns, so the value has to be stored on
        // the same call.
        Intent[] next = new Intent[1];
        TestBackend.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Intent confirm = next[0];
        assertEquals(ConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("2", confirm.getStringExtra("count"));
        assertEquals("北京市", ((AddressWrap) confirm.getSerializableExtra("address")).getMap().get("province"));

        AddressActivity again = open();
        // The second form fills itself asynchronously, so the name is polled first. labelOne joins
        // province, city and district with no separator.
        TestBackend.await(() -> "张三".equals(again.binding.nicknameInput.getText().toString()));
        assertEquals("北京市北京市东城区", again.binding.labelOne.getText().toString());
        assertEquals("长安街1号", again.binding.addressInput.getText().toString());
    }
}
