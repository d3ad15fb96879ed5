/*
 * Grants CALL_PHONE, then opens the permission screen from the person center and reads the status
 * text of its first two rows. Row 0 stays on its settings label and row 1 shows granted. Tapping
 * row 0 must open the app-details settings action. The clipboard toggle must write its flag to
 * MMKV and show the closed icon after a pause and resume, which shows the stored value is what the
 * screen reads.
 */
package com.evsaro.android.dd.expansion.module.home.mine.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.provider.Settings;
import android.widget.TextView;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.util2.MmkvStore;

/** Job 18: permission rows show what is granted and open the app's settings; the clipboard switch is kept. */
@RunWith(RobolectricTestRunner.class)
public class PermissionManageActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * getChildAt indexes laid-out children, so this only works once the list has been laid out and
     * its rows are on screen.
     */
    static String status(PermissionManageActivity manage, int row) {
        return ((TextView) manage.binding.recyclerView.getChildAt(row).findViewById(R.id.tv_status)).getText().toString();
    }

    @Test
    public void rowsShowGrantsAndTheClipboardSwitchIsKept() throws Exception {
        backend.signIn("13800000018", "abc123");
        // The grant is made before the screen opens so its first status read already sees it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        PersonCenterActivity center = PersonCenterActivityTest.open();
        center.findViewById(R.id.rl_permission_manage).performClick();
        ActivityController<PermissionManageActivity> controller =
                Robolectric.buildActivity(PermissionManageActivity.class, PersonCenterActivityTest.started()).setup().visible();
        PermissionManageActivity manage = controller.get();
        assertEquals("权限设置", status(manage, 0));
        assertEquals("已允许", status(manage, 1));

        manage.binding.recyclerView.getChildAt(0).performClick();
        // getNextStartedActivity reads the intents started by this activity, and the action must
        // be the app-details settings screen.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(manage).getNextStartedActivity().getAction());

        manage.clipBoardBinding.toggleIcon.performClick();
        assertTrue(MmkvStore.getInstance().getBoolean("clip_board_p_deny"));
        // Pause then resume checks that the toggle icon is redrawn from the stored flag, not just
        // from the click.
        controller.pause().resume();
        assertEquals(R.mipmap.ic_green_toggle_close,
                shadowOf(manage.clipBoardBinding.toggleIcon.getBackground()).getCreatedFromResId());
    }
}
