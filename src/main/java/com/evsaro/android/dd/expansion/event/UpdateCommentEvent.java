/*
 * Marker with no fields or methods; its type is the whole message.
 */
package com.evsaro.android.dd.expansion.event;

public class UpdateCommentEvent {
}
