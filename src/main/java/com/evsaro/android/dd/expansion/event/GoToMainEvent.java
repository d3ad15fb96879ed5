/*
 * Carries a position, an int action type and an optional task id, all public fields.
 */
package com.evsaro.android.dd.expansion.event;

public class GoToMainEvent {

    public String taskId;
    public int position;
    public int type;
    /**
     * Action codes one to five for the type field; the constructors accept any int without
     * checking it against these.
     */
    public static final int LOGIN_ACTION = 1;
    public static final int DELETE_ACCOUNT_ACTION = 2;
    public static final int LOGOUT_ACTION = 3;
    public static final int REGISTER_ACTION = 4;
    public static final int CHECK_VIP_ACTION = 5;


    /**
     * Leaves taskId null, so receivers must allow for a missing id.
     */
    public GoToMainEvent(int position, int type) {
        this.position = position;
        this.type = type;
    }

    public GoToMainEvent(int position, int type, String taskId) {
        this.position = position;
        this.type = type;
        this.taskId = taskId;
    }


    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }


}
