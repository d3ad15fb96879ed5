/*
 * Reads each response body as JSON and posts a GoLoginEvent with that code on the default EventBus
 * when its integer "code" is 12138 or 12139. The response is returned to the caller either way,
 * with its body still readable.
 */
package http;

import okio.Buffer;
import okio.BufferedSource;

import com.evsaro.common.event.GoLoginEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginStateInterceptor implements Interceptor {
    public static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        BufferedSource source = body.source();
        // Buffers the whole body in the source; reading a clone below leaves those bytes in place
        // for the caller.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.getBuffer();
        Charset charsetUTF8 = UTF8;
        MediaType contentType = body.contentType();
        if (contentType != null) {
            // A charset declared in Content-Type takes precedence over UTF-8.
            charsetUTF8 = contentType.charset(charsetUTF8);
        }
        String bodyText = buffer.clone().readString(charsetUTF8);
        int code = 0;
        // A body that is not a JSON object, or has no integer "code", leaves code at 0, so no
        // event is posted.
        try {
            code = new JSONObject(bodyText).getInt("code");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (code == 12138 || code == 12139) {
            EventBus.getDefault().post(new GoLoginEvent(code));
        }
        return response;
    }
}
