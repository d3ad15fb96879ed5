/*
 * Drives the poster editor under Robolectric. It signs in through the backend rule, opens the
 * editor by its ARouter path and adds one sticker. It then retypes the sticker's text in the input
 * dialog and checks the sticker follows. The activity is built from the intent ARouter started, so
 * the route has to resolve before the editor exists.
 */
package com.evsaro.android.dd.expansion.module.home.tool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 71: the poster editor adds a text sticker and takes its text from the input popup. */
@RunWith(RobolectricTestRunner.class)
public class EditPosterActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void addedStickerTakesTheTypedText() throws Exception {
        // The editor route is opened signed in, so a session is made first through the backend
        // rule.
        backend.signIn("13800000071", "pass71");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/edit/poster").navigation();
        // Navigation may start the activity after a delay. Peeking waits without taking the
        // intent, which leaves it queued for getNextStartedActivity on the next line.
        TestBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        EditPosterActivity poster = Robolectric.buildActivity(EditPosterActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        poster.findViewById(R.id.tv_add).performClick();
        assertEquals(1, poster.binding.posterBox.getChildCount());
        // A freshly added sticker holds placeholder text before any input is given.
        assertEquals("内容1", poster.stickers.get(0).getText().toString());

        // The dialog is read after the add click, because getLatestDialog returns whichever dialog
        // was shown last.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_content)).setText("开业大吉");
        input.findViewById(R.id.tv_send).performClick();
        assertEquals("开业大吉", poster.stickers.get(0).getText().toString());
    }
}
