/*
 * On click, opens the "/edit/shop/intro/edit" route through ARouter with pos -1 and id "1". The
 * activity is the context, and a RouteNavigationCallback built with 2 receives the navigation
 * result.
 */
package app.shop.ui;

import android.view.View;

import com.evsaro.android.dd.expansion.module.home.manage.ShopIntroSelectActivity;

import app.navigation.RouteNavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditIntroClickListener implements View.OnClickListener {
    public final ShopIntroSelectActivity activity;

    public EditIntroClickListener(ShopIntroSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/edit/shop/intro/edit")
        .withInt("pos", -1)
        .withString("id", "1")
        .navigation(activity, new RouteNavigationCallback(2));
    }
}
