/*
 * Builds its whole view in code in onCreate: a button bar over three NumberPicker wheels, docked
 * at the bottom of the screen at full width. The wheels cascade: a new province refills the cities
 * and then the districts, and a new city refills the districts. Each refill resets the lower
 * wheels to their first entry. confirm reads the wheel positions back as indexes into dataSource,
 * so the wheel lists and the source's lists must stay in the same order.
 */
package citypicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

import app.address.AddressListener;
import citydata.CityDataSource;
import formatter.CityPickerFormatter;

/**
 * Bottom dialog with province, city and district wheels over dataSource. 确定 hands the picked names
 * and the formatter's line to dataListener and closes; 取消 just closes. displayType 0 shows all
 * three wheels; any other value shows province and city only. Set the fields before show().
 */
public class CityPickerDialog extends Dialog {
    public int displayType;
    public CityDataSource dataSource;
    public CityPickerFormatter formatter;
    public AddressListener dataListener;

    private NumberPicker provincePicker;
    private NumberPicker cityPicker;
    private NumberPicker districtPicker;

    public CityPickerDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = barButton(context, "取消", Gravity.START | Gravity.CENTER_VERTICAL);
        TextView confirm = barButton(context, "确定", Gravity.END | Gravity.CENTER_VERTICAL);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        provincePicker = wheel(context, wheels);
        cityPicker = wheel(context, wheels);
        districtPicker = wheel(context, wheels);
        // The district wheel is only hidden: it is still filled, but confirm reads it only when
        // displayType is 0.
        if (displayType != 0) {
            districtPicker.setVisibility(View.GONE);
        }
        root.addView(wheels);
        setContentView(root);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // fillCities reads provincePicker's value, so it runs only after fill has set the
        // provinces and reset that value to 0.
        fill(provincePicker, dataSource == null ? null : dataSource.provinceNames());
        fillCities();
        provincePicker.setOnValueChangedListener((picker, oldVal, newVal) -> fillCities());
        cityPicker.setOnValueChangedListener((picker, oldVal, newVal) -> fillDistricts());
        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> confirm());
    }

    private void confirm() {
        // With no data the wheels hold a single blank entry, so nothing is reported and the dialog
        // just closes.
        if (dataSource != null && !dataSource.provinces.isEmpty()) {
            int p = provincePicker.getValue();
            // Wheel values are indexes. For example, a province wheel at 2 and a city wheel at 0
            // give provinceNames().get(2) and cityNames(2).get(0).
            String province = dataSource.provinceNames().get(p);
            List<String> cities = dataSource.cityNames(p);
            // A province with no cities leaves the city wheel on its blank placeholder, so city
            // becomes null instead of an index into an empty list.
            String city = cities.isEmpty() ? null : cities.get(cityPicker.getValue());
            String district = null;
            if (displayType == 0) {
                List<String> districts = dataSource.districtNames(p, cityPicker.getValue());
                district = districts.isEmpty() ? null : districts.get(districtPicker.getValue());
            }
            if (dataListener != null) {
                String text = formatter == null ? new CityPickerFormatter().format(province, city, district)
                        : formatter.format(province, city, district);
                dataListener.onAddressPicked(province, city, district, text);
            }
        }
        dismiss();
    }

    private void fillCities() {
        fill(cityPicker, dataSource == null ? null : dataSource.cityNames(provincePicker.getValue()));
        fillDistricts();
    }

    private void fillDistricts() {
        fill(districtPicker, dataSource == null ? null
                : dataSource.districtNames(provincePicker.getValue(), cityPicker.getValue()));
    }

    private static void fill(NumberPicker picker, List<String> names) {
        // An empty or null list becomes one blank entry, because the picker needs at least one
        // value to show.
        String[] values = names == null || names.isEmpty() ? new String[]{""} : names.toArray(new String[0]);
        // Clears the old labels before changing the range, so the picker never indexes a label
        // array shorter than the new range, for example when growing from 3 entries to 10.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        // Resetting to 0 is why a refilled lower wheel always starts at its first entry.
        picker.setValue(0);
        picker.setWrapSelectorWheel(false);
    }

    private static NumberPicker wheel(Context context, LinearLayout parent) {
        NumberPicker picker = new NumberPicker(context);
        // Blocking descendant focus keeps the picker's inner edit field from taking focus and
        // raising the keyboard.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private static TextView barButton(Context context, String text, int gravity) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(gravity);
        // Converts 16 dp to pixels for this screen's density; for example, density 2.0 gives 32
        // px.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
