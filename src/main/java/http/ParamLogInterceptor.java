/*
 * Records each exchange as text entries in GlobalApplication.noticeMessages, skipping URLs that
 * contain "/index/hasString". The request entry holds the URL, connection and headers, plus the
 * parameters for a POST. The response entry holds the status, the URL and up to 1 MiB of body.
 * Entries are inserted at index 0, so the list runs newest first.
 */
package http;

import okio.Buffer;

import com.evsaro.common.base.GlobalApplication;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ParamLogInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The call runs before anything is recorded, so an IOException from it leaves no entry at
        // all.
        Response response = chain.proceed(request);
        if (!chain.request().url().toString().contains("/index/hasString")) {
            if ("POST".equals(request.method())) {
                StringBuilder sb = new StringBuilder();
                if (request.body() instanceof FormBody) {
                    FormBody formBody = (FormBody) request.body();
                    // Encoded pairs are joined with commas, and the trailing comma is dropped
                    // below: fields a=1 and b=2 give a=1,b=2.
                    for (int i = 0; i < formBody.size(); i++) {
                        sb.append(formBody.encodedName(i) + "=" + formBody.encodedValue(i) + ",");
                    }
                    if (sb.length() > 0) {
                        sb.delete(sb.length() - 1, sb.length());
                    }
                } else if (request.body() instanceof RequestBody) {
                    RequestBody requestBody = request.body();
                    Buffer buffer = new Buffer();
                    requestBody.writeTo(buffer);
                    Charset charset = Charset.forName("UTF-8");
                    MediaType contentType = requestBody.contentType();
                    if (contentType != null) {
                        charset = contentType.charset(charset);
                    }
                    sb.append(buffer.readString(charset));
                }
                GlobalApplication.noticeMessages.add(0, String.format("请求参数 %s on %s %n%s %nRequestParams:{%s}", request.url(), chain.connection(), request.headers(), sb.toString()));
            } else {
                GlobalApplication.noticeMessages.add(0, String.format("请求参数 %s on %s%n%s", request.url(), chain.connection(), request.headers()));
            }
            // peekBody copies at most 1048576 bytes without consuming the original, so the caller
            // can still read the full body.
            ResponseBody peekedBody = response.peekBody(1048576L);
            // Inserted at index 0 after the request entry, so each response sits just before its
            // own request in the list.
            GlobalApplication.noticeMessages.add(0, String.format("响应参数: [%s] [%s] %n%s", Integer.valueOf(response.code()), response.request().url(), peekedBody.string()));
        }
        return response;
    }
}
