/*
 * Runs three login requests against ApiService (phone plus password, phone plus SMS code, and a
 * WeChat union id) and reports each outcome through public LiveData fields that a screen observes.
 * Each request is built from ApiClient, runs on the io scheduler and delivers on the Android main
 * thread, so setValue is legal in the handlers. Each chain is then handed to addCallback. Response
 * code 1 means success in every handler, and the two phone logins post code 888 to resultMessage
 * as text.
 */
package com.evsaro.android.dd.expansion.module.login.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

import com.evsaro.android.dd.expansion.entity.BaseEntity;
import com.evsaro.android.dd.expansion.entity.LoginEntity;
import com.evsaro.android.dd.expansion.entity.WxLoginEntity;
import com.evsaro.common.viewmodel.BaseViewModel;

import app.network.api.ApiService;
import app.config.callback.ErrorPoster;
import app.rx.Functions;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.util.MiscUtils;
import app.network.ApiClient;
import io.reactivex.schedulers.Schedulers;
import toast.ToastUtils2;
import app.util2.Md5Hasher;

/**
 * 登录ViewModel
 */
public class LoginViewModel extends BaseViewModel {
    /** 登录信息 */
    public MutableLiveData<LoginEntity.Info> loginInfo = new MutableLiveData<>();
    /** 结果信息 */
    public MutableLiveData<String> resultMessage = new MutableLiveData<>();
    /** 微信登录结果 */
    public MutableLiveData<WxLoginEntity.WxLogin> wxLoginResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> loginSuccess = new MutableLiveData<>();
    public MutableLiveData<LoginEntity.Info> infoResult = new MutableLiveData<>();

    public LoginViewModel(Application application) {
        super(application);
    }

    /**
     * Sends phone and password through sendLoginCode and maps the reply onto loginSuccess. Code 1
     * posts true. Code 888 posts "888" to resultMessage and leaves loginSuccess untouched. Any
     * other code posts null and toasts the server message, so in this handler a failed attempt
     * shows up as null, never false.
     */
    public void loginByPassword(String phone, String password) {
        addCallback(
                ApiClient.getInstance().create(ApiService.class).sendLoginCode(phone, password)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<BaseEntity>() {
                            @Override
                            public void accept(BaseEntity entity) {
                                if (entity.getCode() == 1){
                                    loginSuccess.setValue(true);
                                }else if (entity.getCode() == 888){
                                    resultMessage.setValue(String.valueOf(entity.getCode()));
                                }else {
                                    loginSuccess.setValue(null);
                                    ToastUtils2.show(entity.getMsg(), 0L);
                                }

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // Transport or parsing failures go to ErrorPoster together with
                                // loginSuccess and the throwable, so any state change on error
                                // comes from there rather than from this class.
                                ErrorPoster.postError(loginSuccess, null, throwable, 0L);
                            }
                        }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER)
        );
    }


    /**
     * 手机验证码登录
     *
     * @param phone      手机号
     * @param code       验证码
     * @param inviteCode 邀请码
     */
    public void loginByCode(String phone, String code, String inviteCode, String loginPassword, String equipmentType) {
        // The login password is MD5-hashed through Md5Hasher only when it is non-empty, so
        // "abc123" goes out as its hash while null or "" is sent unchanged. On the call,
        // equipmentType is passed before inviteCode, the reverse of this method's parameter order.
        addCallback(
                ApiClient.getInstance().create(ApiService.class).loginByPhoneCode(phone, code, equipmentType, inviteCode, !TextUtils.isEmpty(loginPassword) ? Md5Hasher.hash(loginPassword) : loginPassword)

                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<LoginEntity>() {
                            @Override
                            public void accept(LoginEntity entity) {
                                // Code 1 publishes the user data to loginInfo. Unlike
                                // loginByPassword, a code other than 1 or 888 only toasts and
                                // posts nothing, so observers see no change.
                                if (entity.getCode() == 1) {
                                    loginInfo.setValue(entity.getData());
                                } else if (entity.getCode() == 888) {
                                    resultMessage.setValue(String.valueOf(entity.getCode()));
                                } else {
                                    ToastUtils2.show(entity.getMsg(), 0L);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // A network or parsing error only shows a toast built by
                                // MiscUtils.getErrorMessage; no LiveData is updated, so no
                                // observer is notified.
                                ToastUtils2.show(MiscUtils.getErrorMessage(throwable), 0L);
                            }
                        }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER)
        );
    }


    /**
     * Logs in with a WeChat union id. wxLoginResult carries the data on code 1 and null on any
     * other code, with the server message toasted. There is no 888 branch here, so that code
     * counts as an ordinary failure.
     */
    public void wxLogin(String unionId) {
        addCallback(ApiClient.getInstance().create(ApiService.class).loginByWxEmpower(unionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WxLoginEntity>() {
                    @Override
                    public void accept(WxLoginEntity entity) {
                        if (entity.getCode() == 1) {
                            wxLoginResult.setValue(entity.getData());
                        } else {
                            wxLoginResult.setValue(null);
                            ToastUtils2.show(entity.getMsg(), 0L);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors only toast and leave wxLoginResult at its previous value.
                        ToastUtils2.show(MiscUtils.getErrorMessage(throwable), 0L);
                    }
                }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }


}
