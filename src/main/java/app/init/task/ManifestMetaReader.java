package app.init.task;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads one meta-data value of the application element of the manifest; null when it is absent.
 */
public final class ManifestMetaReader {
    private ManifestMetaReader() {
    }

    public static Object read(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData == null ? null : metaData.get(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
