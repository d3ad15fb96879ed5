/*
 * Serves the /web/view route. Launch extras are injected into the annotated fields, then initViews
 * puts a WebViewFragment carrying the url into the fragment container and uses the page name as
 * the title. The layout comes from getLayoutId, and the view model type is NoViewModel.
 */
package com.evsaro.common.webview;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.databinding.ActivityWebviewBinding;
import com.evsaro.common.viewmodel.NoViewModel;

@Route(path = "/web/view")
public class WebViewActivity extends BaseActivity<NoViewModel, ActivityWebviewBinding> {
    @Autowired(name = "url")
    public String url;
    @Autowired(name = "page_name")
    public String pageName;
    @Autowired(name = "hide_navi")
    public boolean hideNavi;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initViews() {
        String url = this.url;
        int title = WebViewFragment.DEFAULT_MODE;

        Bundle mBundle = new Bundle();
        Fragment webViewFragment = new WebViewFragment();
        // The fragment reads this url argument in its own onCreate, so the key must stay the same
        // on both sides.
        mBundle.putString("url", url);
        webViewFragment.setArguments(mBundle);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, webViewFragment);
        transaction.commit();
        // A null or empty page name leaves the current title unchanged.
        if (!TextUtils.isEmpty(pageName)) {
            setTitle(pageName);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each create, including one after a configuration change, commits a new replace
        // transaction, so the container always holds a newly built fragment.
        initViews();
    }
}
