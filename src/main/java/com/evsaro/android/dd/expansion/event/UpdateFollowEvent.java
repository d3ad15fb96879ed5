/*
 * Pairs an id string with an int follow flag, both public fields.
 */
package com.evsaro.android.dd.expansion.event;

public class UpdateFollowEvent {

    public String id;
    public int is_follow;

    public UpdateFollowEvent(String id, int is_follow) {
        this.id = id;
        this.is_follow = is_follow;
    }
}
