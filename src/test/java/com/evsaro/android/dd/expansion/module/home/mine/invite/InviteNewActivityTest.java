/*
 * Reads the user's identifier from the API, opens the invite page and waits for its info. It then
 * checks the income text and the code shown on the first banner card, and that clicking that code
 * puts the bare identifier on the clipboard.
 */
package com.evsaro.android.dd.expansion.module.home.mine.invite;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.network.ApiClient;
import app.network.api.ApiService;

/** Job 40: the invite page shows the invite terms from user/invite and copies the user's invite ID. */
@RunWith(RobolectricTestRunner.class)
public class InviteNewActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void invitePageShowsTermsAndCopiesInviteId() throws Exception {
        backend.signIn("13800000011", "abc123");
        String code = ApiClient.getInstance().create(ApiService.class).getUserInfo().blockingFirst().getData().getIdentifier();
        InviteNewActivity page = Robolectric.buildActivity(InviteNewActivity.class).setup().get();
        TestBackend.await(() -> page.info != null);

        assertEquals("每成功邀请一家门店开通会员，获得会员费的20%", page.binding.incomeDescText.getText().toString());
        // The banner wraps a ViewPager2, whose first child is its internal RecyclerView; the cards
        // are reached through it.
        RecyclerView cards = (RecyclerView) page.binding.banner.getViewPager2().getChildAt(0);
        // Laying the inner list out by hand creates the card views; before that getChildAt(0)
        // returns null.
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 1920);
        TextView codeText = cards.getChildAt(0).findViewById(R.id.tv_code);
        // The card shows the code after a label prefix, while the clipboard below must hold the
        // code alone.
        assertEquals("邀请码:" + code, codeText.getText().toString());
        codeText.performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
