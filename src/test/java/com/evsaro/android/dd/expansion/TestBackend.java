package com.evsaro.android.dd.expansion;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.network.ApiClient;
import app.util2.Md5Hasher;
import app.util2.MmkvStore;
import app.util2.UserSession;
import backend.BackendServer;
import device.DeviceInfo;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the backend stand-in on 127.0.0.1 for one test and points the app at it through its base-URL
 * setting (the Retrofit the debug screen caches under ApiClient.BASE_URL, and the pay gateway's
 * DeviceInfo.baseUrl).
 */
public class TestBackend extends ExternalResource {
    public final BackendServer server = new BackendServer();
    private final OkHttpClient http = new OkHttpClient();

    @Override
    protected void before() throws Throwable {
        // The app's singletons outlive one test's application: start each test from a clean state.
        MmkvStore.mmkv = null;
        UserSession.getInstance().token = null;
        UserSession.getInstance().userId = null;
        // ARouter starts once per JVM and keeps the first test's application: hand it this test's.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        server.start(0);
        ApiClient.getInstance().serviceCache.clear();
        ApiClient.getInstance().serviceCache.put(ApiClient.BASE_URL, ApiClient.buildRetrofit(server.url()));
        DeviceInfo.baseUrl = server.url();
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** POSTs a form to the stand-in and returns its answer. */
    public JsonObject post(String path, String... keyValues) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < keyValues.length; i += 2) form.add(keyValues[i], keyValues[i + 1]);
        Request request = new Request.Builder().url(server.url() + path).post(form.build()).build();
        try (Response response = http.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Registers a user on the stand-in, and signs the app in as that user the way login does. */
    public String signIn(String phone, String password) throws Exception {
        post("login/send/code", "phone", phone, "type", "1");
        JsonObject data = post("login/phone/code", "phone", phone, "type", "2", "code", server.lastCode(phone),
                "password", Md5Hasher.hash(password), "identifier", "").getAsJsonObject("data");
        MmkvStore.getInstance().put("user_agree_privacy", true);
        UserSession.getInstance().setToken(data.get("token").getAsString());
        UserSession.getInstance().setUserId(data.get("user_id").getAsString());
        return data.get("user_id").getAsString();
    }
}
