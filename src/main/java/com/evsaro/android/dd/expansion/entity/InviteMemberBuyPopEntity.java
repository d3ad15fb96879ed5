/*
 * Wraps the response's data object: a flag that decides whether the invitation shows, and a Vip
 * that holds the offered plan's id, name and price.
 */
package com.evsaro.android.dd.expansion.entity;

/**
 * Whether to show the promoter's membership invitation (is_ball 1) and the plan it offers.
 */
public class InviteMemberBuyPopEntity extends BaseEntity {

    private InviteMemberBuyPop data;

    public InviteMemberBuyPop getData() {
        return data;
    }

    public void setData(InviteMemberBuyPop data) {
        this.data = data;
    }

    public static class InviteMemberBuyPop {
        private int is_ball;
        private Vip vip;

        public int getIs_ball() {
            return is_ball;
        }

        public Vip getVip() {
            return vip;
        }
    }

    public static class Vip {
        private String id;
        private String name;
        /**
         * The price stays text as received; nothing here parses or checks it.
         */
        private String money;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }
    }
}
