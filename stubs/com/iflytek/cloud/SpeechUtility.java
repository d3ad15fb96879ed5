// Stand-in for iFlytek MSC's SpeechUtility (SDK not served): the SDK's global handle, there only once createUtility has been called.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {

    private static SpeechUtility utility;

    private SpeechUtility() {
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) {
            utility = new SpeechUtility();
        }
        return utility;
    }

    public static SpeechUtility getUtility() {
        return utility;
    }
}
