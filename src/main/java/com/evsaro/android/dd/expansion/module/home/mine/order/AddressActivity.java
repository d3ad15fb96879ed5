/*
 * Collects a delivery address before an order is confirmed. initData asks the server for the
 * user's saved address, which reaches the screen through a DataObserver on addressLiveData, and
 * the area row opens a city picker. The submit button checks the receiver name, an
 * at-least-11-character phone, a set province and a detail address, then shows a loading dialog
 * and saves the address. When successLiveData turns true it routes to the confirm-order screen
 * with the goods extras and the saved AddressWrap, and a PayGoodsOrderResult event closes this
 * screen.
 */
package com.evsaro.android.dd.expansion.module.home.mine.order;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;

import app.network.api.ApiService;

import app.order.callbacks.AddressActivityHolder;

import citydata.CityDataSource;

import citypicker.CityPickerDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.android.dd.databinding.ActivityAddressBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.AddressWrap;
import com.evsaro.android.dd.expansion.event.PayGoodsOrderResult;
import com.evsaro.android.dd.expansion.module.home.mine.order.vm.OrderViewModel;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.popup.AHIOSLoadingDialog;

import formatter.CityPickerFormatter;

import java.util.HashMap;

import app.network.ApiClient;

import app.observer.DataObserver;

import order.OrderAddressCallback;
import order.OrderAddressErrorCallback;
import order.OrderStatusCallback;
import order.OrderStatusErrorCallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import toast.ToastUtils2;
import io.reactivex.schedulers.Schedulers;
import app.rx.Functions;

/**
 * <pre>
 *     desc   : 收货地址
 * </pre>
 */
@Route(path = "/order/address")
public class AddressActivity extends BaseActivity<OrderViewModel,ActivityAddressBinding> implements View.OnClickListener {
    public static final int defaultValue = 0;
    /**
     * These three values are only forwarded unchanged to /confirm/order.
     */
    @Autowired public String goodsId;
    @Autowired public String skuId;
    @Autowired public String count;

    /**
     * Not assigned anywhere in this class; submit refuses to go on while province is empty, but
     * city and county are sent as they are.
     */
    public String province;
    public String city;
    public String county;
    /**
     * Rebuilt on each submit around the same map that is sent to the server, then passed on as the
     * serializable "address" extra.
     */
    public AddressWrap addressWrap;

    @Override public int getLayoutId() {
        return R.layout.activity_address;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override public void initData() {
        OrderViewModel model = viewModel;
        model.addCallback(ApiClient.getInstance()
            .create(ApiService.class)
            .getUserAddress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new OrderAddressCallback(model), new OrderAddressErrorCallback(model), Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }

    @Override public void initViews() {
        setActionBarVisible(true);
        setEventBusEnabled(true);
        setTitle("填写收货地址");
        binding.setClickListener(this);
        binding.phoneInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.setClickListener(this);
        // The DataObserver is driven by the getUserAddress result requested in initData.
        viewModel.addressLiveData.observe(this,new DataObserver(this));
        viewModel.successLiveData.observe(AddressActivity.this,
            new Observer<Object>() {
                @Override public void onChanged(Object o) {
                    Boolean aBoolean = (Boolean) o;
                    // Null and false are ignored; only true dismisses the dialog and navigates,
                    // and this screen stays open behind the next one.
                    if (null == aBoolean || !aBoolean) {
                        return;
                    } else {
                        dismissLoadingDialog();
                        ARouter.getInstance()
                            .build("/confirm/order")
                            .withString("goodsId", goodsId)
                            .withString("skuId", skuId)
                            .withString("count", count)
                            .withSerializable("address", addressWrap)
                            .navigation();
                    }
                }
            });
    }

    @Override public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_get_goods) {
            // 收货人
            boolean isSaveClickable;
            isSaveClickable = true;
            // The checks run in order and only the first failure is toasted, using each blank
            // field's own hint as the message.
            if (binding.nicknameInput.getEditableText().toString().trim().length() == 0) {
                ToastUtils2.show(binding.nicknameInput.getHint().toString(), 0L);
                isSaveClickable = false;
            } else if (binding.phoneInput.getEditableText().toString().trim().length() == 0) {  // 手机号码
                ToastUtils2.show(binding.phoneInput.getHint().toString(), 0L);
                isSaveClickable = false;
            } else if (binding.phoneInput.getEditableText().toString().trim().length() < 11) {
                ToastUtils2.show(getString(R.string.input_phone_error_hint), 0L);
                isSaveClickable = false;
            } else if (TextUtils.isEmpty(province)) {// 地址信息
                ToastUtils2.show(binding.labelOne.getHint().toString(), 0L);
                isSaveClickable = false;
            } else if (binding.addressInput.getEditableText().toString().trim().length() == 0) {
                ToastUtils2.show(binding.addressInput.getHint().toString(), 0L);
                isSaveClickable = false;
            }
            if (isSaveClickable) {
                try {
                    // The dialog is created once and reused; any exception while showing it is
                    // only logged, and the save request still goes out.
                    if (loadingDialog == null) {
                        AHIOSLoadingDialog dialog = new AHIOSLoadingDialog();
                        dialog.setCancelable(false);
                        loadingDialog = dialog;
                        dialog.setMessage("正在加载");
                    }
                    loadingDialog.show(getFragmentManager(), "actLoading");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // These keys are the ones ConfirmOrderActivity reads back from the AddressWrap map
                // to build the order preview and show the address.
                HashMap<String, String> map = new HashMap<>();
                // 收货人
                map.put("name",binding.nicknameInput.getEditableText().toString().trim());
                // 手机号码
                map.put("phone",binding.phoneInput.getEditableText().toString().trim());
                // 收货地址：省、市、区
                map.put("province",province);
                map.put("city",city);
                map.put("county",county);
                // 详细收货地址
                map.put("address",binding.addressInput.getEditableText().toString().trim());
                // Assigned before the request so that the success observer navigates with the
                // address that was just saved.
                addressWrap = new AddressWrap();
                addressWrap.setMap(map);
                OrderViewModel model = viewModel;
                model.addCallback(ApiClient.getInstance()
                    .create(ApiService.class)
                    .saveUserAddress(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new OrderStatusCallback(model), new OrderStatusErrorCallback(model), Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
            }
        } else if (id == R.id.tv_area) {
            // 选择省市区
            if (getCurrentFocus() != null
                && getCurrentFocus().getWindowToken() != null) {
                View view1 = getCurrentFocus();
                if (view1 != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(
                        view1.getWindowToken(),
                        0
                    );
                }
            }
            // The picker loads regions from dd_city_address.json through CityDataSource, formats
            // them with CityPickerFormatter and reports the choice to an AddressActivityHolder
            // bound to this activity.
            CityPickerDialog cityPickerDialog = new CityPickerDialog(AddressActivity.this);
            CityPickerFormatter iFormatter = new CityPickerFormatter();
            cityPickerDialog.displayType = 0;
            cityPickerDialog.dataSource = new CityDataSource(cityPickerDialog.getContext(),"dd_city_address.json");
            cityPickerDialog.formatter = iFormatter;
            cityPickerDialog.dataListener = new AddressActivityHolder(AddressActivity.this);
            cityPickerDialog.show();
        }
    }

    /**
     * ConfirmOrderActivity posts this after a payment succeeds or fails, so this address screen
     * closes too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayGoodsOrderResult(PayGoodsOrderResult event) {
        finish();
    }
}
