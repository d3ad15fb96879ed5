/*
 * Signs the user out when the person-center view model reports a logout result. It clears the
 * session token in memory and in the key-value store, shows a toast, posts a GoToMainEvent, opens
 * LoginActivity and finishes the owning PersonCenterActivity.
 */
package com.evsaro.android.dd.expansion.module.home.mine.personal;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.event.GoToMainEvent;
import com.evsaro.android.dd.expansion.module.login.LoginActivity;

import app.util2.MmkvStore;
import app.util2.UserSession;

import toast.ToastUtils2;

import org.greenrobot.eventbus.EventBus;

public class LogoutObserver implements Observer {
    public final PersonCenterActivity activity;

    public LogoutObserver(PersonCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // The value must be an Integer or null. Any non-null number, including zero, runs every
        // logout step below.
        Integer state = (Integer) o;
        if (state != null) {
            //登出成功
            UserSession.getInstance().token = "";
            MmkvStore.getInstance().put("token", "");
            ToastUtils2.show(activity.getString(R.string.logout), Toast.LENGTH_SHORT);
            EventBus.getDefault().post(new GoToMainEvent(0, 3));
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            // Finishing after starting LoginActivity takes the settings screen off the back stack,
            // so the login screen replaces it.
            activity.finish();
        }
    }
}
