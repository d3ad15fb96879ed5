package app.network2;

import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import com.fuiou.pay.utils.LogUtils;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import request.RequestTask;

/**
 * Sends the pay requests and hands each answer to its RequestTask on the main thread. The pay server answers JSON
 * with resp_code ("0000" = success) and resp_desc; the whole answer is kept in ApiResponse.errorDetail for the
 * callbacks to read their result from.
 */
public class NetworkManager {

    /** The only way PayNetwork sends: a POST whose body is the params as a JSON object. */
    public static final int POST_JSON = 3;

    public static final String SUCCESS_CODE = "0000";

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public static NetworkManager instance;

    public ConnectivityManager connectivityManager;
    /** The client requests go through; WifiNetworkCallback rebinds it to the Wi-Fi network. */
    public OkHttpClient wifiClient;
    public OkHttpClient ethernetClient;
    public boolean ethernetConnected;
    /** Where the callbacks run; the main thread unless PayNetwork.initNetwork set another. */
    public Handler handler;
    public NetworkListener listener;
    public NetworkStateListener stateListener;

    public static synchronized NetworkManager getInstance() {
        if (instance == null) {
            instance = new NetworkManager();
        }
        return instance;
    }

    public void send(String url, int method, RequestParams params, final RequestTask task) {
        final Handler callbackHandler = handler();
        callbackHandler.post(new ConnectRunnable(this, task));
        Request request;
        try {
            if (method != POST_JSON) {
                throw new IllegalArgumentException("unsupported method " + method);
            }
            Request.Builder builder = new Request.Builder().url(url);
            for (Map.Entry<String, String> header : params.headers.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            request = builder.post(RequestBody.create(JSON, new JSONObject(params).toString())).build();
        } catch (IllegalArgumentException e) {
            LogUtils.e("request " + url + ": " + e);
            callbackHandler.post(new RequestRunnable(this, task, new ApiResponse()));
            return;
        }
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("request " + call.request().url() + ": " + e);
                callbackHandler.post(new RequestRunnable(NetworkManager.this, task, new ApiResponse()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                callbackHandler.post(new RequestRunnable(NetworkManager.this, task, read(response)));
            }
        });
    }

    /** Reads the pay server's answer: any HTTP or JSON failure stays a failed response. */
    static ApiResponse read(Response response) {
        ApiResponse result = new ApiResponse();
        try {
            result.code = String.valueOf(response.code());
            if (response.isSuccessful() && response.body() != null) {
                String body = response.body().string();
                JSONObject json = new JSONObject(body);
                result.code = json.optString("resp_code", result.code);
                result.message = json.optString("resp_desc");
                result.success = SUCCESS_CODE.equals(result.code);
                result.errorDetail = body;
            }
        } catch (Exception e) {
            LogUtils.e("response: " + e);
        } finally {
            response.close();
        }
        return result;
    }

    private synchronized Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    private synchronized OkHttpClient client() {
        if (wifiClient == null) {
            wifiClient = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(false)
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                    .build();
        }
        return wifiClient;
    }
}
