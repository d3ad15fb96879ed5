/*
 * OkHttp interceptor that adds signing headers to each request. It draws a 16-character
 * alphanumeric nonce and takes a seconds timestamp. It then hashes a fixed salt, the nonce and the
 * timestamp with Md5Hasher.md5. The request goes on with the session token, nonce, timestamp,
 * hash, a fixed channel and the app version name and code.
 */
package http;

import android.text.TextUtils;

import com.evsaro.common.base.GlobalApplication;

import app.util2.Md5Hasher;
import app.util2.RequestHelper;
import app.util2.UserSession;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Random;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    /**
     * One generator shared by every instance and every request.
     */
    private static final SecureRandom NONCE_RANDOM = new SecureRandom();
    public int verCode = 0;
    public String verName = null;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = UserSession.getInstance().getToken();
        // Whole seconds; this same string goes into both the hash input and the timeStamp header.
        String valueOf = String.valueOf(System.currentTimeMillis() / 1000);
        // Nonce of 16 letters and digits drawn from code points 32..122
        Random random = NONCE_RANDOM;
        int remaining = 16;
        StringBuilder nonceBuilder = new StringBuilder(16);
        while (true) {
            // next is the count left if this draw is kept; a rejected draw adds one back so only
            // accepted characters reduce remaining. For example, drawing 32 (a space) is neither
            // letter nor digit, so next++ restores remaining and the loop draws again.
            int next = remaining - 1;
            if (remaining == 0) {
                break;
            }
            // nextInt(91) yields 0..90, so code points run from 32 to 122 inclusive.
            int codePoint = random.nextInt(91) + 32;
            int type = Character.getType(codePoint);
            if (type != Character.UNASSIGNED && type != Character.PRIVATE_USE && type != Character.SURROGATE) {
                int charCount = Character.charCount(codePoint);
                if (next != 0 || charCount <= 1) {
                    if (!Character.isLetter(codePoint) && !Character.isDigit(codePoint)) {
                        next++;
                    } else {
                        nonceBuilder.appendCodePoint(codePoint);
                        if (charCount == 2) {
                            next--;
                        }
                    }
                    remaining = next;
                    continue;
                }
            }
            remaining = next + 1;
        }
        String randomNumbers = nonceBuilder.toString();
        String ret = "SIGN_SALT_PLACEHOLDER";
        ret = ret + randomNumbers;
        ret = ret + valueOf;
        // The hash input is salt, nonce and timestamp joined in that order with no separators.
        String md5 = Md5Hasher.md5(ret);
        // Version values are looked up once and stored in the fields; a later request fetches them
        // again only if the name is still empty or the code is not positive.
        if (TextUtils.isEmpty(verName)) {
            verName = RequestHelper.getVersionName(GlobalApplication.instance);
        }
        if (verCode <= 0) {
            verCode = RequestHelper.getVersionCode(GlobalApplication.instance);
        }
        // header() replaces any existing header of the same name, and the original method and body
        // are set again unchanged.
        return chain.proceed(request.newBuilder()
                .header("token", token)
                .header("timeStamp", valueOf)
                .header("nonceStr", randomNumbers)
                .header("sign", md5)
                .header("channel", "android")
                .header("verName", verName)
                .header("verCode", String.valueOf(verCode))
                .method(request.method(), request.body())
                .build());
    }
}
