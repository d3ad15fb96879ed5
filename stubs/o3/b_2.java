// Stand-in for AppUpdate's DownloadManager under its shortened name (library not served): the settings of one apk download, read by DownloadService.
package o3;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.download.DownloadCallback;

public class b_2 {

    /** The current download manager; DownloadService downloads what it names. */
    public static b_2 q;

    /** Application context the service is started from. */
    public final Context a;
    /** Apk url. */
    public final String d;
    /** Apk file name; must end with .apk. */
    public final String e;
    /** Version code of the apk; Integer.MIN_VALUE when none is given. */
    public final int f = Integer.MIN_VALUE;
    /** Notification icon; -1 when none is given. */
    public final int h;
    /** Description of the apk. */
    public final String i = "";
    /** The http download in progress (k3.a_2); the stand-in service downloads by itself, so it stays null. */
    public k3.a_2 k;
    /** Download listeners. */
    public final List<DownloadCallback> l;

    public b_2(a_2 builder, Object unused) {
        this.a = builder.a.getApplicationContext();
        this.d = builder.c;
        this.e = builder.d;
        this.h = builder.h;
        this.l = builder.l;
    }

    /** The builder the settings are gathered in. */
    public static class a_2 {
        public final Activity a;
        /** Apk url. */
        public String c = "";
        /** Apk file name. */
        public String d = "";
        /** Notification icon. */
        public int h = -1;
        /** Download listeners. */
        public final List<DownloadCallback> l = new ArrayList<>();

        public a_2(Activity activity) {
            this.a = activity;
        }
    }
}
