/*
 * Handles a subject detail response: code 1 stores the response data in subjectDetail, and any
 * other code toasts the server's message and clears subjectDetail to null.
 */
package app.community.callback;

import com.evsaro.android.dd.expansion.entity.SubjectDetailEntity;
import com.evsaro.android.dd.expansion.module.home.community.vm.CommunityModel;

import toast.ToastUtils2;
import io.reactivex.functions.Consumer;

public class SubjectDetailCallback implements Consumer {
    public final CommunityModel viewModel;

    @Override
    public void accept(Object result) {
        // A null result fails at getCode(), and any type other than SubjectDetailEntity fails the
        // cast.
        SubjectDetailEntity entity = (SubjectDetailEntity) result;
        if (entity.getCode() == 1) {
            viewModel.subjectDetail.setValue(entity.getData());
        } else {
            ToastUtils2.show(entity.getMsg(), 0L);
            viewModel.subjectDetail.setValue(null);
        }
    }

    public SubjectDetailCallback(CommunityModel viewModel) {
        this.viewModel = viewModel;
    }
}
