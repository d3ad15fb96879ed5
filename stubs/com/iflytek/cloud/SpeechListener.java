// Stand-in for iFlytek MSC's SpeechListener (SDK not served): gets a session's result bytes and its end.
package com.iflytek.cloud;

public interface SpeechListener {
    void onBufferReceived(byte[] buffer);

    void onCompleted(SpeechError error);
}
