/*
 * Fetches the wallet summary and paged balance records from the server and publishes them to the
 * screens as observable values. Each load builds an ApiService from the ApiClient singleton, runs
 * the request on the io scheduler, delivers the result on the main thread and hands the
 * subscription to addCallback. A response code of 1 puts the data into the matching LiveData. Any
 * other code shows the server message as a toast and sets null, while transport errors go to
 * ErrorPoster with that same LiveData.
 */
package com.evsaro.android.dd.expansion.module.home.mine.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.config.callback.ErrorPoster;
import app.network.ApiClient;
import app.network.api.ApiService;
import app.rx.Functions;

import io.reactivex.functions.Consumer;

import com.evsaro.android.dd.expansion.entity.WalletEntity;
import com.evsaro.android.dd.expansion.entity.WalletPromotionEntity;
import com.evsaro.android.dd.expansion.entity.WithDrawEntity;
import com.evsaro.common.viewmodel.BaseViewModel;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import toast.ToastUtils2;

public class WalletModel extends BaseViewModel {

    /**
     * Wallet summary; observers must handle null, which is set whenever the server answers with a
     * code other than 1.
     */
    public MutableLiveData<WalletEntity.Info> walletInfo = new MutableLiveData<>();
    /**
     * Holds only the most recent page of records: each load replaces the value rather than
     * appending to it.
     */
    public MutableLiveData<List<WithDrawEntity.WithDraw>> withdrawList = new MutableLiveData<>();
    /**
     * Neither method in this class writes this value; WalletActivity observes it and passes the
     * model to its own promotion callbacks.
     */
    public MutableLiveData<WalletPromotionEntity.Info> promotionInfo = new MutableLiveData<>();

    public WalletModel(Application application) {
        super(application);
    }

    public void loadWallet() {
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        // setValue is called in the consumers, so the observeOn(mainThread) step must stay,
        // because LiveData.setValue must run on the main thread.
        addCallback(apiService.getWallet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WalletEntity>() {
                    @Override
                    public void accept(WalletEntity walletEntity) {
                        // Code 1 is the success marker; anything else clears the value so stale
                        // wallet data is not left on screen.
                        if (walletEntity.getCode() == 1) {
                            walletInfo.setValue(walletEntity.getData());
                        } else {
                            ToastUtils2.show(walletEntity.getMsg(), 0L);
                            walletInfo.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Thrown errors take a separate path from non-1 codes: ErrorPoster
                        // receives the target LiveData and decides what to post.
                        ErrorPoster.postError(walletInfo, null, throwable, 0L);
                    }
                }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER)
        );
    }

    /**
     * The arguments are passed to the API in a different order: a call with ("2", 0, 20, "")
     * becomes getBalanceDetail(0, 20, "2", "").
     */
    public void loadWithdrawList(String type, int page, int pageSize, String show_class) {
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        addCallback(apiService.getBalanceDetail(page, pageSize, type, show_class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WithDrawEntity>() {
                    @Override
                    public void accept(WithDrawEntity withDrawEntity) {
                        if (withDrawEntity.getCode() == 1) {
                            // Only the content list inside the returned data is published, not the
                            // paging wrapper around it.
                            withdrawList.setValue(withDrawEntity.getData().getContent());
                        } else {
                            ToastUtils2.show(withDrawEntity.getMsg(), 0L);
                            withdrawList.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ErrorPoster.postError(withdrawList, null, throwable, 0L);
                    }
                }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }

}
