/*
 * Hosts two tabs for a card product: a ReceiveCardFragment that shows the goods and lets the user
 * pick a SKU, and a ReceiveRecordFragment for receipt records. The injected goodId, qrCode and
 * serviceTel reach the card tab through its arguments. When the user returns while the record tab
 * is loading with certain payment types, onResume asks the server for the order's payment status.
 * A PayGoodsOrderResult event switches to the record tab and refreshes it.
 */
package com.evsaro.android.dd.expansion.module.home.mine.order;

import app.network.api.ApiService;
import app.order.callbacks.PayResultErrorCallback;
import app.order.callbacks.PayResultSuccessCallback;
import app.order.callbacks.ReceiveCardTabAdapter;
import app.network.ApiClient;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.android.dd.databinding.ActivityReceiveCardBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.PayType;
import com.evsaro.android.dd.expansion.event.PayGoodsOrderResult;
import com.evsaro.android.dd.expansion.module.home.community.adapter.BasePagerAdapter;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.viewmodel.NoViewModel;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util2.MagicIndicatorBinder;
import app.util2.StatusBarUtil;
import io.reactivex.schedulers.Schedulers;
import app.rx.Functions;

@Route(path = "/receive/card")
public class ReceiveCardActivity extends BaseActivity<NoViewModel, ActivityReceiveCardBinding> implements View.OnClickListener {
    public static final int REQUEST_NONE = 0;

    /**
     * Filled by ARouter from the "good_id", "service_qr_code" and "service_tel" extras.
     */
    @Autowired
    public String goodId, qrCode, serviceTel;

    /**
     * Kept so that onResume and the payment event can reach the record tab after the pager takes
     * the fragments.
     */
    public ReceiveRecordFragment recordFragment;
    public List<String> pageTitles;

    @Override
    public void initViews() {
        setActionBarVisible(false);
        // EventBus delivery is turned on because this activity declares the subscriber
        // onPayGoodsOrderResult.
        setEventBusEnabled(true);
        binding.setClickListener(this);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.filterImage.getLayoutParams();
        // Pushes filterImage below the status bar by its height plus 10dp, e.g. 72 px + 30 px at
        // density 3 gives a top margin of 102 px.
        params.topMargin = (int) (StatusBarUtil.getStatusBarHeight(this) + getResources().getDimension(R.dimen.len_10dp));
        binding.filterImage.setLayoutParams(params);

        MagicIndicatorBinder.bind(binding.magicIndicator, binding.viewPager);

        pageTitles = new ArrayList<>();
        // Tab titles follow pager order: index 0 is the card tab, and index 1 is the record tab
        // that onPayGoodsOrderResult switches to.
        pageTitles.add("卡片领取");
        pageTitles.add("领取记录");

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new ReceiveCardTabAdapter(this));
        binding.magicIndicator.setNavigator(commonNavigator);

        List<Fragment> fragments = new ArrayList<>();
        ReceiveCardFragment cardFragment = new ReceiveCardFragment();
        Bundle bundle = new Bundle();
        // The keys "good_id", "qrCode" and "tel" must match what ReceiveCardFragment.initData
        // reads back.
        bundle.putString("good_id", goodId);
        bundle.putString("qrCode", qrCode);
        bundle.putString("tel", serviceTel);
        cardFragment.setArguments(bundle);
        fragments.add(cardFragment);
        ReceiveRecordFragment fragment = new ReceiveRecordFragment();
        fragment.setArguments(new Bundle());
        recordFragment = fragment; //记录页面用于刷新支付状态
        fragment.orderNo = qrCode;
        fragment.payNo = serviceTel;
        fragments.add(fragment);

        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.viewPager.setSaveEnabled(true);
        BasePagerAdapter pagerAdapter = new BasePagerAdapter(this, fragments);
        binding.viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        ReceiveRecordFragment fragment = recordFragment;
        // Queries only while the record fragment's loading flag is set and its payType is one of
        // the four listed; in every other case, returning to the screen does nothing extra.
        if (fragment != null && fragment.loading) {
            PayType payType = fragment.payType;
            //仅以下支付方式需要回到页面时查询支付结果
            if (payType == PayType.WX_PAY_FY || payType == PayType.ALI_PAY_FY || payType == PayType.ALI_CODE_PAY || payType == PayType.YSF_PAY) {
                // The order id to query comes from the fragment's keyword field. A dialog tagged
                // "find" is shown before the request, and both callbacks are given the fragment to
                // act on the result.
                String orderId = fragment.keyword;
                fragment.showTaggedLoadingDialog("正在查询", System.currentTimeMillis(), "find");
                addTask(ApiClient.getInstance()
                        .create(ApiService.class)
                        .getOrderPayStatus(orderId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PayResultSuccessCallback(fragment), new PayResultErrorCallback(fragment), Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_receive_card;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs on the main thread because it changes the pager; it jumps to index 1, the record tab,
     * and refreshes it if it exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayGoodsOrderResult(PayGoodsOrderResult result) {
        binding.viewPager.setCurrentItem(1);
        if (recordFragment != null) {
            recordFragment.refresh();
        }
    }
}
