// Stand-in for the Fuiou pay SDK (not served): the order and pay parameters the caller hands to the SDK.
package com.fuiou.pay.sdk;

import java.io.Serializable;

public class FUPayParamModel implements Serializable {
    public String mchntCd;
    public String subMchntCd;
    public String orderDate;
    /** In fen. */
    public long orderAmt;
    public String orderId;
    public String pageNotifyUrl;
    public String backNotifyUrl;
    public String goodsName;
    public String goodsDetail;
    public String feeType;
    public String orderTmStart;
    public String orderTmEnd;
    public String app_id;
    public String userId;
    public String order_token;
    public String appScheme;
    public String topTitleName;
    public String miniprogramType;
    /** 1: debit cards only, 2: credit cards only, other: both. */
    public int supportBankCardType;
    public boolean isBankH5PayEnable;
    public boolean isHideQueryDialog;
    // set by the cashier from the chosen pay mode
    public String bankCd;
    public String bankName;
    public String bankLogo;
    /** "1": debit cards only, "2": credit cards only, empty: both. */
    public String bankType;
    public String bankCard;
    public String bankPhone;
    public String developerId;
    public String notifyUrl;
    public String payPath;
}
