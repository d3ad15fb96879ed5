package app.about;

import android.content.Intent;

import com.evsaro.android.dd.expansion.entity.UpdateVersionEntity;
import com.evsaro.android.dd.expansion.module.home.mine.about.AboutUsActivity;
import com.evsaro.android.dd.expansion.popup.AppUpgradeActivity;

import io.reactivex.functions.Consumer;
import toast.ToastUtils2;

/**
 * Manual version check: a newer version (is_update 1) opens the upgrade screen with its info, as
 * the start-up check does; otherwise the user is told the app is up to date, or given the server
 * message on failure.
 */
public class UpgradeSuccessConsumer implements Consumer {
    public final AboutUsActivity activity;

    public UpgradeSuccessConsumer(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object result) {
        UpdateVersionEntity entity = (UpdateVersionEntity) result;
        if (entity.getCode() != 1 || entity.getData() == null) {
            ToastUtils2.show(entity.getMsg(), 0L);
        } else if (entity.getData().getIs_update() == 1) {
            activity.startActivity(new Intent(activity, AppUpgradeActivity.class).putExtra("info", entity.getData()));
        } else {
            ToastUtils2.show("已是最新版本", 0L);
        }
    }
}
