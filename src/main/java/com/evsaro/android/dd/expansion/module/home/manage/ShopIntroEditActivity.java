/*
 * Lets the user complete a store introduction from a fixed sentence template and manage a keyword
 * list, then hands the result back through EventBus. initViews picks a template by introType and
 * builds it in binding.editText as fixed pieces mixed with hinted, editable fields. It also
 * restores keywords from introInfo and shows the first-run prompts. addKeyword and showAddTagPopup
 * grow binding.tagLayout, where each keyword TextView's tag, "1" or "0", records whether it is
 * pinned. The setTopMode flag, flipped in onClick, decides whether a keyword's icon deletes it or
 * toggles its pin. Saving reads both layouts back, checks them, posts SaveShopIntroCustomEvent and
 * finishes.
 */
package com.evsaro.android.dd.expansion.module.home.manage;

import com.lxj.xpopup.core.PopupInfo;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lxj.xpopup.core.BasePopupView;
import com.evsaro.android.dd.databinding.ActivityShopIntroEditBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.ShopConfigEntity;
import com.evsaro.android.dd.expansion.event.SaveShopIntroCustomEvent;
import com.evsaro.android.dd.expansion.popup.AddTagBottomPopup;
import com.evsaro.android.dd.expansion.popup.IntroDemoPopup;
import com.evsaro.android.dd.expansion.popup.TipsFirstIntoIntroEditPopup;
import com.evsaro.android.dd.expansion.widget.PingFangEditTextViewUnderLine;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.viewmodel.NoViewModel;
import com.evsaro.common.widget.autoFlowLayout.AutoFlowLayout;

import app.shop.ui.IntroTipClickListener;

import app.util2.MmkvStore;
import app.util2.StatusBarUtil;

import toast.ToastUtils2;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

@Route(path = "/edit/shop/intro/edit")
public class ShopIntroEditActivity extends BaseActivity<NoViewModel, ActivityShopIntroEditBinding> implements View.OnClickListener {

    /**
     * Selects the template: "1", "2" and "3" build 5, 7 and 11 pieces. Any other value builds
     * nothing and leaves inflater and contentEdit null, which addKeyword and the delayed focus
     * step in initViews depend on.
     */
    @Autowired
    public String introType;
    /**
     * Not read here except to be echoed unchanged as the first argument of the saved event.
     */
    @Autowired
    public int position;
    /**
     * When non-null, supplies the restored keywords and pinned keywords, and for template "1"
     * only, the texts of both fields.
     */
    @Autowired
    public ShopConfigEntity.ShopIntroArr introInfo;
    /**
     * Only used on save as the tag count that must be exceeded before keywords are collected.
     */
    public static final int defaultIndex = 0;
    /**
     * Assigned only inside the template branches of initViews, yet addKeyword also inflates with
     * it.
     */
    public LayoutInflater inflater;
    /**
     * The first editable field of the template; it receives focus and the soft keyboard shortly
     * after initViews.
     */
    public EditText contentEdit;
    /**
     * False means a keyword's icon removes it; true means the icon toggles the keyword's pin.
     */
    public boolean setTopMode;
    public TipsFirstIntoIntroEditPopup tipsPopup;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_intro_edit;
    }

    @Override
    public void initViews() {
        setTitle("填写门店简介");
        binding.setClickListener(this);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.imageView.getLayoutParams();
        float statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        // The top margin is the 14dp dimension plus the status bar height. For example, 42 px plus
        // a 72 px status bar gives 114 px, so the image starts below the status bar.
        params.topMargin = (int) (getResources().getDimension(R.dimen.len_14dp) + statusBarHeight);
        binding.imageView.setLayoutParams(params);
        setActionBarVisible(false);
        // Editable fields (with hints) stay enabled; fixed text pieces are disabled.
        if ("1".equals(introType)) {
            inflater = LayoutInflater.from(this);
            // Template "1": even indices hold fixed text, and indices 1 and 3 are fields. Each
            // field branch ends in continue, which skips the disabling at the bottom of the loop
            // so the field stays editable.
            for (int i = 0; i < 5; i++) {
                View view = inflater.inflate(R.layout.item_flowlayout_edit, null);
                PingFangEditTextViewUnderLine tv = view.findViewById(R.id.tv_attr_tag);
                binding.editText.addView(view);
                if (i == 0) {
                    tv.setText("这是一家位于");
                } else if (i == 1) {
                    tv.setHint("请填写门店位置及名称");
                    tv.setTextColor(0xff8aa4ca);
                    tv.setDrawUnderLine(true);
                    contentEdit = tv;
                    if (null != introInfo) {
                        tv.setText(introInfo.getContent_first());
                        // Places the cursor after the restored text rather than at its start.
                        contentEdit.setSelection(contentEdit.getEditableText().toString().length());
                    }
                    continue;
                } else if (i == 2) {
                    tv.setText("，主要经营");
                } else if (i == 3) {
                    tv.setHint("请填写主要经营的业务等");
                    tv.setTextColor(0xff8aa4ca);
                    tv.setDrawUnderLine(true);
                    if (null != introInfo) {
                        tv.setText(introInfo.getContent_last());
                    }
                    continue;
                } else {
                    tv.setText("。");
                }
                // Reached only by fixed pieces; disabling them and clearing the background makes
                // them read as plain text between the fields.
                tv.setEnabled(false);
                tv.setBackgroundResource(0);
            }
        } else if ("2".equals(introType)) {
            inflater = LayoutInflater.from(this);
            // Template "2": fields at indices 1, 3 and 5. Unlike template "1", nothing is
            // prefilled from introInfo here.
            for (int i = 0; i < 7; i++) {
                View view = inflater.inflate(R.layout.item_flowlayout_edit, null);
                PingFangEditTextViewUnderLine tv = view.findViewById(R.id.tv_attr_tag);
                binding.editText.addView(view);
                if (i == 0) {
                    tv.setText("这是一家位于");
                } else if (i == 1) {
                    tv.setHint("请填写门店位置及名称");
                    tv.setTextColor(0xff8aa4ca);
                    tv.setDrawUnderLine(true);
                    contentEdit = tv;
                    continue;
                } else if (i == 2) {
                    tv.setText("，主要经营");
                } else if (i == 3) {
                    tv.setHint("请填写主要经营的业务等");
                    tv.setTextColor(0xff8aa4ca);
                    tv.setDrawUnderLine(true);
                    continue;
                } else if (i == 4) {
                    tv.setText("，店内有");
                } else if (i == 5) {
                    tv.setHint("请填写店内的套餐、优惠等信息");
                    tv.setTextColor(0xff8aa4ca);
                    tv.setDrawUnderLine(true);
                    continue;
                } else {
                    tv.setText("等。");
                }
                tv.setEnabled(false);
                tv.setBackgroundResource(0);
            }
        } else if ("3".equals(introType)) {
            inflater = LayoutInflater.from(this);
            // Template "3": fields at indices 1, 3, 5, 7 and 9, with fixed text at the even
            // indices.
            for (int i = 0; i < 11; i++) {
                View view = inflater.inflate(R.layout.item_flowlayout_edit, null);
                PingFangEditTextViewUnderLine tv = view.findViewById(R.id.tv_attr_tag);
                binding.editText.addView(view);
                if (i == 0) {
                    tv.setText("这是一家位于");
                } else if (i == 1) {
                    tv.setHint("请填写门店位置及名称");
                    tv.setTextColor(0xff8aa4ca);
                    tv.setDrawUnderLine(true);
                    contentEdit = tv;
                    continue;
                } else if (i == 2) {
                    tv.setText("，主要经营");
                } else if (i == 3) {
                    tv.setHint("请填写主要经营的业务等");
                    tv.setTextColor(0xff8aa4ca);
                    tv.setDrawUnderLine(true);
                    continue;
                } else if (i == 4) {
                    tv.setText("，环境氛围");
                } else if (i == 5 || i == 7) {
                    // Indices 5 and 7 share one branch and differ only in the hint chosen by
                    // index.
                    tv.setHint(i == 5 ? "请填写环境氛围" : "请填写服务体验");
                    tv.setTextColor(0xff8aa4ca);
                    tv.setDrawUnderLine(true);
                    continue;
                } else if (i == 6) {
                    tv.setText("，服务体验");
                } else if (i == 8) {
                    tv.setText("，推荐");
                } else if (i == 9) {
                    tv.setHint("请填写推荐");
                    tv.setTextColor(0xff8aa4ca);
                    tv.setDrawUnderLine(true);
                    continue;
                } else if (i == 10) {
                    tv.setText("。");
                }
                tv.setEnabled(false);
                tv.setBackgroundResource(0);
            }
        }
        // The red dot stays visible until the demo has been opened once, which sets this flag in
        // onClick.
        if (!MmkvStore.getInstance().getBoolean("tips_intro_un_read")) {
            binding.dotImage.setVisibility(View.VISIBLE);
        } else {
            binding.dotImage.setVisibility(View.GONE);
        }
        // The flag is stored before the popup is shown, so the tip appears only while the flag is
        // still unset.
        if (!MmkvStore.getInstance().getBoolean("tips_into_intro_edit")) {
            MmkvStore.getInstance().put("tips_into_intro_edit", true);
            tipsPopup = new TipsFirstIntoIntroEditPopup(this, new IntroTipClickListener(this));
            tipsPopup.setPopupGravity(Gravity.CENTER);
            tipsPopup.showPopupWindow();
        }
        // A restored keyword is pinned when it also appears in the top keyword list. Repeats are
        // rejected by addKeyword with a toast.
        if (null != introInfo && null != introInfo.getKeyword() && introInfo.getKeyword().size() > 0) {
            binding.secondaryText.setVisibility(View.VISIBLE);
            for (int i = 0; i < introInfo.getKeyword().size(); i++) {
                boolean isTop = introInfo.getTop_keyword().contains(introInfo.getKeyword().get(i));
                addKeyword(introInfo.getKeyword().get(i), isTop);
            }
        }

        // Half a second later, contentEdit takes focus and the keyboard is forced up. Failures
        // from the input method service are only printed.
        binding.editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                contentEdit.requestFocus();
                try {
                    InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    manager.showSoftInput(contentEdit, InputMethodManager.SHOW_FORCED);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 500);
    }

    /**
     * Rejects a value equal to an existing keyword's trimmed text; otherwise it inflates an item,
     * styles it as pinned or normal, wires its icon and appends it. Only stored text is trimmed,
     * so with "tea " already present, "tea" is refused but " tea" is added.
     */
    public final void addKeyword(String value, boolean isTop) {
        if (binding.tagLayout.getChildCount() > 0) {
            for (int i = 0; i < binding.tagLayout.getChildCount(); i++) {
                TextView tv = binding.tagLayout.getChildAt(i).findViewById(R.id.tv_attr_tag);
                if (tv.getText().toString().trim().equals(value)) {
                    ToastUtils2.show("请勿重复添加关键词", 0);
                    return;
                }
            }
        }
        binding.secondaryText.setVisibility(View.VISIBLE);
        View itemView = inflater.inflate(R.layout.item_add_new_keyword, null);
        TextView tv = itemView.findViewById(R.id.tv_attr_tag);
        ImageView delete = itemView.findViewById(R.id.iv_delete);
        // The tag "1" marks a pinned keyword, "0" a normal one.
        if (isTop) {
            tv.setBackgroundResource(R.drawable.shape_corner6_417ff3);
            tv.setTextColor(0xffffffff);
            tv.setTag("1");
            // Outside set-top mode the icon is left as the item layout supplies it.
            if (setTopMode) {
                delete.setImageResource(R.mipmap.ic_tag_select);
            }
        } else {
            tv.setBackgroundResource(R.drawable.shape_corner6_f6f8fa);
            tv.setTextColor(0xff444444);
            tv.setTag("0");
            if (setTopMode) {
                delete.setImageResource(R.mipmap.ic_tag_unselect);
            }
        }
        // Outside set-top mode, a click removes the item and hides secondaryText once no keywords
        // remain. In set-top mode, the click flips the pin instead.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!setTopMode) {
                    binding.tagLayout.removeView(itemView);
                    if (binding.tagLayout.getChildCount() == 0) {
                        binding.secondaryText.setVisibility(View.GONE);
                    }
                } else {
                    int count = countSelectedTags(ShopIntroEditActivity.this);
                    // The cap applies only when pinning. With five pinned, tapping an unpinned
                    // keyword only shows the toast, while tapping a pinned one unpins it and
                    // leaves four.
                    if (!"1".equals(tv.getTag()) && count >= 5) {
                        ToastUtils2.show("最多可置顶5个关键词", 0);
                    } else {
                        if ("1".equals(tv.getTag())) {
                            tv.setTag("0");
                            tv.setBackgroundResource(R.drawable.shape_corner6_f6f8fa);
                            tv.setTextColor(0xff444444);
                            delete.setImageResource(R.mipmap.ic_tag_unselect);
                        } else {
                            tv.setTag("1");
                            tv.setBackgroundResource(R.drawable.shape_corner6_417ff3);
                            tv.setTextColor(0xffffffff);
                            delete.setImageResource(R.mipmap.ic_tag_select);
                        }
                    }
                }
            }
        });
        tv.setText(value);
        binding.tagLayout.addView(itemView);
        // Re-registered on every add, with an empty body.
        binding.tagLayout.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }

    /**
     * Counts keywords whose tag is "1" by walking every child of tagLayout. It is static, so it
     * reads the layout through the activity passed in.
     */
    public static int countSelectedTags(ShopIntroEditActivity activity) {
        int count = 0;
        for (int i = 0; i < activity.binding.tagLayout.getChildCount(); i++) {
            TextView tv = activity.binding.tagLayout.getChildAt(i).findViewById(R.id.tv_attr_tag);
            if ("1".equals(tv.getTag())) {
                count++;
            }
        }
        return count;
    }

    /**
     * A non-negative index rewrites the text of that existing keyword directly, bypassing the
     * duplicate check. A negative index adds a new, unpinned keyword through addKeyword. The only
     * call shown passes null and -1.
     */
    public final void showAddTagPopup(String value, int index) {
        BasePopupView popupView = new AddTagBottomPopup(this, value, index, new AddTagBottomPopup.TagEditCallback() {
            @Override
            public void onTagEditCallback(String value, int index) {
                if (index >= 0) {
                    TextView et = binding.tagLayout.getChildAt(index).findViewById(R.id.tv_attr_tag);
                    et.setText(value);
                } else {
                    addKeyword(value, false);
                }
            }

            public void onDelete() {
            }
        });
        // The popup is configured to move up with the soft keyboard and to allow dragging.
        PopupInfo config = new PopupInfo();
        config.isMoveUpToKeyboard = Boolean.TRUE;
        config.enableDrag = true;
        popupView.a = config;
        popupView.r();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_save) {
            StringBuilder sb = new StringBuilder();
            String richMediaTitle = null;
            String richMediaSubTitle = null;
            // Each child is expected to be the LinearLayout root of item_flowlayout_edit, with the
            // edit field as its first child.
            for (int i = 0; i < binding.editText.getChildCount(); i++) {
                LinearLayout linearLayout = (LinearLayout) binding.editText.getChildAt(i);
                PingFangEditTextViewUnderLine et = (PingFangEditTextViewUnderLine) linearLayout.getChildAt(0);
                // Fixed pieces always hold text, so only an empty field stops the save, and its
                // hint is shown as the message.
                if (et.getEditableText().toString().trim().length() == 0) {
                    ToastUtils2.show(et.getHint().toString(), 0);
                    return;
                }
                // The title is taken from the first hinted field and the subtitle from the second;
                // later fields go only into the full text. In template "3", fields 1 and 3 become
                // title and subtitle, and fields 5, 7 and 9 appear only in sb.
                if (TextUtils.isEmpty(richMediaTitle) && !TextUtils.isEmpty(et.getHint())) {
                    richMediaTitle = et.getEditableText().toString();
                } else if (TextUtils.isEmpty(richMediaSubTitle) && !TextUtils.isEmpty(et.getHint())) {
                    richMediaSubTitle = et.getEditableText().toString();
                }
                sb.append(et.getEditableText().toString());
            }
            // The limit counts the fixed text too. In template "1" the fixed pieces use 12
            // characters, leaving 188 for the two fields.
            if (sb.toString().length() > 200) {
                ToastUtils2.show("门店简介字数不能超过200个字", 0);
                return;
            }
            // keyword keeps each text as shown, while the two split lists hold trimmed text. Every
            // keyword lands in exactly one of topKeyword and keyword_without_top.
            ArrayList<String> keyword = new ArrayList<>();
            ArrayList<String> topKeyword = new ArrayList<>();
            ArrayList<String> keyword_without_top = new ArrayList<>();
            if (binding.tagLayout.getChildCount() > defaultIndex) {
                for (int i = 0; i < binding.tagLayout.getChildCount(); i++) {
                    TextView tv = binding.tagLayout.getChildAt(i).findViewById(R.id.tv_attr_tag);
                    keyword.add(tv.getText().toString());
                    String topKey = tv.getText().toString().trim();
                    if ("1".equals(tv.getTag())) {
                        topKeyword.add(topKey);
                    } else {
                        keyword_without_top.add(topKey);
                    }
                }
            }
            EventBus.getDefault().post(new SaveShopIntroCustomEvent(position, richMediaTitle, richMediaSubTitle, keyword,"", sb.toString(), topKeyword, keyword_without_top));
            finish();
        } else if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_add_new_tag) {
            // -1 makes the popup callback add a new keyword instead of editing one.
            showAddTagPopup(null, -1);
        } else if (view.getId() == R.id.tv_demo) {
            // Marks the demo as seen so the dot stays hidden on later visits. The keyboard is
            // closed before the demo popup opens.
            MmkvStore.getInstance().put("tips_intro_un_read", true);
            binding.dotImage.setVisibility(View.GONE);
            hideKeyboard();
            BasePopupWindow popupView = new IntroDemoPopup(this);
            popupView.setPopupGravity(Gravity.CENTER);
            popupView.showPopupWindow();
        } else if (view.getId() == R.id.tv_tag_set_top) {
            // Entering the mode restyles secondaryText as a "done" button. Leaving it restores the
            // button and shows the confirmation toast.
            setTopMode = !setTopMode;
            if (setTopMode) {
                binding.secondaryText.setText("完成");
                binding.secondaryText.setTextColor(0xffffffff);
                binding.secondaryText.setBackgroundResource(R.drawable.shape_corner13_fe3849);
            } else {
                binding.secondaryText.setText("设置置顶");
                binding.secondaryText.setTextColor(0xff417FF3);
                binding.secondaryText.setBackgroundResource(R.drawable.stroke_corner13_417ff3_a80);
                ToastUtils2.show("置顶成功，" + getResources().getString(R.string.app_name) + "AI将优先使用置顶关键词生成精准内容及评价文案", 0);
            }
            // Existing items change icons with the mode: select or unselect according to their tag
            // while pinning, and the delete icon otherwise.
            for (int i = 0; i < binding.tagLayout.getChildCount(); i++) {
                ImageView delete = binding.tagLayout.getChildAt(i).findViewById(R.id.iv_delete);
                if (setTopMode) {
                    if ("1".equals(binding.tagLayout.getChildAt(i).findViewById(R.id.tv_attr_tag).getTag())) {
                        delete.setImageResource(R.mipmap.ic_tag_select);
                    } else {
                        delete.setImageResource(R.mipmap.ic_tag_unselect);
                    }
                } else {
                    delete.setImageResource(R.mipmap.ic_delete_new_tag);
                }
            }
        }
    }

    /**
     * Hides the keyboard using the decor view's window token. Exceptions are only printed.
     */
    public final void hideKeyboard() {
        try {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is closed whenever the activity pauses, including on the way out after save
        // or back.
        hideKeyboard();
    }
}
