package app.about;

import android.widget.TextView;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.BeiAnEntity;
import com.evsaro.android.dd.expansion.module.home.mine.about.BeiAnActivity;

import io.reactivex.functions.Consumer;
import toast.ToastUtils2;

/**
 * Filing info: the app filing goes to tv_title and tv_content (whose tap opens filings_url), the
 * algorithm filing to tv_algorithm and tv_algorithm_desc (whose tap opens algorithm_bei_url).
 * Any other code shows the server message.
 */
public class BeiAnSuccessConsumer implements Consumer {
    public final BeiAnActivity activity;

    public BeiAnSuccessConsumer(BeiAnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object result) {
        BeiAnEntity entity = (BeiAnEntity) result;
        if (entity.getCode() != 1 || entity.getData() == null) {
            ToastUtils2.show(entity.getMsg(), 0L);
            return;
        }
        BeiAnEntity.BeiAn data = entity.getData();
        activity.content = data.getFilings_url();
        activity.algorithmDesc = data.getAlgorithm_bei_url();
        activity.binding.titleText.setText(data.getFilings_desc());
        ((TextView) activity.binding.getRoot().findViewById(R.id.tv_content)).setText(data.getFilings_number());
        ((TextView) activity.binding.getRoot().findViewById(R.id.tv_algorithm)).setText(data.getAlgorithm_bei_desc());
        ((TextView) activity.binding.getRoot().findViewById(R.id.tv_algorithm_desc)).setText(data.getAlgorithm_bei_num());
    }
}
