/*
 * Checks how the Mine tab redraws itself from the user-info LiveData: which menu entries appear,
 * the member button and hint, the shop-sign area, and the colouring of the trial date. open signs
 * in, stores a user type of 3 and builds MainActivity. It then switches to the tab at index 2 and
 * waits for the first user info, which it keeps as a JSON tree. show edits fields of that tree and
 * posts a fresh UserInfo each time. Later calls in a test therefore build on the changes made by
 * earlier ones.
 */
package app.mine;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.entity.CommonMenuBean;
import com.evsaro.android.dd.expansion.entity.UserInfoEntity;
import com.evsaro.android.dd.expansion.module.home.MainActivity;
import com.evsaro.android.dd.expansion.module.home.mine.MineFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.util2.MmkvStore;

/** The Mine tab's rules for the menu, the member button and the trial date, by user type and membership. */
@RunWith(RobolectricTestRunner.class)
public class MineDataObserverTest {
    @Rule
    public final TestBackend backend = new TestBackend();
    private static final Gson GSON = new Gson();

    private MineFragment mine;
    private JsonObject user;

    private void open(String phone) throws Exception {
        backend.signIn(phone, "abc123");
        MmkvStore.getInstance().put("user_type", "3");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.tabContainer.getTabBadge(2).getView().performClick();
        mine = (MineFragment) main.tabContainer.tabs.get(2).fragment;
        TestBackend.await(() -> mine.userInfo != null);
        // Copying the loaded user into a JsonObject lets each show call change only the named
        // fields and keep the rest as the server sent them.
        user = GSON.toJsonTree(mine.userInfo).getAsJsonObject();
    }

    private void show(Object... keyValues) {
        // Takes keys and values in alternating pairs. Each value goes through Gson, so numbers
        // stay JSON numbers and strings stay strings.
        for (int i = 0; i < keyValues.length; i += 2) user.add((String) keyValues[i], GSON.toJsonTree(keyValues[i + 1]));
        mine.viewModel.userInfo.setValue(GSON.fromJson(user, UserInfoEntity.UserInfo.class));
    }

    /**
     * Joins the menu ids in adapter order, so each assertion checks both which entries show and
     * where they sit.
     */
    private String menu() {
        List<String> ids = new ArrayList<>();
        for (CommonMenuBean m : mine.adapter.getData()) ids.add(m.getId());
        return String.join(",", ids);
    }

    @Test
    public void menuAndMemberButtonFollowUserTypeAndMembership() throws Exception {
        open("13800000221");

        // A store owner with no steward gets no contact entry; membership adds the shop sign.
        show("user_type", "4", "is_invite", 0, "is_vip", 0, "vip_type", 0, "identifier", "A001");
        assertEquals("4,5,6,2", menu());
        assertEquals("立即开通", mine.binding.vipOpenText.getText().toString());
        assertEquals(View.GONE, mine.binding.linkOne.getVisibility());
        assertEquals(View.GONE, mine.binding.layoutInData.getVisibility());

        show("is_vip", 1, "vip_type", 1);
        // Still user type 4: becoming a member appends entry 8 after the others.
        assertEquals("4,5,6,2,8", menu());
        assertEquals("续费会员", mine.binding.vipOpenText.getText().toString());
        assertEquals("A001", mine.binding.idText.getText().toString());
        assertEquals(View.VISIBLE, mine.binding.linkOne.getVisibility());
        assertEquals(View.VISIBLE, mine.binding.layoutInData.getVisibility());
        // The ID text, the linkOne view, the shop-sign area and the member hint all appear only
        // once the user is a member.
        assertEquals("享各大主流媒体拓展工具", mine.binding.vipHintText.getText().toString());

        // The simple plan is offered the upgrade whatever is_vip says.
        show("vip_type", 2);
        assertEquals("升级会员", mine.binding.vipOpenText.getText().toString());

        // A member who is not a store owner gets no shop sign.
        show("user_type", "3");
        // User type 3 puts entry 3 at the front of the same list and drops entry 8.
        assertEquals("3,4,5,6,2", menu());
        assertEquals(View.GONE, mine.binding.layoutInData.getVisibility());
    }

    @Test
    public void trialDaysAreColouredAndANullUserChangesNothing() throws Exception {
        open("13800000222");

        show("vip_content", "试用中（7日）");
        Spanned date = (Spanned) mine.binding.vipDateText.getText();
        // Takes the first foreground-colour span and checks that it covers exactly the day count,
        // 7, in the date text.
        ForegroundColorSpan red = date.getSpans(0, date.length(), ForegroundColorSpan.class)[0];
        assertEquals("7", date.subSequence(date.getSpanStart(red), date.getSpanEnd(red)).toString());

        // A null user leaves the screen as it was.
        mine.viewModel.userInfo.setValue(null);
        // The text still holds the value set above, so a null user must be ignored before any view
        // is touched.
        assertEquals("试用中（7日）", mine.binding.vipDateText.getText().toString());
    }
}
