package com.evsaro.android.dd.expansion.module.home.mine.withdraw.adapter;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import callback.ValueConsumer;

import com.evsaro.android.dd.expansion.entity.WithdrawRecordEntity;
import com.evsaro.common.viewmodel.BaseViewModel;

import app.network.ApiClient;
import app.network.api.ApiService;

import rx.RxDefaults;

import toast.ToastUtils;

import schedulers.AppSchedulers;

import mainthread.MainScheduler;

import java.util.List;

/**
 * Loads one page of withdrawal records for recordsLiveData; null there means the page could not be
 * loaded.
 */
public class WithDrawViewModel extends BaseViewModel {
    public MutableLiveData<List<WithdrawRecordEntity.WithdrawRecord>> recordsLiveData;

    public void loadRecords(String staType, int pageIndex, int pageSize) {
        // The API takes page index and size before the type, unlike this method. The request runs
        // on the IO scheduler and its result is handled on the main thread.
        addCallback(ApiClient.getInstance().create(ApiService.class).getWithdrawalRecords(pageIndex, pageSize, staType)
                .subscribeOn(AppSchedulers.IO)
                .observeOn(MainScheduler.getInstance())
                .subscribe(new ValueConsumer() {
                    @Override
                    public void accept(Object value) {
                        WithdrawRecordEntity withdrawRecordEntity = (WithdrawRecordEntity) value;
                        // Code 1 means success; any other code shows the server's message, while a
                        // request error passes null with no message.
                        if (withdrawRecordEntity.getCode() == 1) {
                            recordsLiveData.j(withdrawRecordEntity.getData());
                        } else {
                            ToastUtils.show(withdrawRecordEntity.getMsg(), 0L);
                            recordsLiveData.j(null);
                        }
                    }
                }, new ValueConsumer() {
                    @Override
                    public void accept(Object value) {
                        recordsLiveData.j(null);
                    }
                }, RxDefaults.EMPTY_ACTION, RxDefaults.EMPTY_CONSUMER));
    }


    public WithDrawViewModel(Application application) {
        super(application);
        new MutableLiveData<>();
        recordsLiveData = new MutableLiveData<>();
    }
}
