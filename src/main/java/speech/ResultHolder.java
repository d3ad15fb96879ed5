package speech;

import android.content.Context;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.msc.util.log.DebugLog;
import com.iflytek.msc.MSC;
import com.iflytek.msc.MSCSessionInfo;

import java.io.UnsupportedEncodingException;

import mscparams.MscParamBuilder;
import trace.SessionTrace;

/**
 * Holds the session info the MSC calls leave their error code in. MSC takes one call at a time
 * across all sessions, so each call holds this holder's lock and then sessionLock.
 */
public class ResultHolder {
    public static final Object sessionLock = new Object();

    public MSCSessionInfo sessionInfo = new MSCSessionInfo();

    /** Uploads data under name; a nonzero error code or no reply fails with that code. */
    public synchronized byte[] uploadData(Context context, String name, byte[] data, SpeechSession session)
            throws SpeechError, UnsupportedEncodingException {
        synchronized (sessionLock) {
            String params = MscParamBuilder.buildParams(context, session);
            DebugLog.LogD("[MSPSession uploadData]enter time:" + System.currentTimeMillis());
            SessionTrace.mark("LastDataFlag", null);
            byte[] result = MSC.QMSPUploadData(name.getBytes(session.getParamEncoding()), data,
                    params.getBytes(session.getParamEncoding()), sessionInfo);
            SessionTrace.mark("GetNotifyResult", null);
            int errorcode = sessionInfo.errorcode;
            if (errorcode != 0 || result == null) {
                throw new SpeechError(errorcode);
            }
            return result;
        }
    }
}
