/*
 * An "About us" screen that shows the app version, opens the agreement and privacy pages in the
 * in-app web view, and routes to the filing and algorithm-model screens. A version check can be
 * started from the upgrade row. Its network subscription is handed to addTask, and the result goes
 * to the upgrade consumers, which receive this activity.
 */
package com.evsaro.android.dd.expansion.module.home.mine.about;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.android.dd.databinding.ActivityAboutUsBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.viewmodel.NoViewModel;

import app.about.UpgradeErrorConsumer;
import app.about.UpgradeSuccessConsumer;
import app.community.RouteUtils;
import app.network.ApiClient;
import app.network.api.ApiService;
import com.alibaba.android.arouter.launcher.ARouter;
import app.util.MiscUtils;
import app.util2.RequestHelper;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.rx.Functions;

@Route(path = "/about/us")
public class AboutUsActivity extends BaseActivity<NoViewModel, ActivityAboutUsBinding> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initViews() {
        setActionBarVisible(true);
        setTitle("关于我们");
        binding.setClickListener(this);
        // Builds the label as V, the version name, two spaces, build and the version code with no
        // space. For example, name 1.2.0 with code 15 gives "V1.2.0  build15".
        binding.appVersionText.setText(new StringBuilder().append("V")
                .append(RequestHelper.getVersionName(this))
                .append("  build")
                .append(RequestHelper.getVersionCode(this))
                .toString());
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cl_user_agreement) {
            // Both documents use the same page; the type query value, 1 here and 2 for the privacy
            // policy, picks the document. The page_name extra comes from a string resource.
            RouteUtils.buildPostcard("/web/view", "url", "http://h5.example/#/pages/setting/agreement?type=1")
                    .withString("page_name", getString(R.string.protocol1))
                    .navigation();
        } else if (v.getId() == R.id.cl_privacy_policy) {
            RouteUtils.buildPostcard("/web/view", "url", "http://h5.example/#/pages/setting/agreement?type=2")
                    .withString("page_name", getString(R.string.protocol2))
                    .navigation();
        } else if (v.getId() == R.id.cl_check_upgrade) {

            // The version sent to the server comes from MiscUtils.getVersionName, a different
            // helper from the RequestHelper one used for the displayed label.
            addTask(ApiClient.getInstance().create(ApiService.class)
                    .checkVersion(MiscUtils.getVersionName(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UpgradeSuccessConsumer(this), new UpgradeErrorConsumer(this), Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
        } else if (v.getId() == R.id.cl_beian) {
            ARouter.getInstance().build("/about/beian").navigation();
        } else if (v.getId() == R.id.cl_algorithm_model) {
            ARouter.getInstance().build("/about/model/algorithm").navigation();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
