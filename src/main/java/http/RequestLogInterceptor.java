/*
 * Logs each exchange to Logcat under the "http:" tag. The request line, with URL, connection and
 * headers, is logged before the call, along with the form pairs or text body of a POST. Bodies of
 * URLs ending in "index/upload" are not read. After the call it logs the URL, up to 1 MiB of the
 * response body and the response headers.
 */
package http;

import android.util.Log;

import okio.Buffer;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RequestLogInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        String format2;
        Request request = chain.request();
        System.nanoTime();

        // Used as the log text only when the method is not POST.
        String str = String.format("req %s on %s%n%s", request.url(), chain.connection(), request.headers());
        if ("POST".equals(request.method())) {
            StringBuilder sb = new StringBuilder();
            if (request.body() instanceof FormBody) {
                FormBody formBody = (FormBody) request.body();
                // Pairs are joined as name=value with commas, and the trailing comma is removed:
                // fields a=1 and b=2 log as a=1,b=2.
                for (int i = 0; i < formBody.size(); i++) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(formBody.encodedName(i));
                    sb2.append("=");
                    sb2.append(formBody.encodedValue(i));
                    sb2.append(",");
                    sb.append(sb2.toString());
                }
                if (sb.length() > 0) {
                    sb.delete(sb.length() - 1, sb.length());
                }
            } else if ((request.body() instanceof RequestBody) && !request.url().toString().endsWith("index/upload")) {
                RequestBody body = request.body();
                Buffer buffer;
                buffer = new Buffer();
                body.writeTo(buffer);
                Charset charset = Charset.forName("UTF-8");
                MediaType contentType = body.contentType();
                // The Content-Type charset is used when declared; otherwise UTF-8.
                if (contentType != null && contentType.charset(charset) != null) {
                    charset = contentType.charset(charset);
                }
                sb.append(buffer.readString(charset));
            }
            format2 = String.format("req %s on %s %n%s %nRequestParams:{%s}", request.url(), chain.connection(), request.headers(), sb.toString());
        } else {
            format2 = str;
        }
        Log.d("http:", format2);
        // The request was already logged, so it appears even when this call throws.
        Response response = chain.proceed(request);
        System.nanoTime();
        // At most 1048576 bytes are copied; the original body stays unconsumed for the caller.
        ResponseBody peekedBody = response.peekBody(1048576L);
        Log.d("http:", String.format("rsp: [%s] %n%s %n%s", response.request().url(), peekedBody.string(), response.headers()));
        return response;
    }
}
