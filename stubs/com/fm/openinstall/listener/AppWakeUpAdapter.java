// Stand-in for the OpenInstall SDK's AppWakeUpAdapter (SDK not served): gets the parameters of the link that opened the app; onWakeUp runs only when there are some.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

public abstract class AppWakeUpAdapter {

    public abstract void onWakeUp(AppData appData);

    public void onWakeUpFinish(AppData appData, Error error) {
        if (error == null && appData != null && appData.data != null && !appData.data.isEmpty()) {
            onWakeUp(appData);
        }
    }
}
