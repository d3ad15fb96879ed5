// Stand-in for iFlytek MSC's SpeechError (SDK not served): a speech service error with its numeric code.
package com.iflytek.cloud;

public class SpeechError extends Exception {

    private final int errorCode;

    public SpeechError(int errorCode) {
        super("speech error " + errorCode);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
