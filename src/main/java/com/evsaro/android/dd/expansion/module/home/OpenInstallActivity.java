package com.evsaro.android.dd.expansion.module.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.evsaro.android.dd.expansion.entity.OpenInstallData;

import app.util2.MmkvStore;

import openinstall.OpenInstallInitGuard;

import wakeup.RequestTask;

import wakeupdata.WakeUpData;

import wakeuperror.WakeUpError;

/**
 * description OpenInstall中继界面。
 */

public class OpenInstallActivity extends AppCompatActivity {

    public RequestTask wakeUpListener =
            new RequestTask(0) {
                @Override
                public void onWakeUp(WakeUpData appData) {
                    System.out.println("OpenInstall getWakeUp : wakeupData = " + appData.toString());

                    String openinstall = appData.data;
                    Gson gson = new Gson();
                    OpenInstallData  openInstallData = gson.fromJson(openinstall, OpenInstallData.class);
                    if(!TextUtils.isEmpty(openInstallData.getInvite_code())){
                        MmkvStore.getInstance().put("invite_code",openInstallData.getInvite_code());
                    }
                    Intent intent = new Intent(OpenInstallActivity.this, SplashActivity.class);
                    startActivity(intent);
                    finish();

                }

                @Override
                public void onWakeUpFinish(WakeUpData appData, WakeUpError error) {
                    super.onWakeUpFinish(appData, error);
                    if (TextUtils.isEmpty(appData.data) && error ==null) {
                        Intent intent = new Intent(OpenInstallActivity.this, SplashActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!OpenInstallInitGuard.getWakeUp(getIntent(), wakeUpListener)) {
            Intent intent = new Intent(OpenInstallActivity.this, SplashActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        wakeUpListener = null;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        System.out.println("openInstall 后台启动了install界面");
        OpenInstallInitGuard.getWakeUp(intent, wakeUpListener);
    }
}
