/*
 * Submits a WeChat account for withdrawal and loads the user's account info, publishing results on
 * the main thread through LiveData. Both requests follow one pattern: the service comes from
 * ApiClient, the call runs on io, and the subscription is passed to addCallback. A success code of
 * 1 and failure codes are handled differently for each value, so observers see different signals
 * for each outcome.
 */
package com.evsaro.android.dd.expansion.module.home.mine.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.network.ApiClient;
import app.network.api.ApiService;
import app.rx.Functions;

import io.reactivex.functions.Consumer;

import com.evsaro.android.dd.expansion.entity.BaseEntity;
import com.evsaro.android.dd.expansion.entity.UserAccountEntity;
import com.evsaro.android.dd.expansion.entity.WithdrawUserListEntity;
import com.evsaro.common.viewmodel.BaseViewModel;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import toast.ToastUtils2;

public class WithdrawModel extends BaseViewModel {

    /**
     * Keeps its previous value when the server returns a non-1 code; it becomes null only when the
     * request throws.
     */
    public MutableLiveData<UserAccountEntity.UserInfo> userAccount = new MutableLiveData<>();
    /**
     * Becomes true on success and null on a request error; a rejected submission leaves it
     * unchanged, and this class never sets false.
     */
    public MutableLiveData<Boolean> withdrawResult = new MutableLiveData<>();
    /**
     * Not written by any method in this class.
     */
    public MutableLiveData<List<WithdrawUserListEntity.WithdrawUserList>> userList = new MutableLiveData<>();

    public WithdrawModel(Application application) {
        super(application);
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }

    /**
     * 提交微信账号
     */
    public void withdraw(String weiXinNum) {
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        addCallback(apiService.setWxAccount(weiXinNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseEntity>() {
                    @Override
                    public void accept(BaseEntity baseEntity) {
                        // The server message is shown for both success and failure, before the
                        // code is checked.
                        ToastUtils2.show(baseEntity.getMsg(), 0L);
                        // Only success posts a value, so observers get no event when the account
                        // is rejected.
                        if (baseEntity.getCode() == 1) {
                            withdrawResult.setValue(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        withdrawResult.setValue(null);
                    }
                }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }

    /**
     * 获取用户账户
     */
    public void loadUserAccount() {
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        addCallback(apiService.getUserAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserAccountEntity>() {
                    @Override
                    public void accept(UserAccountEntity userAccountEntity) {
                        if (userAccountEntity.getCode() == 1) {
                            userAccount.setValue(userAccountEntity.getData());
                        } else {
                            // Unlike WalletModel, a failure code only shows a toast and does not
                            // clear userAccount.
                            ToastUtils2.show(userAccountEntity.getMsg(), 0L);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        userAccount.setValue(null);
                    }
                }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }

    /**
     * Reloads the account info after an account change.
     */
    public void refresh() {
        // Goes through the same request and result handling as loadUserAccount, so the outcome
        // rules above apply.
        loadUserAccount();
    }
}
