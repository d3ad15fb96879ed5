package com.evsaro.android.dd.expansion.entity;

/**
 * A pay channel row of the pay sheet, built from the server's channel list; icon is a drawable
 * resource id and label the optional badge text.
 */
public class PayChannelBean {
    private int icon;
    private String name;
    private PayType payType;
    private String label;
    private String url;
    private String balance;

    public PayChannelBean(int icon, String name, PayType payType, String label, String url, String balance) {
        this.icon = icon;
        this.name = name;
        this.payType = payType;
        this.label = label;
        this.url = url;
        this.balance = balance;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public PayType getPayType() {
        return payType;
    }

    public String getLabel() {
        return label;
    }
}
