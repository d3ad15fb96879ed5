/*
 * Runs with native graphics so the QR bitmap in the share sheet has real pixels. After signing in
 * and starting the SDKs, it routes to article 1, waits for the article detail and opens the share
 * sheet. ZXing decodes the QR image, and the result must equal the article's share URL. Tapping
 * the WeChat friend item starts an intent to the WeChat package; its extras rebuild a
 * SendMessageToWX request for the chat scene that carries the same URL. On a second sheet, tapping
 * the QQ item must close the sheet without finishing the article page.
 */
package com.evsaro.android.dd.expansion.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.app.BaseApplication;
import com.evsaro.android.dd.expansion.module.home.community.ArticleDetailActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Job 74: an article's share sheet hands the article link to WeChat and to QQ; neither answer crashes the page; its QR code reads back as the link. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareCommonPopupTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void wechatGetsTheArticleLinkAndQqIsTried() throws Exception {
        backend.signIn("13800000074", "pass74");
        // Starts the SDKs the share items use before any sheet is opened.
        BaseApplication.instance2.initSdks();
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/article/detail").withString("article_id", "1").navigation();
        TestBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        ArticleDetailActivity article = Robolectric.buildActivity(ArticleDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The share URL and the sheet's contents depend on the article detail, so the test waits
        // for it to load.
        TestBackend.await(() -> article.articleDetail != null);
        article.findViewById(R.id.iv_share).performClick();
        View sheet = shadowOf(app).getLatestPopupWindow().getContentView();
        Bitmap qr = ((BitmapDrawable) ((ImageView) sheet.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        // getPixels fills ARGB ints row by row with a stride equal to the width, the layout that
        // RGBLuminanceSource expects.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // HybridBinarizer turns luminance into black and white; the reader then finds the modules.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        // The bitmap holds only the code and its quiet zone: a pure barcode.
        assertEquals(article.articleDetail.getShare_url(),
                new QRCodeReader().decode(image, Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText());
        sheet.findViewById(R.id.ll_wx_friend).performClick();

        Intent toWeChat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // Rebuilds the request from the extras bundle the SDK wrote into the intent.
        SendMessageToWX.Req req = new SendMessageToWX.Req(toWeChat.getExtras());
        // WXSceneSession is the one-to-one chat scene, the one the friend item must choose.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals(article.articleDetail.getShare_url(), ((WXWebpageObject) req.message.mediaObject).webpageUrl);

        // A fresh sheet is opened, so the QQ check works on a popup that has not been used yet.
        article.findViewById(R.id.iv_share).performClick();
        PopupWindow second = shadowOf(app).getLatestPopupWindow();
        second.getContentView().findViewById(R.id.ll_qq).performClick();
        // Waits for the sheet to dismiss after the QQ tap, then checks that the page is still
        // running.
        TestBackend.await(() -> !second.isShowing());
        assertFalse(article.isFinishing());
    }
}
