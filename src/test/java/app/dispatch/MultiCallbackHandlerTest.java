/*
 * Drives several screens under Robolectric against the TestBackend rule and checks what the shared
 * click and result handling does on each: the tag editor, the pay-password popup, the add-account
 * screen, the membership record list and the promoter's Mine tab. Each test first signs in with
 * its own phone number and builds a screen. It then waits with TestBackend.await for the screen's
 * data to load. Finally it acts through real view clicks, or by setting view-model LiveData values
 * directly. The row and toast helpers keep no state between calls or tests.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.entity.BaseEntity;
import com.evsaro.android.dd.expansion.entity.PayOrderEntity;
import com.evsaro.android.dd.expansion.entity.ShopRecommendEntity;
import com.evsaro.android.dd.expansion.module.home.MainActivity;
import com.evsaro.android.dd.expansion.module.home.manage.EditTagActivity;
import com.evsaro.android.dd.expansion.module.home.mine.MineExtensionOfficerFragment;
import com.evsaro.android.dd.expansion.module.home.mine.collect.MyCollectActivity;
import com.evsaro.android.dd.expansion.module.home.mine.vip.VipRecordActivity;
import com.evsaro.android.dd.expansion.module.home.mine.withdraw.AddAlipayActivity;
import com.evsaro.android.dd.expansion.module.home.mine.withdraw.WithDrawAccountActivity;
import com.evsaro.android.dd.expansion.popup.BindCardCheckPwdPopup;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.network.ApiClient;
import app.network.api.ApiService;
import app.util2.Md5Hasher;
import app.util2.MmkvStore;

/** The per-screen branches of the shared item-click and result handler. */
@RunWith(RobolectricTestRunner.class)
public class MultiCallbackHandlerTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Measures the list at a fixed 1080 by 4000 pixels and lays it out, so that view holders exist
     * for its rows. Without a layout pass, findViewHolderForAdapterPosition returns null and the
     * itemView read throws. Each call lays the list out again, so rows fetched after a click or a
     * data change show the rebound views.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Runs every task queued on the main looper first. A toast that the code under test posts,
     * rather than shows at once, is then recorded before the latest toast's text is read.
     */
    static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void recommendedTagJoinsWithHashAndIsCutAt13() throws Exception {
        backend.signIn("13800000201", "abc123");
        EditTagActivity edit = Robolectric.buildActivity(EditTagActivity.class,
                new Intent().putExtra("tags", "#老街")).setup().get();
        // The recommended words load from the backend. The test waits until the adapter holds
        // three of them before clicking one.
        TestBackend.await(() -> edit.adapter.getData().size() == 3);
        EditText input = edit.binding.tagInput;

        // Clicking the first word appends it to the tag already in the field, after a space and a
        // "#". The next check shows the cursor is then placed at the end of the text.
        row(edit.binding.linkList, 0).performClick();
        assertEquals("#老街 #欢迎光临", input.getText().toString());
        assertEquals(input.length(), input.getSelectionStart());

        // Words come without their "#"; a word over 13 characters (here 14) goes in cut, with a toast.
        input.setText("#");
        edit.viewModel.shopRecommend.setValue(new Gson().fromJson(
                "{content:['#一二三四五六七八九十一二三四']}", ShopRecommendEntity.ShopRecommend.class));
        assertEquals("一二三四五六七八九十一二三四", edit.adapter.getData().get(0));
        // The field holds only "#", so the result keeps that single "#" and adds the first 13 of
        // the word's 14 characters, dropping the last one.
        row(edit.binding.linkList, 0).performClick();
        assertEquals("#一二三四五六七八九十一二三", input.getText().toString());
        assertEquals("字数已达上限", toast());
    }

    @Test
    public void payPasswordCheckClearsTheFieldOnlyForAWrongPassword() throws Exception {
        backend.signIn("13800000202", "abc123");
        WithDrawAccountActivity page = Robolectric.buildActivity(WithDrawAccountActivity.class).setup().get();
        // Built with 0 and a null listener. The final step therefore checks that a right password
        // still closes the popup with nothing to notify.
        BindCardCheckPwdPopup popup = new BindCardCheckPwdPopup(page, 0, null);
        popup.showPopupWindow();

        popup.pwdEditText.setText("111111"); // no pay password set yet
        // Setting the text alone starts the check; no confirm click is made. The await polls until
        // the hint from the backend arrives.
        TestBackend.await(() -> "请先设置支付密码".contentEquals(popup.hintText.getText()));
        assertEquals("111111", popup.pwdEditText.getText().toString());
        assertEquals(View.VISIBLE, popup.hintText.getVisibility());

        // Sets a pay password through the API directly. A code is sent to the phone and read back
        // from the test server with lastCode. The password, hashed with Md5Hasher, is then sent
        // with it, so the popup's next check has a password to compare against.
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        api.sendPasswordCode("13800000202", null).blockingFirst();
        api.setPayPassword(Md5Hasher.hash("135790"), backend.server.lastCode("13800000202")).blockingFirst();
        popup.pwdEditText.setText("222222");
        TestBackend.await(() -> "密码错误，请重新输入".contentEquals(popup.hintText.getText()));
        // A wrong password empties the field, and the same message goes to a toast as well as to
        // the hint.
        assertEquals("", popup.pwdEditText.getText().toString());
        assertEquals("密码错误，请重新输入", ShadowToast.getTextOfLatestToast());

        // Without a listener a right password still closes the popup.
        popup.pwdEditText.setText("135790");
        TestBackend.await(() -> !popup.isShowing());
    }

    @Test
    public void refusedAlipayAccountKeepsTheScreenOpen() throws Exception {
        backend.signIn("13800000203", "abc123");
        AddAlipayActivity add = Robolectric.buildActivity(AddAlipayActivity.class).setup().get();
        // Feeds a refusal, code 0 with a message, straight into the handler built for this screen.
        new MultiCallbackHandler(add).accept(new Gson().fromJson("{code:0,msg:'账号已被绑定'}", BaseEntity.class));
        assertEquals("账号已被绑定", toast());
        // The message is toasted, but the screen does not finish on a refusal.
        assertFalse(add.isFinishing());
    }

    @Test
    public void onlyRecordsWithRefundsExpand() throws Exception {
        backend.signIn("13800000204", "abc123");
        VipRecordActivity records = Robolectric.buildActivity(VipRecordActivity.class).setup().get();
        // Waits for the screen's own first load, so that the value set next is not replaced by it.
        TestBackend.await(() -> records.viewModel.payOrder.getValue() != null);
        // Two records: the first has one refund of 100.00, the second an empty refund list.
        records.viewModel.payOrder.setValue(new Gson().fromJson("{list:[{title:'标准版年卡',money:'198.00',"
                + "refund:[{refund_money:'100.00'}]},{title:'简约版年卡',money:'98.00',refund:[]}]}", PayOrderEntity.Info.class));

        // Both rows are clicked, but only the row that has a refund changes its expand flag.
        row(records.binding.rvRecords, 0).performClick();
        row(records.binding.rvRecords, 1).performClick();
        assertTrue(records.recordAdapter.getData().get(0).isIs_expand());
        assertFalse(records.recordAdapter.getData().get(1).isIs_expand());
        View expanded = row(records.binding.rvRecords, 0);
        assertEquals(View.VISIBLE, expanded.findViewById(R.id.cl_detail).getVisibility());
        assertEquals(1, ((RecyclerView) expanded.findViewById(R.id.rv_detail)).getAdapter().getItemCount());
        // A row without refunds keeps ll_payback INVISIBLE, which holds its space rather than
        // collapsing it.
        assertEquals(View.INVISIBLE, row(records.binding.rvRecords, 1).findViewById(R.id.ll_payback).getVisibility());

        // A second click on the expanded row folds it again, hiding cl_detail with GONE.
        row(records.binding.rvRecords, 0).performClick();
        assertEquals(View.GONE, row(records.binding.rvRecords, 0).findViewById(R.id.cl_detail).getVisibility());
    }

    @Test
    public void promoterMenuOpensServicePopupAndRoutes() throws Exception {
        backend.signIn("13800000205", "abc123");
        // The user type is stored before MainActivity is built. The tab at index 1 then holds
        // MineExtensionOfficerFragment, which the cast below depends on.
        MmkvStore.getInstance().put("user_type", "2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.tabContainer.getTabBadge(1).getView().performClick();
        MineExtensionOfficerFragment mine = (MineExtensionOfficerFragment) main.tabContainer.tabs.get(1).fragment;
        // The adapter is null until the fragment has loaded, so the wait checks it before counting
        // its four entries.
        TestBackend.await(() -> mine.adapter != null && mine.adapter.getData().size() == 4);

        row(mine.binding.funcList, 2).performClick(); // "4": customer service
        // Robolectric records the last PopupWindow shown in the application, so the
        // customer-service popup is found without any reference from the fragment. Its phone text
        // must match the signed-in user's info.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(mine.userInfo.getCustomer_service_tel(), ((TextView) popup.findViewById(R.id.tv_phone)).getText().toString());

        row(mine.binding.funcList, 0).performClick(); // "2": collections
        // A one-element array lets the lambda below store the started Intent, because a lambda may
        // only capture effectively final locals.
        Intent[] next = new Intent[1];
        // Polls instead of reading once, so a start that happens after the click has returned is
        // still caught.
        TestBackend.await(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(MyCollectActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
