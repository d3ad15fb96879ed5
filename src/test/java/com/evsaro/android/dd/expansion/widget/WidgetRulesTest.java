/*
 * Four independent widget checks, each building its view directly on the application context. The
 * CartNumView stepper counts up by taps, stops at one when counting down, and ignores taps once
 * disabled. A WaveViewCup made without size attributes still has a bitmap and can draw after its
 * layout shrinks. RecycleViewDivider's onDraw gives every row except the last a bottom margin of
 * the divider size. A SelectItemClickListener passes its item and position to the BannerAdapter's
 * listener.
 */
package com.evsaro.android.dd.expansion.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.common.widget.RecycleViewDivider;
import com.youth.banner.adapter.BannerAdapter;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.shop.ui.SelectItemClickListener;

/** The quantity stepper of the goods sheet, the water cup gauge, the list divider and the banner item click. */
@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void stepperCountsDownToOneOnlyAndIgnoresTapsWhenDisabled() {
        CartNumView view = new CartNumView(context);
        // The stepper starts at 1, so two taps on add give 3.
        view.findViewById(R.id.cl_add).performClick();
        view.findViewById(R.id.cl_add).performClick();
        assertEquals("3", view.numText.getText().toString());
        // Three subtract taps from 3 would reach 0, but the count stops at 1.
        for (int i = 0; i < 3; i++) view.findViewById(R.id.cl_subtract).performClick();
        assertEquals(1, (int) view.getNum());
        assertEquals("1", view.numText.getText().toString());
        // setNum takes a string; 5 is set before disabling so the ignored add tap can be seen.
        view.setNum("5");
        view.setEnabled(false);
        view.findViewById(R.id.cl_add).performClick();
        assertEquals(5, (int) view.getNum());
    }

    @Test
    public void cupWithoutSizeAttributesKeepsItsBitmapAndSurvivesShrinking() {
        WaveViewCup cup = new WaveViewCup(context);
        // Built without XML attributes, the cup must still create a bitmap of nonzero width.
        assertTrue(cup.cupBitmap.getWidth() > 0);
        cup.layout(0, 0, 200, 200);
        // phase1 is set between the two layouts, so the draw after shrinking runs with a value set
        // at the larger size.
        cup.phase1 = 150;
        cup.layout(0, 0, 100, 100);
        // There is no assertion: the test passes if draw completes without throwing.
        cup.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void dividerGoesUnderEveryRowButTheLast() {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(context)) { };
            }
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }
            public int getItemCount() {
                return 3;
            }
        });
        // Laying out the list at 500x500 creates the three rows as children, so their layout
        // params can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 500, 500);
        // The size argument 2 is the margin each row except the last is expected to get.
        RecycleViewDivider divider = new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL, 2, Color.GRAY);
        // onDraw is called directly on an offscreen canvas, and this call is what sets the rows'
        // bottom margins.
        divider.onDraw(new Canvas(Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888)), list, new RecyclerView.State());
        int[] margins = new int[3];
        for (int i = 0; i < 3; i++) margins[i] = ((RecyclerView.LayoutParams) list.getChildAt(i).getLayoutParams()).bottomMargin;
        // Rows 0 and 1 get the divider size; the last row, index 2, gets none.
        assertArrayEquals(new int[]{2, 2, 0}, margins);
    }

    @Test
    public void bannerItemClickReachesTheBannerListener() {
        BannerAdapter<String, RecyclerView.ViewHolder> adapter = new BannerAdapter<String, RecyclerView.ViewHolder>(Arrays.asList("a", "b")) {
            public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(context)) { };
            }
            public void onBindView(RecyclerView.ViewHolder holder, String data, int position, int size) {
            }
        };
        Object[] clicked = new Object[2];
        adapter.setOnBannerListener((data, position) -> {
            clicked[0] = data;
            clicked[1] = position;
        });
        View item = new View(context);
        // The listener is attached to a plain view rather than a banner item, so the click reaches
        // the adapter only through the listener.
        item.setOnClickListener(new SelectItemClickListener(adapter, "b", 1));
        item.performClick();
        // The item and position given to the listener, not anything from the clicked view, reach
        // the banner listener.
        assertArrayEquals(new Object[]{"b", 1}, clicked);
    }
}
