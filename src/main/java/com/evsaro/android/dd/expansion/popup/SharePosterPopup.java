/*
 * An XPopup view that inflates popup_share_poster and adds no behaviour of its own; its context
 * field is not assigned here, and DEFAULT_TYPE is 0.
 */
package com.evsaro.android.dd.expansion.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.evsaro.android.dd.expansion.R;

public class SharePosterPopup extends BasePopupView {

    public static final int DEFAULT_TYPE;

    static {
        DEFAULT_TYPE = 0;
    }

    public Context context;

    public SharePosterPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getInnerLayoutId() {
        return R.layout.popup_share_poster;
    }
}
