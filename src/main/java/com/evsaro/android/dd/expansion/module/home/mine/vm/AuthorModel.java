/*
 * Adds two LiveData holders, one for AuthorInfoEntity.Info and one for FavUserEntity.Info, to what
 * CommunityModel provides; it declares no loading methods of its own.
 */
package com.evsaro.android.dd.expansion.module.home.mine.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.evsaro.android.dd.expansion.entity.AuthorInfoEntity;
import com.evsaro.android.dd.expansion.entity.FavUserEntity;
import com.evsaro.android.dd.expansion.module.home.community.vm.CommunityModel;

public class AuthorModel extends CommunityModel {
    public MutableLiveData<AuthorInfoEntity.Info> authorInfo = new MutableLiveData<>();
    public MutableLiveData<FavUserEntity.Info> authorFavUser = new MutableLiveData<>();

    public AuthorModel(Application application) {
        super(application);
    }
}
