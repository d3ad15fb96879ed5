package com.evsaro.android.dd.expansion.entity;

/**
 * 支付页面的枚举
 */
public enum PayType {
    /** 支付宝 */
    ALI_PAY,
    /** 微信 */
    WX_PAY,
    /** 好友代付 */
    FRIEND_PAY,
    /** 银行卡支付 */
    BANK_PAY,
    /** 安徽银行卡 */
    AH_BANK_PAY,
    /** 支付宝花呗支付 */
    ALI_PAY_HF,
    /** 微信花呗分期 */
    WX_PAY_HF,
    /** 当前余额 */
    BALANCE_PAY,
    /** 微信分期 */
    WX_PAY_FY,
    /** 支付宝分期 */
    ALI_PAY_FY,
    /** 支付宝扫码付款 */
    ALI_CODE_PAY,
    /** 云闪付扫码付款 */
    YSF_PAY
}
