/*
 * A popup that shows a rule explanation for types 1 to 4. It fetches the rule text for that type
 * and hands the result to RuleCommonLoader and any error to RuleCommonErrorHandler, observed on
 * the main thread. The close icon comes back through onClick and dismisses the popup.
 */
package com.evsaro.android.dd.expansion.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evsaro.android.dd.expansion.R;

import app.network.api.ApiService;
import app.popup.callback.RuleCommonErrorHandler;
import app.popup.callback.RuleCommonLoader;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.network.ApiClient;
import app.rx.Functions;
import io.reactivex.schedulers.Schedulers;

import razerdp.basepopup.BasePopupWindow;

public class RuleCommonPopup extends BasePopupWindow implements View.OnClickListener {
    public RuleCommonPopup(Context context, int type) {
        super(context, 0, 0);

        // Only types 1 to 4 set a layout, start the request and wire the close icon. Any other
        // type leaves the popup with no content view.
        if (1 == type || 2 == type || 3 == type || 4 == type) {
            setContentView(R.layout.popup_rule_common);
            TextView tvTitle = findViewById(R.id.tv_title);
            tvTitle.setText("说明");
            // The request starts in the constructor, before the popup is shown, so the loader may
            // get the result either before or after showing.
            ApiClient.getInstance().create(ApiService.class).getRule(type)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RuleCommonLoader(this), new RuleCommonErrorHandler(this), Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
            findViewById(R.id.iv_close).setOnClickListener(this);
        }
    }


    /**
     * Reached only from iv_close, which is registered only for the accepted types.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }
}
