/*
 * Holds a user's identity, profile and session strings together with goods, SKU, channel and
 * group-buy values. Objects are built through one of two constructors, which differ in argument
 * order and in whether extra is set, and are then changed through setters; no value is parsed or
 * validated.
 */
package com.evsaro.android.dd.expansion.entity;

public class AppUserInfoBean {
    /**
     * Kept apart from userId; neither constructor derives one from the other.
     */
    private String uid;//用户ID
    private String nickname;//昵称
    private String score;//积分
    private String token;//用户的token
    private String mobile;//手机号
    private String secKill;
    private String avatar;//头像
    private String appVersion;
    private String userId;
    private String goodsId;//商品ID
    private String sku_id;
    private String source;//渠道
    private String groupBuyId;//组队id
    private String isGroupBuy;//是否拼团普通购物
    private String extra;//扩展

    /**
     * Takes isGroupBuy before groupBuyId and leaves extra null. Passing source, "1", "88" as the
     * last arguments sets isGroupBuy to "1" and groupBuyId to "88".
     */
    public AppUserInfoBean(String uid, String nickname, String score, String token, String mobile, String secKill, String avatar, String appVersion, String userId, String goodsId, String sku_id, String source, String isGroupBuy, String groupBuyId) {
        this.uid = uid;
        this.nickname = nickname;
        this.score = score;
        this.token = token;
        this.mobile = mobile;
        this.secKill = secKill;
        this.avatar = avatar;
        this.appVersion = appVersion;
        this.userId = userId;
        this.goodsId = goodsId;
        this.sku_id = sku_id;
        this.source = source;
        this.groupBuyId = groupBuyId;
        this.isGroupBuy = isGroupBuy;
    }

    /**
     * Takes groupBuyId before isGroupBuy, the reverse of the constructor above, then extra.
     * Passing "1", "88", null after source sets groupBuyId to "1", isGroupBuy to "88" and extra to
     * null, so check the argument order when switching between the constructors.
     */
    public AppUserInfoBean(String uid, String nickname, String score, String token, String mobile, String secKill, String avatar, String appVersion, String userId, String goodsId, String sku_id, String source, String groupBuyId, String isGroupBuy, String extra) {
        this.uid = uid;
        this.nickname = nickname;
        this.score = score;
        this.token = token;
        this.mobile = mobile;
        this.secKill = secKill;
        this.avatar = avatar;
        this.appVersion = appVersion;
        this.userId = userId;
        this.goodsId = goodsId;
        this.sku_id = sku_id;
        this.source = source;
        this.groupBuyId = groupBuyId;
        this.isGroupBuy = isGroupBuy;
        this.extra = extra;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getSource() {
        return source;
    }

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getScore() {
        return score;
    }

    public String getToken() {
        return token;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSecKill() {
        return secKill;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getUserId() {
        return userId;
    }

    public String getGroupBuyId() {
        return groupBuyId;
    }

    public String getIsGroupBuy() {
        return isGroupBuy;
    }

    /**
     * Setters replace values without any check, so null is accepted for every field.
     */
    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSecKill(String secKill) {
        this.secKill = secKill;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setGroupBuyId(String groupBuyId) {
        this.groupBuyId = groupBuyId;
    }

    public void setIsGroupBuy(String isGroupBuy) {
        this.isGroupBuy = isGroupBuy;
    }

    /**
     * Null for objects built with the fourteen-argument constructor until setExtra runs.
     */
    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

}
