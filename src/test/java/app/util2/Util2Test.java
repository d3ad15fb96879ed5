/*
 * Covers three helpers. SpanUtils.SpanBuilder lays parallel start, end and value arrays over a
 * text as style, color, size and typeface spans. JsonConvertKt converts org.json values to Gson.
 * UriPathUtils.getPathFromUri is checked against a content provider registered for the test. Each
 * result is compared with one built independently, such as Gson parsing the same JSON text.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

import com.google.gson.JsonParser;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

/** Price and label spans, org.json to Gson conversion of request bodies, and picked-content paths. */
@RunWith(RobolectricTestRunner.class)
public class Util2Test {

    @Test
    public void spanBuilderPlacesEachGroupAndStopsAtTheFirstBadRange() {
        // A null text builds an empty SpannableString instead of failing.
        assertEquals(0, new SpanUtils.SpanBuilder(null).build().length());
        SpanUtils.SpanBuilder b = new SpanUtils.SpanBuilder("¥12.50");
        // Index i of a group's starts, ends and values forms one span. Here bold covers "12", from
        // 1 up to 3.
        b.boldStarts = new int[]{1};
        b.boldEnds = new int[]{3};
        b.colors = new int[]{Color.RED};
        b.colorStarts = new int[]{0};
        b.colorEnds = new int[]{1};
        b.sizes = new int[]{30, 20};
        b.sizeStarts = new int[]{1, 4};
        // The second size range ends at 99, past the six-character text. The assertions expect the
        // first size span to survive and this span, plus every later group, to be left out.
        b.sizeEnds = new int[]{3, 99};
        b.typefaces = new TypefaceSpan[]{new TypefaceSpan("serif")};
        b.typefaceStarts = new int[]{0};
        b.typefaceEnds = new int[]{6};
        SpannableString s = b.build();
        assertEquals("¥12.50", s.toString());
        StyleSpan bold = s.getSpans(0, 6, StyleSpan.class)[0];
        assertEquals(1, s.getSpanStart(bold));
        assertEquals(3, s.getSpanEnd(bold));
        assertEquals(1, s.getSpanEnd(s.getSpans(0, 6, ForegroundColorSpan.class)[0]));
        AbsoluteSizeSpan[] sizes = s.getSpans(0, 6, AbsoluteSizeSpan.class);
        assertEquals(1, sizes.length);
        assertEquals(30, sizes[0].getSize());
        // No typeface span appears, even though its range 0 to 6 fits the text exactly, because
        // the bad size range came first.
        assertEquals(0, s.getSpans(0, 6, TypefaceSpan.class).length);

        // buildSizedText applies a single size to characters 2 up to 4, which is "¥8" here.
        AbsoluteSizeSpan sized = SpanUtils.buildSizedText("合计¥8", 40, 2, 4).getSpans(0, 4, AbsoluteSizeSpan.class)[0];
        assertEquals(40, sized.getSize());
    }

    @Test
    public void jsonConvertKeepsTypesAndNesting() throws Exception {
        JSONObject o = new JSONObject("{\"id\":7,\"ok\":true,\"name\":\"店\",\"tags\":[1,\"a\",{\"p\":2.5}],\"sub\":{\"x\":[]}}");
        // Comparing with Gson's parse of the same text requires ints, booleans, strings, doubles,
        // nested arrays and the empty array to keep both their type and their place.
        assertEquals(JsonParser.parseString(o.toString()), JsonConvertKt.toJsonObject(o));
        assertEquals(JsonParser.parseString("[[1],{\"k\":false}]"), JsonConvertKt.toJsonArray(new JSONArray("[[1],{\"k\":false}]")));
        // A null input gives an empty Gson object or array, not null.
        assertEquals(0, JsonConvertKt.toJsonObject(null).size());
        assertEquals(0, JsonConvertKt.toJsonArray(null).size());
    }

    @Test
    public void pathFromUriReadsTheDataColumnOfContentUrisOnly() {
        // The provider answers every query with a one-column DATA cursor that holds a row only
        // when the path ends in /7.
        ShadowContentResolver.registerProviderInternal("picker.test", new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
                MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
                if (uri.getPath().endsWith("/7")) c.addRow(new Object[]{"/sdcard/DCIM/7.jpg"});
                return c;
            }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues v) { return null; }
            @Override public int delete(Uri uri, String s, String[] a) { return 0; }
            @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        });
        android.content.Context context = RuntimeEnvironment.getApplication();
        assertEquals("/sdcard/DCIM/7.jpg", UriPathUtils.getPathFromUri(Uri.parse("content://picker.test/images/7"), context));
        // A content URI whose query returns no rows yields null.
        assertNull(UriPathUtils.getPathFromUri(Uri.parse("content://picker.test/images/8"), context));
        // A file URI gives null, even though it names the same path the provider returns for /7.
        assertNull(UriPathUtils.getPathFromUri(Uri.parse("file:///sdcard/DCIM/7.jpg"), context));
    }
}
