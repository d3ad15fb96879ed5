// Stand-in for iFlytek MSC's native MSC calls (SDK not served): the speech service can't be reached from here, so each call reports "no network" (20001) in the session info and returns no data.
package com.iflytek.msc;

public class MSC {

    private static final int ERROR_NO_NETWORK = 20001;

    public static byte[] QMSPDownloadData(byte[] params, MSCSessionInfo info) {
        info.errorcode = ERROR_NO_NETWORK;
        return null;
    }

    public static byte[] QMSPUploadData(byte[] name, byte[] data, byte[] params, MSCSessionInfo info) {
        info.errorcode = ERROR_NO_NETWORK;
        return null;
    }

    public static byte[] QMSPSearch(byte[] params, byte[] keywords, MSCSessionInfo info) {
        info.errorcode = ERROR_NO_NETWORK;
        return null;
    }
}
