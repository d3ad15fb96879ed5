package mscparams;

import android.content.Context;

import speech.SpeechSession;

/**
 * The parameter string an MSC call is made with: the session's parameters as "key=value,...",
 * empty when it has none.
 */
public final class MscParamBuilder {

    private MscParamBuilder() {
    }

    public static String buildParams(Context context, SpeechSession session) {
        Object params = session.getParam();
        return params instanceof MscParams ? params.toString() : "";
    }
}
