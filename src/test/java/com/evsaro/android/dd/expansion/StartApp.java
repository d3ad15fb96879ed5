/*
 * Walks the app as a first-time user would: splash, consent popup, login by password, then each
 * main tab. For every screen it prints the visible text and saves a PNG. The account is created
 * first by posting the code and registration forms straight to the server, so the UI login has a
 * user to match. next builds each activity from the last intent a screen started, idle advances
 * the looper clock, and show numbers the pictures in the order they are taken.
 */
package com.evsaro.android.dd.expansion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evsaro.android.dd.expansion.module.home.MainActivity;
import com.evsaro.android.dd.expansion.module.home.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): runs the app from its launcher activity with the backend stand-in,
 * the way a first-time user goes through it, and shows what each screen holds: its text on the
 * console and a picture in target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Rule
    public final TestBackend backend = new TestBackend();
    /**
     * Grows with each show call, giving the file prefixes 01-, 02- and so on in visiting order.
     */
    private int screens;

    @Test
    public void run() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Zero seconds runs only the tasks already due, which lets the splash put up its consent
        // popup.
        idle(0);
        show(splash);
        PopupWindow consent = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        show("privacy consent", consent.getContentView());
        consent.getContentView().findViewById(R.id.popup_confirm).performClick();
        idle(1);

        Activity login = next(splash);
        show(login);
        String phone = "13800138000", password = "secret12";
        // Registration needs the code the server last issued for this phone, so it is read from
        // the server after the send-code post.
        backend.post("login/send/code", "phone", phone, "type", "1");
        backend.post("login/phone/code", "phone", phone, "type", "2", "code", backend.server.lastCode(phone),
                "password", app.util2.Md5Hasher.hash(password), "identifier", "");
        login.findViewById(R.id.tv_login_pwd).performClick();
        // As the app binds them, the field with id et_password takes the phone and et_phone the password.
        ((EditText) login.findViewById(R.id.et_password)).setText(phone);
        ((EditText) login.findViewById(R.id.et_phone)).setText(password);
        login.findViewById(R.id.login_check).performClick();
        login.findViewById(R.id.tv_login).performClick();
        // peek leaves the intent in place so that next can consume it.
        TestBackend.await(() -> shadowOf(login).peekNextStartedActivity() != null);

        MainActivity main = (MainActivity) next(login);
        idle(2);
        show(main);
        // Starts at 1 because tab 0 is the screen just shown. Each later tab is selected, given a
        // looper pass and one second, and pictured under the part of its tag after the last dot.
        for (int tab = 1; tab < main.tabContainer.tabs.size(); tab++) {
            main.tabContainer.selectTab(tab, null);
            // A condition that is already true still makes await idle the main looper once before
            // returning.
            TestBackend.await(() -> true);
            idle(1);
            String tag = main.tabContainer.getTabTag(tab);
            show(tag.substring(tag.lastIndexOf('.') + 1), main.getWindow().getDecorView());
        }
    }

    /**
     * Takes the next intent the given activity started, prints it, and sets up an activity of the
     * intent's component class with that intent. A class that cannot be found becomes an
     * AssertionError.
     */
    private Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        System.out.println("-> " + intent);
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs every main-looper task due within the given seconds while advancing the clock.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private void show(Activity activity) throws Exception {
        show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    /** Prints the visible text of the screen and saves a picture of it. */
    private void show(String name, View root) throws Exception {
        System.out.println("=== " + name);
        print(root, "  ");
        // A view that has not been laid out measures 0, so the picture falls back to 1080 by 1920.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080, height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and mkdirs leaves an existing directory
        // as it is.
        File dir = new File("target/screens");
        dir.mkdirs();
        // For example, the second picture, "privacy consent", becomes 02-privacy-consent.png.
        File file = new File(dir, String.format("%02d-%s.png", ++screens, name.replace(' ', '-')));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  [picture: " + file + "]");
    }

    /**
     * Walks the view tree depth first and prints each visible TextView's text, or its hint when
     * the text is empty. A view that is not VISIBLE hides its whole subtree, and the indent stays
     * the same at every depth.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) System.out.println(indent + shown);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
        }
    }
}
