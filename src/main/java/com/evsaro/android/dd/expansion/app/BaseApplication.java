/*
 * Sets up process-wide state at application start: onCreate stores the instance, gives WebView a
 * per-process data directory on Android P and later, initializes the router and the toast helper,
 * installs the refresh callback chain, opens MMKV and loads three fonts. Much of this writes
 * static fields of other classes, so the order of the steps matters. SDKs that wait for privacy
 * consent are set up in initSdks, which onCreate calls only when the stored "user_agree_privacy"
 * flag is true.
 */
package com.evsaro.android.dd.expansion.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.facade.template.ILogger;
import com.evsaro.common.base.GlobalApplication;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.tencent.tauth.Tencent;

import routing.ServiceInitializer;

import router.RouterCore;
import router.RouterFacade;

import routerlog.RouterLogger;

import toast.ActivityLifecycleTracker;
import toast.AppStateHolder;
import toast.ToastUtils2;

import toaststyle.ToastStyleSpec;

import defaultstyle.DefaultToastStyle;

import net.dorvevan.RxErrorHandler;

import io.reactivex.plugins.RxJavaPlugins;

import java.lang.ref.WeakReference;
import java.util.List;

import installconfig.OpenInstallConfig;
import installconfig.OpenInstallInitGuard;

import statusview.RefreshFactory;

import interceptors.ExceptionInterceptor;
import app.loadstate.EmptyCallback;
import app.loadstate.ErrorCallback;
import interceptors.NetworkInterceptor;
import interceptors.ReportInterceptor;

import app.init.task.ContextHolder;
import app.init.task.Logger;
import app.init.task.ManifestMetaReader;
import app.init.task.SdkBootstrap;
import app.init.task.SdkSessionHolder;
import app.init.task.TaskRunner;

import app.util2.MmkvStore;

public class BaseApplication extends GlobalApplication {

    /**
     * Assigned right after super.onCreate, so it is null before the application's onCreate runs.
     */
    public static BaseApplication instance2;

    /**
     * These three stay null until the end of onCreate, so code that reads them earlier in startup
     * sees null.
     */
    public Typeface dinMediumFont;
    public Typeface dinRegularFont;
    public Typeface pingFangFont;

    public Tencent tencent;
    public IWXAPI wxApi;

    @Override
    public void onCreate() {
        super.onCreate();
        instance2 = this;

        // From Android P, two processes of one app cannot share a WebView data directory, so each
        // process other than the main one gets its own suffix; for example, a process named
        // com.evsaro.android.dd.expansion:remote uses that whole name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ActivityManager activityManager = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcessInfos =
                    activityManager.getRunningAppProcesses();
            String processName = null;
            for (ActivityManager.RunningAppProcessInfo processInfo : appProcessInfos) {
                if (processInfo.pid == Process.myPid()) {
                    processName = processInfo.processName;
                    break;
                }
            }
            // A null name, which is left when the current pid is not found in the list, fails the
            // equals check and becomes "btsfix".
            if (!"com.evsaro.android.dd.expansion".equals(processName)) {
                if (TextUtils.isEmpty(processName)) {
                    processName = "btsfix";
                }
                // Must run before this process first uses WebView; if it is called afterwards, it
                // throws IllegalStateException.
                WebView.setDataDirectorySuffix(processName);
            }
        }

        // 初始化路由
        if (!RouterFacade.initialized) {
            // The cast requires the router's logger to be a RouterLogger; any other ILogger
            // implementation throws ClassCastException here.
            ILogger logger = RouterCore.logger;
            RouterFacade.logger = logger;
            RouterLogger routerLogger = (RouterLogger) logger;
            routerLogger.info("ARouter::", "ARouter init start.");
            // The context, the service setup, the initialized flag and the main-looper Handler are
            // written under the RouterCore lock, so threads that take that lock see them together.
            synchronized (RouterCore.class) {
                RouterCore.context = this;
                ServiceInitializer.init(this, RouterCore.executor);
                ((RouterLogger) logger).info("ARouter::", "ARouter init success!");
                RouterCore.initialized = true;
                RouterCore.handler = new Handler(Looper.getMainLooper());
            }
            // Set before the interceptor service is fetched, so the lookup sees an initialized
            // router; the outer check on this flag makes a repeated onCreate skip the whole block.
            RouterFacade.initialized = true;
            if (RouterFacade.initialized) {
                RouterCore.interceptorService = (InterceptorService) RouterFacade.getInstance()
                        .build("/arouter/service/interceptor").navigation();
            }
            routerLogger.info("ARouter::", "ARouter init over.");
        }

        // A style set on ToastUtils2 before startup is kept; a null style becomes
        // DefaultToastStyle, which is written to both ToastUtils2 and its state holder.
        ToastStyleSpec toastStyle = ToastUtils2.style;
        ToastUtils2.application = this;
        AppStateHolder stateHolder = new AppStateHolder();
        ToastUtils2.stateHolder = stateHolder;
        Application application = stateHolder.application = ToastUtils2.application;
        ActivityLifecycleTracker lifecycleTracker = new ActivityLifecycleTracker();
        // The tracker is told only about activities created after registration, and
        // Application.onCreate runs before any activity starts.
        application.registerActivityLifecycleCallbacks(lifecycleTracker);
        stateHolder.lifecycleTracker = lifecycleTracker;
        if (toastStyle == null) {
            toastStyle = new DefaultToastStyle();
        }
        ToastUtils2.style = toastStyle;
        ((AppStateHolder) ToastUtils2.stateHolder).style = toastStyle;

        MMKV.initialize(this);
        initSoso();
        // When the flag is false, WeChat, QQ, the app-key session and the RxJava error handler are
        // all left unset, and tencent and wxApi stay null.
        if (MmkvStore.getInstance().getBoolean("user_agree_privacy")) {
            initSdks();
        }

        // createFromAsset throws a RuntimeException when a font file is missing, which aborts
        // onCreate after all the setup above has already run.
        dinMediumFont = Typeface.createFromAsset(getAssets(), "font/din_medium.otf");
        dinRegularFont = Typeface.createFromAsset(getAssets(), "font/din_regular.otf");
        pingFangFont = Typeface.createFromAsset(getAssets(), "font/pingfang_regular.ttf");
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * Installs one ResultCallback on RefreshFactory's default instance, holding five entries in
     * the sequence below, with serviceClass set to ReportInterceptor; any callback set there
     * earlier is replaced.
     */
    private void initSoso() {
        RefreshFactory.ResultCallback resultCallback = new RefreshFactory.ResultCallback();
        ErrorCallback loggingInterceptor = new ErrorCallback();
        resultCallback.interceptors.add(loggingInterceptor);
        EmptyCallback headerInterceptor = new EmptyCallback();
        resultCallback.interceptors.add(headerInterceptor);
        ReportInterceptor reportInterceptor = new ReportInterceptor();
        resultCallback.interceptors.add(reportInterceptor);
        NetworkInterceptor networkInterceptor = new NetworkInterceptor();
        resultCallback.interceptors.add(networkInterceptor);
        ExceptionInterceptor exceptionInterceptor = new ExceptionInterceptor();
        resultCallback.interceptors.add(exceptionInterceptor);
        resultCallback.serviceClass = ReportInterceptor.class;
        RefreshFactory.getDefault().resultCallback = resultCallback;
    }

    /**
     * A null or empty manifest app key throws IllegalArgumentException before the session's
     * context and key are set. In that case the RxJava handler is not installed, and when the
     * method is called from onCreate, application startup fails.
     */
    public void initSdks() {
        registerWxApi();
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this, "com.evsaro.android.dd.expansion.fileprovider");
        SdkSessionHolder.instance.debug = Boolean.FALSE;
        OpenInstallConfig.Builder builder = new OpenInstallConfig.Builder();
        WeakReference activityReference = null;
        OpenInstallConfig config = new OpenInstallConfig(builder, null);
        // String.valueOf turns a non-String value, such as an Integer 12345, into "12345"; a null
        // result leaves appKey empty and leads to the exception below.
        Object appKeyValue = ManifestMetaReader.read(this, "com.openinstall.APP_KEY");
        String appKey;
        if (appKeyValue != null) {
            try {
                appKey = String.valueOf(appKeyValue);
            } catch (Exception e) {
                appKey = "";
            }
        } else {
            appKey = "";
        }
        if (TextUtils.isEmpty(appKey)) {
            throw new IllegalArgumentException("\u8bf7\u5728AndroidManifest.xml\u4e2d\u914d\u7f6eOpenInstall\u63d0\u4f9b\u7684AppKey");
        }
        System.currentTimeMillis();
        if (TextUtils.isEmpty(appKey)) {
            throw new IllegalArgumentException("\u8bf7\u524d\u5f80OpenInstall\u63a7\u5236\u53f0\u7684 \u201cAndroid\u96c6\u6210\u201d -> \u201cAndroid\u5e94\u7528\u914d\u7f6e\u201d \u4e2d\u83b7\u53d6AppKey");
        }
        Logger.log("SDK Version : 2.8.0");
        // These fields are reassigned on every call, while the bootstrap below runs at most once
        // per process.
        SdkSessionHolder session = SdkSessionHolder.instance;
        session.context = getApplicationContext().getApplicationContext();
        session.appKey = appKey;
        session.config = config;
        if ((Object) this instanceof Activity) {
            Activity activity = (Activity) (Object) this;
            activityReference = new WeakReference<>(activity);
        }
        // 只初始化一次
        synchronized (OpenInstallInitGuard.class) {
            // The check and the set share the class lock, so concurrent calls cannot both
            // bootstrap; if prepare or start throws, the flag stays false and a later call tries
            // again.
            if (!OpenInstallInitGuard.initialized) {
                TaskRunner taskRunner = TaskRunner.getInstance();
                SdkBootstrap bootstrap = new SdkBootstrap((ContextHolder) taskRunner.contextHolder, activityReference);
                bootstrap.prepare();
                bootstrap.start();
                System.currentTimeMillis();
                OpenInstallInitGuard.initialized = true;
            }
        }
        RxJavaPlugins.setErrorHandler(new RxErrorHandler(this));
    }

    public void registerWxApi() {
        // Passing false as the third argument turns off the SDK's signature check; the same app id
        // is then registered.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        wxApi.registerApp("YOUR_WX_APP_ID");
    }
}
