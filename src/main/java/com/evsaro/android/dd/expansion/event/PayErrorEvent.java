/*
 * Marker class with no fields, constructor or methods of its own.
 */
package com.evsaro.android.dd.expansion.event;

public class PayErrorEvent {
}
