/*
 * Shows an order preview for one product together with the delivery address handed over from the
 * address screen, and handles the return from an outside payment. initViews binds the views,
 * requests the preview built from the routed goods, spec, quantity and address map, and fetches a
 * system notice; callback objects holding this activity receive the results. The eye icon switches
 * between the full address and a masked one. When the activity resumes with waitingPayResult set
 * and one of four pay types chosen, it shows a non-cancelable loading dialog and schedules a
 * PayStatusPollTask after 1.5 seconds, and onPaySuccess or onPayFailure toast, post
 * PayGoodsOrderResult and close.
 */
package com.evsaro.android.dd.expansion.module.home.mine.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.api.ApiService;

import app.order.callbacks.ConfirmOrderCloseListener;
import app.order.callbacks.ConfirmOrderSubmitListener;
import app.order.callbacks.OrderErrorIgnoreCallback;
import app.order.callbacks.OrderFailIgnoreCallback;
import app.order.callbacks.OrderIndexCallback;
import app.order.callbacks.PayStatusPollTask;
import app.order.callbacks.SystemNoticeCallback;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.android.dd.databinding.ActivityConfirmorderBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.AddorderInfoBean;
import com.evsaro.android.dd.expansion.entity.AddressWrap;
import com.evsaro.android.dd.expansion.entity.ConfirmorderInfoBean;
import com.evsaro.android.dd.expansion.entity.PayType;
import com.evsaro.android.dd.expansion.event.PayGoodsOrderResult;
import com.evsaro.android.dd.expansion.event.PayResultEvent;
import com.evsaro.android.dd.expansion.module.home.mine.order.adapter.ConfirmorderAdapter;
import com.evsaro.android.dd.expansion.module.home.mine.order.vm.OrderViewModel;
import com.evsaro.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import app.network.ApiClient;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.popup.callback.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import toast.ToastUtils2;

import app.webshell.UrlConstants;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.schedulers.Schedulers;
import app.rx.Functions;

/**
 * <pre>
 *     desc   : 确认订单
 * </pre>
 */
@Route(path = "/confirm/order")
public class ConfirmOrderActivity
    extends
        BaseActivity<OrderViewModel, ActivityConfirmorderBinding>
    implements View.OnClickListener {
    public static final int defaultValue = 0;
    @Autowired public String goodsId;
    @Autowired(name = "skuId") public String skuId;
    @Autowired public String count;
    public ConstraintLayout addressLayout;
    public TextView nameView;
    public TextView telView;
    public TextView addressView;
    public RecyclerView goodsList;
    public TextView pieceView;
    public Button payButton;
    public TextView huiView;
    public RelativeLayout huiLayout;
    public List<AddorderInfoBean> addOrderList = new ArrayList<>();
    public HashSet<String> selectedIds = new HashSet<>();
    public ConfirmorderInfoBean orderInfo;
    public ConfirmorderAdapter adapter;
    /**
     * onResume switches on this whenever waitingPayResult is true, so it must be set by then.
     */
    public PayType payType;
    public String orderNo;
    /**
     * onResume starts the pay-status check only when this is true; payResultEvent clears it, and
     * nothing in this class sets it.
     */
    public boolean waitingPayResult;
    public TextView deliveryFeeView;
    public LoadingDialog loadingDialog2;
    /**
     * Kept so that a repeated onResume or onDestroy can remove the pending runnable from the pay
     * button.
     */
    private Runnable payStatusPollTask;
    public String orderId;
    public double price;

    /**
     * True shows the full address, name and phone; the eye icon flips it.
     */
    public boolean showFullInfo = true;
    @Autowired
    public AddressWrap address;

    @Override public int getLayoutId() {
        return R.layout.activity_confirmorder;
    }

    @Override public void initData() {

    }

    @Override public void initViews() {
        binding.setClickListener(this);
        setTitle("确认订单");
        setEventBusEnabled(true);
        addressLayout = findViewById(R.id.cl_address);
        nameView = findViewById(R.id.tv_name);
        telView = findViewById(R.id.tv_tel);
        addressView = findViewById(R.id.tv_address);
        huiLayout = findViewById(R.id.rl_hui);
        huiView = findViewById(R.id.hui);
        goodsList = findViewById(R.id.conrecycler);
        pieceView = findViewById(R.id.tv_piece);
        payButton = findViewById(R.id.btn_gopay);
        deliveryFeeView = findViewById(R.id.tv_delivery_fee);

        goodsList.setNestedScrollingEnabled(false);
        goodsList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ConfirmorderAdapter(new ArrayList<>());
        goodsList.setAdapter(adapter);
        // The address row and the pay button get listener objects that hold this activity; what
        // they do lives in those classes.
        addressLayout.setOnClickListener(new ConfirmOrderCloseListener(ConfirmOrderActivity.this));
        payButton.setOnClickListener(new ConfirmOrderSubmitListener(ConfirmOrderActivity.this));
        // 请求订单确认信息
        requestConfirmOrder();
        // addTask ties the notice subscription to the activity; errors go to
        // OrderErrorIgnoreCallback.
        addTask(ApiClient.getInstance()
            .create(ApiService.class)
            .getSystemNotice(goodsId, "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SystemNoticeCallback(this), new OrderErrorIgnoreCallback(this), Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }

    /**
     * Maps routed values and address entries to the server's field names, so skuId is sent as
     * spec_id and count as buy_num; the preview result goes to OrderIndexCallback.
     */
    public final void requestConfirmOrder() {
        HashMap<String, String> result = new HashMap<>();
        result.put("goods_id", goodsId);
        result.put("spec_id", skuId);
        result.put("buy_num", count);
        result.put("name", (String) address.getMap().get("name"));
        result.put("phone", (String) address.getMap().get("phone"));
        result.put("province", (String) address.getMap().get("province"));
        result.put("city", (String) address.getMap().get("city"));
        result.put("county", (String) address.getMap().get("county"));
        result.put("address", (String) address.getMap().get("address"));
        addTask(ApiClient.getInstance()
                .create(ApiService.class)
                .generateOrderPreview(result)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderIndexCallback(ConfirmOrderActivity.this), new OrderFailIgnoreCallback(this), Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }

    @Override public void onClick(View view) {
        if (view.getId() == R.id.iv_self_eye) {
            showFullInfo = !showFullInfo;
            if (showFullInfo) {
                binding.ivSelfEye.setImageResource(R.mipmap.ic_eye_open_black);
            } else {
                binding.ivSelfEye.setImageResource(R.mipmap.ic_eye_close_black);
            }
            refreshAddressDisplay();
        }
    }

    /**
     * Full mode joins province, city, county and the detail address with no separator. Masked mode
     * shows only the province plus stars for the detail address, leaves out city and county, masks
     * the middle character of the name and passes the phone through maskPhone.
     */
    public final void refreshAddressDisplay() {
        if (showFullInfo) {
            addressView.setText((String) address.getMap().get("province") + (String) address.getMap().get("city") + (String) address.getMap().get("county") + (String) address.getMap().get("address"));
            nameView.setText((String) address.getMap().get("name"));
            telView.setText((String) address.getMap().get("phone"));
        } else {
            String provinceText = (String) address.getMap().get("province");
            // 详细地址整体替换为星号，最多 8 个
            String maskedAddress = (String) address.getMap().get("address");
            if (!TextUtils.isEmpty(maskedAddress) && maskedAddress.length() != 0) {
                // The star count is capped at 8, so a 12-character detail address becomes 8 stars
                // and a 4-character one becomes 4.
                int starCount = Math.min(8, maskedAddress.length());
                StringBuffer buffer = new StringBuffer();
                for (int index = 0; index < starCount; index++) {
                    buffer.append("*");
                }
                maskedAddress = buffer.toString();
            }
            addressView.setText(provinceText + maskedAddress);
            // 姓名中间一个字替换为星号
            String maskedName = (String) address.getMap().get("name");
            if (!TextUtils.isEmpty(maskedName) && maskedName.length() >= 2) {
                int length = maskedName.length();
                // For even lengths middle falls on the later of the two central characters: "abcd"
                // gives "ab*d", "abc" gives "a*c", and a one-character name is left as is.
                int middle = maskedName.length() / 2;
                StringBuffer buffer = new StringBuffer();
                for (int index = 0; index < length; index++) {
                    if (index != middle) {
                        buffer.append(maskedName.charAt(index));
                    } else {
                        buffer.append("*");
                    }
                }
                maskedName = buffer.toString();
            }
            nameView.setText(maskedName);
            telView.setText(UrlConstants.maskPhone((String) address.getMap().get("phone")));
        }
    }

    @Override public void onResume() {
        super.onResume();
        if (waitingPayResult) {
            // Only the four listed pay types start polling; any other type returns without doing
            // anything.
            switch (payType) {
            case WX_PAY_FY:
            case YSF_PAY:
            case ALI_PAY_FY:
            case ALI_CODE_PAY:
                // An earlier dialog is closed before a new one is made so that two don't stack.
                dismissLoadingDialog2();
                loadingDialog2 = new LoadingDialog(ConfirmOrderActivity.this);
                loadingDialog2.show();
                if (loadingDialog2 != null) {
                    // Touches outside and the back key can't close it, so it stays until
                    // dismissLoadingDialog2 runs.
                    loadingDialog2.setCanceledOnTouchOutside(false);
                    loadingDialog2.setCancelable(false);
                    loadingDialog2.forceShow = true;
                }
                // Removing the pending task first means repeated resumes leave only one scheduled
                // check.
                if (payStatusPollTask != null) {
                    binding.btnGopay.removeCallbacks(payStatusPollTask);
                }
                payStatusPollTask = new PayStatusPollTask(ConfirmOrderActivity.this);
                // Posting on the button's handler runs the task on the main thread 1500 ms later.
                binding.btnGopay.postDelayed(payStatusPollTask, 1500);
                break;
            default:
                return;
            }
        }
    }

    @Override public void onDestroy() {
        // The pending check is removed before the activity is torn down so it can't run
        // afterwards.
        if (payStatusPollTask != null) {
            binding.btnGopay.removeCallbacks(payStatusPollTask);
        }
        dismissLoadingDialog2();
        super.onDestroy();
    }

    public final void dismissLoadingDialog2() {
        if (loadingDialog2 != null && loadingDialog2.isShowing()) {
            loadingDialog2.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payResultEvent(PayResultEvent event) {
        waitingPayResult = false;
        finish();
    }

    public static void onPaySuccess(final ConfirmOrderActivity activity) {
        ToastUtils2.show("支付成功", 0L);
        // AddressActivity also finishes on this event, so both screens of the purchase flow close.
        EventBus.getDefault().post(new PayGoodsOrderResult(true));
        activity.finish();
    }

    public static void onPayFailure(final ConfirmOrderActivity activity) {
        ToastUtils2.show("支付失败", 0L);
        EventBus.getDefault().post(new PayGoodsOrderResult(false));
        activity.finish();
    }
}
