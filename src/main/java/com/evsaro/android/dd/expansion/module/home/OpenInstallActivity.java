/*
 * A relay for OpenInstall wake-up launches that always ends by opening SplashActivity and
 * finishing. onCreate passes the launch intent to OpenInstall.getWakeUp; if that returns false it
 * forwards at once, otherwise the listener decides. onNewIntent repeats the call for intents
 * delivered to a running instance, and onDestroy drops the listener.
 */
package com.evsaro.android.dd.expansion.module.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.evsaro.android.dd.expansion.entity.OpenInstallData;

import app.util2.MmkvStore;

import com.fm.openinstall.OpenInstall;

import com.fm.openinstall.listener.AppWakeUpAdapter;

import com.fm.openinstall.model.AppData;

import com.fm.openinstall.model.Error;

/**
 * description OpenInstall中继界面。
 */

public class OpenInstallActivity extends AppCompatActivity {

    /**
     * onWakeUp parses the wake-up data as JSON into OpenInstallData, and saves invite_code to MMKV
     * only when it is non-empty, so an empty value never overwrites a stored code.
     */
    public AppWakeUpAdapter wakeUpListener =
            new AppWakeUpAdapter() {
                @Override
                public void onWakeUp(AppData appData) {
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
                public void onWakeUpFinish(AppData appData, Error error) {
                    super.onWakeUpFinish(appData, error);
                    // Forwards only when an error is reported or the data is empty; non-empty data
                    // is handled in onWakeUp.
                    if (error != null || TextUtils.isEmpty(appData.data)) {
                        Intent intent = new Intent(OpenInstallActivity.this, SplashActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!OpenInstall.getWakeUp(getIntent(), wakeUpListener)) {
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
        OpenInstall.getWakeUp(intent, wakeUpListener);
    }
}
