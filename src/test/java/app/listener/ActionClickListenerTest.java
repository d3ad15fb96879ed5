/*
 * Checks the click listener shared by popups, on two of them: the count-input popup of the card
 * screen's SKU selector, and the share popup's copy action. typeCount opens the count popup from
 * the quantity text, types a value and confirms. It then lets one second of main-looper time pass
 * and requires the popup to be closed. The card test reads the resulting count back from the
 * fragment, the SKU popup, its number view and its buy button.
 */
package app.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.module.home.mine.order.ReceiveCardActivity;
import com.evsaro.android.dd.expansion.module.home.mine.order.ReceiveCardFragment;
import com.evsaro.android.dd.expansion.popup.sharePopup;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The shared popup click listener: the typed count's rules, and copying the shop link. */
@RunWith(RobolectricTestRunner.class)
public class ActionClickListenerTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    private static PopupWindow latest() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void typeCount(ReceiveCardFragment card, String count) {
        card.skuSelectPopup.cartNumView.numText.performClick();
        PopupWindow input = latest();
        ((EditText) input.getContentView().findViewById(R.id.et_content)).setText(count);
        input.getContentView().findViewById(R.id.rt_confirm).performClick();
        // Advances the main looper by one second, so any delayed dismissal or update has run
        // before the popup is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(input.isShowing());
    }

    @Test
    public void typedCountTakesOnlyPositiveNumbers() throws Exception {
        backend.signIn("13800000231", "abc123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceiveCardActivity.class).putExtra("good_id", "1");
        ReceiveCardActivity activity = Robolectric.buildActivity(ReceiveCardActivity.class, intent).setup().get();
        ReceiveCardFragment card = (ReceiveCardFragment) activity.getSupportFragmentManager().getFragments().get(0);
        TestBackend.await(() -> card.goodsDetail != null);
        card.getView().findViewById(R.id.tv_receive).performClick();

        typeCount(card, "3");
        // A typed 3 reaches both the fragment's quantity and the SKU popup's. The buy button text
        // is rebuilt with the paid total for three cards.
        assertEquals(3, card.quantity);
        assertEquals(3, card.skuSelectPopup.quantity);
        assertEquals("领取卡片*3个（付费119.70）元", card.skuSelectPopup.buyButton.getText().toString());

        // Zero and a blank entry are both refused. The popup still closes, but the quantity and
        // the shown count stay at 3.
        typeCount(card, "0");
        typeCount(card, "  ");
        assertEquals(3, card.quantity);
        assertEquals("3", card.skuSelectPopup.cartNumView.numText.getText().toString());
    }

    @Test
    public void copyCopiesTheShopLink() throws Exception {
        // The share popup needs only a context, so a plain Activity without any sign-in serves.
        Context context = Robolectric.buildActivity(Activity.class).setup().get();
        sharePopup popup = new sharePopup(context, "https://shop.example/s/7", "老街面馆", "欢迎光临", "");
        popup.showPopupWindow();
        // Copying puts the link, the popup's second constructor argument, on the clipboard as the
        // first item. It also toasts, and the next lines check that the popup is dismissed.
        popup.findViewById(R.id.ll_copy).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://shop.example/s/7", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("门店链接已复制", ShadowToast.getTextOfLatestToast());
        assertFalse(popup.isShowing());
    }
}
