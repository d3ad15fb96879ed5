package app.order.callbacks;

import com.evsaro.android.dd.expansion.module.home.mine.order.AddressActivity;

import app.address.AddressListener;

/** 持有地址页 Activity 的回调。 */
public class AddressActivityHolder implements AddressListener {

    /**
     * Only keeps the AddressActivity reference; this class adds no listener methods of its own.
     */
    public final AddressActivity activity;

    public AddressActivityHolder(AddressActivity activity) {
        this.activity = activity;
    }
}
