/*
 * An IOException that carries a cause together with the DataRequest and header map passed at
 * construction, so code that catches it can inspect both.
 */
package app.dispatch;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import q8.DataRequest;

public final class HttpResponseException extends IOException {

    public final Map<String, List<String>> headers;

    public final DataRequest dataSpec;

    public HttpResponseException(DataRequest dataSpec, Uri url, Map<String, List<String>> headers, long contentLength, Throwable cause) {
        // super(cause) makes getCause() return the wrapped throwable.
        super(cause);
        this.dataSpec = dataSpec;
        this.headers = headers;
    }
}
