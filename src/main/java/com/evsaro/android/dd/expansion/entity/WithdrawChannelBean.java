package com.evsaro.android.dd.expansion.entity;

/**
 * A withdraw tab: its title and the channel code (1 Alipay, 2 WeChat, 3 bank card).
 */
public class WithdrawChannelBean {
    private String channel;
    private int type;

    public WithdrawChannelBean(String channel, Integer type) {
        this.channel = channel;
        this.type = type;
    }

    public String getChannel() {
        return channel;
    }

    public int getType() {
        return type;
    }
}
