// Stand-in for the Fuiou pay SDK (not served): the order answer: the cashier's pay modes and the saved cards.
package com.fuiou.pay.http.model;

import java.io.Serializable;
import java.util.List;

import card.CardItem;

public class AllOrderRes implements Serializable {
    public List<PaymodeListBean> paymode_list;
    public List<CardItem> card_list;

    public static class PaymodeListBean implements Serializable {
        public String paymodeCd;
        public String paymodeNm;
        public String paymodeDesc;
        public String paymodeLogo;
        public String bankName;
        public String bankLogo;
        public String discountsDesc;
        public String developerId;
        public String notifyUrl;
        public String payPath;
        public BankInfo bankInfo;
        /** "1" when this pay mode is the chosen one. */
        public String checkFlag;

        public boolean isCheck() {
            return "1".equals(checkFlag);
        }

        public void setCheckFlag(String checkFlag) {
            this.checkFlag = checkFlag;
        }
    }

    public static class BankInfo implements Serializable {
        public String card_no;
        public List<AllInstalRateRes.RateListBean> rate_list;
    }
}
