/*
 * Holds static slots for an MMKV store and a shared instance, and implements ActivityListener with
 * an empty creation hook; the constructor ignores its argument.
 */
package app.webshell;

import android.app.Activity;

import com.tencent.mmkv.MMKV;

import lifecycle.ActivityListener;

public class KvStoreHolder implements ActivityListener {

    public static MMKV kv;

    public static KvStoreHolder instance;

    public KvStoreHolder(int i) {
    }

    @Override
    public void onActivityCreated(Activity activity) {

    }
}
