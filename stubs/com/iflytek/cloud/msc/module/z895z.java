// Stand-in for iFlytek MSC's session base class, under the short name the code writes (SDK not served): runs a session's messages on its own thread until exit(error) ends it.
package com.iflytek.cloud.msc.module;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.iflytek.cloud.SpeechError;

public abstract class z895z {

    /** The session's states. */
    public enum z235z {
        init, start, waitresult, exiting, idle
    }

    private static final int ERROR_UNKNOWN = 20999;

    protected Context mContext;
    protected volatile boolean mUserCancel;
    protected Object mParams;
    private volatile z235z status = z235z.init;
    private final HandlerThread thread;
    private final boolean ownThread;
    private final Handler handler;

    public z895z(Context context) {
        this(context, null);
    }

    public z895z(Context context, HandlerThread thread) {
        mContext = context;
        ownThread = thread == null;
        if (thread == null) {
            thread = new HandlerThread("MscSession");
            thread.start();
        }
        this.thread = thread;
        handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (status == z235z.exiting || status == z235z.idle) {
                    return;
                }
                try {
                    onMsgProcess(msg);
                } catch (SpeechError e) {
                    exit(e);
                } catch (Throwable t) {
                    exit(new SpeechError(ERROR_UNKNOWN));
                }
            }
        };
    }

    public abstract String getClientID();

    public abstract String getSessionID();

    public void setParams(Object params) {
        mParams = params;
    }

    public Object getParam() {
        return mParams;
    }

    public String getParamEncoding() {
        return "utf-8";
    }

    protected void setStatus(z235z status) {
        this.status = status;
    }

    /** Queues a message for the session thread. */
    public void sendMsg(int what, Object obj) {
        setStatus(z235z.start);
        handler.sendMessage(handler.obtainMessage(what, obj));
    }

    public void cancel(boolean byUser) {
        mUserCancel = byUser;
        handler.post(() -> exit(null));
    }

    protected void onMsgProcess(Message msg) throws Throwable {
    }

    /** Ends the session with the given error, or none. */
    protected void exit(SpeechError error) {
        if (status == z235z.exiting || status == z235z.idle) {
            return;
        }
        setStatus(z235z.exiting);
        handler.removeCallbacksAndMessages(null);
        onEnd(error);
    }

    protected void onEnd(SpeechError error) {
        setStatus(z235z.idle);
        if (ownThread) {
            thread.quitSafely();
        }
    }
}
