package com.evsaro.android.dd.expansion.module.home.manage;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.entity.ShopConfigEntity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import app.util2.UserSession;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextWrapper;

/** What the shop tests share: a complete shop saved on the stand-in, the gallery's answer, popups. */
public final class ShopTests {
    public static final String SHOP = "{\"shop_name\":\"老街面馆\",\"shop_introduce\":\"这是一家位于老街的面馆\","
            + "\"shop_image\":\"http://img/logo.png\",\"shop_store_image\":[\"http://img/1.png\",\"http://img/2.png\",\"http://img/3.png\"],"
            + "\"shop_intro_arr\":[{\"content\":\"这是一家位于老街的面馆\",\"content_first\":\"老街\",\"content_last\":\"面\",\"is_selected\":\"1\","
            + "\"keyword\":[],\"top_keyword\":[],\"other_keyword\":[]}]}";

    /** Saves a shop as the signed-in user, as the app's shop/save does (a JSON body). */
    public static void saveShop(TestBackend backend, String json) throws Exception {
        Request request = new Request.Builder().url(backend.server.url() + "shop/save")
                .header("token", UserSession.getInstance().token)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.body().string().contains("\"code\":1")) throw new AssertionError("shop/save failed");
        }
    }

    public static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * The next screen the router started from this context (it starts them after its interceptors ran); the system
     * gallery's implicit intents are passed over.
     */
    public static Intent routed(Context from) {
        ShadowContextWrapper shadow = Shadow.extract(from);
        Intent[] found = new Intent[1];
        TestBackend.await(() -> {
            for (Intent i; found[0] == null && (i = shadow.getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The next screen the router started without a context (from the application). */
    public static Intent routed() {
        return routed(RuntimeEnvironment.getApplication());
    }

    /** Opens the store editor as "/shop/manage" does, once the shop has loaded. */
    public static ShopManageFragment open() {
        ShopManageFragment shop = Robolectric.buildActivity(ShopManageActivity.class).setup().get().manageFragment;
        TestBackend.await(() -> shop.basicInfoFragment.shopConfig != null);
        return shop;
    }

    /** A view in a tool's row on the tools page. */
    public static View row(ShopManageLinkFragment link, String id, int viewId) {
        ((ShopManageLinkCallback) link.listener).fragment.getView().findViewById(R.id.cl_right_tab).performClick();
        TestBackend.await(() -> link.binding.rvAppTools.findViewHolderForAdapterPosition(link.indexOfId(id)) != null);
        return link.binding.rvAppTools.findViewHolderForAdapterPosition(link.indexOfId(id)).itemView.findViewById(viewId);
    }

    public static ShopConfigEntity.ShopModule module(ShopManageLinkFragment link, String id) {
        return link.adapter.getData().get(link.indexOfId(id));
    }

    public static View popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup == null ? null : popup.getContentView();
    }

    /** Taps a view that opens the picker (the picker ignores a call within 600 ms of its last one). */
    public static void tapPicker(View view) throws Exception {
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the photo popup's "gallery" choice. */
    public static void gallery() throws Exception {
        tapPicker(popup().findViewById(R.id.tv_gallery));
    }

    /** The gallery (and cropper) answers the picker's last request with these files. */
    public static void pick(File... files) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (File f : files) {
            LocalMedia m = new LocalMedia();
            m.setPath(f.getAbsolutePath());
            m.setCutPath(f.getAbsolutePath());
            m.setCompressPath(f.getAbsolutePath());
            m.setSize(f.length());
            result.add(m);
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
    }

    public static File file(String name, int size) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        byte[] bytes = new byte[size];
        Arrays.fill(bytes, (byte) 7);
        Files.write(f.toPath(), bytes);
        return f;
    }

    private ShopTests() {
    }
}
