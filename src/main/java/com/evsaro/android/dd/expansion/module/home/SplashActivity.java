/*
 * Shows a splash screen, then either waits for privacy consent or schedules the move to the next
 * screen. initData picks the background: a stored splash image URL if MmkvStore has one, otherwise
 * a bundled resource scaled to suit the screen shape. If the user has already agreed to the
 * privacy terms, it posts two runnables that receive this activity. Otherwise a consent popup
 * takes over, and both of its buttons use the same listener class. gotoMainOrLogin opens the main
 * or login screen, depending on the session, and then finishes, but it opens nothing when the
 * "from" extra was set.
 */
package com.evsaro.android.dd.expansion.module.home;

import image.ImageLoader;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.android.dd.databinding.ActivitySplashBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.module.login.LoginActivity;
import com.evsaro.android.dd.expansion.popup.SystemMessageWithTitlePopup;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.viewmodel.NoViewModel;

import app.util2.MmkvStore;
import app.util2.UserSession;

import splash.SplashDelayRunnable;
import splash.SplashFinishRunnable;

import app.webshell.AvatarPicker;
import splash.PrivacyDialogClickListener;

@Route(path = "/app/splash/intro")
public class SplashActivity extends BaseActivity<NoViewModel, ActivitySplashBinding> implements View.OnClickListener {
    private static final int SPLASH_DELAY_MILLIS = 1500;
    /**
     * Static, so it lasts for the whole process. It starts at 1 (1500 / 1000 in integer division)
     * and grows by 1 each time initData finds consent already given.
     */
    public static int launchCount = SPLASH_DELAY_MILLIS / 1000;
    /**
     * Set at the end of each onResume and cleared in onPause; onResume navigates only when the
     * flag is already true on entry.
     */
    public boolean isResumed;
    public boolean isHandled;
    /**
     * True when the launching Intent carries the boolean extra "from"; gotoMainOrLogin then
     * finishes without starting another screen.
     */
    public boolean fromLauncher;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initViews() {
        setActionBarVisible(false);
        binding.setClickListener(this);
    }

    @Override
    public void initData() {
        String localSplashImgUrl = MmkvStore.getInstance().getString("local_splash_img");
        try {
            // A stored image URL wins over the bundled background; the logo is hidden in both
            // branches.
            if (!TextUtils.isEmpty(localSplashImgUrl)) {
                binding.logoImage.setVisibility(View.GONE);

                binding.bgImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoader.loadImage(this, localSplashImgUrl, binding.bgImage);
            } else {
                binding.logoImage.setVisibility(View.GONE);
                boolean longImgUla = false;
                try {
                    // Float division keeps the ratio exact. 720x1520 gives 2.11 > 2, so it uses
                    // FIT_START, while integer division would give 1520/720 = 2 and miss it.
                    // 1080x1920 gives 1.78 and stays CENTER_CROP.
                    DisplayMetrics metric = getResources().getDisplayMetrics();
                    int height = metric.heightPixels;
                    int width = metric.widthPixels;

                    //计算长宽比，判断是不是超长屏幕
                    if (height > 2160 || (height * 1f / width) > 2f) {
                        longImgUla = true;
                    } else {
                        longImgUla = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    longImgUla = false;
                }

                if (longImgUla) {
                    binding.bgImage.setScaleType(ImageView.ScaleType.FIT_START);
                } else {
                    binding.bgImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                binding.bgImage.setBackgroundResource(R.mipmap.bg_splash);
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        boolean agreed = MmkvStore.getInstance().getBoolean("user_agree_privacy");
        if (agreed) {

            AvatarPicker.getInstance().loadAvatars();

            // The finish runnable fires after 1500 * 8 = 12000 ms and the delay runnable after 500
            // ms, so on this looper the delay runnable runs well before the finish runnable.
            new Handler().postDelayed(new SplashFinishRunnable(SplashActivity.this), SPLASH_DELAY_MILLIS * 8);
            launchCount += SPLASH_DELAY_MILLIS / 1000;
            new Handler().postDelayed(new SplashDelayRunnable(SplashActivity.this), 500);
        } else {
            // The popup cannot be closed by an outside tap or by back, so the user must press a
            // button. Both buttons get a PrivacyDialogClickListener, with 0 for confirm and 1 for
            // cancel as its last argument.
            SystemMessageWithTitlePopup privacyDialogWindow = new SystemMessageWithTitlePopup(this);
            privacyDialogWindow.setOutSideDismiss(false);
            privacyDialogWindow.setBackPressEnable(false);
            privacyDialogWindow.setPopupGravity(Gravity.CENTER);
            privacyDialogWindow.showPopupWindow();
            String confirmHint = getString(R.string.agree_hint);
            privacyDialogWindow.confirmButton.setText(confirmHint);
            String cancelHint = getString(R.string.do_not_agree_hint);
            privacyDialogWindow.cancelButton.setText(cancelHint);

            String hint = "感谢您信任并下载使用"+getString(R.string.app_name)+"APP。" +
                    "依据相关法律法规，我们将在充分保障您的知情权且获得您的明确授权后收集、使用您的个人信息。\n" +
                    "\n" +
                    "在您使用"+getString(R.string.app_name)+"及其他内容上传、分享等服务时，我们需要获取您的设备的相机权限、相册权限等信息。\n" +
                    "\n" +
                    "请您务必仔细阅读《用户协议》和《隐私政策》了解详细信息。如您同意，请点击“同意”开始接受我们的服务";
            privacyDialogWindow.setMessageWithLinks(hint, 1);
            String title = getString(R.string.pop_common_title_hint);
            privacyDialogWindow.titleText.setText(title);

            //确认按钮点击事件监听
            privacyDialogWindow.getContentView().findViewById(R.id.popup_confirm).setOnClickListener(new PrivacyDialogClickListener(this, privacyDialogWindow, 0));
            //取消按钮点击事件
            privacyDialogWindow.getContentView().findViewById(R.id.popup_cancel).setOnClickListener(new PrivacyDialogClickListener(this, privacyDialogWindow, 1));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is true here only if onResume runs again with no onPause in between; a normal
        // pause-resume cycle arrives with the flag cleared.
        if (this.isResumed) {
            if (this.isResumed) {
                this.gotoMainOrLogin();
            } else {
                this.isResumed = true;
            }
        }
        this.isResumed = true;

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so the flag is already set for whatever the base class runs
        // during creation.
        fromLauncher = getIntent().getBooleanExtra("from",false);
        super.onCreate(savedInstanceState);
        // 设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming back and home keeps the user on the splash screen until the runnables or the
        // consent popup move it on.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) return true;
        return super.onKeyDown(keyCode, event);
    }

    public final void gotoMainOrLogin() {
        if (!fromLauncher) {
            if (UserSession.getInstance().isLogin()) {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
            }
        }
        this.finish();
    }


    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }
}
