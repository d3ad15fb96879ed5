// Stand-in for the OpenInstall SDK's Error (SDK not served): why install or wake-up parameters could not be had.
package com.fm.openinstall.model;

public class Error {
    public int errorCode;
    public String errorMsg;

    public Error(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    @Override
    public String toString() {
        return "Error{errorCode=" + errorCode + ", errorMsg='" + errorMsg + "'}";
    }
}
