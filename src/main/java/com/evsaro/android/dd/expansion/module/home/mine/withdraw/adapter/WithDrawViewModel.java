/*
 * Fetches one page of withdrawal records for a type and publishes it through recordsLiveData.
 * loadRecords runs the ApiService call on the io scheduler and delivers on the Android main
 * thread, so setValue runs on the main thread as LiveData requires. Observers receive the record
 * list on success, and null on a server error or a request failure.
 */
package com.evsaro.android.dd.expansion.module.home.mine.withdraw.adapter;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

import com.evsaro.android.dd.expansion.entity.WithdrawRecordEntity;
import com.evsaro.common.viewmodel.BaseViewModel;

import app.network.ApiClient;
import app.network.api.ApiService;

import app.rx.Functions;

import toast.ToastUtils2;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class WithDrawViewModel extends BaseViewModel {
    /**
     * Holds one page per request; null means the load failed, so observers must handle null.
     */
    public MutableLiveData<List<WithdrawRecordEntity.WithdrawRecord>> recordsLiveData;

    public void loadRecords(String staType, int pageIndex, int pageSize) {
        // The API takes page index, page size and then type, a different order from this method's
        // parameters; the subscription is handed to addCallback.
        addCallback(ApiClient.getInstance().create(ApiService.class).getWithdrawalRecords(pageIndex, pageSize, staType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object value) {
                        WithdrawRecordEntity withdrawRecordEntity = (WithdrawRecordEntity) value;
                        // Only code 1 counts as success; any other code shows the server message
                        // in a toast and emits null.
                        if (withdrawRecordEntity.getCode() == 1) {
                            recordsLiveData.setValue(withdrawRecordEntity.getData());
                        } else {
                            ToastUtils2.show(withdrawRecordEntity.getMsg(), 0L);
                            recordsLiveData.setValue(null);
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object value) {
                        // A failed request only emits null; no toast is shown.
                        recordsLiveData.setValue(null);
                    }
                }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }


    public WithDrawViewModel(Application application) {
        super(application);
        new MutableLiveData<>();
        recordsLiveData = new MutableLiveData<>();
    }
}
