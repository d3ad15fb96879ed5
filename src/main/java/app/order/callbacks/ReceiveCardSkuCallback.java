/*
 * SKU selection listener tied to the receive-card fragment. It stores the fragment and declares no
 * methods of its own.
 */
package app.order.callbacks;

import com.evsaro.android.dd.expansion.module.home.mine.order.ReceiveCardFragment;
import com.evsaro.android.dd.expansion.popup.SkuSelectPopup;

public class ReceiveCardSkuCallback implements SkuSelectPopup.SkuSelectListener {

    public final ReceiveCardFragment fragment;

    public ReceiveCardSkuCallback(ReceiveCardFragment fragment) {
        this.fragment = fragment;
    }
}
