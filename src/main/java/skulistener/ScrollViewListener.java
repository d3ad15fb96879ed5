package skulistener;

import com.evsaro.android.dd.expansion.entity.GoodsSkuDetailEntity;

/**
 * What the SKU selection view reports after each option click.
 */
public interface ScrollViewListener {

    /**
     * Every attribute has a value: sku is the matching SKU, or null when none matches.
     */
    default void onSkuSelect(GoodsSkuDetailEntity sku) {
    }

    /**
     * At least one attribute has no value.
     */
    default void onSkuNotSelectFull() {
    }
}
