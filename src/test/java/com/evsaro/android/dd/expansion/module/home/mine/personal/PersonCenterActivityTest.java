package com.evsaro.android.dd.expansion.module.home.mine.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.module.login.LoginActivity;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util2.UserSession;

/** Job 14: the settings screen shows the user, saves a new nickname and avatar to the stand-in, and logs out. */
@RunWith(RobolectricTestRunner.class)
public class PersonCenterActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    static final String PHONE = "13800000014";

    /** The next activity started (Robolectric keeps one list for all contexts), once the router has handed it on. */
    static Intent started() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** Opens the screen through its route, as the Mine tabs do, and waits for user/intel. */
    static PersonCenterActivity open() {
        ARouter.getInstance().build("/person/center").navigation();
        PersonCenterActivity center = Robolectric.buildActivity(PersonCenterActivity.class, started()).setup().get();
        TestBackend.await(() -> center.userInfo != null);
        return center;
    }

    static View popupView() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void nicknameSavedHereIsShownAgainAndLogoutReturnsToLogin() throws Exception {
        backend.signIn(PHONE, "abc123");
        PersonCenterActivity center = open();
        assertEquals("用户0014", center.binding.nicknameText.getText().toString());
        assertEquals("138****0014", center.binding.phoneText.getText().toString());

        center.findViewById(R.id.rl_normal_sign).performClick();
        ((EditText) popupView().findViewById(R.id.edit_nick_name)).setText("新昵称");
        popupView().findViewById(R.id.tv_commit).performClick();
        TestBackend.await(() -> "新昵称".equals(center.binding.nicknameText.getText().toString()));

        // A new avatar: picked from the gallery (the picker answers with a cropped file), uploaded, then saved.
        SystemClock.sleep(1000); // the picker ignores a tap within 600 ms of the clock's start
        center.findViewById(R.id.cl_avatar).performClick();
        popupView().findViewById(R.id.tv_gallery).performClick();
        started(); // the gallery
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCutPath(picked.getAbsolutePath());
        media.setCut(true);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Arrays.asList(media)));
        TestBackend.await(() -> center.viewModel.phoneText.getValue() != null);
        center.finish();

        PersonCenterActivity again = open();
        assertEquals("新昵称", again.binding.nicknameText.getText().toString());
        assertEquals(center.viewModel.phoneText.getValue(), again.userInfo.getAvatar());

        again.findViewById(R.id.tv_login_out).performClick();
        popupView().findViewById(R.id.popup_right).performClick();
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        assertFalse(UserSession.getInstance().isLogin());
    }
}
