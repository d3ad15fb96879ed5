// Stand-in for iFlytek MSC's MSCSessionInfo (SDK not served): the error code a native MSC call leaves behind.
package com.iflytek.msc;

public class MSCSessionInfo {
    public int errorcode;
}
