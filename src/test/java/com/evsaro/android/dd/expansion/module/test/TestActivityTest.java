/*
 * Routes the /fun/test path through ARouter with no user signed in, then builds the page from the
 * intent that was started. It compares the page's action-bar title with the app's text_test
 * string. The TestBackend rule supplies the backend, and no sign-in happens here.
 */
package com.evsaro.android.dd.expansion.module.test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 72: the debug test page opens from /fun/test, signed out too, under its title. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void opensSignedOutUnderItsTitle() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric records the start on the shadow application but does not create the
        // activity, so the next steps take the intent and build the activity.
        ARouter.getInstance().build("/fun/test").navigation();
        // Waits until a started intent is queued; peek leaves it queued so getNextStartedActivity
        // can take it next.
        TestBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        TestActivity page = Robolectric.buildActivity(TestActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(app.getString(R.string.text_test), page.actionBarBinding.titleText.getText().toString());
    }
}
