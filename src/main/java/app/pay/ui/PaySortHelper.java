/*
 * Looks up one entry of the status entity's sort list by index, returned untyped as Object.
 */
package app.pay.ui;

import com.evsaro.android.dd.expansion.entity.PayChannelStatusEntity;

public final class PaySortHelper {

    public static Object getSortItem(PayChannelStatusEntity statusEntity, int index) {
        return statusEntity.getData().getSort().get(index);
    }
}
