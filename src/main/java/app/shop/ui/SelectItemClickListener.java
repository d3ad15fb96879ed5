package app.shop.ui;

import android.view.View;

import com.evsaro.android.dd.expansion.module.home.manage.ShopIntroSelectActivity;
import com.evsaro.android.dd.expansion.popup.SystemMessageCommonPopup;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;

import java.lang.reflect.Field;

import razerdp.basepopup.BasePopupWindow;

/**
 * Type 0, from the first constructor, handles the confirm action for an intro item. Type 1 passes
 * the banner click, with its item and position, on to the adapter's OnBannerListener.
 */
public final class SelectItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object host;
    public final int position;
    public final Object extra;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    ShopIntroSelectActivity shopIntroSelectActivity = (ShopIntroSelectActivity) this.host;
                    int index = this.position;
                    BasePopupWindow popup = (SystemMessageCommonPopup) this.extra;
                    // The size checks below see the list after this call.
                    shopIntroSelectActivity.introAdapter.removeAt(index);
                    // A single remaining intro becomes the selected one
                    if (shopIntroSelectActivity.introAdapter.getData().size() == 1) {
                        shopIntroSelectActivity.shopIntro = shopIntroSelectActivity.introAdapter.getData().get(0).getContent();
                        shopIntroSelectActivity.introAdapter.getData().get(0).setIs_selected("1");
                        shopIntroSelectActivity.introAdapter.notifyDataSetChanged();
                    }
                    // An empty list switches to the empty view. In every case the popup is
                    // dismissed afterwards.
                    if (shopIntroSelectActivity.introAdapter.getData().size() == 0) {
                        shopIntroSelectActivity.showEmptyView();
                    }
                    popup.dismiss();
                    return;
                }
            default:
                // BannerAdapter keeps its OnBannerListener private, so it is read from its field and
                // given the item and its real position, as the adapter's own click does.
                try {
                    Field field = BannerAdapter.class.getDeclaredField("mOnBannerListener");
                    field.setAccessible(true);
                    OnBannerListener listener = (OnBannerListener) field.get(host);
                    if (listener != null) {
                        listener.OnBannerClick(extra, position);
                    }
                } catch (ReflectiveOperationException e) {
                    e.printStackTrace();
                }
                return;
        }
    }

    public SelectItemClickListener(ShopIntroSelectActivity host, int position, SystemMessageCommonPopup extra) {
        type = 0;
        this.host = host;
        this.position = position;
        this.extra = extra;
    }

    public SelectItemClickListener(BannerAdapter host, Object extra, int position) {
        type = 1;
        this.host = host;
        this.extra = extra;
        this.position = position;
    }
}
