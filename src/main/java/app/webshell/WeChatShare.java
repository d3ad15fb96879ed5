/*
 * Shares a web page link to WeChat through the OpenSDK, with a 150x150 PNG thumbnail attached.
 * shareWebpageToWeChat uses the launcher icon as the thumbnail and sends at once.
 * shareWebpageWithThumb first loads a thumbnail URL with Glide and falls back to the icon version
 * if loading fails. Both send only when the application's wxApi exists; otherwise they register
 * it, and the current share is not sent.
 */
package app.webshell;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.app.BaseApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class WeChatShare {

    /**
     * 分享网页到微信
     * 
     * @param url         网页URL
     * @param title       标题
     * @param description 描述
     * @param wxScene     微信场景：1-会话，2-朋友圈
     */
    public static void shareWebpageToWeChat(String url, String title, String description, int wxScene) {
        // 图片为 app头像
        WXWebpageObject webpage = new WXWebpageObject();
        // 填写网页链接
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        Bitmap bitmap0 = BitmapFactory.decodeResource(BaseApplication.instance2.getResources(),
                R.mipmap.ic_launcher_logo);
        // createScaledBitmap can return the source itself when no scaling is needed, so the source
        // is recycled only when a new bitmap was made.
        Bitmap bitmap = Bitmap.createScaledBitmap(bitmap0, 150, 150, true);
        if (bitmap0 != bitmap) {
            bitmap0.recycle();
        }
        // toPngBytes recycles the scaled bitmap after encoding, since only the bytes are kept in
        // the message.
        msg.thumbData = BitmapBytes.toPngBytes(bitmap, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // Scene 1 selects a chat session and 2 the timeline; any other value leaves req.scene
        // unassigned.
        if (wxScene == 1) {
            // 会话
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (wxScene == 2) {
            // 朋友圈
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        // 确保 wxApi 已初始化
        IWXAPI iwxapi = BaseApplication.instance2.wxApi;
        // With no wxApi, the request is dropped and only registration is done, so the caller must
        // share again to send.
        if (iwxapi != null) {
            iwxapi.sendReq(req);
        } else {
            BaseApplication.instance2.registerWxApi();
        }
    }

    /**
     * 分享带封面图的网页到微信
     * 
     * @param url          网页URL
     * @param title        标题
     * @param description  描述
     * @param wxScene      微信场景：1-会话，2-朋友圈
     * @param thumbPicUrl  封面图URL
     */
    public static void shareWebpageWithThumb(String url, String title, String description, int wxScene, String thumbPicUrl) {
        try {
            // Glide delivers the bitmap later through the target callbacks; the catch below covers
            // only setting up the load, not the callbacks.
            Glide.with(BaseApplication.instance2)
                    .asBitmap()
                    .load(thumbPicUrl)
                    .into(new SimpleTarget() {
                        @Override
                        public void onResourceReady(Object resource, Transition transition) {
                            Bitmap image = (Bitmap) resource;
                            WXWebpageObject webpage = new WXWebpageObject();
                            // 填写网页链接
                            webpage.webpageUrl = url;
                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            msg.title = title;
                            msg.description = description;
                            // The loaded bitmap is scaled to 150x150, the same size as the
                            // launcher icon thumbnail.
                            Bitmap bitmap = Bitmap.createScaledBitmap(image, 150, 150, true);
                            msg.thumbData = BitmapBytes.toPngBytes(bitmap, true);
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = buildTransaction("webpage");
                            req.message = msg;
                            if (wxScene == 1) {
                                // 会话
                                req.scene = SendMessageToWX.Req.WXSceneSession;
                            } else if (wxScene == 2) {
                                // 朋友圈
                                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                            }
                            // 确保 wxApi 已初始化
                            IWXAPI iwxapi = BaseApplication.instance2.wxApi;
                            if (iwxapi != null) {
                                iwxapi.sendReq(req);
                            } else {
                                BaseApplication.instance2.registerWxApi();
                            }
                        }

                        // A failed thumbnail load still shares, using the launcher icon instead.
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // 如果加载封面图失败，使用默认图片
                            shareWebpageToWeChat(url, title, description, wxScene);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 构建分享事务标识
     */
    public static String buildTransaction(final String type) {
        // Returns the type followed by the current time in milliseconds; for example, type webpage
        // at 123 ms gives webpage123, and a null type gives the digits alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
