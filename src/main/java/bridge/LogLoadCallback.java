/*
 * Handles a network check response. When code and has are both 1, it reveals the parse and submit
 * views and, if notice messages exist, fills the log list with them. The activity's logAdapter is
 * set here and later read by LogItemClickListener when an entry is tapped.
 */
package bridge;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evsaro.android.dd.databinding.ActivityBridgeBinding;
import com.evsaro.android.dd.expansion.entity.CheckNetWorkPwdEntity;
import com.evsaro.android.dd.expansion.module.test.BridgeActivity;
import com.evsaro.android.dd.expansion.module.test.adapter.LogAdapter;
import com.evsaro.common.base.GlobalApplication;
import io.reactivex.functions.Consumer;

public class LogLoadCallback implements Consumer {
    public final BridgeActivity activity;

    public LogLoadCallback(BridgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object object) {
        CheckNetWorkPwdEntity checkNetWorkPwdEntity = (CheckNetWorkPwdEntity) object;
        // Any other code or has value leaves the views and the list unchanged.
        if (checkNetWorkPwdEntity.getCode() == 1 && checkNetWorkPwdEntity.getData().getHas() == 1) {
            this.activity.binding.tvParseSecond.setVisibility(View.VISIBLE);
            this.activity.binding.tvSubmit.setVisibility(View.VISIBLE);
            this.activity.binding.tvParseThird.setVisibility(View.VISIBLE);
            this.activity.binding.tvParseFourth.setVisibility(View.VISIBLE);
            ((ActivityBridgeBinding) this.activity.binding).tvParseFirst.setVisibility(View.VISIBLE);
            // With no notice messages no adapter is created, so the list stays empty and no click
            // listener is attached.
            if (GlobalApplication.noticeMessages.size() > 0) {
                this.activity.logAdapter = new LogAdapter(GlobalApplication.noticeMessages);
                this.activity.binding.logList.setLayoutManager(new LinearLayoutManager(this.activity));
                this.activity.binding.logList.setAdapter(this.activity.logAdapter);
                this.activity.logAdapter.setOnItemClickListener(new LogItemClickListener(this));
            }
        }
    }
}
