/*
 * Resolves the menu entry for the tool-tab pattern to a fragment class and instantiates it by
 * reflection. It hosts the fragment in a bare AppCompatActivity, waits for its list to show the
 * single nfc row, and clicks that row. The click must start NfcWriterActivity. The row count comes
 * from a backend reply, so both the list and the navigation are polled rather than read at once.
 */
package com.evsaro.android.dd.expansion.module.home.tool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.module.nfc.NfcWriterActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.menu.MenuTabEntry;
import app.util.AppHelper;

/** Job 69: the tool tab (pattern /home/page/plan) lists "nfc", which opens the NFC writer. */
@RunWith(RobolectricTestRunner.class)
public class ToolFragmentTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void nfcEntryOpensTheWriter() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // newInstance needs a public no-argument constructor on the returned class, and the cast
        // below fails if the pattern maps to another fragment.
        Fragment tab = AppHelper.createTabFragment(new MenuTabEntry("工具", "/home/page/plan", 0, 0)).fragmentClass.newInstance();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its binding is in place before the
        // cast fragment is read.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ToolFragment tool = (ToolFragment) tab;
        // The rows come from a backend reply, so the test waits until exactly one row is laid out
        // before reading it.
        TestBackend.await(() -> tool.binding.rvConfig.getChildCount() == 1);
        TextView nfc = tool.binding.rvConfig.getChildAt(0).findViewById(R.id.tv_name);
        assertEquals("nfc", nfc.getText().toString());

        tool.binding.rvConfig.getChildAt(0).performClick();
        // The click may route asynchronously, so the application's queue of started activities is
        // polled before it is read.
        TestBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(NfcWriterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
