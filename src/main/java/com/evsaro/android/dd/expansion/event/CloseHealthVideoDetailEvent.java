/*
 * Fieldless marker class; only its type tells a receiver anything.
 */
package com.evsaro.android.dd.expansion.event;

public class CloseHealthVideoDetailEvent {
}
