/*
 * Declares the app's HTTP endpoints as a Retrofit service, each method mapping to one relative
 * path and returning an RxJava Observable of the parsed response. With Retrofit's RxJava call
 * adapter, calling a method sends nothing; the request goes out on subscribe, and each new
 * subscription sends it again. @FormUrlEncoded POST methods put their @Field values in a form
 * body, GET methods append @Query values to the URL, and the two @Body methods send a caller-built
 * RequestBody unchanged. The CommunityBannerEntity, SearchHintEntity, SubjectDetailEntity and
 * CommunitySubjectTopEntity results here are the types the community callbacks cast to.
 */
package app.network.api;

import com.evsaro.android.dd.expansion.entity.AlgorithmModelEntity;
import com.evsaro.android.dd.expansion.entity.ArticleDetailEntity;
import com.evsaro.android.dd.expansion.entity.AuthorInfoEntity;
import com.evsaro.android.dd.expansion.entity.BaseEntity;
import com.evsaro.android.dd.expansion.entity.BeiAnEntity;
import com.evsaro.android.dd.expansion.entity.BindIntroEntity;
import com.evsaro.android.dd.expansion.entity.CheckNetWorkPwdEntity;
import com.evsaro.android.dd.expansion.entity.CommentArticleEntity;
import com.evsaro.android.dd.expansion.entity.CommonRuleEntity;
import com.evsaro.android.dd.expansion.entity.CommunityArticleEntity;
import com.evsaro.android.dd.expansion.entity.CommunityBannerEntity;
import com.evsaro.android.dd.expansion.entity.CommunitySubjectTopEntity;
import com.evsaro.android.dd.expansion.entity.ContentReportTypeEntity;
import com.evsaro.android.dd.expansion.entity.CreateOrderEntity;
import com.evsaro.android.dd.expansion.entity.DouYinIdEntity;
import com.evsaro.android.dd.expansion.entity.DrainageInfoEntity;
import com.evsaro.android.dd.expansion.entity.DrainageListEntity;
import com.evsaro.android.dd.expansion.entity.FavCommentEntity;
import com.evsaro.android.dd.expansion.entity.FavUserEntity;
import com.evsaro.android.dd.expansion.entity.FollowListEntity;
import com.evsaro.android.dd.expansion.entity.FyWxEntity;
import com.evsaro.android.dd.expansion.entity.GlobalConfigEntity;
import com.evsaro.android.dd.expansion.entity.GoodsDetailEntity;
import com.evsaro.android.dd.expansion.entity.InviteMemberBuyPopEntity;
import com.evsaro.android.dd.expansion.entity.LoginEntity;
import com.evsaro.android.dd.expansion.entity.LogisticsBean;
import com.evsaro.android.dd.expansion.entity.MerchantManageListEntity;
import com.evsaro.android.dd.expansion.entity.MineRollDataEntity;
import com.evsaro.android.dd.expansion.entity.ModuleInfoEntity;
import com.evsaro.android.dd.expansion.entity.OrderListEntity;
import com.evsaro.android.dd.expansion.entity.OrderindexBean;
import com.evsaro.android.dd.expansion.entity.PayChannelStatusEntity;
import com.evsaro.android.dd.expansion.entity.PayOrderEntity;
import com.evsaro.android.dd.expansion.entity.PayStatusEntity;
import com.evsaro.android.dd.expansion.entity.QiniuConfigEntity;
import com.evsaro.android.dd.expansion.entity.SaveShopConfigEntity;
import com.evsaro.android.dd.expansion.entity.SearchHintEntity;
import com.evsaro.android.dd.expansion.entity.ShopConfigEntity;
import com.evsaro.android.dd.expansion.entity.ShopRecommendEntity;
import com.evsaro.android.dd.expansion.entity.SplashImageEntity;
import com.evsaro.android.dd.expansion.entity.SubjectDetailEntity;
import com.evsaro.android.dd.expansion.entity.SystemNoticeEntity;
import com.evsaro.android.dd.expansion.entity.UpdateVersionEntity;
import com.evsaro.android.dd.expansion.entity.UploadFileEntity;
import com.evsaro.android.dd.expansion.entity.UserAccountEntity;
import com.evsaro.android.dd.expansion.entity.UserAddressEntity;
import com.evsaro.android.dd.expansion.entity.UserAvatarListEntity;
import com.evsaro.android.dd.expansion.entity.UserInfoEntity;
import com.evsaro.android.dd.expansion.entity.UserInviteEntity;
import com.evsaro.android.dd.expansion.entity.VipHomeEntity;
import com.evsaro.android.dd.expansion.entity.WalletEntity;
import com.evsaro.android.dd.expansion.entity.WalletPromotionEntity;
import com.evsaro.android.dd.expansion.entity.WithDrawEntity;
import com.evsaro.android.dd.expansion.entity.WithdrawRecordEntity;
import com.evsaro.android.dd.expansion.entity.WxLoginEntity;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import io.reactivex.Observable;

public interface ApiService {

    // --- Auth ---

    /** 手机号+密码登录 */
    @FormUrlEncoded
    @POST("login/phone/password")
    Observable<LoginEntity> loginByPassword(
            @Field("phone") String phone,
            @Field("password") String password
    );

    /** 手机号+验证码登录 */
    @FormUrlEncoded
    @POST("login/phone/code")
    Observable<LoginEntity> loginByPhoneCode(
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("identifier") String identifier,
            @Field("type") String type,
            @Field("password") String password
    );

    /** 微信授权登录 */
    @FormUrlEncoded
    @POST("login/wx/empower")
    Observable<WxLoginEntity> loginByWxEmpower(@Field("code") String code);

    /** 微信授权绑定 */
    @FormUrlEncoded
    @POST("login/wx/bind")
    Observable<LoginEntity> bindWxLogin(
            @Field("phone") String phone,
            @Field("openid") String openid,
            @Field("code") String code,
            @Field("invite_code") String identifier
    );

    /** 发送登录验证码 */
    @FormUrlEncoded
    @POST("login/send/code")
    Observable<BaseEntity> sendLoginCode(
            @Field("phone") String phone,
            @Field("type") String type
    );

    /** 设置密码 */
    @FormUrlEncoded
    @POST("user/save/password")
    Observable<BaseEntity> savePassword(
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("password") String password,
            @Field("type") String type
    );

    /** 退出登录 */
    @GET("login/logout")
    Observable<BaseEntity> logout();

    /** 注销账号 */
    @GET("/login/logoff")
    Observable<BaseEntity> logoff();

    // --- User ---

    /** 用户信息 */
    @GET("user/intel")
    Observable<UserInfoEntity> getUserInfo();

    /** 修改手机号 */
    @FormUrlEncoded
    @POST("user/update/phone")
    Observable<BaseEntity> updatePhone(
            @Field("phone") String phone,
            @Field("code") String code
    );

    /** 修改手机号验证 */
    @FormUrlEncoded
    @POST("user/update/phone/verify")
    Observable<BaseEntity> verifyPhoneUpdate(@Field("code") String code);

    /** 发送修改密码验证码 */
    @FormUrlEncoded
    @POST("user/password/send")
    Observable<BaseEntity> sendPasswordCode(
            @Field("phone") String phone,
            @Field("type") String type
    );

    /** 修改昵称 */
    @FormUrlEncoded
    @POST("user/update/name")
    Observable<BaseEntity> updateName(@Field("name") String name);

    /** 修改头像 */
    @FormUrlEncoded
    @POST("user/update/avatar")
    Observable<BaseEntity> updateAvatar(@Field("avatar") String avatar);

    /** 用户邀请信息 */
    @GET("user/invite")
    Observable<UserInviteEntity> getUserInvite();

    /** 用户头像列表 */
    @GET("user/userAvatar")
    Observable<UserAvatarListEntity> getUserAvatarList();

    // --- Community ---

    /** 文章列表 */
    @GET("Community/articleList")
    Observable<CommunityArticleEntity> getArticleList(
            @Query("page") int page,
            @Query("offset") int offset,
            @Query("order") String order,
            @Query("search") String search,
            @Query("specialSubject") String specialSubject,
            @Query("author_id") String authorId
    );

    /** 保存关注 */
    @FormUrlEncoded
    @POST("Community/saveFollow")
    Observable<FavUserEntity> followAuthor(@Field("author_id") String authorId);

    /** 关注列表 */
    @GET("Community/followList")
    Observable<FollowListEntity> getFollowList(
            @Query("page") int page,
            @Query("offset") int offset
    );

    /** 创作者信息 */
    @GET("Community/authorInfo")
    Observable<AuthorInfoEntity> getAuthorInfo(@Query("author_id") String authorId);

    /** 用户收藏文章列表 */
    @GET("Community/userCollectArticleList")
    Observable<CommunityArticleEntity> getCollectedArticles(
            @Query("page") int page,
            @Query("offset") int offset
    );

    /** 新文章列表 */
    @GET("Community/newArticleList")
    Observable<CommunityArticleEntity> getNewArticleList(
            @Query("article_id") String articleId,
            @Query("offset") String offset
    );

    /** 搜索关键词 */
    @GET("Community/keywordList")
    Observable<SearchHintEntity> getSearchKeywords(@Query("type") String type);

    /** 社区Banner */
    @GET("Community/banner")
    Observable<CommunityBannerEntity> getCommunityBanner();

    /** 保存收藏 */
    @FormUrlEncoded
    @POST("Community/saveUserCollect")
    Observable<FavUserEntity> collectArticle(
            @Field("article_id") String articleId,
            @Field("type") String type
    );

    /** 评论点赞 */
    @FormUrlEncoded
    @POST("Community/saveLikes")
    Observable<FavCommentEntity> likeComment(@Field("comment_id") String commentId);

    /** 用户评论 */
    @FormUrlEncoded
    @POST("Community/userComment")
    Observable<BaseEntity> postComment(
            @Field("article_id") String articleId,
            @Field("comment") String comment
    );

    /** 文章详情 */
    @GET("Community/articleInfo")
    Observable<ArticleDetailEntity> getArticleDetail(@Query("article_id") String articleId);

    /** 文章评论列表 */
    @GET("Community/articleCommentList")
    Observable<CommentArticleEntity> getArticleComments(
            @Query("article_id") String articleId,
            @Query("page") int page,
            @Query("offset") int offset,
            @Query("order") int order
    );

    /** 专题列表 */
    @GET("Community/specialSubject")
    Observable<CommunitySubjectTopEntity> getSpecialSubjectList(
            @Query("page") int page,
            @Query("offset") int offset,
            @Query("order") String order,
            @Query("search") String search,
            @Query("author_id") String authorId
    );

    /** 专题详情 */
    @GET("Community/specialSubjectInfo")
    Observable<SubjectDetailEntity> getSubjectDetail(@Query("specialSubject") String specialSubject);

    /** 专题收藏列表 */
    @GET("Community/userCollectSpecialSubjectList")
    Observable<CommunitySubjectTopEntity> getCollectedSubjects(
            @Query("page") int page,
            @Query("offset") int offset
    );

    /** 置顶专题列表 */
    @GET("Community/topUpSpecialSubjectList")
    Observable<CommunitySubjectTopEntity> getTopSubjects();

    // --- Bind ---

    /** 绑定规则 */
    @GET("bind/rule")
    Observable<BindIntroEntity> getBindRule(@Query("type") String type);

    /** 绑定邀请码 */
    @FormUrlEncoded
    @POST("bind/invite")
    Observable<BaseEntity> bindInviteCode(@Field("code") String code);

    /** 获取抖音号 */
    @FormUrlEncoded
    @POST("bind/obtain")
    Observable<DouYinIdEntity> obtainDouYinId(
            @Field("url") String url,
            @Field("type") String type
    );

    // --- Common ---

    /** 检查版本 */
    @FormUrlEncoded
    @POST("version")
    Observable<UpdateVersionEntity> checkVersion(@Field("num") String num);

    /** 启动图 */
    @GET("index/startImage")
    Observable<SplashImageEntity> getSplashImage();

    /** 七牛配置 */
    @POST("qiNiuConfig")
    Observable<QiniuConfigEntity> getQiniuConfig();

    /** 上传 */
    @POST("index/upload")
    Observable<UploadFileEntity> uploadFile(@Body RequestBody body);

    /** 举报类型 */
    @GET("index/report")
    Observable<ContentReportTypeEntity> getReportTypes();

    /** 规则 */
    @GET("index/rule")
    Observable<CommonRuleEntity> getRule(@Query("id") int id);

    /** 系统公告 */
    @GET("index/notice")
    Observable<SystemNoticeEntity> getSystemNotice(
            @Query("pro_id") String proId,
            @Query("shop_id") String shopId
    );

    /** 备案信息 */
    @GET("filings")
    Observable<BeiAnEntity> getBeiAnInfo(@Query("packagaName") String packageName);

    /** 举报 */
    @FormUrlEncoded
    @POST("index/report")
    Observable<BaseEntity> reportContent(
            @Field("type") String type,
            @Field("id") String id,
            @Field("source") String source,
            @Field("desc") String desc
    );

    /** 算法模型 */
    @GET("algorithm/model")
    Observable<AlgorithmModelEntity> getAlgorithmModel();

    /** 检查网络密码 */
    @FormUrlEncoded
    @POST("v2/index/hasString")
    Observable<CheckNetWorkPwdEntity> checkNetWorkPassword(@Field("str") String str);

    // --- Order ---

    /** 确认订单 */
    @FormUrlEncoded
    @POST("order/confirm")
    Observable<BaseEntity> confirmOrder(@Field("order_id") String orderId);

    /** 取消订单 */
    @FormUrlEncoded
    @POST("order/cancel")
    Observable<BaseEntity> cancelOrder(@Field("order_id") String orderId);

    /** 订单支付状态 */
    @FormUrlEncoded
    @POST("order/pay/status")
    Observable<PayStatusEntity> getOrderPayStatus(@Field("id") String id);

    /** 商品详情 */
    @GET("order/goods/info")
    Observable<GoodsDetailEntity> getGoodsDetail(@Query("goods_id") String isUserQuery);

    /** 订单列表 */
    @GET("order/list")
    Observable<OrderListEntity> getOrderList(
            @Query("page") int page,
            @Query("offset") int offset
    );

    /** 查询订单生成信息 */
    @GET("order/generate")
    Observable<OrderindexBean> generateOrderPreview(@QueryMap Map<String, String> map);

    /** 生成订单 */
    @FormUrlEncoded
    @POST("order/generate")
    Observable<CreateOrderEntity> createOrder(@FieldMap Map<String, String> map);

    /** 查询收货地址 */
    @GET("order/address")
    Observable<UserAddressEntity> getUserAddress();

    /** 保存收货地址 */
    @FormUrlEncoded
    @POST("order/address")
    Observable<BaseEntity> saveUserAddress(@FieldMap Map<String, String> map);

    /** 订单付款 */
    @FormUrlEncoded
    @POST("order/pay")
    Observable<FyWxEntity> payOrder(
            @Field("type") String type,
            @Field("order_id") String orderId
    );

    /** 物流查询 */
    @GET("order/logistics")
    Observable<LogisticsBean> getLogistics(@QueryMap Map<String, String> map);

    // --- Pay ---

    /** APP支付 */
    @FormUrlEncoded
    @POST("pay/app")
    Observable<FyWxEntity> payApp(
            @Field("type") String type,
            @Field("vip_type") String channel
    );

    /** 支付订单列表 */
    @GET("pay/order/list")
    Observable<PayOrderEntity> getPayOrderList();

    /** 查询支付状态 */
    @FormUrlEncoded
    @POST("pay/order/status")
    Observable<PayStatusEntity> getPayStatus(@Field("id") String id);

    /** 支付通道状态 */
    @GET("/pay/status")
    Observable<PayChannelStatusEntity> getPayChannelStatus(@Query("source") String source);

    // --- Shop ---

    /** 店铺列表 */
    @GET("user/shop/list")
    Observable<MerchantManageListEntity> getMerchantShopList(
            @Query("page") int page,
            @Query("offset") int offset,
            @Query("name") String name,
            @Query("status") String status
    );

    /** 保存店铺备注 */
    @FormUrlEncoded
    @POST("user/save/notes")
    Observable<MerchantManageListEntity> saveShopNotes(
            @Field("shop_id") String shopId,
            @Field("notes") String notes,
            @Field("phone") String phone
    );

    /** 推荐文案 */
    @GET("user/recommend/words")
    Observable<ShopRecommendEntity> getRecommendWords();

    /** 店铺信息 */
    @GET("shop/info")
    Observable<ShopConfigEntity> getShopInfo();

    /** 保存店铺设置 */
    @POST("shop/save")
    Observable<SaveShopConfigEntity> saveShopConfig(@Body RequestBody body);

    // --- Vip ---

    /** 会员界面 */
    @GET("user/vip")
    Observable<VipHomeEntity> getVipHome();

    /** 推广信息 */
    @GET("user/promotion")
    Observable<WalletPromotionEntity> getPromotion();

    /** 引流信息 */
    @GET("user/drainageInfo")
    Observable<DrainageInfoEntity> getDrainageInfo();

    /** 引流列表 */
    @GET("user/drainageList")
    Observable<DrainageListEntity> getDrainageList(@Query("time_type") String type);

    /** 模块信息 */
    @GET("user/module")
    Observable<ModuleInfoEntity> getModuleInfo();

    /** 全局配置 */
    @GET("index/config")
    Observable<GlobalConfigEntity> getGlobalConfig();

    /** 邀请弹框 */
    @GET("user/initiate/ball")
    Observable<InviteMemberBuyPopEntity> getInviteBallPop();

    /** 发起邀请 */
    @FormUrlEncoded
    @POST("user/initiate")
    Observable<BaseEntity> initiateInvite(
            @Field("shop_id") String shopId,
            @Field("id") String id
    );

    /** 收益滚动数据 */
    @GET("user/earn/banner")
    Observable<MineRollDataEntity> getEarnBanner();

    // --- Pay Account ---

    /** 设置支付宝账户 */
    @FormUrlEncoded
    @POST("Pay/setAilAccount")
    Observable<BaseEntity> setAliAccount(
            @Field("phone") String phone,
            @Field("name") String name
    );

    /** 绑定微信 */
    @FormUrlEncoded
    @POST("Pay/setWxAccount")
    Observable<BaseEntity> setWxAccount(@Field("code") String openId);

    /** 设置银行卡账户 */
    @FormUrlEncoded
    @POST("Pay/setBankAccount")
    Observable<BaseEntity> setBankAccount(
            @Field("name") String name,
            @Field("cert_id") String certId,
            @Field("card_id") String cardId,
            @Field("card_name") String cardName,
            @Field("tel_no") String telNo
    );

    /** 用户账户信息 */
    @GET("Pay/userAccount")
    Observable<UserAccountEntity> getUserAccount();

    // --- Wallet ---

    /** 钱包 */
    @GET("Wallet/userWallet")
    Observable<WalletEntity> getWallet();

    /** 余额明细 */
    @GET("Wallet/balanceDetail")
    Observable<WithDrawEntity> getBalanceDetail(
            @Query("page") int page,
            @Query("offset") int offset,
            @Query("type") String minMoney,
            @Query("status") String period
    );

    /** 提现记录 */
    @GET("Wallet/WithdrawalDetailed")
    Observable<WithdrawRecordEntity> getWithdrawalRecords(
            @Query("page") int page,
            @Query("offset") int offset,
            @Query("type") String type
    );

    /** 银行卡提现 */
    @FormUrlEncoded
    @POST("Pay/bankWithdrawal")
    Observable<BaseEntity> bankWithdraw(
            @Field("money") String minMoney,
            @Field("pay_password") String period
    );

    /** 微信提现 */
    @FormUrlEncoded
    @POST("Pay/WXWithdrawals")
    Observable<BaseEntity> withdrawToWx(
            @Field("money") String minMoney,
            @Field("pay_password") String period
    );

    /** 提现 */
    @FormUrlEncoded
    @POST("pay/withdrawals")
    Observable<BaseEntity> withdraw(
            @Field("money") String minMoney,
            @Field("pay_password") String period
    );

    /** 设置支付密码 */
    @FormUrlEncoded
    @POST("pay/setPayPassword")
    Observable<BaseEntity> setPayPassword(
            @Field("password") String minMoney,
            @Field("code") String period
    );

    /** 验证支付密码 */
    @FormUrlEncoded
    @POST("v2/Wallet/verifyPassword")
    Observable<BaseEntity> verifyWalletPassword(@Field("password") String inviteVip);
}
