/*
 * Carries a nickname and an avatar string; either may be null as passed.
 */
package com.evsaro.android.dd.expansion.event;

public class ModifyUserInfoEvent {
    public String nickname;
    public String avatar;

    public ModifyUserInfoEvent(String nickname, String avatar) {
        this.nickname = nickname;
        this.avatar = avatar;
    }
}
