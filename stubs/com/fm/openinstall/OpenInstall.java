// Stand-in for the OpenInstall SDK's entry points (SDK not served): a wake-up link's query parameters become the wake-up data (as a JSON object, channel from channelCode); with no attribution service here, the install data is empty.
package com.fm.openinstall;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

import org.json.JSONObject;

public class OpenInstall {

    /** Returns whether the intent is a link that opened the app; if so the adapter gets its parameters. */
    public static boolean getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        Uri uri = intent == null ? null : intent.getData();
        if (uri == null || uri.isOpaque()) {
            return false;
        }
        JSONObject params = new JSONObject();
        String channel = "";
        try {
            for (String name : uri.getQueryParameterNames()) {
                if ("channelCode".equals(name)) {
                    channel = uri.getQueryParameter(name);
                } else {
                    params.put(name, uri.getQueryParameter(name));
                }
            }
        } catch (org.json.JSONException e) {
            return false;
        }
        AppData appData = new AppData(channel, params.length() == 0 ? "" : params.toString());
        if (adapter != null) {
            new Handler(Looper.getMainLooper()).post(() -> adapter.onWakeUpFinish(appData, null));
        }
        return true;
    }

    /** Gives the adapter the install parameters: none, as no link attribution is available here. */
    public static void getInstall(AppInstallAdapter adapter) {
        if (adapter != null) {
            new Handler(Looper.getMainLooper()).post(() -> adapter.onInstallFinish(new AppData("", ""), null));
        }
    }
}
