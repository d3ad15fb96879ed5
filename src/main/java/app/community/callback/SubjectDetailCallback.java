package app.community.callback;

import com.evsaro.android.dd.expansion.entity.SubjectDetailEntity;
import com.evsaro.android.dd.expansion.module.home.community.vm.CommunityModel;

import app.util.ToastUtils2;

public class SubjectDetailCallback implements bh.b_2 {
    public final CommunityModel viewModel;

    @Override
    public void a(Object result) {
        SubjectDetailEntity entity = (SubjectDetailEntity) result;
        // Only code 1 passes the data on. Otherwise the message is shown and subjectDetail
        // receives null; the error callbacks target the same field.
        if (entity.getCode() == 1) {
            viewModel.subjectDetail.j(entity.getData());
        } else {
            ToastUtils2.show(entity.getMsg(), 0L);
            viewModel.subjectDetail.j(null);
        }
    }

    public SubjectDetailCallback(CommunityModel viewModel) {
        this.viewModel = viewModel;
    }
}
