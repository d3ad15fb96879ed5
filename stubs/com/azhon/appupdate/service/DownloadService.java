// Stand-in for AppUpdate's DownloadService (library not served): downloads the apk the app's download manager (o3.b_2.q) names into the external cache folder, reporting start, progress, the file or the error to its listeners.
package com.azhon.appupdate.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import app.download.DownloadCallback;
import o3.b_2;

/**
 * Calls startForeground, and if b_2.q is null or a download is already running, goes no further
 * (stopping itself only in the null case). Otherwise it copies b_2.q's listeners and, on a
 * background thread, downloads the URL in field d into a ".tmp" file in the external cache (or the
 * internal cache when there is none), then renames it to the name in field e. DownloadCallback
 * listeners get start, progress, the file or the error on the main thread. Progress and the
 * notification update only when the whole percent changes, and the service then stops itself.
 */
public class DownloadService extends Service {

    private static final String CHANNEL_ID = "appUpdate";
    private static final int NOTIFY_ID = 1011;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean downloading;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        b_2 manager = b_2.q;
        startForeground(NOTIFY_ID, notification(manager, 0));
        if (manager == null || downloading) {
            if (manager == null) {
                stopSelf();
            }
            return START_NOT_STICKY;
        }
        String apkUrl = manager.d;
        String apkName = manager.e;
        List<Object> listeners = new ArrayList<>(manager.l);
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        downloading = true;
        new Thread(() -> download(manager, apkUrl, new File(dir, apkName), listeners), "AppUpdate-download").start();
        return START_NOT_STICKY;
    }

    private void download(b_2 manager, String apkUrl, File target, List<Object> listeners) {
        post(listeners, DownloadCallback::start);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(apkUrl).openConnection();
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + apkUrl);
            }
            int total = connection.getContentLength();
            File tmp = new File(target.getPath() + ".tmp");
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                int done = 0;
                int lastPercent = -1;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) (done * 100L / total) : -1;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        int transferred = done;
                        int max = total > 0 ? total : done;
                        post(listeners, l -> l.onProgress(max, transferred));
                        updateNotification(manager, Math.max(percent, 0));
                    }
                }
            }
            if (target.exists() && !target.delete()) {
                throw new IOException("Cannot replace " + target);
            }
            if (!tmp.renameTo(target)) {
                throw new IOException("Cannot write " + target);
            }
            post(listeners, l -> l.onDownloaded(target));
        } catch (IOException | RuntimeException e) {
            post(listeners, l -> l.onError(e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            mainHandler.post(() -> {
                downloading = false;
                stopForeground(true);
                stopSelf();
            });
        }
    }

    private interface Call {
        void on(DownloadCallback listener);
    }

    private void post(List<Object> listeners, Call call) {
        mainHandler.post(() -> {
            for (Object listener : listeners) {
                call.on((DownloadCallback) listener);
            }
        });
    }

    private void updateNotification(b_2 manager, int percent) {
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.notify(NOTIFY_ID, notification(manager, percent));
        }
    }

    private Notification notification(b_2 manager, int percent) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "AppUpdate", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        int icon = manager != null && manager.h != 0 ? manager.h : android.R.drawable.stat_sys_download;
        return builder.setSmallIcon(icon)
                .setContentTitle(manager != null ? manager.e : "")
                .setProgress(100, percent, false)
                .setOngoing(true)
                .build();
    }
}
