/*
 * Lets the user paste a share link for one platform, chosen by the "type" extra, resolve it, and
 * bind the resulting ID through the view model. initViews tailors the hint, title and jump button
 * to the type and subscribes to two view-model streams: intro pictures, requested in initData,
 * fill the list, and a non-empty bound ID posts an event and closes the screen. onClick drives
 * three buttons: clearing the input, leaving for the platform's page after a confirmation popup,
 * and starting recognition, whose link extraction depends on the type.
 */
package com.evsaro.android.dd.expansion.module.home.community.config;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Gravity;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.android.dd.databinding.ActivityDouyinVideoSelectBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.BindIntroEntity;
import com.evsaro.android.dd.expansion.event.DouYinAuthCodeEvent;
import com.evsaro.android.dd.expansion.module.home.community.config.vm.DouYinConfigModel;
import com.evsaro.android.dd.expansion.module.home.manage.adapter.LinkIntroAdapter;
import com.evsaro.android.dd.expansion.popup.SystemMessageCommonPopup;
import com.evsaro.common.base.BaseActivity;

import toast.ToastUtils2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import app.popup.action.PopupClickListener;
import app.popup.action.RedirectResolver;
import app.listener.ActionClickListener;

@Route(path = "/home/douyin/video")
public class DouYinVideoSelectActivity extends BaseActivity<DouYinConfigModel, ActivityDouyinVideoSelectBinding> implements View.OnClickListener {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Injected by ARouter from the "type" extra; the codes "1" to "6" pick the screen text here,
     * the intro code in initData, the parsing in onClick and the name in getPlatformName.
     */
    @Autowired(name = "type")
    public String platformType;
    @Autowired(name = "id_str")
    public String boundId;
    @Autowired(name = "url_scheme")
    public String urlScheme;
    @Autowired(name = "share_url")
    public String shareUrl;
    /**
     * Link the jump button opens; preset from shareUrl and, for type "3", set to the raw input
     * before binding. It is also carried in the event posted once an ID is bound.
     */
    public String resolvedLink;  // 解析的地址链接

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_douyin_video_select;
    }

    @Override
    public void initViews() {
        setActionBarVisible(true);
        // A missing or unknown type matches no branch and keeps the layout's own hint and button
        // text; only types "3", "5" and "6" also swap the button icon and background.
        if ("2".equals(platformType)) {
            binding.urlInput.setHint("请输入您的个人抖音链接");
            setTitle("添加抖音个人主页");
            binding.firstActionText.setText("前往个人抖音主页");
        } else if ("1".equals(platformType)) {
            binding.urlInput.setHint("请输入抖音视频链接");
            setTitle("添加抖音点赞&收藏视频");
            binding.firstActionText.setText("前往抖音视频页");
        } else if ("3".equals(platformType)) {
            binding.urlInput.setHint("请输入您的个人小红书链接");
            setTitle("添加小红书个人主页");
            binding.firstActionText.setText("前往个人小红书主页");
            binding.firstActionText.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(this, R.mipmap.ic_xiaohongshu_logo), null, null, null);
            binding.firstActionText.setBackgroundResource(R.drawable.shape_corner4_f22843);
        } else if ("4".equals(platformType)) {
            binding.urlInput.setHint("请输入抖音门店团购链接");
            setTitle("添加抖音团购");
            binding.firstActionText.setText("前往抖音门店团购页");
        } else if ("5".equals(platformType)) {
            binding.urlInput.setHint("请输入百度地址链接");
            setTitle("添加百度地图链接");
            binding.firstActionText.setText("前往百度地图门店页");
            binding.firstActionText.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(this, R.mipmap.ic_baidu_map_logo), null, null, null);
            binding.firstActionText.setBackgroundResource(R.drawable.shape_corner4_5372f5);
        } else if ("6".equals(platformType)) {
            binding.urlInput.setHint("请输入高德地址链接");
            setTitle("添加高德地图链接");
            binding.firstActionText.setText("前往高德地图门店页");
            binding.firstActionText.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(this, R.mipmap.ic_gaode_map_logo), null, null, null);
            binding.firstActionText.setBackgroundResource(R.drawable.shape_corner4_0285ff);
        }

        // A non-empty share_url makes the jump button usable before any link has been recognised.
        if (!TextUtils.isEmpty(shareUrl)) {
            resolvedLink = shareUrl;
        }

        // An ID already bound, taken from the "id_str" extra, stays shown until the next
        // recognition starts.
        if (!TextUtils.isEmpty(boundId)) {
            binding.resultText.setText(new StringBuilder().append("当前绑定ID：").append(boundId).toString());
            binding.resultText.setVisibility(View.VISIBLE);
        }
        binding.photoList.setLayoutManager(new LinearLayoutManager(this));
        binding.setClickListener(this);
        binding.urlInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means input made only of spaces keeps the clear icon hidden.
                if (s.toString().trim().length() > 0) {
                    binding.iconView.setVisibility(View.VISIBLE);
                } else {
                    binding.iconView.setVisibility(View.GONE);
                }
            }
        });

        // 绑定ID返回后的回调
        viewModel.douYinId.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                String s = (String) o;
                // A null or empty ID is ignored and the screen stays open; on success urlScheme is
                // cleared and the event is posted before finish, so listeners get the ID together
                // with its type and resolvedLink.
                if (!TextUtils.isEmpty(s)) {
                    binding.resultText.setVisibility(View.VISIBLE);
                    binding.resultText.setText("当前绑定ID：" + s);
                    ToastUtils2.show("保存成功", 0L);
                    urlScheme = null; // 清空数据
                    // 发送ID变更事件
                    EventBus.getDefault().post(new DouYinAuthCodeEvent(s, platformType, resolvedLink));
                    finish();
                }
            }
        });
        viewModel.bindIntro.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                BindIntroEntity.Detail pictures = (BindIntroEntity.Detail) o;
                // A null detail leaves the list as it was; each non-null emission installs a new
                // adapter.
                if (null != pictures) {
                    final LinkIntroAdapter linkIntroAdapter = new LinkIntroAdapter(pictures.getPictures());
                    binding.photoList.setAdapter(linkIntroAdapter);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Maps the screen type to the intro code, one higher for types "1" and "3" to "6", e.g.
        // type "4" requests "5"; type "2" and any unknown type fall back to "1".
        String platform = "1";
        if ("1".equals(platformType)) {
            platform = "2";
        } else if ("3".equals(platformType)) {
            platform = "4";
        } else if ("4".equals(platformType)) {
            platform = "5";
        } else if ("5".equals(platformType)) {
            platform = "6";
        } else if ("6".equals(platformType)) {
            platform = "7";
        }
        viewModel.loadBindIntro(platform);
    }

    @Override
    public void onClick(View v) {
        final int vid = v.getId();
        if (vid == R.id.iv_clear) {
            binding.urlInput.setText("");
        } else if (vid == R.id.tv_go_web) {
            // resolvedLink takes priority: the tip names the browser when no urlScheme is set and
            // the platform app otherwise. The right button hands this screen and the popup to
            // ActionClickListener, the left one hands the popup to PopupClickListener with 0.
            if (!TextUtils.isEmpty(resolvedLink)) {
                String tip;
                if (TextUtils.isEmpty(urlScheme)) {
                    tip = "即将离开" + getResources().getString(R.string.app_name) + ",在浏览器打开";
                } else {
                    tip = "即将离开" + getResources().getString(R.string.app_name) + ",跳转到" + getPlatformName() + "APP";
                }
                SystemMessageCommonPopup systemMessageCommonPopup = new SystemMessageCommonPopup(this);
                systemMessageCommonPopup.messageText.setText(tip);
                systemMessageCommonPopup.rightButton.setText("允许");
                systemMessageCommonPopup.setLeftButton(getColor(R.color.color_333333), "取消");
                systemMessageCommonPopup.rightButton.setOnClickListener(new ActionClickListener(this, systemMessageCommonPopup));
                systemMessageCommonPopup.leftButton.setOnClickListener(new PopupClickListener(systemMessageCommonPopup, 0));
                // 居中显示
                systemMessageCommonPopup.setPopupGravity(Gravity.CENTER);
                systemMessageCommonPopup.showPopupWindow();
            } else if (!TextUtils.isEmpty(urlScheme)) {
                String tip = "即将离开" + getResources().getString(R.string.app_name);
                tip += ",跳转到" + getPlatformName() + "APP";
                SystemMessageCommonPopup systemMessageCommonPopup = new SystemMessageCommonPopup(this);
                systemMessageCommonPopup.messageText.setText(tip);
                systemMessageCommonPopup.rightButton.setText("允许");
                systemMessageCommonPopup.setLeftButton(getColor(R.color.color_333333), "取消");
                systemMessageCommonPopup.rightButton.setOnClickListener(new ActionClickListener(this, systemMessageCommonPopup));
                systemMessageCommonPopup.leftButton.setOnClickListener(new PopupClickListener(systemMessageCommonPopup, 0));
                // 居中显示
                systemMessageCommonPopup.setPopupGravity(Gravity.CENTER);
                systemMessageCommonPopup.showPopupWindow();
            } else {
                ToastUtils2.show("请先识别链接地址", 0L);
            }
        } else if (vid == R.id.tv_start) {
            ToastUtils2.show("开始识别", 0L);
            String inputUrl = binding.urlInput.getEditableText().toString().trim();
            if ("1".equals(platformType) || "2".equals(platformType) || "4".equals(platformType) || "6".equals(platformType)) {
                int index = inputUrl.lastIndexOf("http");
                if (index == -1) {
                    ToastUtils2.show("识别失败，请检查链接", 0L);
                } else {
                    final String url = inputUrl.substring(index);
                    final Thread resolver = new Thread(new RedirectResolver(this, url));
                    resolver.start();
                }
            } else if ("3".equals(platformType)) {
                // This type is bound exactly as typed, with no link extraction, and resolvedLink
                // is set first so the posted event carries it.
                resolvedLink = inputUrl;
                viewModel.bindDouYinId(inputUrl, platformType);
            } else if ("5".equals(platformType)) {
                // 从输入文本中提取第一个链接
                Matcher matcher = Pattern.compile("https?://[\\w./-]+").matcher(inputUrl);
                String url;
                if (matcher.find()) {
                    url = matcher.group();
                } else {
                    url = null;
                }
                if (TextUtils.isEmpty(url)) {
                    ToastUtils2.show("识别失败，请检查链接", 0L);
                } else {
                    final Thread resolver = new Thread(new RedirectResolver(this, url));
                    resolver.start();
                }
            }
            // Runs after every recognition attempt, whatever the type or outcome, hiding the
            // previously shown bound ID.
            binding.resultText.setVisibility(View.GONE);
        }
    }

    /**
     * Types "1", "2", "4" and any unknown type keep the default name; only "3", "5" and "6" get
     * their own.
     */
    public final String getPlatformName() {
        String platform = "抖音";
        if ("3".equals(platformType)) {
            platform = "小红书";
        } else if ("5".equals(platformType)) {
            platform = "百度地图";
        } else if ("6".equals(platformType)) {
            platform = "高德地图";
        }
        return platform;
    }
}
