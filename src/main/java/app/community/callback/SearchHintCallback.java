/*
 * Handles a search keyword response: code 1 stores the content list from the response data in
 * tagList, and any other code toasts the server's message and sets tagList to null.
 */
package app.community.callback;

import com.evsaro.android.dd.expansion.entity.SearchHintEntity;
import com.evsaro.android.dd.expansion.module.home.community.vm.CommunityModel;

import toast.ToastUtils2;
import io.reactivex.functions.Consumer;

public class SearchHintCallback implements Consumer {
    public final CommunityModel viewModel;

    @Override
    public void accept(Object result) {
        SearchHintEntity entity = (SearchHintEntity) result;
        if (entity.getCode() == 1) {
            // On code 1 getData() must be non-null, because getContent() is called on it directly.
            viewModel.tagList.setValue(entity.getData().getContent());
        } else {
            ToastUtils2.show(entity.getMsg(), 0L);
            viewModel.tagList.setValue(null);
        }
    }

    public SearchHintCallback(CommunityModel viewModel) {
        this.viewModel = viewModel;
    }
}
