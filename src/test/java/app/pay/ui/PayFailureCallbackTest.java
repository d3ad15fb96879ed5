/*
 * Drives the payment bottom sheet through an order request that cannot reach the server. It checks
 * that the loading dialog shows as soon as the pay button is tapped, that the failure callback
 * closes it, and that the toast carries the C1003 reference code. The backend rule supplies the
 * server, and the test stops it only after the sheet has loaded.
 */
package app.pay.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.entity.PayType;
import com.evsaro.android.dd.expansion.popup.pay.PayBottomDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The pay sheet's order request failing: its loading closes and the failure is named. */
@RunWith(RobolectricTestRunner.class)
public class PayFailureCallbackTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void unreachableServerClosesTheLoadingAndNamesTheFailure() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PayBottomDialog sheet = new PayBottomDialog(host, "O1", "39.90", null, new PayBottomDialog.PayActionListener() {
            public void onPayStart(PayType payType, String orderNo) { }
            public void onOrderCreated(PayType payType, String orderNo) { }
            public void onCancel() { }
        });
        sheet.show();
        // The server is stopped only once a pay type is selected, so the failure under test comes
        // from the request that the pay button starts.
        TestBackend.await(() -> sheet.selectedPayType != null);
        backend.server.stop();

        sheet.payButton.performClick();
        // The dialog must already be showing right after the click, before any looper idling lets
        // the failure callback run.
        assertTrue(sheet.loadingDialog.isShowing());
        TestBackend.await(() -> !sheet.loadingDialog.isShowing());
        assertEquals("您的网络不佳，请检查后重试～【C1003】", ShadowToast.getTextOfLatestToast());
    }
}
