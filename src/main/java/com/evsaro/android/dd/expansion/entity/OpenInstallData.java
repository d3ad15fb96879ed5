package com.evsaro.android.dd.expansion.entity;

/**
 * Install parameters handed over by OpenInstall; only the inviter's code is read.
 */
public class OpenInstallData {
    private String invite_code;

    public String getInvite_code() {
        return invite_code;
    }
}
