/*
 * Loads user info and VIP home data on top of the bind, banner and pay requests inherited from
 * PayModel. loadUserInfo and loadVipHome each fill one LiveData on the main thread. addInviteCode
 * forwards to PayModel.checkPayStatus. refreshAfterBind and refreshAfterPay both rerun the two
 * loads, so both values are fetched from the server again. ArticleDetailModel and
 * PersonCenterModel inherit all of this.
 */
package com.evsaro.android.dd.expansion.module.home.mine.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.evsaro.android.dd.expansion.entity.DrainageInfoEntity;
import com.evsaro.android.dd.expansion.entity.InviteMemberBuyPopEntity;
import com.evsaro.android.dd.expansion.entity.UserInfoEntity;
import com.evsaro.android.dd.expansion.entity.VipHomeEntity;

import app.util.MiscUtils;

import app.rx.Functions;

import app.network.ApiClient;

import app.network.api.ApiService;

import app.config.callback.ErrorPoster;

import toast.ToastUtils2;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MineViewModel extends PayModel {
    public MutableLiveData<UserInfoEntity.UserInfo> userInfo = new MutableLiveData<>();
    public MutableLiveData<InviteMemberBuyPopEntity.InviteMemberBuyPop> inviteMemberBuyPop = new MutableLiveData<>();
    public MutableLiveData<VipHomeEntity.VipHome> vipHome = new MutableLiveData<>();
    public MutableLiveData<DrainageInfoEntity.Detail> drainageInfo = new MutableLiveData<>();

    /**
     * A code of 1 stores the data, other codes toast the server message and store null, and a
     * thrown error goes to ErrorPoster with userInfo.
     */
    public void loadUserInfo() {
        addCallback(ApiClient.getInstance().create(ApiService.class)
                .getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfoEntity -> {
                    if (userInfoEntity.getCode() == 1) {
                        userInfo.setValue(userInfoEntity.getData());
                    } else {
                        ToastUtils2.showToast(userInfoEntity.getMsg(), 0L);
                        userInfo.setValue(null);
                    }
                }, throwable -> {
                    ErrorPoster.postError(userInfo, null, throwable, 0L);
                }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }

    /**
     * Unlike loadUserInfo, a thrown error does not go through ErrorPoster: the text from
     * MiscUtils.getErrorMessage is toasted and vipHome is set to null directly.
     */
    public void loadVipHome() {
        addCallback(ApiClient.getInstance().create(ApiService.class)
                .getVipHome()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vipHomeEntity -> {
                    if (vipHomeEntity.getCode() == 1) {
                        vipHome.setValue(vipHomeEntity.getData());
                    } else {
                        ToastUtils2.showToast(vipHomeEntity.getMsg(), 0L);
                        vipHome.setValue(null);
                    }
                }, throwable -> {
                    ToastUtils2.showToast(MiscUtils.getErrorMessage(throwable), 0L);
                    vipHome.setValue(null);
                }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }

    /**
     * Binds the steward's invite code (POST bind/invite); success puts "1" in payResult.
     */
    public void addInviteCode(String inviteCode) {
        // checkPayStatus sends inviteCode to bindInviteCode unchanged, so callers should watch
        // payResult, not payStatus, for the outcome.
        checkPayStatus(inviteCode);
    }

    /**
     * A bound invite code changes the price: the user and the membership page are reloaded.
     */
    public void refreshAfterBind() {
        // The two loads are separate subscriptions running on the io scheduler, so userInfo and
        // vipHome may update in either order, and observers should not assume that one arrives
        // first.
        loadUserInfo();
        loadVipHome();
    }

    /**
     * Issues the same two reloads as refreshAfterBind, with the same lack of ordering between
     * them.
     */
    public void refreshAfterPay() {
        loadUserInfo();
        loadVipHome();
    }

    public MineViewModel(Application application) {
        super(application);
        new MutableLiveData<>();
    }
}
