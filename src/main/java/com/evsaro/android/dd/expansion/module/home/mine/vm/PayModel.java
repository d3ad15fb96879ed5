/*
 * Supplies payment-related requests to MineViewModel and InviteNewModel. bindInviteCode feeds
 * payResult, and getEarnBanner feeds mineRollData. The pay status and pay order responses go to
 * PayStatusCallback and PayOrderCallback, each constructed with this model. Every request runs on
 * the io scheduler, delivers on the main thread, is registered through addCallback, and sends
 * throwables to ErrorPoster.postError with the matching LiveData.
 */
package com.evsaro.android.dd.expansion.module.home.mine.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.evsaro.android.dd.expansion.entity.MineRollDataEntity;
import com.evsaro.android.dd.expansion.entity.PayOrderEntity;
import com.evsaro.android.dd.expansion.entity.PayStatusEntity;
import com.evsaro.common.viewmodel.BaseViewModel;

import app.rx.Functions;

import app.network.ApiClient;

import app.network.api.ApiService;

import app.config.callback.ErrorPoster;
import app.mine.callback.PayOrderCallback;
import app.mine.callback.PayStatusCallback;

import toast.ToastUtils2;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PayModel extends BaseViewModel {
    public MutableLiveData<PayOrderEntity.Info> payOrder = new MutableLiveData<>();
    public MutableLiveData<PayStatusEntity.PayStatus> payStatus = new MutableLiveData<>();
    public MutableLiveData<MineRollDataEntity.MineRollData> mineRollData = new MutableLiveData<>();
    /**
     * Holds a String: "1" after a successful bind and null after a bind that returns a non-1 code.
     */
    public MutableLiveData<String> payResult = new MutableLiveData<>();

    /**
     * Sends inviteCode to bindInviteCode, and the outcome goes to payResult; payStatus is not
     * touched here.
     */
    public void checkPayStatus(String inviteCode) {
        addCallback(ApiClient.getInstance().create(ApiService.class)
                .bindInviteCode(inviteCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseEntity -> {
                    if (baseEntity.getCode() == 1) {
                        payResult.setValue("1");
                    } else {
                        ToastUtils2.showToast(baseEntity.getMsg(), 0L);
                        payResult.setValue(null);
                    }
                }, throwable -> {
                    ErrorPoster.postError(payResult, null, throwable, 0L);
                }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }

    /**
     * getEarnBanner takes no arguments. A code of 1 stores the MineRollData, other codes toast the
     * message and store null, and errors go to ErrorPoster with mineRollData.
     */
    public void loadMineRollData() {
        addCallback(ApiClient.getInstance().create(ApiService.class)
                .getEarnBanner()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mineRollDataEntity -> {
                    if (mineRollDataEntity.getCode() == 1) {
                        mineRollData.setValue(mineRollDataEntity.getData());
                    } else {
                        ToastUtils2.showToast(mineRollDataEntity.getMsg(), 0L);
                        mineRollData.setValue(null);
                    }
                }, throwable -> {
                    ErrorPoster.postError(mineRollData, null, throwable, 0L);
                }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }

    /**
     * Asks the server whether pay order id is paid; the answer goes to payStatus.
     */
    public void loadPayStatus(String id) {
        addCallback(ApiClient.getInstance().create(ApiService.class)
                .getPayStatus(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayStatusCallback(this), throwable -> ErrorPoster.postError(payStatus, null, throwable, 0L),
                        Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }

    /**
     * Loads the user's paid membership orders into payOrder.
     */
    public void loadPayOrders() {
        addCallback(ApiClient.getInstance().create(ApiService.class)
                .getPayOrderList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayOrderCallback(this), throwable -> ErrorPoster.postError(payOrder, null, throwable, 0L),
                        Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }

    public PayModel(Application application) {
        super(application);
    }
}
