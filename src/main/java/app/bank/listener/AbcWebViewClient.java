/*
 * Navigation client for the bank payment WebView. URLs starting with the custom-scheme prefix are
 * passed to the activity's static a method instead of being loaded. In the String overload, a URL
 * containing TOKEN= is turned into an RSA-encrypted, Base64 parameter that launches the installed
 * bank app, or into a payFail report when that app is missing or too old, and the page activity
 * then finishes. onPageStarted uses the activity's c flag to skip the base callback after a
 * custom-scheme page, and load errors cover the page with a black view.
 */
package app.bank.listener;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.IBinder;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.content.Context;

import com.fuiou.pay.lib.bank.activity.AbcWebViewActivity;
import com.fuiou.pay.pay.payimpl.abc.AbcPayUtil;
import com.fuiou.pay.utils.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * 自定义的客户端的Client，主要用来做一些页面导航的处理
 */
public class AbcWebViewClient extends WebViewClient{
    /**
     * Activity that supplies the context for package queries, keyboard hiding and launches, and
     * the a and c members read and set below.
     */
    public final AbcWebViewActivity activity;

    public AbcWebViewClient(AbcWebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * 遇到带 TOKEN 的链接时拉起农行掌银进行支付
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        LogUtils.d("shouldOverrideUrlLoading: url="+url);
        // Returning true stops the WebView from loading the custom-scheme URL itself.
        if(url.startsWith("fuioupay://")) {
            AbcWebViewActivity.a(activity, url);
            return true;
        }
        if(url.contains("TOKEN=")){
            // The token is everything after the first TOKEN=, later query parameters included; for
            // example "...?TOKEN=abc&x=1" yields "abc&x=1".
            String realToken = url.substring(url.indexOf("TOKEN=") + "TOKEN=".length());
            LogUtils.i("token:"+realToken);
            // Only the first 20 characters are sent, so a 25-character token loses its last 5.
            if(realToken.length()>20){
                realToken = realToken.substring(0,20);
            }
            LogUtils.i("token:"+realToken);
            // 需要已安装版本号不低于15的农行掌银
            boolean abcSupported;
            try {
                // Any exception, including the package not being installed, counts as unsupported
                // and leads to the payFail branch with code "1".
                abcSupported = activity.getApplicationContext().getPackageManager()
                        .getPackageInfo("com.android.bankabc", PackageManager.GET_ACTIVITIES).versionCode >= 15;
            } catch (Exception e) {
                abcSupported = false;
            }
            if (abcSupported) {
                String packageName = activity.getPackageName();
                LogUtils.i(packageName);
                // For package com.x the callback ID is com.x.abcPay.AbcPayResultActivity.
                String callbackId = packageName + ".abcPay.AbcPayResultActivity";
                // 隐藏软键盘
                InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    View currentFocus = activity.getCurrentFocus();
                    if (currentFocus != null) {
                        IBinder windowToken = currentFocus.getApplicationWindowToken();
                        if (windowToken != null) {
                            inputManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }
                }
                // The plain parameter carries the callback ID, Method=pay, the truncated token and
                // the current time in milliseconds, joined as key=value pairs with &.
                String plainParam = "CallbackID=" + callbackId + "&Method=pay&TokenID=" + realToken + "&TimeStamp="
                        + System.currentTimeMillis();
                byte[] plainBytes;
                try {
                    plainBytes = plainParam.getBytes("UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    plainBytes = null;
                }
                byte[] keyBytes = Base64.decode("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA59D5YKIxd6oTGOQAnwpeeJGDWMJDFN6kjLmX32fLjETFaPIszuqoiKgs7YaZdvL8LtvSMhdcVca3qm6h6JZO9AP7pweo+rQgFar5ZuA/0pf3tKnGD2WJbs/XbnXrWDqUH6N3TTjjYY7BBPGrJHSfK1JaIbi2kp00VKsB5EWM2owblXBcQ/AOhiRfV6aqVLLvrm5jryLmO9GxJg3wsoxjGQ19BVhK1jg/HnqsdomKBdQlka+SE82I3tq3JEv8umZzGhxOV/YXIlUnNJzAkzLOWU96r5Bn/nQzjtqzhU1svHnPGt6XEWVAMI/9vUNERA8QUhEHcxgnospP9yllntKLyQIDAQAB",
                        Base64.DEFAULT);
                X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
                // Chunk size is the decoded key's byte count minus 11, the PKCS#1 padding
                // overhead.
                int blockSize = keyBytes.length - 11;
                int length = plainBytes.length;
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                String encryptedParam = "";
                // 用农行公钥分段进行 RSA 加密，失败时参数为空串
                try {
                    PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(keySpec);
                    Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                    cipher.init(Cipher.ENCRYPT_MODE, publicKey);
                    int offset = 0;
                    int blockIndex = 0;
                    // Each pass encrypts up to blockSize bytes from offset with its own doFinal
                    // call and appends the ciphertext. The offset is recomputed as blockIndex *
                    // blockSize, so 250 bytes with a blockSize of 100 are encrypted as 100, 100
                    // and 50. When nothing remains, the joined ciphertext is Base64-encoded
                    // without line wraps.
                    while (true) {
                        int remaining = length - offset;
                        if (remaining <= 0) {
                            byte[] encrypted = out.toByteArray();
                            out.close();
                            encryptedParam = Base64.encodeToString(encrypted, Base64.NO_WRAP);
                            break;
                        }
                        byte[] block;
                        if (remaining > blockSize) {
                            block = cipher.doFinal(plainBytes, offset, blockSize);
                        } else {
                            block = cipher.doFinal(plainBytes, offset, remaining);
                        }
                        out.write(block, 0, block.length);
                        blockIndex++;
                        offset = blockIndex * blockSize;
                    }
                } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeySpecException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | IOException e) {
                }
                // The JSON is built by string concatenation, with appID set to this app's package
                // name and param set to the encrypted text.
                String bankParam = "{\"appID\":\"" + packageName + "\",\"param\":\"" + encryptedParam + "\"}";
                try {
                    PackageManager packageManager = activity.getPackageManager();
                    PackageInfo packageInfo = packageManager.getPackageInfo("com.android.bankabc", 0);
                    Intent launcherQuery = new Intent(Intent.ACTION_MAIN, null);
                    launcherQuery.addCategory(Intent.CATEGORY_LAUNCHER);
                    launcherQuery.setPackage(packageInfo.packageName);
                    // Only the first MAIN/LAUNCHER activity found in the bank package is used; it
                    // is started explicitly with the JSON in the to_bankabc_param extra.
                    ResolveInfo resolveInfo = packageManager.queryIntentActivities(launcherQuery, 0).iterator().next();
                    if (resolveInfo != null) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        intent.putExtra("to_bankabc_param", bankParam);
                        intent.setComponent(new ComponentName(activityInfo.packageName, activityInfo.name));
                        activity.startActivity(intent);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            } else if (AbcPayUtil.getPayResultListener() != null) {
                AbcPayUtil.getPayResultListener().payFail("1", "没安装农行掌银，或已安装农行掌银版本不支持");
            }
            // Reached after both the launch attempt and the unsupported branch, so the page closes
            // either way, and returning true keeps the TOKEN URL from loading.
            activity.finish();
            return true;
        }
        // URLs that match neither rule fall back to the base handling.
        return super.shouldOverrideUrlLoading(view, url);
    }


    /**
     * This overload checks only the custom-scheme prefix; TOKEN= URLs get no special handling here
     * and go to the base implementation.
     */
    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
        String url = request.getUrl().toString();
        LogUtils.d("shouldOverrideUrlLoading: request="+url);
        if(url.startsWith("fuioupay://")) {
            AbcWebViewActivity.a(activity, url);
            return true;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    /**
     * 页面开始加载的时候会走这里
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        LogUtils.d("onPageStarted: "+url);
        // A custom-scheme URL gets one base call here; because c is then true, the check below
        // skips a second one.
        if(url.startsWith("fuioupay://")) {
            AbcWebViewActivity.a(activity, url);
            activity.c = true; // 标记已处理，之后不再调用 super.onPageStarted
            super.onPageStarted(view, url, favicon);
        }
        // Before c is set, every page start reaches the base callback; afterwards only
        // custom-scheme URLs do, through the branch above.
        if(!activity.c ) {
            super.onPageStarted(view, url, favicon);
        }
    }

    /**
     * 网页加载发生error的时候，在父布局的第二个位置放上一个黑色背景的View
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        LogUtils.e("errorCode:"+errorCode+"\ndescriptioin:"+description+"\nfailingUrl:"+failingUrl);
        if(activity.a == null){
            return;
        }
        // The cast requires the parent of a to be a LinearLayout.
        LinearLayout parent = (LinearLayout) activity.a.getParent();
        // Removing index 1 until two children remain keeps the first and last child and drops any
        // overlay left by an earlier error. The black view then goes back in at index 1, with -1
        // (MATCH_PARENT) for width and height.
        while(parent.getChildCount()>2){
            parent.removeViewAt(1);
        }
        View v = new View(activity.a.getContext());
        v.setBackgroundColor(Color.parseColor("#000000"));
        parent.addView(v,1, new LinearLayout.LayoutParams(-1, -1));
    }

}
