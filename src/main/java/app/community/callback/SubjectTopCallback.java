/*
 * Handles a top subject list response: code 1 stores the response data in subjectTopAlt, and any
 * other code toasts the server's message and sets subjectTopAlt to null.
 */
package app.community.callback;

import com.evsaro.android.dd.expansion.entity.CommunitySubjectTopEntity;
import com.evsaro.android.dd.expansion.module.home.community.vm.CommunityModel;

import toast.ToastUtils2;
import io.reactivex.functions.Consumer;

public class SubjectTopCallback implements Consumer {
    public final CommunityModel viewModel;

    @Override
    public void accept(Object result) {
        // A null result fails at getCode(), and any type other than CommunitySubjectTopEntity
        // fails the cast.
        CommunitySubjectTopEntity entity = (CommunitySubjectTopEntity) result;
        if (entity.getCode() == 1) {
            viewModel.subjectTopAlt.setValue(entity.getData());
        } else {
            ToastUtils2.show(entity.getMsg(), 0L);
            viewModel.subjectTopAlt.setValue(null);
        }
    }

    public SubjectTopCallback(CommunityModel viewModel) {
        this.viewModel = viewModel;
    }
}
