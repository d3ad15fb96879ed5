package app.init.task;

import android.content.Context;

import installconfig.OpenInstallConfig;

/**
 * The install-attribution SDK's session: context, app key and configuration, set by initSdks.
 */
public class SdkSessionHolder {
    public static final SdkSessionHolder instance = new SdkSessionHolder();

    public Boolean debug = Boolean.FALSE;
    public Context context;
    public String appKey;
    public OpenInstallConfig config;
}
