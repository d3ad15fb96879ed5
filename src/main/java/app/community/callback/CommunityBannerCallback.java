/*
 * Handles a community banner response: code 1 stores the whole entity in the view model's banner,
 * and any other code shows the server's message as a toast and sets banner to null.
 */
package app.community.callback;

import com.evsaro.android.dd.expansion.entity.CommunityBannerEntity;
import com.evsaro.android.dd.expansion.module.home.community.vm.CommunityModel;

import toast.ToastUtils2;
import io.reactivex.functions.Consumer;

public class CommunityBannerCallback implements Consumer {
    public final CommunityModel viewModel;

    @Override
    public void accept(Object result) {
        // A null result fails at getCode() with a NullPointerException, and a result of any other
        // type fails this cast.
        CommunityBannerEntity entity = (CommunityBannerEntity) result;
        if (entity.getCode() == 1) {
            viewModel.banner.setValue(entity);
        } else {
            ToastUtils2.show(entity.getMsg(), 0L);
            viewModel.banner.setValue(null);
        }
    }

    public CommunityBannerCallback(CommunityModel viewModel) {
        this.viewModel = viewModel;
    }
}
