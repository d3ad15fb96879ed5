/*
 * Common base for the other entity classes here, each of which adds its own data field. Since it
 * implements Serializable, Java serialization of a subclass succeeds only if that data is null or
 * serializable.
 */
package com.evsaro.android.dd.expansion.entity;

import java.io.Serializable;

public class BaseEntity implements Serializable {
    private int code;
    private String msg;
    private String server_date;
    /**
     * A long timestamp kept apart from the server_date string; nothing checks that the two agree.
     */
    private long server_time;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getServer_date() {
        return server_date;
    }

    public void setServer_date(String server_date) {
        this.server_date = server_date;
    }

    public long getServer_time() {
        return server_time;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }
}
