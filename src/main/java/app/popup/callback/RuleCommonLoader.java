/*
 * Consumes the rule-list reply for the rule popup. On code 1 it finds the popup's rv_rule list and
 * gives it a vertical LinearLayoutManager and a CommonRuleAdapter over the returned data. Any
 * other code toasts the server message.
 */
package app.popup.callback;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import toast.ToastUtils2;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.CommonRuleEntity;
import com.evsaro.android.dd.expansion.popup.RuleCommonPopup;
import com.evsaro.android.dd.expansion.popup.adapter.CommonRuleAdapter;

import java.util.Objects;
import io.reactivex.functions.Consumer;

public class RuleCommonLoader implements Consumer {
    public final RuleCommonPopup popup;

    @Override
    public void accept(Object o) {
        CommonRuleEntity response = (CommonRuleEntity) o;

        if (response.getCode() == 1) {
            RecyclerView view = (RecyclerView) popup.findViewById(R.id.rv_rule);

            Objects.requireNonNull(popup);
            // Each successful reply installs a new layout manager and adapter, replacing whatever
            // the list had before.
            view.setLayoutManager(new LinearLayoutManager(null));
            view.setAdapter(new CommonRuleAdapter(response.getData()));
        } else {
            ToastUtils2.show(response.getMsg(), 0L);
        }
    }

    public RuleCommonLoader(RuleCommonPopup popup) {
        this.popup = popup;
    }
}
