/*
 * Turns a layout id plus its inflated root view into the matching binding object for 117 layouts,
 * and answers the reverse lookups that go with that. A static table gives each R.layout value a
 * local number from 1 to 117. getDataBinder groups that number into blocks of 50, picks the
 * matching case, checks that the root view's tag equals "layout/<name>_0", then constructs the
 * binding or throws. Numbers 101–117 go through getDataBinderAbove100. getLayoutId maps a tag
 * string back to its R.layout value through InnerLayoutIdLookup, and convertBrIdToString reads a
 * two-entry table. Layouts outside the table give null or 0, and collectDependencies returns the
 * mappers that cover them.
 */
package com.evsaro.android.dd;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.databinding.ActivityAboutUsBindingImpl;
import com.evsaro.android.dd.databinding.ActivityAccountDeleteBindingImpl;
import com.evsaro.android.dd.databinding.ActivityAccountSafeBindingImpl;
import com.evsaro.android.dd.databinding.ActivityAddAlipayBindingImpl;
import com.evsaro.android.dd.databinding.ActivityAddressBindingImpl;
import com.evsaro.android.dd.databinding.ActivityAlgorithmModelBindingImpl;
import com.evsaro.android.dd.databinding.ActivityArticleDetailBindingImpl;
import com.evsaro.android.dd.databinding.ActivityAuthorHomeBindingImpl;
import com.evsaro.android.dd.databinding.ActivityBeianBindingImpl;
import com.evsaro.android.dd.databinding.ActivityBindPhoneNumberBindingImpl;
import com.evsaro.android.dd.databinding.ActivityBridgeBindingImpl;
import com.evsaro.android.dd.databinding.ActivityChangeNickNameDialogBindingImpl;
import com.evsaro.android.dd.databinding.ActivityChangePhoneBindingImpl;
import com.evsaro.android.dd.databinding.ActivityConfirmorderBindingImpl;
import com.evsaro.android.dd.databinding.ActivityContentReportBindingImpl;
import com.evsaro.android.dd.databinding.ActivityDouyinConfigBindingImpl;
import com.evsaro.android.dd.databinding.ActivityDouyinVideoSelectBindingImpl;
import com.evsaro.android.dd.databinding.ActivityDownloadH5BindingImpl;
import com.evsaro.android.dd.databinding.ActivityEditPosterBindingImpl;
import com.evsaro.android.dd.databinding.ActivityEditTagBindingImpl;
import com.evsaro.android.dd.databinding.ActivityFlowIntoBindingImpl;
import com.evsaro.android.dd.databinding.ActivityInviteCardBindingImpl;
import com.evsaro.android.dd.databinding.ActivityInviteNewBindingImpl;
import com.evsaro.android.dd.databinding.ActivityLinkIntroBindingImpl;
import com.evsaro.android.dd.databinding.ActivityLoginBindingImpl;
import com.evsaro.android.dd.databinding.ActivityLogisticsBindingImpl;
import com.evsaro.android.dd.databinding.ActivityMainBindingImpl;
import com.evsaro.android.dd.databinding.ActivityMallWebBindingImpl;
import com.evsaro.android.dd.databinding.ActivityMerchantLiteMemberBuyBindingImpl;
import com.evsaro.android.dd.databinding.ActivityMerchantManageBindingImpl;
import com.evsaro.android.dd.databinding.ActivityMerchantManageRemarkBindingImpl;
import com.evsaro.android.dd.databinding.ActivityMiddlePageBindingImpl;
import com.evsaro.android.dd.databinding.ActivityMyCollectBindingImpl;
import com.evsaro.android.dd.databinding.ActivityMySubscribeBindingImpl;
import com.evsaro.android.dd.databinding.ActivityMyWalletBindingImpl;
import com.evsaro.android.dd.databinding.ActivityNfcWriteBindingImpl;
import com.evsaro.android.dd.databinding.ActivityOnlineServicesBindingImpl;
import com.evsaro.android.dd.databinding.ActivityOpenVipBindingImpl;
import com.evsaro.android.dd.databinding.ActivityPayBindingImpl;
import com.evsaro.android.dd.databinding.ActivityPermissionManageBindingImpl;
import com.evsaro.android.dd.databinding.ActivityPersonCenterBindingImpl;
import com.evsaro.android.dd.databinding.ActivityReceiveCardBindingImpl;
import com.evsaro.android.dd.databinding.ActivityRegisterBindingImpl;
import com.evsaro.android.dd.databinding.ActivitySearchHomeBindingImpl;
import com.evsaro.android.dd.databinding.ActivitySetLoginPasswordBindingImpl;
import com.evsaro.android.dd.databinding.ActivitySetPayPasswordBindingImpl;
import com.evsaro.android.dd.databinding.ActivityShopIntroCustomBindingImpl;
import com.evsaro.android.dd.databinding.ActivityShopIntroEditBindingImpl;
import com.evsaro.android.dd.databinding.ActivityShopIntroSelectBindingImpl;
import com.evsaro.android.dd.databinding.ActivityShopIntroSytleBindingImpl;
import com.evsaro.android.dd.databinding.ActivityShopManageBindingImpl;
import com.evsaro.android.dd.databinding.ActivityShopPublishTypeBindingImpl;
import com.evsaro.android.dd.databinding.ActivityShowImgListBindingImpl;
import com.evsaro.android.dd.databinding.ActivitySplashBindingImpl;
import com.evsaro.android.dd.databinding.ActivitySubjectDetailBindingImpl;
import com.evsaro.android.dd.databinding.ActivityTestBindingImpl;
import com.evsaro.android.dd.databinding.ActivityVideoDetailBindingImpl;
import com.evsaro.android.dd.databinding.ActivityVipRecordBindingImpl;
import com.evsaro.android.dd.databinding.ActivityWalletDetailBindingImpl;
import com.evsaro.android.dd.databinding.ActivityWithDrawAccountBindingImpl;
import com.evsaro.android.dd.databinding.ActivityWithDrawBindingImpl;
import com.evsaro.android.dd.databinding.ActivityWithdrawRecordBindingImpl;
import com.evsaro.android.dd.databinding.ActivityXhsConfigBindingImpl;
import com.evsaro.android.dd.databinding.FragmentCommunityBindingImpl;
import com.evsaro.android.dd.databinding.FragmentCommunityHomeArticleBindingImpl;
import com.evsaro.android.dd.databinding.FragmentCommunityHomeSubjectBindingImpl;
import com.evsaro.android.dd.databinding.FragmentHomeBindingImpl;
import com.evsaro.android.dd.databinding.FragmentMallBindingImpl;
import com.evsaro.android.dd.databinding.FragmentMineBindingImpl;
import com.evsaro.android.dd.databinding.FragmentMineOfficerBindingImpl;
import com.evsaro.android.dd.databinding.FragmentMyCollectBindingImpl;
import com.evsaro.android.dd.databinding.FragmentReceiveCardBindingImpl;
import com.evsaro.android.dd.databinding.FragmentReceiveRecordBindingImpl;
import com.evsaro.android.dd.databinding.FragmentSearchMerchantManageBindingImpl;
import com.evsaro.android.dd.databinding.FragmentShopManageBasicInfoBindingImpl;
import com.evsaro.android.dd.databinding.FragmentShopManageBindingImpl;
import com.evsaro.android.dd.databinding.FragmentShopManageLinkBindingImpl;
import com.evsaro.android.dd.databinding.FragmentToolBindingImpl;
import com.evsaro.android.dd.databinding.FragmentWalletDetailBindingImpl;
import com.evsaro.android.dd.databinding.FragmentWithdrawRecordBindingImpl;
import com.evsaro.android.dd.databinding.ItemAutoImgCoverBindingImpl;
import com.evsaro.android.dd.databinding.ItemCollectHeadCover2BindingImpl;
import com.evsaro.android.dd.databinding.ItemCollectHeadCoverBindingImpl;
import com.evsaro.android.dd.databinding.ItemCommentCallbackPopupBindingImpl;
import com.evsaro.android.dd.databinding.ItemCommonRuleBindingImpl;
import com.evsaro.android.dd.databinding.ItemFlowCateSelectBindingImpl;
import com.evsaro.android.dd.databinding.ItemPermissionManageBindingImpl;
import com.evsaro.android.dd.databinding.ItemWithdrawRecordBindingImpl;
import com.evsaro.android.dd.databinding.LayoutArticleDetailHeaderBindingImpl;
import com.evsaro.android.dd.databinding.LayoutClipBoardPermissionBindingImpl;
import com.evsaro.android.dd.databinding.LayoutHomeShopFooterBindingImpl;
import com.evsaro.android.dd.databinding.LayoutHomeShopHeaderBindingImpl;
import com.evsaro.android.dd.databinding.LayoutReceiveCardHeaderBindingImpl;
import com.evsaro.android.dd.databinding.PopupAccessLinkBindingImpl;
import com.evsaro.android.dd.databinding.PopupAddInviteCodeBindingImpl;
import com.evsaro.android.dd.databinding.PopupBindCardPrintPwdBindingImpl;
import com.evsaro.android.dd.databinding.PopupBindInviteHintBindingImpl;
import com.evsaro.android.dd.databinding.PopupChangeWeixinBindingImpl;
import com.evsaro.android.dd.databinding.PopupCommentHealthBindingImpl;
import com.evsaro.android.dd.databinding.PopupContactServiceBindingImpl;
import com.evsaro.android.dd.databinding.PopupDownloadQrCodeBindingImpl;
import com.evsaro.android.dd.databinding.PopupExperienceVipBindingImpl;
import com.evsaro.android.dd.databinding.PopupFlowCateSelectBindingImpl;
import com.evsaro.android.dd.databinding.PopupIntroDemoBindingImpl;
import com.evsaro.android.dd.databinding.PopupLeftPayHintBindingImpl;
import com.evsaro.android.dd.databinding.PopupLiteMemberHintBindingImpl;
import com.evsaro.android.dd.databinding.PopupOpenVipBindingImpl;
import com.evsaro.android.dd.databinding.PopupPrintPwdBindingImpl;
import com.evsaro.android.dd.databinding.PopupRuleBindingImpl;
import com.evsaro.android.dd.databinding.PopupRuleCommonBindingImpl;
import com.evsaro.android.dd.databinding.PopupSelectVipTypeBindingImpl;
import com.evsaro.android.dd.databinding.PopupShareCommonBindingImpl;
import com.evsaro.android.dd.databinding.PopupSharePosterBindingImpl;
import com.evsaro.android.dd.databinding.PopupSkuSelectBindingImpl;
import com.evsaro.android.dd.databinding.PopupSystemNoticeBindingImpl;
import com.evsaro.android.dd.databinding.PopupUserHintBindingImpl;
import com.evsaro.android.dd.databinding.PopupVipLimitBindingImpl;
import com.evsaro.android.dd.expansion.R;

import java.util.ArrayList;
import java.util.List;

import util.MessageUtil;

/**
 * Holds no instance fields; every table is static and filled once when its class initializes. Any
 * number of instances therefore read the same lookup data, and creating one costs only the object
 * itself. Changing the set of layouts means editing several parallel places in step: the import,
 * the constant, the layoutIds put, the switch case with its tag literal and message, and the
 * InnerLayoutIdLookup key. If any one is missed, the lookups here disagree with each other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1, not 0, because getDataBinder reads layoutIds with
     * SparseIntArray.get, which returns 0 for a key that is absent. Zero therefore means "not a
     * layout of this mapper", and no layout may be given it. The numbers run without gaps up to
     * 117, which the block arithmetic in getDataBinder relies on.
     */
    private static final int LAYOUT_ACTIVITYABOUTUS = 1;

    private static final int LAYOUT_ACTIVITYACCOUNTDELETE = 2;

    private static final int LAYOUT_ACTIVITYACCOUNTSAFE = 3;

    private static final int LAYOUT_ACTIVITYADDALIPAY = 4;

    private static final int LAYOUT_ACTIVITYADDRESS = 5;

    private static final int LAYOUT_ACTIVITYALGORITHMMODEL = 6;

    private static final int LAYOUT_ACTIVITYARTICLEDETAIL = 7;

    private static final int LAYOUT_ACTIVITYAUTHORHOME = 8;

    private static final int LAYOUT_ACTIVITYBEIAN = 9;

    private static final int LAYOUT_ACTIVITYBINDPHONENUMBER = 10;

    private static final int LAYOUT_ACTIVITYBRIDGE = 11;

    private static final int LAYOUT_ACTIVITYCHANGENICKNAMEDIALOG = 12;

    private static final int LAYOUT_ACTIVITYCHANGEPHONE = 13;

    private static final int LAYOUT_ACTIVITYCONFIRMORDER = 14;

    private static final int LAYOUT_ACTIVITYCONTENTREPORT = 15;

    private static final int LAYOUT_ACTIVITYDOUYINCONFIG = 16;

    private static final int LAYOUT_ACTIVITYDOUYINVIDEOSELECT = 17;

    private static final int LAYOUT_ACTIVITYDOWNLOADH5 = 18;

    private static final int LAYOUT_ACTIVITYEDITPOSTER = 19;

    private static final int LAYOUT_ACTIVITYEDITTAG = 20;

    private static final int LAYOUT_ACTIVITYFLOWINTO = 21;

    private static final int LAYOUT_ACTIVITYINVITECARD = 22;

    private static final int LAYOUT_ACTIVITYINVITENEW = 23;

    private static final int LAYOUT_ACTIVITYLINKINTRO = 24;

    private static final int LAYOUT_ACTIVITYLOGIN = 25;

    /**
     * Example of the whole path for one number: activity_logistics is 26, so getDataBinder
     * computes (26 - 1) / 50 = 0 and handles it in the first switch, where the tag must be
     * "layout/activity_logistics_0".
     */
    private static final int LAYOUT_ACTIVITYLOGISTICS = 26;

    private static final int LAYOUT_ACTIVITYMAIN = 27;

    private static final int LAYOUT_ACTIVITYMALLWEB = 28;

    private static final int LAYOUT_ACTIVITYMERCHANTLITEMEMBERBUY = 29;

    private static final int LAYOUT_ACTIVITYMERCHANTMANAGE = 30;

    private static final int LAYOUT_ACTIVITYMERCHANTMANAGEREMARK = 31;

    private static final int LAYOUT_ACTIVITYMIDDLEPAGE = 32;

    private static final int LAYOUT_ACTIVITYMYCOLLECT = 33;

    private static final int LAYOUT_ACTIVITYMYSUBSCRIBE = 34;

    private static final int LAYOUT_ACTIVITYMYWALLET = 35;

    private static final int LAYOUT_ACTIVITYNFCWRITE = 36;

    private static final int LAYOUT_ACTIVITYONLINESERVICES = 37;

    private static final int LAYOUT_ACTIVITYOPENVIP = 38;

    private static final int LAYOUT_ACTIVITYPAY = 39;

    private static final int LAYOUT_ACTIVITYPERMISSIONMANAGE = 40;

    private static final int LAYOUT_ACTIVITYPERSONCENTER = 41;

    private static final int LAYOUT_ACTIVITYRECEIVECARD = 42;

    private static final int LAYOUT_ACTIVITYREGISTER = 43;

    private static final int LAYOUT_ACTIVITYSEARCHHOME = 44;

    private static final int LAYOUT_ACTIVITYSETLOGINPASSWORD = 45;

    private static final int LAYOUT_ACTIVITYSETPAYPASSWORD = 46;

    private static final int LAYOUT_ACTIVITYSHOPINTROCUSTOM = 47;

    private static final int LAYOUT_ACTIVITYSHOPINTROEDIT = 48;

    private static final int LAYOUT_ACTIVITYSHOPINTROSELECT = 49;

    /**
     * 50 is the last number of block 0: (50 - 1) / 50 = 0 under integer division.
     * activity_shop_intro_sytle is therefore still handled by the first switch in getDataBinder,
     * not the second.
     */
    private static final int LAYOUT_ACTIVITYSHOPINTROSYTLE = 50;

    /**
     * 51 starts block 1: (51 - 1) / 50 = 1. A constant that is renumbered across this boundary
     * must also have its case moved into the other switch. Otherwise getDataBinder finds no case
     * in that block and reaches the block's trailing return null instead of building a binding.
     */
    private static final int LAYOUT_ACTIVITYSHOPMANAGE = 51;

    private static final int LAYOUT_ACTIVITYSHOPPUBLISHTYPE = 52;

    private static final int LAYOUT_ACTIVITYSHOWIMGLIST = 53;

    private static final int LAYOUT_ACTIVITYSPLASH = 54;

    private static final int LAYOUT_ACTIVITYSUBJECTDETAIL = 55;

    private static final int LAYOUT_ACTIVITYTEST = 56;

    private static final int LAYOUT_ACTIVITYVIDEODETAIL = 57;

    private static final int LAYOUT_ACTIVITYVIPRECORD = 58;

    private static final int LAYOUT_ACTIVITYWALLETDETAIL = 59;

    /**
     * The constant names drop the underscores of the layout names. activity_with_draw (60),
     * activity_with_draw_account (61) and activity_withdraw_record (62) therefore read almost the
     * same here. Their binding classes differ only in letter case, ActivityWithDraw… against
     * ActivityWithdraw…, so check the tag literal as well as the name when editing any of these
     * three.
     */
    private static final int LAYOUT_ACTIVITYWITHDRAW = 60;

    private static final int LAYOUT_ACTIVITYWITHDRAWACCOUNT = 61;

    private static final int LAYOUT_ACTIVITYWITHDRAWRECORD = 62;

    private static final int LAYOUT_ACTIVITYXHSCONFIG = 63;

    /**
     * Numbering continues across layout kinds with no gap: the activity layouts end at 63 and the
     * fragment layouts begin at 64. Blocks are cut purely by number, so this boundary has no
     * effect on dispatch, and both groups land in block 1.
     */
    private static final int LAYOUT_FRAGMENTCOMMUNITY = 64;

    private static final int LAYOUT_FRAGMENTCOMMUNITYHOMEARTICLE = 65;

    private static final int LAYOUT_FRAGMENTCOMMUNITYHOMESUBJECT = 66;

    private static final int LAYOUT_FRAGMENTHOME = 67;

    private static final int LAYOUT_FRAGMENTMALL = 68;

    private static final int LAYOUT_FRAGMENTMINE = 69;

    private static final int LAYOUT_FRAGMENTMINEOFFICER = 70;

    private static final int LAYOUT_FRAGMENTMYCOLLECT = 71;

    private static final int LAYOUT_FRAGMENTRECEIVECARD = 72;

    private static final int LAYOUT_FRAGMENTRECEIVERECORD = 73;

    private static final int LAYOUT_FRAGMENTSEARCHMERCHANTMANAGE = 74;

    /**
     * fragment_shop_manage takes 75 and fragment_shop_manage_basic_info takes 76, following the
     * layout names. The import list puts FragmentShopManageBasicInfoBindingImpl first; import
     * order plays no part in the numbering.
     */
    private static final int LAYOUT_FRAGMENTSHOPMANAGE = 75;

    private static final int LAYOUT_FRAGMENTSHOPMANAGEBASICINFO = 76;

    private static final int LAYOUT_FRAGMENTSHOPMANAGELINK = 77;

    private static final int LAYOUT_FRAGMENTTOOL = 78;

    private static final int LAYOUT_FRAGMENTWALLETDETAIL = 79;

    private static final int LAYOUT_FRAGMENTWITHDRAWRECORD = 80;

    /**
     * The item_* layouts start at 81. That is still block 1, since (81 - 1) / 50 = 1, so their
     * cases sit in the second switch of getDataBinder together with the fragments.
     */
    private static final int LAYOUT_ITEMAUTOIMGCOVER = 81;

    private static final int LAYOUT_ITEMCOLLECTHEADCOVER = 82;

    /**
     * item_collect_head_cover2 comes after item_collect_head_cover when the layout names are
     * compared, so it takes 83 and the plain name takes 82. The import of
     * ItemCollectHeadCover2BindingImpl still comes first, because a digit sorts before a capital
     * letter.
     */
    private static final int LAYOUT_ITEMCOLLECTHEADCOVER2 = 83;

    private static final int LAYOUT_ITEMCOMMENTCALLBACKPOPUP = 84;

    private static final int LAYOUT_ITEMCOMMONRULE = 85;

    private static final int LAYOUT_ITEMFLOWCATESELECT = 86;

    private static final int LAYOUT_ITEMPERMISSIONMANAGE = 87;

    private static final int LAYOUT_ITEMWITHDRAWRECORD = 88;

    /**
     * The five layout_* layouts take 89–93, all inside block 1.
     */
    private static final int LAYOUT_LAYOUTARTICLEDETAILHEADER = 89;

    private static final int LAYOUT_LAYOUTCLIPBOARDPERMISSION = 90;

    private static final int LAYOUT_LAYOUTHOMESHOPFOOTER = 91;

    private static final int LAYOUT_LAYOUTHOMESHOPHEADER = 92;

    private static final int LAYOUT_LAYOUTRECEIVECARDHEADER = 93;

    /**
     * The popup_* layouts run from 94 to 117 and so straddle two blocks. Numbers 94 to 100 are
     * cases in the second switch of getDataBinder, and 101 to 117 are cases in
     * getDataBinderAbove100.
     */
    private static final int LAYOUT_POPUPACCESSLINK = 94;

    private static final int LAYOUT_POPUPADDINVITECODE = 95;

    private static final int LAYOUT_POPUPBINDCARDPRINTPWD = 96;

    private static final int LAYOUT_POPUPBINDINVITEHINT = 97;

    private static final int LAYOUT_POPUPCHANGEWEIXIN = 98;

    private static final int LAYOUT_POPUPCOMMENTHEALTH = 99;

    /**
     * 100 is the last number of block 1: (100 - 1) / 50 = 1. Its case is therefore the final one
     * in the second switch rather than in getDataBinderAbove100.
     */
    private static final int LAYOUT_POPUPCONTACTSERVICE = 100;

    /**
     * 101 is the first number routed to getDataBinderAbove100: (101 - 1) / 50 = 2.
     */
    private static final int LAYOUT_POPUPDOWNLOADQRCODE = 101;

    private static final int LAYOUT_POPUPEXPERIENCEVIP = 102;

    private static final int LAYOUT_POPUPFLOWCATESELECT = 103;

    private static final int LAYOUT_POPUPINTRODEMO = 104;

    private static final int LAYOUT_POPUPLEFTPAYHINT = 105;

    private static final int LAYOUT_POPUPLITEMEMBERHINT = 106;

    private static final int LAYOUT_POPUPOPENVIP = 107;

    private static final int LAYOUT_POPUPPRINTPWD = 108;

    private static final int LAYOUT_POPUPRULE = 109;

    private static final int LAYOUT_POPUPRULECOMMON = 110;

    private static final int LAYOUT_POPUPSELECTVIPTYPE = 111;

    private static final int LAYOUT_POPUPSHARECOMMON = 112;

    private static final int LAYOUT_POPUPSHAREPOSTER = 113;

    private static final int LAYOUT_POPUPSKUSELECT = 114;

    private static final int LAYOUT_POPUPSYSTEMNOTICE = 115;

    private static final int LAYOUT_POPUPUSERHINT = 116;

    /**
     * 117 is the highest local number and equals the table size. (117 - 1) / 50 = 2, so no number
     * in use reaches block 3. A number of 151 or more would give block 3, for which getDataBinder
     * has no branch, so it would return null.
     */
    private static final int LAYOUT_POPUPVIPLIMIT = 117;

    /**
     * Keys are R.layout values and values are local numbers from 1 to 117. The initial capacity of
     * 117 holds one entry per layout without growing. SparseIntArray keeps its keys sorted and
     * finds them by binary search, so the order of the puts below has no effect on lookups. A key
     * that is never put reads back as 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(117);

    static {
        // Runs once when the class initializes, before any getDataBinder call can read the table.
        // Each pair must agree with a switch case: activity_about_us maps to 1, and case 1 accepts
        // only the tag "layout/activity_about_us_0".
        layoutIds.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
        layoutIds.put(R.layout.activity_account_delete, LAYOUT_ACTIVITYACCOUNTDELETE);
        layoutIds.put(R.layout.activity_account_safe, LAYOUT_ACTIVITYACCOUNTSAFE);
        layoutIds.put(R.layout.activity_add_alipay, LAYOUT_ACTIVITYADDALIPAY);
        layoutIds.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
        layoutIds.put(R.layout.activity_algorithm_model, LAYOUT_ACTIVITYALGORITHMMODEL);
        layoutIds.put(R.layout.activity_article_detail, LAYOUT_ACTIVITYARTICLEDETAIL);
        layoutIds.put(R.layout.activity_author_home, LAYOUT_ACTIVITYAUTHORHOME);
        layoutIds.put(R.layout.activity_beian, LAYOUT_ACTIVITYBEIAN);
        layoutIds.put(R.layout.activity_bind_phone_number, LAYOUT_ACTIVITYBINDPHONENUMBER);
        layoutIds.put(R.layout.activity_bridge, LAYOUT_ACTIVITYBRIDGE);
        layoutIds.put(R.layout.activity_change_nick_name_dialog, LAYOUT_ACTIVITYCHANGENICKNAMEDIALOG);
        layoutIds.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
        layoutIds.put(R.layout.activity_confirmorder, LAYOUT_ACTIVITYCONFIRMORDER);
        layoutIds.put(R.layout.activity_content_report, LAYOUT_ACTIVITYCONTENTREPORT);
        layoutIds.put(R.layout.activity_douyin_config, LAYOUT_ACTIVITYDOUYINCONFIG);
        layoutIds.put(R.layout.activity_douyin_video_select, LAYOUT_ACTIVITYDOUYINVIDEOSELECT);
        layoutIds.put(R.layout.activity_download_h5, LAYOUT_ACTIVITYDOWNLOADH5);
        layoutIds.put(R.layout.activity_edit_poster, LAYOUT_ACTIVITYEDITPOSTER);
        layoutIds.put(R.layout.activity_edit_tag, LAYOUT_ACTIVITYEDITTAG);
        layoutIds.put(R.layout.activity_flow_into, LAYOUT_ACTIVITYFLOWINTO);
        layoutIds.put(R.layout.activity_invite_card, LAYOUT_ACTIVITYINVITECARD);
        layoutIds.put(R.layout.activity_invite_new, LAYOUT_ACTIVITYINVITENEW);
        layoutIds.put(R.layout.activity_link_intro, LAYOUT_ACTIVITYLINKINTRO);
        layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        layoutIds.put(R.layout.activity_logistics, LAYOUT_ACTIVITYLOGISTICS);
        // Trace: getDataBinder(component, view, R.layout.activity_main) reads 27 here, computes
        // (27 - 1) / 50 = 0 and reaches case 27 of the first switch.
        layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIds.put(R.layout.activity_mall_web, LAYOUT_ACTIVITYMALLWEB);
        layoutIds.put(R.layout.activity_merchant_lite_member_buy, LAYOUT_ACTIVITYMERCHANTLITEMEMBERBUY);
        layoutIds.put(R.layout.activity_merchant_manage, LAYOUT_ACTIVITYMERCHANTMANAGE);
        layoutIds.put(R.layout.activity_merchant_manage_remark, LAYOUT_ACTIVITYMERCHANTMANAGEREMARK);
        layoutIds.put(R.layout.activity_middle_page, LAYOUT_ACTIVITYMIDDLEPAGE);
        layoutIds.put(R.layout.activity_my_collect, LAYOUT_ACTIVITYMYCOLLECT);
        layoutIds.put(R.layout.activity_my_subscribe, LAYOUT_ACTIVITYMYSUBSCRIBE);
        layoutIds.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
        layoutIds.put(R.layout.activity_nfc_write, LAYOUT_ACTIVITYNFCWRITE);
        layoutIds.put(R.layout.activity_online_services, LAYOUT_ACTIVITYONLINESERVICES);
        layoutIds.put(R.layout.activity_open_vip, LAYOUT_ACTIVITYOPENVIP);
        layoutIds.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
        layoutIds.put(R.layout.activity_permission_manage, LAYOUT_ACTIVITYPERMISSIONMANAGE);
        layoutIds.put(R.layout.activity_person_center, LAYOUT_ACTIVITYPERSONCENTER);
        layoutIds.put(R.layout.activity_receive_card, LAYOUT_ACTIVITYRECEIVECARD);
        layoutIds.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        layoutIds.put(R.layout.activity_search_home, LAYOUT_ACTIVITYSEARCHHOME);
        layoutIds.put(R.layout.activity_set_login_password, LAYOUT_ACTIVITYSETLOGINPASSWORD);
        layoutIds.put(R.layout.activity_set_pay_password, LAYOUT_ACTIVITYSETPAYPASSWORD);
        layoutIds.put(R.layout.activity_shop_intro_custom, LAYOUT_ACTIVITYSHOPINTROCUSTOM);
        layoutIds.put(R.layout.activity_shop_intro_edit, LAYOUT_ACTIVITYSHOPINTROEDIT);
        layoutIds.put(R.layout.activity_shop_intro_select, LAYOUT_ACTIVITYSHOPINTROSELECT);
        layoutIds.put(R.layout.activity_shop_intro_sytle, LAYOUT_ACTIVITYSHOPINTROSYTLE);
        layoutIds.put(R.layout.activity_shop_manage, LAYOUT_ACTIVITYSHOPMANAGE);
        layoutIds.put(R.layout.activity_shop_publish_type, LAYOUT_ACTIVITYSHOPPUBLISHTYPE);
        layoutIds.put(R.layout.activity_show_img_list, LAYOUT_ACTIVITYSHOWIMGLIST);
        layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        layoutIds.put(R.layout.activity_subject_detail, LAYOUT_ACTIVITYSUBJECTDETAIL);
        layoutIds.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
        layoutIds.put(R.layout.activity_video_detail, LAYOUT_ACTIVITYVIDEODETAIL);
        layoutIds.put(R.layout.activity_vip_record, LAYOUT_ACTIVITYVIPRECORD);
        layoutIds.put(R.layout.activity_wallet_detail, LAYOUT_ACTIVITYWALLETDETAIL);
        layoutIds.put(R.layout.activity_with_draw, LAYOUT_ACTIVITYWITHDRAW);
        layoutIds.put(R.layout.activity_with_draw_account, LAYOUT_ACTIVITYWITHDRAWACCOUNT);
        layoutIds.put(R.layout.activity_withdraw_record, LAYOUT_ACTIVITYWITHDRAWRECORD);
        layoutIds.put(R.layout.activity_xhs_config, LAYOUT_ACTIVITYXHSCONFIG);
        // fragment_community maps to 64. (64 - 1) / 50 = 1, so its binding is built in the second
        // switch of getDataBinder.
        layoutIds.put(R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
        layoutIds.put(R.layout.fragment_community_home_article, LAYOUT_FRAGMENTCOMMUNITYHOMEARTICLE);
        layoutIds.put(R.layout.fragment_community_home_subject, LAYOUT_FRAGMENTCOMMUNITYHOMESUBJECT);
        layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        layoutIds.put(R.layout.fragment_mall, LAYOUT_FRAGMENTMALL);
        layoutIds.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        layoutIds.put(R.layout.fragment_mine_officer, LAYOUT_FRAGMENTMINEOFFICER);
        layoutIds.put(R.layout.fragment_my_collect, LAYOUT_FRAGMENTMYCOLLECT);
        layoutIds.put(R.layout.fragment_receive_card, LAYOUT_FRAGMENTRECEIVECARD);
        layoutIds.put(R.layout.fragment_receive_record, LAYOUT_FRAGMENTRECEIVERECORD);
        layoutIds.put(R.layout.fragment_search_merchant_manage, LAYOUT_FRAGMENTSEARCHMERCHANTMANAGE);
        layoutIds.put(R.layout.fragment_shop_manage, LAYOUT_FRAGMENTSHOPMANAGE);
        layoutIds.put(R.layout.fragment_shop_manage_basic_info, LAYOUT_FRAGMENTSHOPMANAGEBASICINFO);
        layoutIds.put(R.layout.fragment_shop_manage_link, LAYOUT_FRAGMENTSHOPMANAGELINK);
        layoutIds.put(R.layout.fragment_tool, LAYOUT_FRAGMENTTOOL);
        layoutIds.put(R.layout.fragment_wallet_detail, LAYOUT_FRAGMENTWALLETDETAIL);
        layoutIds.put(R.layout.fragment_withdraw_record, LAYOUT_FRAGMENTWITHDRAWRECORD);
        layoutIds.put(R.layout.item_auto_img_cover, LAYOUT_ITEMAUTOIMGCOVER);
        layoutIds.put(R.layout.item_collect_head_cover, LAYOUT_ITEMCOLLECTHEADCOVER);
        layoutIds.put(R.layout.item_collect_head_cover2, LAYOUT_ITEMCOLLECTHEADCOVER2);
        layoutIds.put(R.layout.item_comment_callback_popup, LAYOUT_ITEMCOMMENTCALLBACKPOPUP);
        layoutIds.put(R.layout.item_common_rule, LAYOUT_ITEMCOMMONRULE);
        layoutIds.put(R.layout.item_flow_cate_select, LAYOUT_ITEMFLOWCATESELECT);
        layoutIds.put(R.layout.item_permission_manage, LAYOUT_ITEMPERMISSIONMANAGE);
        layoutIds.put(R.layout.item_withdraw_record, LAYOUT_ITEMWITHDRAWRECORD);
        layoutIds.put(R.layout.layout_article_detail_header, LAYOUT_LAYOUTARTICLEDETAILHEADER);
        layoutIds.put(R.layout.layout_clip_board_permission, LAYOUT_LAYOUTCLIPBOARDPERMISSION);
        layoutIds.put(R.layout.layout_home_shop_footer, LAYOUT_LAYOUTHOMESHOPFOOTER);
        layoutIds.put(R.layout.layout_home_shop_header, LAYOUT_LAYOUTHOMESHOPHEADER);
        layoutIds.put(R.layout.layout_receive_card_header, LAYOUT_LAYOUTRECEIVECARDHEADER);
        // popup_access_link maps to 94, the first popup. It is still in block 1 because (94 - 1) /
        // 50 = 1.
        layoutIds.put(R.layout.popup_access_link, LAYOUT_POPUPACCESSLINK);
        layoutIds.put(R.layout.popup_add_invite_code, LAYOUT_POPUPADDINVITECODE);
        layoutIds.put(R.layout.popup_bind_card_print_pwd, LAYOUT_POPUPBINDCARDPRINTPWD);
        layoutIds.put(R.layout.popup_bind_invite_hint, LAYOUT_POPUPBINDINVITEHINT);
        layoutIds.put(R.layout.popup_change_weixin, LAYOUT_POPUPCHANGEWEIXIN);
        layoutIds.put(R.layout.popup_comment_health, LAYOUT_POPUPCOMMENTHEALTH);
        layoutIds.put(R.layout.popup_contact_service, LAYOUT_POPUPCONTACTSERVICE);
        layoutIds.put(R.layout.popup_download_qr_code, LAYOUT_POPUPDOWNLOADQRCODE);
        // popup_experience_vip maps to 102. (102 - 1) / 50 = 2, so getDataBinder hands it to
        // getDataBinderAbove100.
        layoutIds.put(R.layout.popup_experience_vip, LAYOUT_POPUPEXPERIENCEVIP);
        layoutIds.put(R.layout.popup_flow_cate_select, LAYOUT_POPUPFLOWCATESELECT);
        layoutIds.put(R.layout.popup_intro_demo, LAYOUT_POPUPINTRODEMO);
        layoutIds.put(R.layout.popup_left_pay_hint, LAYOUT_POPUPLEFTPAYHINT);
        layoutIds.put(R.layout.popup_lite_member_hint, LAYOUT_POPUPLITEMEMBERHINT);
        layoutIds.put(R.layout.popup_open_vip, LAYOUT_POPUPOPENVIP);
        layoutIds.put(R.layout.popup_print_pwd, LAYOUT_POPUPPRINTPWD);
        layoutIds.put(R.layout.popup_rule, LAYOUT_POPUPRULE);
        layoutIds.put(R.layout.popup_rule_common, LAYOUT_POPUPRULECOMMON);
        layoutIds.put(R.layout.popup_select_vip_type, LAYOUT_POPUPSELECTVIPTYPE);
        layoutIds.put(R.layout.popup_share_common, LAYOUT_POPUPSHARECOMMON);
        layoutIds.put(R.layout.popup_share_poster, LAYOUT_POPUPSHAREPOSTER);
        layoutIds.put(R.layout.popup_sku_select, LAYOUT_POPUPSKUSELECT);
        layoutIds.put(R.layout.popup_system_notice, LAYOUT_POPUPSYSTEMNOTICE);
        layoutIds.put(R.layout.popup_user_hint, LAYOUT_POPUPUSERHINT);
        // After this last put the table holds 117 entries, the same count as the initial capacity
        // and as the keys of InnerLayoutIdLookup. The two tables must gain and lose layouts
        // together.
        layoutIds.put(R.layout.popup_vip_limit, LAYOUT_POPUPVIPLIMIT);
    }

    /**
     * Steps in order: translate the layout id to a local number, require a tag, pick the block,
     * match the tag, construct the binding. An id missing from layoutIds returns null without
     * reading the view, so a null view passes in that case. For a known layout, a null view throws
     * NullPointerException at getTag. A missing tag throws RuntimeException, and a wrong tag
     * throws IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so an id from another module's layouts
        // becomes 0 here.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only numbers 1–117 pass this test, since 0 marks a layout this mapper does not know.
        if(localizedLayoutId > 0) {
            // The tag is read once. The same object is compared in every case and handed to
            // getDataBinderAbove100, so that method never reads the view's tag itself.
            final Object tag = view.getTag();
            // The tag test comes before the switch, so a view with no tag at all fails here with a
            // generic RuntimeException. The per-layout IllegalArgumentException is never reached
            // for such a view.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layout ids are dispatched in blocks of 50
            int block = (localizedLayoutId - 1) / 50;
            // Block 0 holds numbers 1 to 50. Splitting the numbers into three blocks keeps each
            // switch, and getDataBinderAbove100, to at most 50 cases.
            if (block == 0) {
                // Each case below either returns a new binding or throws, so no case can fall
                // through into the next one.
                switch(localizedLayoutId) {
                    // Case 1: reached for R.layout.activity_about_us, because layoutIds maps it to
                    // LAYOUT_ACTIVITYABOUTUS.
                    case  LAYOUT_ACTIVITYABOUTUS: {
                        // The literal is the receiver of equals, and tag is an Object. A match
                        // needs a String with exactly these characters; a tag of any other type,
                        // or an almost-equal string such as "layout/activity_about_us_1", is
                        // unequal and goes to the throw.
                        if ("layout/activity_about_us_0".equals(tag)) {
                            // Each call constructs a fresh binding from the component and view
                            // exactly as passed. Nothing is cached here, so two calls with the
                            // same view produce two objects.
                            return new ActivityAboutUsBindingImpl(component, view);
                        }
                        // A wrong tag is an error rather than a null result. The fixed prefix
                        // names this layout and is passed to MessageUtil.concat together with the
                        // tag actually received, to form the exception message.
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_about_us is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYACCOUNTDELETE: {
                        if ("layout/activity_account_delete_0".equals(tag)) {
                            return new ActivityAccountDeleteBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_account_delete is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYACCOUNTSAFE: {
                        // The literal here must equal the key for the same layout in
                        // InnerLayoutIdLookup. getLayoutId resolves these strings back to R.layout
                        // values, so a tag accepted by one lookup is then recognised by the other.
                        if ("layout/activity_account_safe_0".equals(tag)) {
                            return new ActivityAccountSafeBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_account_safe is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYADDALIPAY: {
                        if ("layout/activity_add_alipay_0".equals(tag)) {
                            return new ActivityAddAlipayBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_add_alipay is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYADDRESS: {
                        if ("layout/activity_address_0".equals(tag)) {
                            return new ActivityAddressBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_address is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYALGORITHMMODEL: {
                        if ("layout/activity_algorithm_model_0".equals(tag)) {
                            return new ActivityAlgorithmModelBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_algorithm_model is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYARTICLEDETAIL: {
                        if ("layout/activity_article_detail_0".equals(tag)) {
                            return new ActivityArticleDetailBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_article_detail is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYAUTHORHOME: {
                        if ("layout/activity_author_home_0".equals(tag)) {
                            return new ActivityAuthorHomeBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_author_home is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYBEIAN: {
                        if ("layout/activity_beian_0".equals(tag)) {
                            return new ActivityBeianBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_beian is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYBINDPHONENUMBER: {
                        if ("layout/activity_bind_phone_number_0".equals(tag)) {
                            return new ActivityBindPhoneNumberBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_bind_phone_number is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYBRIDGE: {
                        if ("layout/activity_bridge_0".equals(tag)) {
                            return new ActivityBridgeBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_bridge is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYCHANGENICKNAMEDIALOG: {
                        // A long layout name is used in full in the tag; nothing is shortened.
                        // "layout/activity_change_nick_name_dialog_0" must match the view's tag
                        // character for character.
                        if ("layout/activity_change_nick_name_dialog_0".equals(tag)) {
                            return new ActivityChangeNickNameDialogBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_change_nick_name_dialog is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYCHANGEPHONE: {
                        if ("layout/activity_change_phone_0".equals(tag)) {
                            return new ActivityChangePhoneBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_change_phone is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYCONFIRMORDER: {
                        if ("layout/activity_confirmorder_0".equals(tag)) {
                            return new ActivityConfirmorderBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_confirmorder is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYCONTENTREPORT: {
                        if ("layout/activity_content_report_0".equals(tag)) {
                            return new ActivityContentReportBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_content_report is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYDOUYINCONFIG: {
                        if ("layout/activity_douyin_config_0".equals(tag)) {
                            return new ActivityDouyinConfigBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_douyin_config is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYDOUYINVIDEOSELECT: {
                        if ("layout/activity_douyin_video_select_0".equals(tag)) {
                            return new ActivityDouyinVideoSelectBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_douyin_video_select is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYDOWNLOADH5: {
                        if ("layout/activity_download_h5_0".equals(tag)) {
                            return new ActivityDownloadH5BindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_download_h5 is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYEDITPOSTER: {
                        if ("layout/activity_edit_poster_0".equals(tag)) {
                            return new ActivityEditPosterBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_edit_poster is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYEDITTAG: {
                        if ("layout/activity_edit_tag_0".equals(tag)) {
                            return new ActivityEditTagBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_edit_tag is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYFLOWINTO: {
                        if ("layout/activity_flow_into_0".equals(tag)) {
                            return new ActivityFlowIntoBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_flow_into is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYINVITECARD: {
                        if ("layout/activity_invite_card_0".equals(tag)) {
                            return new ActivityInviteCardBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_invite_card is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYINVITENEW: {
                        if ("layout/activity_invite_new_0".equals(tag)) {
                            return new ActivityInviteNewBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_invite_new is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYLINKINTRO: {
                        if ("layout/activity_link_intro_0".equals(tag)) {
                            return new ActivityLinkIntroBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_link_intro is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYLOGIN: {
                        if ("layout/activity_login_0".equals(tag)) {
                            return new ActivityLoginBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_login is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYLOGISTICS: {
                        if ("layout/activity_logistics_0".equals(tag)) {
                            return new ActivityLogisticsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_logistics is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYMAIN: {
                        // Trace for the main layout: R.layout.activity_main becomes 27, block 0,
                        // and this test then requires the tag "layout/activity_main_0" before
                        // ActivityMainBindingImpl is built.
                        if ("layout/activity_main_0".equals(tag)) {
                            return new ActivityMainBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_main is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYMALLWEB: {
                        if ("layout/activity_mall_web_0".equals(tag)) {
                            return new ActivityMallWebBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_mall_web is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYMERCHANTLITEMEMBERBUY: {
                        if ("layout/activity_merchant_lite_member_buy_0".equals(tag)) {
                            return new ActivityMerchantLiteMemberBuyBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_merchant_lite_member_buy is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYMERCHANTMANAGE: {
                        if ("layout/activity_merchant_manage_0".equals(tag)) {
                            return new ActivityMerchantManageBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_merchant_manage is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYMERCHANTMANAGEREMARK: {
                        if ("layout/activity_merchant_manage_remark_0".equals(tag)) {
                            return new ActivityMerchantManageRemarkBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_merchant_manage_remark is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYMIDDLEPAGE: {
                        if ("layout/activity_middle_page_0".equals(tag)) {
                            return new ActivityMiddlePageBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_middle_page is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYMYCOLLECT: {
                        if ("layout/activity_my_collect_0".equals(tag)) {
                            return new ActivityMyCollectBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_my_collect is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYMYSUBSCRIBE: {
                        if ("layout/activity_my_subscribe_0".equals(tag)) {
                            return new ActivityMySubscribeBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_my_subscribe is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYMYWALLET: {
                        if ("layout/activity_my_wallet_0".equals(tag)) {
                            return new ActivityMyWalletBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_my_wallet is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYNFCWRITE: {
                        if ("layout/activity_nfc_write_0".equals(tag)) {
                            return new ActivityNfcWriteBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_nfc_write is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYONLINESERVICES: {
                        if ("layout/activity_online_services_0".equals(tag)) {
                            return new ActivityOnlineServicesBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_online_services is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYOPENVIP: {
                        if ("layout/activity_open_vip_0".equals(tag)) {
                            return new ActivityOpenVipBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_open_vip is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYPAY: {
                        if ("layout/activity_pay_0".equals(tag)) {
                            return new ActivityPayBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_pay is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYPERMISSIONMANAGE: {
                        if ("layout/activity_permission_manage_0".equals(tag)) {
                            return new ActivityPermissionManageBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_permission_manage is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYPERSONCENTER: {
                        if ("layout/activity_person_center_0".equals(tag)) {
                            return new ActivityPersonCenterBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_person_center is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYRECEIVECARD: {
                        if ("layout/activity_receive_card_0".equals(tag)) {
                            return new ActivityReceiveCardBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_receive_card is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYREGISTER: {
                        if ("layout/activity_register_0".equals(tag)) {
                            return new ActivityRegisterBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_register is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYSEARCHHOME: {
                        if ("layout/activity_search_home_0".equals(tag)) {
                            return new ActivitySearchHomeBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_search_home is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYSETLOGINPASSWORD: {
                        if ("layout/activity_set_login_password_0".equals(tag)) {
                            return new ActivitySetLoginPasswordBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_set_login_password is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYSETPAYPASSWORD: {
                        if ("layout/activity_set_pay_password_0".equals(tag)) {
                            return new ActivitySetPayPasswordBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_set_pay_password is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYSHOPINTROCUSTOM: {
                        if ("layout/activity_shop_intro_custom_0".equals(tag)) {
                            return new ActivityShopIntroCustomBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_shop_intro_custom is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYSHOPINTROEDIT: {
                        if ("layout/activity_shop_intro_edit_0".equals(tag)) {
                            return new ActivityShopIntroEditBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_shop_intro_edit is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYSHOPINTROSELECT: {
                        if ("layout/activity_shop_intro_select_0".equals(tag)) {
                            return new ActivityShopIntroSelectBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_shop_intro_select is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYSHOPINTROSYTLE: {
                        // The name inside this literal must be spelled exactly like the layout,
                        // the constant, the message and the InnerLayoutIdLookup key. Renaming the
                        // layout means changing all of them together, otherwise a correctly tagged
                        // view throws here.
                        if ("layout/activity_shop_intro_sytle_0".equals(tag)) {
                            return new ActivityShopIntroSytleBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_shop_intro_sytle is invalid. Received: ", tag));
                    }
                }
                // Reached only when a number from 1 to 50 has no case above. Each of those numbers
                // has a case in the constants as written, so a number taken from layoutIds does
                // not end here.
                return null;
            }
            // Block 1 holds numbers 51 to 100, for example 80 → (80 - 1) / 50 = 1.
            if (block == 1) {
                switch(localizedLayoutId) {
                    // Case 51 is the first case of this switch: activity_shop_manage, the first
                    // layout numbered past the block 0 boundary.
                    case  LAYOUT_ACTIVITYSHOPMANAGE: {
                        if ("layout/activity_shop_manage_0".equals(tag)) {
                            return new ActivityShopManageBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_shop_manage is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYSHOPPUBLISHTYPE: {
                        if ("layout/activity_shop_publish_type_0".equals(tag)) {
                            return new ActivityShopPublishTypeBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_shop_publish_type is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYSHOWIMGLIST: {
                        if ("layout/activity_show_img_list_0".equals(tag)) {
                            return new ActivityShowImgListBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_show_img_list is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYSPLASH: {
                        if ("layout/activity_splash_0".equals(tag)) {
                            return new ActivitySplashBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_splash is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYSUBJECTDETAIL: {
                        if ("layout/activity_subject_detail_0".equals(tag)) {
                            return new ActivitySubjectDetailBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_subject_detail is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYTEST: {
                        if ("layout/activity_test_0".equals(tag)) {
                            return new ActivityTestBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_test is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYVIDEODETAIL: {
                        if ("layout/activity_video_detail_0".equals(tag)) {
                            return new ActivityVideoDetailBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_video_detail is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYVIPRECORD: {
                        if ("layout/activity_vip_record_0".equals(tag)) {
                            return new ActivityVipRecordBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_vip_record is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYWALLETDETAIL: {
                        if ("layout/activity_wallet_detail_0".equals(tag)) {
                            return new ActivityWalletDetailBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_wallet_detail is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYWITHDRAW: {
                        // The tag keeps the underscore of activity_with_draw, unlike
                        // activity_withdraw_record further down. A view inflated from one of these
                        // layouts would fail the other's test and throw.
                        if ("layout/activity_with_draw_0".equals(tag)) {
                            return new ActivityWithDrawBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_with_draw is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYWITHDRAWACCOUNT: {
                        if ("layout/activity_with_draw_account_0".equals(tag)) {
                            return new ActivityWithDrawAccountBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_with_draw_account is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYWITHDRAWRECORD: {
                        if ("layout/activity_withdraw_record_0".equals(tag)) {
                            return new ActivityWithdrawRecordBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_withdraw_record is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ACTIVITYXHSCONFIG: {
                        if ("layout/activity_xhs_config_0".equals(tag)) {
                            return new ActivityXhsConfigBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for activity_xhs_config is invalid. Received: ", tag));
                    }
                    // Case 64, the first fragment layout. It sits in the same switch as the later
                    // activity layouts because blocks follow numbers, not layout kinds.
                    case  LAYOUT_FRAGMENTCOMMUNITY: {
                        if ("layout/fragment_community_0".equals(tag)) {
                            return new FragmentCommunityBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for fragment_community is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTCOMMUNITYHOMEARTICLE: {
                        if ("layout/fragment_community_home_article_0".equals(tag)) {
                            return new FragmentCommunityHomeArticleBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for fragment_community_home_article is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTCOMMUNITYHOMESUBJECT: {
                        if ("layout/fragment_community_home_subject_0".equals(tag)) {
                            return new FragmentCommunityHomeSubjectBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for fragment_community_home_subject is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTHOME: {
                        if ("layout/fragment_home_0".equals(tag)) {
                            return new FragmentHomeBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for fragment_home is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTMALL: {
                        if ("layout/fragment_mall_0".equals(tag)) {
                            return new FragmentMallBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for fragment_mall is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTMINE: {
                        if ("layout/fragment_mine_0".equals(tag)) {
                            return new FragmentMineBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for fragment_mine is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTMINEOFFICER: {
                        if ("layout/fragment_mine_officer_0".equals(tag)) {
                            return new FragmentMineOfficerBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for fragment_mine_officer is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTMYCOLLECT: {
                        if ("layout/fragment_my_collect_0".equals(tag)) {
                            return new FragmentMyCollectBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for fragment_my_collect is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTRECEIVECARD: {
                        if ("layout/fragment_receive_card_0".equals(tag)) {
                            return new FragmentReceiveCardBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for fragment_receive_card is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTRECEIVERECORD: {
                        if ("layout/fragment_receive_record_0".equals(tag)) {
                            return new FragmentReceiveRecordBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for fragment_receive_record is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTSEARCHMERCHANTMANAGE: {
                        if ("layout/fragment_search_merchant_manage_0".equals(tag)) {
                            return new FragmentSearchMerchantManageBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for fragment_search_merchant_manage is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTSHOPMANAGE: {
                        if ("layout/fragment_shop_manage_0".equals(tag)) {
                            return new FragmentShopManageBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for fragment_shop_manage is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTSHOPMANAGEBASICINFO: {
                        // fragment_shop_manage_basic_info has its own literal. Its tag starts like
                        // the one for fragment_shop_manage, but equals compares whole strings, so
                        // the two cases never accept each other's tag.
                        if ("layout/fragment_shop_manage_basic_info_0".equals(tag)) {
                            return new FragmentShopManageBasicInfoBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for fragment_shop_manage_basic_info is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTSHOPMANAGELINK: {
                        if ("layout/fragment_shop_manage_link_0".equals(tag)) {
                            return new FragmentShopManageLinkBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for fragment_shop_manage_link is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTTOOL: {
                        if ("layout/fragment_tool_0".equals(tag)) {
                            return new FragmentToolBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for fragment_tool is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTWALLETDETAIL: {
                        if ("layout/fragment_wallet_detail_0".equals(tag)) {
                            return new FragmentWalletDetailBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for fragment_wallet_detail is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTWITHDRAWRECORD: {
                        // Trace: R.layout.fragment_withdraw_record becomes 80, (80 - 1) / 50 = 1,
                        // and it arrives at this case in the second switch.
                        if ("layout/fragment_withdraw_record_0".equals(tag)) {
                            return new FragmentWithdrawRecordBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for fragment_withdraw_record is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ITEMAUTOIMGCOVER: {
                        if ("layout/item_auto_img_cover_0".equals(tag)) {
                            return new ItemAutoImgCoverBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for item_auto_img_cover is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ITEMCOLLECTHEADCOVER: {
                        if ("layout/item_collect_head_cover_0".equals(tag)) {
                            return new ItemCollectHeadCoverBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for item_collect_head_cover is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ITEMCOLLECTHEADCOVER2: {
                        // The trailing "2" of the layout name sits before the "_0" suffix, so the
                        // tags for cover and cover2 differ by that character. Each case rejects
                        // the other's tag.
                        if ("layout/item_collect_head_cover2_0".equals(tag)) {
                            return new ItemCollectHeadCover2BindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for item_collect_head_cover2 is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ITEMCOMMENTCALLBACKPOPUP: {
                        if ("layout/item_comment_callback_popup_0".equals(tag)) {
                            return new ItemCommentCallbackPopupBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for item_comment_callback_popup is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ITEMCOMMONRULE: {
                        if ("layout/item_common_rule_0".equals(tag)) {
                            return new ItemCommonRuleBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for item_common_rule is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ITEMFLOWCATESELECT: {
                        if ("layout/item_flow_cate_select_0".equals(tag)) {
                            return new ItemFlowCateSelectBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for item_flow_cate_select is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ITEMPERMISSIONMANAGE: {
                        if ("layout/item_permission_manage_0".equals(tag)) {
                            return new ItemPermissionManageBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for item_permission_manage is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ITEMWITHDRAWRECORD: {
                        if ("layout/item_withdraw_record_0".equals(tag)) {
                            return new ItemWithdrawRecordBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for item_withdraw_record is invalid. Received: ", tag));
                    }
                    case  LAYOUT_LAYOUTARTICLEDETAILHEADER: {
                        if ("layout/layout_article_detail_header_0".equals(tag)) {
                            return new LayoutArticleDetailHeaderBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for layout_article_detail_header is invalid. Received: ", tag));
                    }
                    case  LAYOUT_LAYOUTCLIPBOARDPERMISSION: {
                        if ("layout/layout_clip_board_permission_0".equals(tag)) {
                            return new LayoutClipBoardPermissionBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for layout_clip_board_permission is invalid. Received: ", tag));
                    }
                    case  LAYOUT_LAYOUTHOMESHOPFOOTER: {
                        if ("layout/layout_home_shop_footer_0".equals(tag)) {
                            return new LayoutHomeShopFooterBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for layout_home_shop_footer is invalid. Received: ", tag));
                    }
                    case  LAYOUT_LAYOUTHOMESHOPHEADER: {
                        if ("layout/layout_home_shop_header_0".equals(tag)) {
                            return new LayoutHomeShopHeaderBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for layout_home_shop_header is invalid. Received: ", tag));
                    }
                    case  LAYOUT_LAYOUTRECEIVECARDHEADER: {
                        if ("layout/layout_receive_card_header_0".equals(tag)) {
                            return new LayoutReceiveCardHeaderBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for layout_receive_card_header is invalid. Received: ", tag));
                    }
                    // Case 94, the first popup layout, still in block 1.
                    case  LAYOUT_POPUPACCESSLINK: {
                        if ("layout/popup_access_link_0".equals(tag)) {
                            return new PopupAccessLinkBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for popup_access_link is invalid. Received: ", tag));
                    }
                    case  LAYOUT_POPUPADDINVITECODE: {
                        if ("layout/popup_add_invite_code_0".equals(tag)) {
                            return new PopupAddInviteCodeBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for popup_add_invite_code is invalid. Received: ", tag));
                    }
                    case  LAYOUT_POPUPBINDCARDPRINTPWD: {
                        if ("layout/popup_bind_card_print_pwd_0".equals(tag)) {
                            return new PopupBindCardPrintPwdBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for popup_bind_card_print_pwd is invalid. Received: ", tag));
                    }
                    case  LAYOUT_POPUPBINDINVITEHINT: {
                        if ("layout/popup_bind_invite_hint_0".equals(tag)) {
                            return new PopupBindInviteHintBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for popup_bind_invite_hint is invalid. Received: ", tag));
                    }
                    case  LAYOUT_POPUPCHANGEWEIXIN: {
                        if ("layout/popup_change_weixin_0".equals(tag)) {
                            return new PopupChangeWeixinBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for popup_change_weixin is invalid. Received: ", tag));
                    }
                    case  LAYOUT_POPUPCOMMENTHEALTH: {
                        if ("layout/popup_comment_health_0".equals(tag)) {
                            return new PopupCommentHealthBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for popup_comment_health is invalid. Received: ", tag));
                    }
                    // Case 100, the last case of the second switch; number 101 and above go to
                    // getDataBinderAbove100.
                    case  LAYOUT_POPUPCONTACTSERVICE: {
                        if ("layout/popup_contact_service_0".equals(tag)) {
                            return new PopupContactServiceBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(
                            MessageUtil.concat("The tag for popup_contact_service is invalid. Received: ", tag));
                    }
                }
                // Reached only if a number from 51 to 100 has no case above. Each of those numbers
                // has one, so ids from layoutIds never stop here.
                return null;
            }
            // Block 2 holds numbers 101 to 117. The tag has already been checked for null above
            // and is passed on unchanged.
            if (block == 2) {
                // Whatever getDataBinderAbove100 produces is returned as is: a new binding, an
                // exception thrown through, or null from its default branch.
                return getDataBinderAbove100(component, view, localizedLayoutId, tag);
            }
        }
        // Reached when the id is not in layoutIds, where the local number is 0, or in principle
        // for a block of 3 or more. A null result means this mapper made no binding; the mappers
        // listed by collectDependencies cover other layouts.
        return null;
    }

    /**
     * Lists the mappers for layouts outside this table. These are the one from
     * androidx.databinding.library.baseAdapters, one from com.chad.library and one from
     * com.evsaro.common. Every call builds a new list and new mapper instances.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three adds below. The list keeps them in the order added.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.evsaro.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * This overload receives several root views for one layout. A null or empty array returns null
     * before any lookup. For a known layout it checks only the tag of views[0] and throws
     * RuntimeException if that tag is null. No case here builds a binding from an array, so every
     * path that does not throw ends in null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The length test stops views[0] below from throwing ArrayIndexOutOfBoundsException on an
        // empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as the single-view overload: an unknown id becomes 0 and skips the tag
        // check.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first element is read; the others are never inspected. A null first element
            // throws NullPointerException here.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every call that does not throw returns null, whether or not the layout is in layoutIds.
        return null;
    }

    /**
     * Precondition: localizedLayoutId comes from layoutIds, and tag is the non-null tag that
     * getDataBinder has already read. Called directly with a null tag, every equals fails, so a
     * known number throws IllegalArgumentException rather than RuntimeException. Despite the name,
     * the first number handled is 101, not 100. The method is public, so numbers outside 101 to
     * 117 can arrive and go to default.
     */
    public final ViewDataBinding getDataBinderAbove100(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Cases cover 101 to 117, the numbers whose (n - 1) / 50 is 2.
        switch(localizedLayoutId) {
            // Case 101, the first number past block 1.
            case  LAYOUT_POPUPDOWNLOADQRCODE: {
                if ("layout/popup_download_qr_code_0".equals(tag)) {
                    return new PopupDownloadQrCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException(
                    MessageUtil.concat("The tag for popup_download_qr_code is invalid. Received: ", tag));
            }
            case  LAYOUT_POPUPEXPERIENCEVIP: {
                if ("layout/popup_experience_vip_0".equals(tag)) {
                    return new PopupExperienceVipBindingImpl(component, view);
                }
                throw new IllegalArgumentException(
                    MessageUtil.concat("The tag for popup_experience_vip is invalid. Received: ", tag));
            }
            case  LAYOUT_POPUPFLOWCATESELECT: {
                if ("layout/popup_flow_cate_select_0".equals(tag)) {
                    return new PopupFlowCateSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException(
                    MessageUtil.concat("The tag for popup_flow_cate_select is invalid. Received: ", tag));
            }
            case  LAYOUT_POPUPINTRODEMO: {
                if ("layout/popup_intro_demo_0".equals(tag)) {
                    return new PopupIntroDemoBindingImpl(component, view);
                }
                throw new IllegalArgumentException(
                    MessageUtil.concat("The tag for popup_intro_demo is invalid. Received: ", tag));
            }
            case  LAYOUT_POPUPLEFTPAYHINT: {
                if ("layout/popup_left_pay_hint_0".equals(tag)) {
                    return new PopupLeftPayHintBindingImpl(component, view);
                }
                throw new IllegalArgumentException(
                    MessageUtil.concat("The tag for popup_left_pay_hint is invalid. Received: ", tag));
            }
            case  LAYOUT_POPUPLITEMEMBERHINT: {
                if ("layout/popup_lite_member_hint_0".equals(tag)) {
                    return new PopupLiteMemberHintBindingImpl(component, view);
                }
                throw new IllegalArgumentException(
                    MessageUtil.concat("The tag for popup_lite_member_hint is invalid. Received: ", tag));
            }
            case  LAYOUT_POPUPOPENVIP: {
                if ("layout/popup_open_vip_0".equals(tag)) {
                    return new PopupOpenVipBindingImpl(component, view);
                }
                throw new IllegalArgumentException(
                    MessageUtil.concat("The tag for popup_open_vip is invalid. Received: ", tag));
            }
            case  LAYOUT_POPUPPRINTPWD: {
                if ("layout/popup_print_pwd_0".equals(tag)) {
                    return new PopupPrintPwdBindingImpl(component, view);
                }
                throw new IllegalArgumentException(
                    MessageUtil.concat("The tag for popup_print_pwd is invalid. Received: ", tag));
            }
            case  LAYOUT_POPUPRULE: {
                // popup_rule (109) and popup_rule_common (110) have tags that share a beginning.
                // "layout/popup_rule_0" is compared with equals, not as a prefix, so a view tagged
                // "layout/popup_rule_common_0" fails this case.
                if ("layout/popup_rule_0".equals(tag)) {
                    return new PopupRuleBindingImpl(component, view);
                }
                throw new IllegalArgumentException(
                    MessageUtil.concat("The tag for popup_rule is invalid. Received: ", tag));
            }
            case  LAYOUT_POPUPRULECOMMON: {
                if ("layout/popup_rule_common_0".equals(tag)) {
                    return new PopupRuleCommonBindingImpl(component, view);
                }
                throw new IllegalArgumentException(
                    MessageUtil.concat("The tag for popup_rule_common is invalid. Received: ", tag));
            }
            case  LAYOUT_POPUPSELECTVIPTYPE: {
                if ("layout/popup_select_vip_type_0".equals(tag)) {
                    return new PopupSelectVipTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException(
                    MessageUtil.concat("The tag for popup_select_vip_type is invalid. Received: ", tag));
            }
            case  LAYOUT_POPUPSHARECOMMON: {
                if ("layout/popup_share_common_0".equals(tag)) {
                    return new PopupShareCommonBindingImpl(component, view);
                }
                throw new IllegalArgumentException(
                    MessageUtil.concat("The tag for popup_share_common is invalid. Received: ", tag));
            }
            case  LAYOUT_POPUPSHAREPOSTER: {
                if ("layout/popup_share_poster_0".equals(tag)) {
                    return new PopupSharePosterBindingImpl(component, view);
                }
                throw new IllegalArgumentException(
                    MessageUtil.concat("The tag for popup_share_poster is invalid. Received: ", tag));
            }
            case  LAYOUT_POPUPSKUSELECT: {
                // Trace: R.layout.popup_sku_select becomes 114, (114 - 1) / 50 = 2, so
                // getDataBinder forwards it here.
                if ("layout/popup_sku_select_0".equals(tag)) {
                    return new PopupSkuSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException(
                    MessageUtil.concat("The tag for popup_sku_select is invalid. Received: ", tag));
            }
            case  LAYOUT_POPUPSYSTEMNOTICE: {
                if ("layout/popup_system_notice_0".equals(tag)) {
                    return new PopupSystemNoticeBindingImpl(component, view);
                }
                throw new IllegalArgumentException(
                    MessageUtil.concat("The tag for popup_system_notice is invalid. Received: ", tag));
            }
            case  LAYOUT_POPUPUSERHINT: {
                if ("layout/popup_user_hint_0".equals(tag)) {
                    return new PopupUserHintBindingImpl(component, view);
                }
                throw new IllegalArgumentException(
                    MessageUtil.concat("The tag for popup_user_hint is invalid. Received: ", tag));
            }
            // Case 117, the highest local number in layoutIds.
            case  LAYOUT_POPUPVIPLIMIT: {
                if ("layout/popup_vip_limit_0".equals(tag)) {
                    return new PopupVipLimitBindingImpl(component, view);
                }
                throw new IllegalArgumentException(
                    MessageUtil.concat("The tag for popup_vip_limit is invalid. Received: ", tag));
            }
            // Any number without a case gets null, including 1 to 100 if a caller passes them here
            // directly. Within this class only numbers 101 to 117 reach this switch.
            default:
                return null;
        }
    }

    /**
     * Reverse of getDataBinder: maps a tag string to the R.layout value it names. Both null and
     * unknown tags give 0. Example: "layout/activity_login_0" gives R.layout.activity_login, while
     * "layout/activity_login_1" gives 0, since only "_0" keys are stored.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns the same 0 as an unknown one, without touching InnerLayoutIdLookup at
        // all.
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer. The
        // map is therefore built on the first getLayoutId call, not when DataBinderMapperImpl
        // itself loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null test comes before unboxing, because unboxing a null Integer would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Id 0 gives "_all" and id 1 gives "clickListener". Any other id gives the null that
     * SparseArray.get returns for a missing key; there is no fallback string.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first call here initializes InnerBrLookup.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Its table is filled only when sKeys is first accessed. Java runs a class's static
     * initializer once, even if several threads reach it together.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 2 fits exactly the two puts below.
         */
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(2);

        static {
            // Key 0 is paired with "_all", the only entry that is not a field name; key 1 names a
            // single listener property.
            sKeys.put(0, "_all");
            sKeys.put(1, "clickListener");
        }
    }

    /**
     * Holds the same 117 layouts as layoutIds, keyed by tag string instead of R.layout value, so
     * tag and id can be translated in either direction.
     */
    private static class InnerLayoutIdLookup {
        /**
         * HashMap rounds a requested capacity of 117 up to a 128-bucket table. At the default 0.75
         * load factor that table resizes after 96 entries, so the 117 puts below trigger one
         * resize to 256 buckets.
         */
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(117);

        static {
            // Each key has the form "layout/" + layout name + "_0", the same string getDataBinder
            // compares the tag against. Each value is the R.layout value that also keys layoutIds,
            // so getLayoutId's result can be passed straight back to getDataBinder.
            sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
            sKeys.put("layout/activity_account_delete_0", R.layout.activity_account_delete);
            sKeys.put("layout/activity_account_safe_0", R.layout.activity_account_safe);
            sKeys.put("layout/activity_add_alipay_0", R.layout.activity_add_alipay);
            sKeys.put("layout/activity_address_0", R.layout.activity_address);
            sKeys.put("layout/activity_algorithm_model_0", R.layout.activity_algorithm_model);
            sKeys.put("layout/activity_article_detail_0", R.layout.activity_article_detail);
            sKeys.put("layout/activity_author_home_0", R.layout.activity_author_home);
            sKeys.put("layout/activity_beian_0", R.layout.activity_beian);
            sKeys.put("layout/activity_bind_phone_number_0", R.layout.activity_bind_phone_number);
            sKeys.put("layout/activity_bridge_0", R.layout.activity_bridge);
            sKeys.put("layout/activity_change_nick_name_dialog_0", R.layout.activity_change_nick_name_dialog);
            sKeys.put("layout/activity_change_phone_0", R.layout.activity_change_phone);
            sKeys.put("layout/activity_confirmorder_0", R.layout.activity_confirmorder);
            sKeys.put("layout/activity_content_report_0", R.layout.activity_content_report);
            sKeys.put("layout/activity_douyin_config_0", R.layout.activity_douyin_config);
            sKeys.put("layout/activity_douyin_video_select_0", R.layout.activity_douyin_video_select);
            sKeys.put("layout/activity_download_h5_0", R.layout.activity_download_h5);
            sKeys.put("layout/activity_edit_poster_0", R.layout.activity_edit_poster);
            sKeys.put("layout/activity_edit_tag_0", R.layout.activity_edit_tag);
            sKeys.put("layout/activity_flow_into_0", R.layout.activity_flow_into);
            sKeys.put("layout/activity_invite_card_0", R.layout.activity_invite_card);
            sKeys.put("layout/activity_invite_new_0", R.layout.activity_invite_new);
            sKeys.put("layout/activity_link_intro_0", R.layout.activity_link_intro);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_logistics_0", R.layout.activity_logistics);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_mall_web_0", R.layout.activity_mall_web);
            sKeys.put("layout/activity_merchant_lite_member_buy_0", R.layout.activity_merchant_lite_member_buy);
            sKeys.put("layout/activity_merchant_manage_0", R.layout.activity_merchant_manage);
            sKeys.put("layout/activity_merchant_manage_remark_0", R.layout.activity_merchant_manage_remark);
            sKeys.put("layout/activity_middle_page_0", R.layout.activity_middle_page);
            sKeys.put("layout/activity_my_collect_0", R.layout.activity_my_collect);
            sKeys.put("layout/activity_my_subscribe_0", R.layout.activity_my_subscribe);
            sKeys.put("layout/activity_my_wallet_0", R.layout.activity_my_wallet);
            sKeys.put("layout/activity_nfc_write_0", R.layout.activity_nfc_write);
            sKeys.put("layout/activity_online_services_0", R.layout.activity_online_services);
            sKeys.put("layout/activity_open_vip_0", R.layout.activity_open_vip);
            sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
            sKeys.put("layout/activity_permission_manage_0", R.layout.activity_permission_manage);
            sKeys.put("layout/activity_person_center_0", R.layout.activity_person_center);
            sKeys.put("layout/activity_receive_card_0", R.layout.activity_receive_card);
            sKeys.put("layout/activity_register_0", R.layout.activity_register);
            sKeys.put("layout/activity_search_home_0", R.layout.activity_search_home);
            sKeys.put("layout/activity_set_login_password_0", R.layout.activity_set_login_password);
            sKeys.put("layout/activity_set_pay_password_0", R.layout.activity_set_pay_password);
            sKeys.put("layout/activity_shop_intro_custom_0", R.layout.activity_shop_intro_custom);
            sKeys.put("layout/activity_shop_intro_edit_0", R.layout.activity_shop_intro_edit);
            sKeys.put("layout/activity_shop_intro_select_0", R.layout.activity_shop_intro_select);
            // This key must stay identical to the tag literal in case
            // LAYOUT_ACTIVITYSHOPINTROSYTLE. If the two drifted apart, getLayoutId and
            // getDataBinder would disagree about the same view.
            sKeys.put("layout/activity_shop_intro_sytle_0", R.layout.activity_shop_intro_sytle);
            sKeys.put("layout/activity_shop_manage_0", R.layout.activity_shop_manage);
            sKeys.put("layout/activity_shop_publish_type_0", R.layout.activity_shop_publish_type);
            sKeys.put("layout/activity_show_img_list_0", R.layout.activity_show_img_list);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_subject_detail_0", R.layout.activity_subject_detail);
            sKeys.put("layout/activity_test_0", R.layout.activity_test);
            sKeys.put("layout/activity_video_detail_0", R.layout.activity_video_detail);
            sKeys.put("layout/activity_vip_record_0", R.layout.activity_vip_record);
            sKeys.put("layout/activity_wallet_detail_0", R.layout.activity_wallet_detail);
            sKeys.put("layout/activity_with_draw_0", R.layout.activity_with_draw);
            sKeys.put("layout/activity_with_draw_account_0", R.layout.activity_with_draw_account);
            sKeys.put("layout/activity_withdraw_record_0", R.layout.activity_withdraw_record);
            sKeys.put("layout/activity_xhs_config_0", R.layout.activity_xhs_config);
            sKeys.put("layout/fragment_community_0", R.layout.fragment_community);
            sKeys.put("layout/fragment_community_home_article_0", R.layout.fragment_community_home_article);
            sKeys.put("layout/fragment_community_home_subject_0", R.layout.fragment_community_home_subject);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_mall_0", R.layout.fragment_mall);
            sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
            sKeys.put("layout/fragment_mine_officer_0", R.layout.fragment_mine_officer);
            sKeys.put("layout/fragment_my_collect_0", R.layout.fragment_my_collect);
            sKeys.put("layout/fragment_receive_card_0", R.layout.fragment_receive_card);
            sKeys.put("layout/fragment_receive_record_0", R.layout.fragment_receive_record);
            sKeys.put("layout/fragment_search_merchant_manage_0", R.layout.fragment_search_merchant_manage);
            sKeys.put("layout/fragment_shop_manage_0", R.layout.fragment_shop_manage);
            sKeys.put("layout/fragment_shop_manage_basic_info_0", R.layout.fragment_shop_manage_basic_info);
            sKeys.put("layout/fragment_shop_manage_link_0", R.layout.fragment_shop_manage_link);
            sKeys.put("layout/fragment_tool_0", R.layout.fragment_tool);
            sKeys.put("layout/fragment_wallet_detail_0", R.layout.fragment_wallet_detail);
            sKeys.put("layout/fragment_withdraw_record_0", R.layout.fragment_withdraw_record);
            sKeys.put("layout/item_auto_img_cover_0", R.layout.item_auto_img_cover);
            sKeys.put("layout/item_collect_head_cover_0", R.layout.item_collect_head_cover);
            // Keys are matched as whole strings. "layout/item_collect_head_cover2_0" and
            // "layout/item_collect_head_cover_0" resolve to different R.layout values even though
            // one name extends the other.
            sKeys.put("layout/item_collect_head_cover2_0", R.layout.item_collect_head_cover2);
            sKeys.put("layout/item_comment_callback_popup_0", R.layout.item_comment_callback_popup);
            sKeys.put("layout/item_common_rule_0", R.layout.item_common_rule);
            sKeys.put("layout/item_flow_cate_select_0", R.layout.item_flow_cate_select);
            sKeys.put("layout/item_permission_manage_0", R.layout.item_permission_manage);
            sKeys.put("layout/item_withdraw_record_0", R.layout.item_withdraw_record);
            sKeys.put("layout/layout_article_detail_header_0", R.layout.layout_article_detail_header);
            sKeys.put("layout/layout_clip_board_permission_0", R.layout.layout_clip_board_permission);
            sKeys.put("layout/layout_home_shop_footer_0", R.layout.layout_home_shop_footer);
            sKeys.put("layout/layout_home_shop_header_0", R.layout.layout_home_shop_header);
            sKeys.put("layout/layout_receive_card_header_0", R.layout.layout_receive_card_header);
            sKeys.put("layout/popup_access_link_0", R.layout.popup_access_link);
            sKeys.put("layout/popup_add_invite_code_0", R.layout.popup_add_invite_code);
            sKeys.put("layout/popup_bind_card_print_pwd_0", R.layout.popup_bind_card_print_pwd);
            sKeys.put("layout/popup_bind_invite_hint_0", R.layout.popup_bind_invite_hint);
            sKeys.put("layout/popup_change_weixin_0", R.layout.popup_change_weixin);
            sKeys.put("layout/popup_comment_health_0", R.layout.popup_comment_health);
            sKeys.put("layout/popup_contact_service_0", R.layout.popup_contact_service);
            sKeys.put("layout/popup_download_qr_code_0", R.layout.popup_download_qr_code);
            sKeys.put("layout/popup_experience_vip_0", R.layout.popup_experience_vip);
            sKeys.put("layout/popup_flow_cate_select_0", R.layout.popup_flow_cate_select);
            sKeys.put("layout/popup_intro_demo_0", R.layout.popup_intro_demo);
            sKeys.put("layout/popup_left_pay_hint_0", R.layout.popup_left_pay_hint);
            sKeys.put("layout/popup_lite_member_hint_0", R.layout.popup_lite_member_hint);
            sKeys.put("layout/popup_open_vip_0", R.layout.popup_open_vip);
            sKeys.put("layout/popup_print_pwd_0", R.layout.popup_print_pwd);
            sKeys.put("layout/popup_rule_0", R.layout.popup_rule);
            sKeys.put("layout/popup_rule_common_0", R.layout.popup_rule_common);
            sKeys.put("layout/popup_select_vip_type_0", R.layout.popup_select_vip_type);
            sKeys.put("layout/popup_share_common_0", R.layout.popup_share_common);
            sKeys.put("layout/popup_share_poster_0", R.layout.popup_share_poster);
            sKeys.put("layout/popup_sku_select_0", R.layout.popup_sku_select);
            sKeys.put("layout/popup_system_notice_0", R.layout.popup_system_notice);
            sKeys.put("layout/popup_user_hint_0", R.layout.popup_user_hint);
            // The 117th put, matching the last entry added to layoutIds. Adding a layout in only
            // one of the two tables would let getLayoutId return an id that getDataBinder then
            // treats as unknown.
            sKeys.put("layout/popup_vip_limit_0", R.layout.popup_vip_limit);
        }
    }
}
