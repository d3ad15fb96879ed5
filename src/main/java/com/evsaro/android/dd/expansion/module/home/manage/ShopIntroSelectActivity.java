/*
 * Shows the shop intro entries passed in by route and lets the user pick one, delete one, or edit
 * or add one on the "/edit/shop/intro/edit" screen. The edit screen's result comes back on the
 * main thread as a SaveShopIntroCustomEvent, which replaces the entry at its position or appends a
 * new one and makes it the only selected entry. Each entry's selection is held as the string "1"
 * or "0" in is_selected, while shopIntro tracks the content of the selected one. Saving posts a
 * SaveShopIntroEvent with all entries and the selected content, then closes the screen.
 */
package com.evsaro.android.dd.expansion.module.home.manage;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaro.android.dd.databinding.ActivityShopIntroSelectBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.ShopConfigEntity;
import com.evsaro.android.dd.expansion.event.SaveShopIntroCustomEvent;
import com.evsaro.android.dd.expansion.event.SaveShopIntroEvent;
import com.evsaro.android.dd.expansion.module.home.manage.adapter.ShopIntroSelectAdapter;
import com.evsaro.android.dd.expansion.popup.SystemMessageCommonPopup;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.viewmodel.NoViewModel;

import app.util2.StatusBarUtil;

import app.shop.ui.EditIntroClickListener;
import app.shop.ui.SelectItemClickListener;
import app.popup.action.PopupClickListener;
import app.listener.ActionClickListener;

import toast.ToastUtils2;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.navigation.RouteNavigationCallback;

import com.alibaba.android.arouter.launcher.ARouter;
import org.greenrobot.eventbus.EventBus;

/**
 * 门店简介 列表
 */
@Route(path = "/edit/shop/select")
public class ShopIntroSelectActivity extends BaseActivity<NoViewModel, ActivityShopIntroSelectBinding> implements View.OnClickListener {


    /**
     * Filled from the "shop_intro_arr" extra and handed to the adapter with setList; initViews
     * calls size() on it, so it must be non-null by then.
     */
    @Autowired(name = "shop_intro_arr")
    public ArrayList<ShopConfigEntity.ShopIntroArr> introList;
    /**
     * Starts as the "shopIntro" extra and is then overwritten by an item click, by a returned edit
     * and by saveIntroList.
     */
    @Autowired
    public String shopIntro;
    public ShopIntroSelectAdapter introAdapter;
    public static final int defaultPosition = 0;
    public View emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_intro_select;
    }

    @Override
    public void initViews() {
        setEventBusEnabled(true);
        binding.setClickListener(this);
        setActionBarVisible(false);
        // Because the action bar is hidden, the back image is pushed down by the status bar height
        // plus 14dp, for example 24px + 42px (14dp at 3x density) = 66px.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.imageView.getLayoutParams();
        float topH = StatusBarUtil.getStatusBarHeight(this) + getResources().getDimension(R.dimen.len_14dp);
        layoutParams.topMargin = (int) topH;
        binding.imageView.setLayoutParams(layoutParams);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list and the current shopIntro, and gets its real data
        // a few lines later.
        introAdapter = new ShopIntroSelectAdapter(new ArrayList<>(), shopIntro, LayoutInflater.from(this));
        binding.recyclerView.setAdapter(introAdapter);
        // The empty view is set before the data, and it also hides the bottom layout that holds
        // the save button.
        if (introList.size() == 0) {
            showEmptyView();
        }
        introAdapter.setList(introList);
        // An item click resets every flag to "0", then sets the clicked one to "1", so exactly one
        // entry is selected afterwards.
        introAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (ShopConfigEntity.ShopIntroArr arr : introAdapter.getData()) {
                arr.setIs_selected("0");
            }
            shopIntro = introAdapter.getData().get(position).getContent();
            introAdapter.getData().get(position).setIs_selected("1");
            introAdapter.notifyDataSetChanged();
        });
        introAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete) {
                // Deletion is refused while only one entry remains, so the list never shrinks to
                // empty from here.
                if (introAdapter.getData().size() == 1) {
                    ToastUtils2.show("至少需要保留一条门店简介", 0L);
                    return;
                }
                SystemMessageCommonPopup articlePopup = new SystemMessageCommonPopup(ShopIntroSelectActivity.this);
                articlePopup.messageText.setText("确定要删除吗？");
                articlePopup.rightButton.setText("确定");
                articlePopup.setLeftButton(getColor(R.color.color_333333), "取消");
                // The confirm button gets the row position, and the actual removal happens in
                // SelectItemClickListener.
                articlePopup.rightButton.setOnClickListener(new SelectItemClickListener(ShopIntroSelectActivity.this, position, articlePopup));
                articlePopup.leftButton.setOnClickListener(new PopupClickListener(articlePopup, 1));
                articlePopup.setPopupGravity(Gravity.CENTER);
                articlePopup.showPopupWindow();
            } else if (view.getId() == R.id.iv_edit) {
                // Passes the entry and its index as "pos", so the returned
                // SaveShopIntroCustomEvent overwrites that same slot.
                ARouter.getInstance().build("/edit/shop/intro/edit").withSerializable("info", introAdapter.getData().get(position)).withInt("pos", position).withString("id", "1").navigation(this, new RouteNavigationCallback(2));
            }
        });
        // With no entries, the editor opens straight away with pos -1, which the event handler
        // treats as an append.
        if (introList == null || introList.size() == 0) {
            ARouter.getInstance().build("/edit/shop/intro/edit").withInt("pos", -1).withString("id", "1").navigation(this, new RouteNavigationCallback(2));
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_save) {
            saveIntroList();
        } else if (v.getId() == R.id.tv_add) {
            // The add button also uses pos -1, so the result becomes a new entry at the end.
            ARouter.getInstance().build("/edit/shop/intro/edit").withInt("pos", -1).withString("id", "1").navigation(this, new RouteNavigationCallback(2));
        } else if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Copies the adapter entries into a new list and takes shopIntro from the last entry flagged
     * "1". For example, with A("0") and B("1") it becomes B's content, and if nothing is flagged
     * the previous value stays. An empty list sends null. The event is posted before finish().
     */
    public final void saveIntroList() {
        ArrayList<ShopConfigEntity.ShopIntroArr> arrs = new ArrayList<>();
        if (introAdapter.getData().size() > 0) {
            for (int i = 0; i < introAdapter.getData().size(); i++) {
                arrs.add(introAdapter.getData().get(i));
                if ("1".equals(introAdapter.getData().get(i).getIs_selected())) {
                    shopIntro = introAdapter.getData().get(i).getContent();
                }
            }
        } else {
            shopIntro = null;
        }
        EventBus.getDefault().post(new SaveShopIntroEvent(arrs, shopIntro));
        finish();
    }

    /**
     * Clears every selection, builds the returned entry already flagged "1" with its text as the
     * new shopIntro, then appends it when pos is -1 or overwrites index pos otherwise. The bottom
     * layout is shown again because showEmptyView may have hidden it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveShopIntroCustomEvent(SaveShopIntroCustomEvent event) {

        if (introAdapter.getData().size() > 0) {
            for (ShopConfigEntity.ShopIntroArr arr : introAdapter.getData()) {
                arr.setIs_selected("0");
            }
        }
        ShopConfigEntity.ShopIntroArr arr = new ShopConfigEntity.ShopIntroArr();
        arr.setContent_first(event.first_intro);
        arr.setContent_last(event.second_intro);
        arr.setKeyword(event.tags);
        arr.setOther_keyword(event.other_tags);
        arr.setTop_keyword(event.top_tags);
        arr.setActivity(event.actives);
        arr.setIs_selected("1");
        arr.setContent(event.introWord);
        shopIntro = event.introWord;
        if (event.pos == -1) {
            introAdapter.addData(arr);
        } else {
            introAdapter.getData().set(event.pos, arr);
        }
        introAdapter.notifyDataSetChanged();
        binding.bottomLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Inflates the empty layout with a transparent background and wires its tv_go button to
     * EditIntroClickListener to start editing. It attaches the layout through the adapter and
     * hides the save bar until an entry arrives.
     */
    public final void showEmptyView() {
        BaseQuickAdapter adapter = introAdapter;
        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_shop_intro_empty, null);
        TextView title = emptyView.findViewById(R.id.tv_empty);
        ConstraintLayout ll_parent = emptyView.findViewById(R.id.ll_parent);
        emptyView.findViewById(R.id.tv_go).setOnClickListener(new EditIntroClickListener(this));
        ll_parent.setBackgroundColor(Color.TRANSPARENT);
        title.setText("将根据填写内容AI生成种草、评价、点评门店语录");
        adapter.setEmptyView(emptyView);
        binding.bottomLayout.setVisibility(View.GONE);
    }

    /**
     * Leaves at once when there is no adapter or no entry; otherwise it asks whether to save.
     * Confirming goes through ActionClickListener, and cancelling dismisses the popup and finishes
     * without posting anything.
     */
    @Override
    public void onBackPressed() {
        if (introAdapter == null || introAdapter.getData().size() == 0) {
            finish();
        } else {
            SystemMessageCommonPopup articlePopup = new SystemMessageCommonPopup(this);
            articlePopup.messageText.setText("是否保存门店简介？");
            articlePopup.rightButton.setText("保存");
            articlePopup.setLeftButton(getColor(R.color.color_333333), "取消");
            articlePopup.rightButton.setOnClickListener(new ActionClickListener(this, articlePopup));
            articlePopup.leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    articlePopup.dismiss();
                    finish();
                }
            });
            articlePopup.setPopupGravity(Gravity.CENTER);
            articlePopup.showPopupWindow();
        }
    }
}
