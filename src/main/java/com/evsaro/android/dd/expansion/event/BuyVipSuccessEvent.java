/*
 * A marker with no fields; receivers can only react to its type.
 */
package com.evsaro.android.dd.expansion.event;

public class BuyVipSuccessEvent {
}
