/*
 * Loads a goods detail by key and a paged order list, each from one ApiService call whose result
 * is delivered on the main thread into goodsDetail or orderList. Both loads use the same outcome
 * rule: code 1 stores the payload, any other code toasts the server message and stores null, and a
 * throwable goes to ErrorPoster.postError with the target LiveData.
 */
package com.evsaro.android.dd.expansion.module.home.mine.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.evsaro.android.dd.expansion.entity.GoodsDetailEntity;
import com.evsaro.android.dd.expansion.entity.OrderListEntity;
import com.evsaro.common.viewmodel.BaseViewModel;

import app.rx.Functions;

import app.network.ApiClient;

import app.network.api.ApiService;

import app.config.callback.ErrorPoster;

import toast.ToastUtils2;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class ReceiveCardModel extends BaseViewModel {
    public MutableLiveData<GoodsDetailEntity.GoodsDetail> goodsDetail = new MutableLiveData<>();
    public MutableLiveData<List<OrderListEntity.Info>> orderList = new MutableLiveData<>();
    public MutableLiveData<Boolean> receiveSuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> cardReceived = new MutableLiveData<>();

    /**
     * Passes key unchanged to getGoodsDetail, and the GoodsDetail payload replaces any earlier
     * value of goodsDetail.
     */
    public void loadGoodsDetail(String key) {
        addCallback(ApiClient.getInstance().create(ApiService.class)
                .getGoodsDetail(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(goodsDetailEntity -> {
                    if (goodsDetailEntity.getCode() == 1) {
                        goodsDetail.setValue(goodsDetailEntity.getData());
                    } else {
                        ToastUtils2.showToast(goodsDetailEntity.getMsg(), 0L);
                        goodsDetail.setValue(null);
                    }
                }, throwable -> {
                    ErrorPoster.postError(goodsDetail, null, throwable, 0L);
                }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }

    /**
     * orderList receives the page's List as returned. A second call replaces the first page rather
     * than appending to it, so any merging of pages is left to observers.
     */
    public void loadOrderList(int page, int pageSize) {
        addCallback(ApiClient.getInstance().create(ApiService.class)
                .getOrderList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(orderListEntity -> {
                    if (orderListEntity.getCode() == 1) {
                        orderList.setValue(orderListEntity.getData());
                    } else {
                        ToastUtils2.showToast(orderListEntity.getMsg(), 0L);
                        orderList.setValue(null);
                    }
                }, throwable -> {
                    ErrorPoster.postError(orderList, null, throwable, 0L);
                }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }

    public ReceiveCardModel(Application application) {
        super(application);
    }
}
