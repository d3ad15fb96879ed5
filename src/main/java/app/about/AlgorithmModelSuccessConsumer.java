/*
 * RxJava success consumer for the model-list request: it casts the result to AlgorithmModelEntity
 * and writes into the adapter of the activity it was built with.
 */
package app.about;

import com.evsaro.android.dd.expansion.entity.AlgorithmModelEntity;
import com.evsaro.android.dd.expansion.module.home.mine.about.AlgorithmModelActivity;

import io.reactivex.functions.Consumer;
import toast.ToastUtils2;

/**
 * The filed algorithm models fill the list; any other code shows the server message.
 */
public class AlgorithmModelSuccessConsumer implements Consumer {
    public final AlgorithmModelActivity activity;

    public AlgorithmModelSuccessConsumer(AlgorithmModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object result) {
        AlgorithmModelEntity entity = (AlgorithmModelEntity) result;
        // Code 1 is the server's success mark; any other code leaves the list untouched.
        if (entity.getCode() == 1) {
            activity.adapter.setList(entity.getData());
        } else {
            ToastUtils2.show(entity.getMsg(), 0L);
        }
    }
}
