/*
 * Activity that offers an app update described by the UpdateVersion passed in the "info" intent
 * extra. Any non-zero getCompulsoryFlag() hides cancel, ignores outside touches and back presses,
 * and keeps the screen open after an action. The update button either opens the APK at apkPath for
 * install, or configures the download object held in b_2.q and starts DownloadService. The web
 * button hands the update URL to a browser.
 */
package com.evsaro.android.dd.expansion.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.azhon.appupdate.service.DownloadService;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.app.BaseApplication;
import com.evsaro.android.dd.expansion.entity.UpdateVersionEntity;

import toast.ToastUtils2;

import java.io.File;

import o3.b_2;

import app.popup.callback.AppUpgradeCallback;

public class AppUpgradeActivity extends Activity implements View.OnClickListener {

    public TextView contentText, versionText, cancelButton, updateButton;
    public TextView webDownloadButton;
    public ProgressBar progressBar;
    public UpdateVersionEntity.UpdateVersion updateInfo;
    /**
     * Read only in the install branch of onClick and never assigned in this class. It must be set
     * before that branch runs, because new File(null) throws NullPointerException.
     */
    public String apkPath;
    /**
     * Equals this once onCreate has run.
     */
    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.dialog_update_app_tip_system);
        // If the extra is missing, updateInfo is null and the first getContent call below throws.
        updateInfo = (UpdateVersionEntity.UpdateVersion) getIntent().getSerializableExtra("info");

        // The portrait lock is skipped only on API level 26 exactly.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            //noinspection ResourceType
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        contentText = findViewById(R.id.tv_content_update);
        versionText = findViewById(R.id.tv_version);
        updateButton = findViewById(R.id.btn_update);
        webDownloadButton = findViewById(R.id.btn_web_download);
        progressBar = findViewById(R.id.pb_update);
        updateButton.setOnClickListener(this);
        cancelButton = findViewById(R.id.btn_cancle);
        cancelButton.setOnClickListener(this);
        webDownloadButton.setOnClickListener(this);

        contentText.setText(updateInfo.getContent());
        versionText.setText(getString(R.string.dialog_upgrade_version, updateInfo.getVersion()));

        // Compulsory updates remove the cancel button and keep touches outside the window from
        // finishing the activity.
        if (updateInfo.getCompulsoryFlag() != 0) {
            cancelButton.setVisibility(View.GONE);
            setFinishOnTouchOutside(false);
        }
        // Lets long update notes scroll inside the TextView.
        contentText.setMovementMethod(new ScrollingMovementMethod());

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancle:
                finish();
                break;

            case R.id.btn_update:
                // For optional updates the label is reset to the update text before the comparison
                // below. The install branch can therefore match only when the flag is non-zero and
                // the label was changed elsewhere.
                if (updateInfo.getCompulsoryFlag() == 0) {
                    updateButton.setText("立即更新");
                }
                updateButton.setEnabled(true);
                progressBar.setVisibility(View.VISIBLE);

                if (updateButton.getText().toString().equals("立即安装")) {
                    // This authority must match a FileProvider declared in the manifest, or
                    // getUriForFile throws IllegalArgumentException.
                    openApkFile(activity, BaseApplication.instance2.getPackageName() + ".fileProvider",
                            new File(apkPath)
                    );
                    return;
                }

                String url = updateInfo.getUrl();
                // The builder receives the app name plus ".apk" in d, the update URL in c, the
                // launcher icon in h, and an AppUpgradeCallback appended to l.
                b_2.a_2 builder = new b_2.a_2(this);
                builder.d = getString(R.string.app_name) + ".apk";
                builder.c = url;
                builder.h = R.mipmap.ic_launcher;
                builder.l.add(new AppUpgradeCallback(this));
                // Release any previous download manager before creating a new one
                b_2 previous = b_2.q;
                // After this block b_2.q is null in either case, so the next check always builds a
                // new instance from this builder.
                if (previous != null) {
                    k3.a_2 httpManager = previous.k;
                    if (httpManager != null) {
                        httpManager.b();
                    }
                    previous.l.clear();
                    b_2.q = null;
                }
                if (b_2.q == null) {
                    b_2.q = new b_2(builder, null);
                }
                b_2 manager = b_2.q;
                // Validate the download parameters
                boolean valid;
                // Checks run in order and the first failure logs and stops. For example, an e of
                // "MyApp" fails the ".apk" suffix test, while "MyApp.apk" with h not -1 passes.
                if (manager.d.length() == 0) {
                    Log.e("AppUpdate.DownloadManager", "apkUrl can not be empty!");
                    valid = false;
                } else if (manager.e.length() == 0) {
                    Log.e("AppUpdate.DownloadManager", "apkName can not be empty!");
                    valid = false;
                } else if (!manager.e.endsWith(".apk")) {
                    Log.e("AppUpdate.DownloadManager", "apkName must endsWith .apk!");
                    valid = false;
                } else if (manager.h != -1) {
                    // Stores the same package-plus-".fileProvider" authority string that the
                    // install branch passes to openApkFile.
                    m3.a_2.a = manager.a.getPackageName() + ".fileProvider";
                    valid = true;
                } else {
                    Log.e("AppUpdate.DownloadManager", "smallIcon can not be empty!");
                    valid = false;
                }
                if (valid) {
                    boolean start = false;
                    // The service is started only when f equals Integer.MIN_VALUE. Any other f
                    // only checks i, logs if it is empty, and starts nothing.
                    if (manager.f == Integer.MIN_VALUE) {
                        start = true;
                    } else if (manager.i.length() == 0) {
                        Log.e("AppUpdate.DownloadManager", "apkDescription can not be empty!");
                    }
                    if (start) {
                        // From API 26 a service started while the app may be in the background
                        // must use startForegroundService, and that service must then call
                        // startForeground promptly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            manager.a.startForegroundService(new Intent(manager.a, DownloadService.class));
                        } else {
                            manager.a.startService(new Intent(manager.a, DownloadService.class));
                        }
                    }
                }
                // Optional updates close right after the action. Compulsory ones stay open with
                // the progress bar visible.
                if (updateInfo.getCompulsoryFlag() == 0) {
                    finish();
                }
                break;
            case R.id.btn_web_download:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(updateInfo.getUrl());
                intent.setData(content_url);
                // ACTION_VIEW throws ActivityNotFoundException when no app handles the URL; that
                // case is caught and shown as a toast.
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtils2.showShort("未检测到浏览器", 0L);
                    e.printStackTrace();
                }
                if (updateInfo.getCompulsoryFlag() == 0) {
                    finish();
                }
                break;

            default:
                break;
        }
    }


    private static void openApkFile(Context context, String authority, File apk) {
        Intent i = new Intent();
        i.setAction(Intent.ACTION_VIEW);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addCategory(Intent.CATEGORY_DEFAULT);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, authority, apk);
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        i.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(i);
    }


    @Override
    public void onBackPressed() {
        // Back is ignored entirely for compulsory updates, matching the hidden cancel button.
        if (updateInfo.getCompulsoryFlag() == 0) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
