/*
 * Carries an integer code as a plain event object with one public field.
 */
package com.evsaro.common.event;

public class GoLoginEvent {
    public int code;
    public GoLoginEvent(int code){
        this.code = code;
    }
}
