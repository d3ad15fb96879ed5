/*
 * Holds a shop configuration response. data is one ShopConfig, which carries shop text fields,
 * image and background fields, a list of ShopModule entries, a list of ShopIntroArr intro blocks
 * and a list of PublishVideoBean store videos. All nested types are plain holders whose setters
 * store the argument and whose getters return the stored reference, so the lists handed out are
 * the entity's own. The sample in each class comment lists the keys the values arrive under, and
 * most fields reuse those key names.
 */
package com.evsaro.android.dd.expansion.entity;

import java.io.Serializable;
import java.util.List;

public class ShopConfigEntity extends BaseEntity {
    /**
     * Only a getter is declared for data, so no method in this class assigns it. It reads null
     * until it is filled by some means other than a setter here.
     */
    private ShopConfig data;

    public ShopConfig getData() {
        return data;
    }

    /**
     * The sample keys shop_keyword_rule and preview_qrcode have no field here, so those values are
     * not kept. background_image, shop_user_bg_image and background_images are held but do not
     * appear in the sample.
     */
    public static class ShopConfig {
        /**
         * shop_id : 229
         * shop_num : 65317
         * shop_name : T9发端等等话题
         * shop_image : http://static.media.example/image/201803121152545337992584/image/201803121152545337992584.jpg
         * shop_introduce : 哥也忽哈哈哈哈或或或啊啊啊啊啊啊啊啊啊啊啊啊啊
         * shop_keyword : [""]
         * shop_intro_rule : 我的简介规则简介规则
         * shop_intro_arr : [{"content_first":"11111color=33BBAA11111","activity":"https://we.53kf.com/chat/?f=YOUR_CHAT_ID","content":"22222color=CC33BB2222","content_last":"33333color=FFC1233333","keyword":["5555","ertyui"],"is_selected":"0","other_keyword":["55555color=f67080","6666666color=e0cf61"],"top_keyword":["1111color=BB11CC","22222color=3366BB","33333333color=FEB235"]}]
         * shop_keyword_rule : 内展页要用
         * module : [{"id":"dynamic","module_title":"我的动态","module_content":"dd","app_name":"","app_image":"/static/images/shop-mdt.jpg","jump_url":"/pages/user/my-dynamic?ddu_id=1",
                       "switch_status":1,"app_pagecontent":"","show_id":"#s_2","switch":"switch20","switch_name":"显示动态","router_id":"dynamic"}]
         * preview_url : http://m.shop.example/pages/home/shop-page?shop_id=1
         * shop_store_video : [{"video":"video1","cover":"cover1"},{"video":"video2","cover":"cover2"}]
         * dy_shop_store_type : 10
         * redbook_shop_store_type : 20
         * shop_store_image :
         * preview_qrcode :
         */

        private String shop_id;
        /**
         * shop_id and shop_num are separate Strings even though the sample shows both as digits.
         * They hold different values, so neither can stand in for the other.
         */
        private String shop_num;
        private String shop_name;
        private String shop_image;
        private String shop_introduce;
        /**
         * shop_intro_rule is one String, while the structured intro blocks live in shop_intro_arr.
         */
        private String shop_intro_rule;
        /**
         * preview_url arrives as a complete address in the sample and is stored unchanged; nothing
         * here builds it from shop_id.
         */
        private String preview_url;
        /**
         * Both store-type fields are Strings even though the sample shows them as digits, so
         * compare them with equals rather than numerically.
         */
        private String dy_shop_store_type;
        private String redbook_shop_store_type;
        /**
         * background_image holds one image string while background_images holds a list. The two
         * are independent, and no method keeps them in step.
         */
        private String background_image;//背景图
        private String shop_user_bg_image;//身份提背景图
        private List<ShopModule> module;
        private List<String> shop_keyword;
        private List<String> background_images;
        private List<ShopIntroArr> shop_intro_arr;
        /**
         * shop_store_video reuses PublishVideoBean, so each video and cover pair in the sample
         * maps onto that class's two fields.
         */
        private List<PublishVideoBean> shop_store_video;
        /**
         * shop_store_image is a List, not a single String, and it reads null until
         * setShop_store_image is called.
         */
        private List<String> shop_store_image;

        public String getBackground_image() {
            return background_image;
        }

        public List<String> getBackground_images() {
            return background_images;
        }

        public String getDy_shop_store_type() {
            return dy_shop_store_type;
        }

        /**
         * Returns the stored list reference, so adding or removing modules through it changes this
         * ShopConfig.
         */
        public List<ShopModule> getModule() {
            return module;
        }

        public String getPreview_url() {
            return preview_url;
        }

        public String getRedbook_shop_store_type() {
            return redbook_shop_store_type;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_image() {
            return shop_image;
        }

        public List<ShopIntroArr> getShop_intro_arr() {
            return shop_intro_arr;
        }

        public String getShop_intro_rule() {
            return shop_intro_rule;
        }

        public String getShop_introduce() {
            return shop_introduce;
        }

        public List<String> getShop_keyword() {
            return shop_keyword;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_num() {
            return shop_num;
        }

        public List<String> getShop_store_image() {
            return shop_store_image;
        }

        public List<PublishVideoBean> getShop_store_video() {
            return shop_store_video;
        }

        public String getShop_user_bg_image() {
            return shop_user_bg_image;
        }

        public void setBackground_image(String background_image) {
            this.background_image = background_image;
        }

        public void setBackground_images(List<String> background_images) {
            this.background_images = background_images;
        }

        public void setDy_shop_store_type(String dy_shop_store_type) {
            this.dy_shop_store_type = dy_shop_store_type;
        }

        public void setModule(List<ShopModule> module) {
            this.module = module;
        }

        public void setPreview_url(String preview_url) {
            this.preview_url = preview_url;
        }

        public void setRedbook_shop_store_type(String redbook_shop_store_type) {
            this.redbook_shop_store_type = redbook_shop_store_type;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setShop_image(String shop_image) {
            this.shop_image = shop_image;
        }

        public void setShop_intro_arr(List<ShopIntroArr> shop_intro_arr) {
            this.shop_intro_arr = shop_intro_arr;
        }

        public void setShop_intro_rule(String shop_intro_rule) {
            this.shop_intro_rule = shop_intro_rule;
        }

        public void setShop_introduce(String shop_introduce) {
            this.shop_introduce = shop_introduce;
        }

        public void setShop_keyword(List<String> shop_keyword) {
            this.shop_keyword = shop_keyword;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setShop_num(String shop_num) {
            this.shop_num = shop_num;
        }

        public void setShop_store_image(List<String> shop_store_image) {
            this.shop_store_image = shop_store_image;
        }

        public void setShop_store_video(List<PublishVideoBean> shop_store_video) {
            this.shop_store_video = shop_store_video;
        }

        public void setShop_user_bg_image(String shop_user_bg_image) {
            this.shop_user_bg_image = shop_user_bg_image;
        }
    }

    /**
     * The sample keys app_pagecontent, show_id, switch and router_id have no field here.
     * background is held but is absent from the sample. Only the declared fields are kept on a
     * ShopModule.
     */
    public static class ShopModule {

        /**
         * id : dynamic
         * module_title : 我的动态
         * module_content : dd
         * app_name :
         * app_image : /static/images/shop-mdt.jpg
         * jump_url : /pages/user/my-dynamic?ddu_id=1
         * switch_status : 1
         * app_pagecontent :
         * show_id : #s_2
         * switch : switch20
         * switch_name : 显示动态
         * router_id : dynamic
         */
        private String id;
        private String module_title;
        private String module_content;
        /**
         * app_image has no getApp_image or setApp_image; it is read by getImage and written by
         * setImage.
         */
        private String app_image;
        /**
         * app_name has two accessor pairs, getApp_name/setApp_name and getName/setName, and all
         * four act on this one field. A setName call therefore overwrites a value from
         * setApp_name, and the reverse.
         */
        private String app_name;
        private String jump_url;
        private String switch_name;
        private String background;
        /**
         * switch_status is an int, unlike is_selected in ShopIntroArr, which is a String. The
         * sample shows 1, and an unset value reads 0.
         */
        private int switch_status;


        public String getApp_name() {
            return app_name;
        }

        public String getBackground() {
            return background;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return app_image;
        }

        public String getJump_url() {
            return jump_url;
        }

        public String getModule_content() {
            return module_content;
        }

        public String getModule_title() {
            return module_title;
        }

        public String getName() {
            return app_name;
        }

        public String getSwitch_name() {
            return switch_name;
        }

        public int getSwitch_status() {
            return switch_status;
        }

        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.app_image = image;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

        public void setModule_content(String module_content) {
            this.module_content = module_content;
        }

        public void setModule_title(String module_title) {
            this.module_title = module_title;
        }

        public void setName(String name) {
            this.app_name = name;
        }

        public void setSwitch_name(String switch_name) {
            this.switch_name = switch_name;
        }

        public void setSwitch_status(int switch_status) {
            this.switch_status = switch_status;
        }
    }

    /**
     * Unlike ShopConfig and ShopModule, this class implements Serializable. Its fields are Strings
     * and Lists of Strings, so serialization also needs the list objects set here to be
     * Serializable.
     */
    public static class ShopIntroArr implements Serializable {
        /**
         * content_first : 11111color=33BBAA11111
         * activity : https://we.53kf.com/chat/?f=YOUR_CHAT_ID
         * content : 22222color=CC33BB2222
         * content_last : 33333color=FFC1233333
         * keyword : ["5555","ertyui"]
         * is_selected : 0
         * other_keyword : ["55555color=f67080","6666666color=e0cf61"]
         * top_keyword : ["1111color=BB11CC","22222color=3366BB","33333333color=FEB235"]
         */

        private String content_first;
        private String activity;
        private String content;
        private String content_last;
        /**
         * is_selected is a String with "0" in the sample, so test it with equals, not as a boolean
         * or an int.
         */
        private String is_selected;
        /**
         * keyword, other_keyword and top_keyword are independent lists, and the sample gives them
         * different lengths. Each reads null until its setter is called.
         */
        private List<String> keyword;
        private List<String> other_keyword;
        private List<String> top_keyword;

        public String getActivity() {
            return activity;
        }

        public String getContent() {
            return content;
        }

        public String getContent_first() {
            return content_first;
        }

        public String getContent_last() {
            return content_last;
        }

        public String getIs_selected() {
            return is_selected;
        }

        public List<String> getKeyword() {
            return keyword;
        }

        public List<String> getOther_keyword() {
            return other_keyword;
        }

        public List<String> getTop_keyword() {
            return top_keyword;
        }

        public void setActivity(String activity) {
            this.activity = activity;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContent_first(String content_first) {
            this.content_first = content_first;
        }

        public void setContent_last(String content_last) {
            this.content_last = content_last;
        }

        public void setIs_selected(String is_selected) {
            this.is_selected = is_selected;
        }

        public void setKeyword(List<String> keyword) {
            this.keyword = keyword;
        }

        public void setOther_keyword(List<String> other_keyword) {
            this.other_keyword = other_keyword;
        }

        public void setTop_keyword(List<String> top_keyword) {
            this.top_keyword = top_keyword;
        }
    }
}
