/*
 * Copies each quantity change from the cart number view to the receive-card fragment, and also to
 * the SKU popup's buy button text and quantity when a popup exists.
 */
package app.order.callbacks;

import com.evsaro.android.dd.expansion.module.home.mine.order.ReceiveCardFragment;
import com.evsaro.android.dd.expansion.widget.CartNumView;

public class ReceiveCardCartNumListener implements CartNumView.OnNumChangeListener {

    public final ReceiveCardFragment fragment;

    public ReceiveCardCartNumListener(ReceiveCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCartNumChanged(int cartNum) {
        fragment.quantity = cartNum;
        // The popup may not be created yet; in that case only the fragment's quantity is kept.
        if (fragment.skuSelectPopup != null) {
            fragment.skuSelectPopup.updateBuyButtonText(cartNum);
            fragment.skuSelectPopup.quantity = fragment.quantity;
        }
    }
}
