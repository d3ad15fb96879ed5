package com.evsaro.android.dd.expansion.entity;

/**
 * A chosen spec of an order item; ConfirmorderInfoBean copies its list of these one by one.
 */
public class SpecCheckedBean implements Cloneable {

    @Override
    public SpecCheckedBean clone() {
        try {
            return (SpecCheckedBean) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }
}
