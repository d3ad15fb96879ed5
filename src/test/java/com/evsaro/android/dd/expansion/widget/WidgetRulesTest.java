package com.evsaro.android.dd.expansion.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.evsaro.android.dd.expansion.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The quantity stepper of the goods sheet. */
@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void stepperCountsDownToOneOnlyAndIgnoresTapsWhenDisabled() {
        CartNumView view = new CartNumView(context);
        view.findViewById(R.id.cl_add).performClick();
        view.findViewById(R.id.cl_add).performClick();
        assertEquals("3", view.numText.getText().toString());
        for (int i = 0; i < 3; i++) view.findViewById(R.id.cl_subtract).performClick();
        assertEquals(1, (int) view.getNum());
        assertEquals("1", view.numText.getText().toString());
        view.setNum("5");
        view.setEnabled(false);
        view.findViewById(R.id.cl_add).performClick();
        assertEquals(5, (int) view.getNum());
    }

    /** Draws the ring and returns the sweep of each arc (background first, then progress). */
}
