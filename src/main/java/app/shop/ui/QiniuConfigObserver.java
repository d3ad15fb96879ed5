/*
 * Stores the upload configuration delivered to this observer in the activity's qiniuConfig. The
 * video upload later reads it for its zone, token, key parts and size limit.
 */
package app.shop.ui;

import androidx.lifecycle.Observer;

import com.evsaro.android.dd.expansion.entity.QiniuConfigEntity;
import com.evsaro.android.dd.expansion.module.home.manage.ShopPublishTypeActivity;

/**
 * 返回观察者：获取七牛配置信息
 */
public class QiniuConfigObserver implements Observer {
    private final ShopPublishTypeActivity activity;

    public QiniuConfigObserver(ShopPublishTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        QiniuConfigEntity.QiniuConfig config = (QiniuConfigEntity.QiniuConfig) o;
        // A null value is skipped, so the previously stored configuration stays in place.
        if (config != null) {
            activity.qiniuConfig = config;
        }
    }
}
