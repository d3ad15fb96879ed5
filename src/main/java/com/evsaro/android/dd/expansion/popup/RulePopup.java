/*
 * A popup that shows a rule image loaded from a URL with Glide, above an OK button that closes it.
 * A null or empty URL leaves the image view as the layout has it.
 */
package com.evsaro.android.dd.expansion.popup;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import app.popup.action.PopupDismissClick;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.widget.ResizableImageView;

import razerdp.basepopup.BasePopupWindow;

public class RulePopup extends BasePopupWindow {
    public ResizableImageView imageView;

    public final static int DEFAULT_VALUE = 0;

    public RulePopup(Context context, String url) {
        super(context, 0, 0);
        setContentView(R.layout.popup_rule);
        TextView title = findViewById(R.id.tv_title);
        imageView = findViewById(R.id.iv_img);
        findViewById(R.id.tv_commit).setOnClickListener(new PopupDismissClick(this));

        // Integer.MIN_VALUE in override is Glide's SIZE_ORIGINAL, so the image loads at its full
        // size rather than the view's size. The tc_loading drawable shows while it loads.
        if (!TextUtils.isEmpty(url)) {
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(getContext())
                    .asDrawable()
                    .load(url)
                    .placeholder(R.drawable.tc_loading))
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE))
                    .into(imageView);
        }
    }
}
