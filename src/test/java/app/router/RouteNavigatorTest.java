/*
 * Feeds route strings to RouteNavigator and reads the activity it starts from Robolectric's record
 * of started intents. One test traces each value suffix into a typed extra. The other sends three
 * malformed routes and then a well-formed one, and expects the well-formed route's intent to be
 * the only one recorded.
 */
package app.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.common.webview.WebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Route strings from pushes, banners and the mall page: key=value_type pairs (s, b, i, l) become typed extras. */
@RunWith(RobolectricTestRunner.class)
public class RouteNavigatorTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Polls the application's started-activity record while idling the looper, because navigation
     * may start the activity only after a looper pass. Each call consumes the intent it returns.
     */
    private static Intent started() {
        Intent[] next = new Intent[1];
        TestBackend.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void eachPairBecomesAnExtraOfItsType() {
        // As the assertions below expect, "url=a=b_c_s" gives key url and the string "a=b_c": only
        // the first '=' and the last '_' divide a pair. 9000000000 is larger than an int and
        // arrives as a long, and the unknown suffix q drops its pair.
        RouteNavigator.getInstance().navigate("/web/view?url=a=b_c_s&n=42_i&big=9000000000_l&hide_navi=true_b&odd=1_q");
        Intent next = started();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        Bundle extras = next.getExtras();
        assertEquals("a=b_c", extras.get("url"));
        assertEquals(42, extras.get("n"));
        assertEquals(9000000000L, extras.get("big"));
        assertEquals(false, extras.get("hide_navi"));
        assertFalse(extras.containsKey("odd"));
    }

    @Test
    public void aMalformedPairStopsTheWholeNavigation() {
        // A pair with no value part, a number that does not parse as an int, and an empty query
        // each stop their whole navigation.
        for (String path : new String[]{"/article/detail?article_id=5_s&broken", "/article/detail?n=4x_i", "/article/detail?"}) {
            RouteNavigator.getInstance().navigate(path);
        }
        RouteNavigator.getInstance().navigate("/web/view");
        // The web route's intent must be the first one recorded and the last, which proves the
        // three paths above started nothing.
        assertEquals(WebViewActivity.class.getName(), started().getComponent().getClassName());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
