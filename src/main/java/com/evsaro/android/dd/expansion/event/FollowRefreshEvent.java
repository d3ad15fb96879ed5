/*
 * Wraps one int set only by the constructor; its accessor returns that int, not a boolean.
 */
package com.evsaro.android.dd.expansion.event;

public class FollowRefreshEvent {
    private  int isFollow;

    public FollowRefreshEvent(int isFollow) {
        this.isFollow=isFollow;
    }

    public int isFollow() {
        return isFollow;
    }
}
