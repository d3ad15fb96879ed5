/*
 * Checks that the tab factory maps the route /home/page/ai to MallFragment, and that the fragment,
 * once attached to a bare activity, shows its content with its toolbar hidden.
 */
package com.evsaro.android.dd.expansion.module.home.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.evsaro.android.dd.expansion.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.menu.MenuTabEntry;
import app.util.AppHelper;

/** Job 70: the mall tab (pattern /home/page/ai) shows its static page without a toolbar. */
@RunWith(RobolectricTestRunner.class)
public class MallFragmentTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void showsItsPageWithoutToolbar() throws Exception {
        // The fragment class comes back from the factory and is built by reflection, as the main
        // screen would; Class.newInstance needs a public no-arg constructor.
        Fragment tab = AppHelper.createTabFragment(new MenuTabEntry("商城", "/home/page/ai", 0, 0)).fragmentClass.newInstance();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its binding and views exist on the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // This cast throws if the route maps to some other fragment type.
        MallFragment mall = (MallFragment) tab;
        assertTrue(mall.binding.getRoot().isShown());
        assertEquals(View.GONE, mall.toolbarBinding.getRoot().getVisibility());
    }
}
