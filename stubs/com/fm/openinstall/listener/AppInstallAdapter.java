// Stand-in for the OpenInstall SDK's AppInstallAdapter (SDK not served): gets the parameters of the link the app was installed from.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

public abstract class AppInstallAdapter {

    public abstract void onInstall(AppData appData);

    public void onInstallFinish(AppData appData, Error error) {
        if (error == null) {
            onInstall(appData);
        }
    }
}
