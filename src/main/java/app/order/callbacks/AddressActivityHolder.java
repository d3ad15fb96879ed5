package app.order.callbacks;

import com.evsaro.android.dd.expansion.module.home.mine.order.AddressActivity;

import app.address.AddressListener;

/** 持有地址页 Activity 的回调。 */
public class AddressActivityHolder implements AddressListener {

    /**
     * The address screen the picked area goes to.
     */
    public final AddressActivity activity;

    public AddressActivityHolder(AddressActivity activity) {
        this.activity = activity;
    }

    /** Keeps the picked area on the activity for the save request and shows its line. */
    @Override
    public void onAddressPicked(String province, String city, String district, String text) {
        activity.province = province;
        activity.city = city;
        activity.county = district;
        activity.binding.labelOne.setText(text);
    }
}
