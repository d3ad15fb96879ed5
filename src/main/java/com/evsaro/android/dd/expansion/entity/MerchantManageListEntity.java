/*
 * Describes a merchant-management payload: BaseEntity's common part plus one MerchantManage
 * holding four merchant counts as text, a list of shops and a list of VIP options. Each shop entry
 * carries its id, image and link, status text, two integer flags, timestamps, a phone number, and
 * an optional PromoterNotes object with its own notes and phone. All nested classes are static and
 * hold only fields with getters and setters. Values therefore arrive already computed, and nothing
 * here derives or checks them.
 */
package com.evsaro.android.dd.expansion.entity;

import java.util.List;

public class MerchantManageListEntity extends BaseEntity {
    /**
     * Null until setData runs; callers go through getData() before reaching any count or list.
     */
    private MerchantManage data;

    public MerchantManage getData() {
        return data;
    }

    public void setData(MerchantManage data) {
        this.data = data;
    }

    public static class MerchantManage {
        /**
         * The four counts are strings, so totals or comparisons need parsing. Nothing here ties
         * total_merchant to the sum of the other three.
         */
        private String total_merchant;
        private String effective_merchant;
        private String trial_merchant;
        private String expire_merchant;
        /**
         * shop_data holds the per-shop rows and vip_list the VIP entries. Either stays null if
         * never set, so an empty list and a missing list are different states to check.
         */
        private List<MerchantManageList> shop_data;
        private List<VipList> vip_list;

        public String getTotal_merchant() {
            return total_merchant;
        }

        public String getEffective_merchant() {
            return effective_merchant;
        }

        public String getTrial_merchant() {
            return trial_merchant;
        }

        public String getExpire_merchant() {
            return expire_merchant;
        }

        public List<MerchantManageList> getShop_data() {
            return shop_data;
        }

        public List<VipList> getVip_list() {
            return vip_list;
        }

        public void setTotal_merchant(String total_merchant) {
            this.total_merchant = total_merchant;
        }

        public void setEffective_merchant(String effective_merchant) {
            this.effective_merchant = effective_merchant;
        }

        public void setTrial_merchant(String trial_merchant) {
            this.trial_merchant = trial_merchant;
        }

        public void setExpire_merchant(String expire_merchant) {
            this.expire_merchant = expire_merchant;
        }

        public void setShop_data(List<MerchantManageList> shop_data) {
            this.shop_data = shop_data;
        }

        public void setVip_list(List<VipList> vip_list) {
            this.vip_list = vip_list;
        }
    }

    /**
     * One row of shop_data. It holds no reference back to the MerchantManage that lists it.
     */
    public static class MerchantManageList {
        private String shop_id;
        private String shop_url;
        private String shop_image;
        private String shop_name;
        private String effective_time;
        private String shop_type;
        private String shop_status;
        /**
         * initiate_status and logoff are primitive ints, so unset values read 0. The text status
         * fields read null instead.
         */
        private int initiate_status;
        private int logoff;
        private String effective_content;
        private String addtime;
        /**
         * This phone belongs to the shop row and is separate from the phone inside promoter_notes;
         * setting one never changes the other.
         */
        private String phone;
        /**
         * May be null when not supplied. Check getPromoter_notes() for null before calling
         * getNotes or getPhone on it.
         */
        private PromoterNotes promoter_notes;
        private String status_content;

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_url() {
            return shop_url;
        }

        public String getShop_image() {
            return shop_image;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getEffective_time() {
            return effective_time;
        }

        public String getShop_type() {
            return shop_type;
        }

        public String getShop_status() {
            return shop_status;
        }

        public int getInitiate_status() {
            return initiate_status;
        }

        public int getLogoff() {
            return logoff;
        }

        public String getEffective_content() {
            return effective_content;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getPhone() {
            return phone;
        }

        public PromoterNotes getPromoter_notes() {
            return promoter_notes;
        }

        public String getStatus_content() {
            return status_content;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setShop_url(String shop_url) {
            this.shop_url = shop_url;
        }

        public void setShop_image(String shop_image) {
            this.shop_image = shop_image;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setEffective_time(String effective_time) {
            this.effective_time = effective_time;
        }

        public void setShop_type(String shop_type) {
            this.shop_type = shop_type;
        }

        public void setShop_status(String shop_status) {
            this.shop_status = shop_status;
        }

        public void setInitiate_status(int initiate_status) {
            this.initiate_status = initiate_status;
        }

        public void setLogoff(int logoff) {
            this.logoff = logoff;
        }

        public void setEffective_content(String effective_content) {
            this.effective_content = effective_content;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPromoter_notes(PromoterNotes promoter_notes) {
            this.promoter_notes = promoter_notes;
        }

        public void setStatus_content(String status_content) {
            this.status_content = status_content;
        }
    }

    /**
     * One entry of vip_list: an id, a name and a money amount, all kept as text, so the amount
     * needs parsing before any arithmetic.
     */
    public static class VipList {
        private String id;
        private String name;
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

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }

    /**
     * Hangs off a shop row through promoter_notes and holds free-text notes plus a phone.
     */
    public static class PromoterNotes {
        private String notes;
        private String phone;

        public String getNotes() {
            return notes;
        }

        public String getPhone() {
            return phone;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
