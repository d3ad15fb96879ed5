/*
 * Marker with no fields; its class alone is the message.
 */
package com.evsaro.android.dd.expansion.event;

public class FinishRefreshEvent {
}
