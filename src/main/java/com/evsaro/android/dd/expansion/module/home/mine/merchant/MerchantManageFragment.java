/*
 * One tab of the merchant management screen: a list of merchants for one type code, loaded twenty
 * per request through MerchantManageModel and shown by MerchantManageAdapter. initData reads
 * searchKey, type and merchantRole from the arguments that newInstance builds. It wires the row
 * buttons to the remark route, the payment-notice popups, the "/nfc/writer" route and a call
 * confirmation popup, and observes the model's list and merchantFlag data. When merchantFlag
 * reports a row index, that row is marked as sent. Remark edits arrive through the event bus and
 * update the matching row.
 */
package com.evsaro.android.dd.expansion.module.home.mine.merchant;

import android.os.Bundle;
import android.view.View;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.android.dd.databinding.FragmentSearchMerchantManageBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.event.ModifyMerchantRemarkEvent;
import com.evsaro.android.dd.expansion.module.home.mine.adapter.MerchantManageAdapter;
import com.evsaro.android.dd.expansion.module.home.mine.vm.MerchantManageModel;
import com.evsaro.android.dd.expansion.popup.SendLiteDoubleMemberBuyPopup;
import com.evsaro.android.dd.expansion.popup.SendLiteSingleMemberBuyPopup;
import com.evsaro.android.dd.expansion.popup.SystemMessageCommonPopup;
import com.evsaro.common.base.BaseFragment;

import app.observer.DataObserver;

import app.merchant.ui.CallPhoneClickListener;
import app.merchant.ui.MerchantDoubleBuyCallback;
import app.merchant.ui.MerchantSingleBuyCallback;

import toast.ToastUtils2;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.navigation.RouteNavigationCallback;

public class MerchantManageFragment extends BaseFragment<MerchantManageModel, FragmentSearchMerchantManageBinding> {

    public MerchantManageAdapter adapter;
    /**
     * Page index for the next request: load-more increments it, and the activity's search resets
     * it to DEFAULT_ID.
     */
    public int page;
    public View emptyView;
    /**
     * Starts empty, but initData replaces it with the "searchKey" argument when arguments exist.
     */
    public String searchKey = "";
    public String type;
    public boolean merchantRole;
    /**
     * These keep the latest payment-notice popup. The single popup is used when adapter.vipList
     * has exactly one entry, and the double popup in every other case.
     */
    public SendLiteSingleMemberBuyPopup singlePopup;
    public SendLiteDoubleMemberBuyPopup doublePopup;
    public static final int DEFAULT_ID = 0;

    @Override
    public void initViews() {
        // Requests page number page of 20 rows for the current query and type. The activity's
        // search and the load-more listener both reload through here.
        viewModel.loadMerchantManageList(page, 20, searchKey, type);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarVisible(false);
        setEventBusEnabled(true);
        if (getArguments() != null) {
            searchKey = getArguments().getString("searchKey");
            type = getArguments().getString("type");
            merchantRole = getArguments().getBoolean("isMerchantRole");
        }
        binding.rvData.setItemAnimator(null);
        binding.rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        // merchantRole is read from the arguments before this line because the adapter takes it in
        // its constructor.
        adapter = new MerchantManageAdapter(new ArrayList<>(), merchantRole);
        binding.rvData.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
        });

        // Child clicks are dispatched on the view id; position indexes adapter.getData(), so it
        // must point at a loaded row.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            int id = view.getId();
            // Opens the remark route with the row's shop id, phone and notes;
            // onModifyMerchantRemarkEvent applies edits that arrive keyed by the same shop id.
            if (id == R.id.tv_note) {
                String phone = adapter.getData().get(position).getPromoter_notes().getPhone();
                String notes = adapter.getData().get(position).getPromoter_notes().getNotes();
                ARouter.getInstance()
                        .build("/merchant/remark")
                        .withString("shopId", adapter.getData().get(position).getShop_id())
                        .withString("phone", phone)
                        .withString("notes", notes)
                        .navigation(getActivity(), new RouteNavigationCallback(2));
            } else if (id == R.id.tv_send_pay) {
                //发送付款通知
                if (adapter.getData().get(position).getInitiate_status() == 1) {
                    // Only rows with initiate status 1 reach this point. The size of vipList picks
                    // the popup: exactly 1 gives the single popup, and 0, 2 or more take the
                    // double popup.
                    if (adapter.vipList.size() == 1) {
                        singlePopup =
                                new SendLiteSingleMemberBuyPopup(getActivity(), adapter.getData().get(position).getShop_name(),
                                        adapter.vipList, adapter.getData().get(position).getShop_id(),
                                        new MerchantSingleBuyCallback(MerchantManageFragment.this, position));
                        // Both popups are centered and receive the row's shop name, shop id and
                        // adapter.vipList.
                        singlePopup.setPopupGravity(Gravity.CENTER);
                        singlePopup.showPopupWindow();
                    } else {
                        doublePopup =
                                new SendLiteDoubleMemberBuyPopup(getActivity(), adapter.getData().get(position).getShop_name(),
                                        adapter.vipList, adapter.getData().get(position).getShop_id(),
                                        new MerchantDoubleBuyCallback(MerchantManageFragment.this, position));
                        doublePopup.setPopupGravity(Gravity.CENTER);
                        doublePopup.showPopupWindow();
                    }
                }
            } else if (id == R.id.tv_write_nfc) {
                //写入NFC
                ARouter.getInstance()
                        .build("/nfc/writer")
                        .withString("url", adapter.getData().get(position).getShop_url())
                        .navigation();
            } else if (id == R.id.tv_phone || id == R.id.tv_call_phone) {
                //拨打电话
                String phone = adapter.getData().get(position).getPhone();
                // No call is placed here; only the confirm button can start one, through
                // CallPhoneClickListener. The message shows the number on its own line.
                SystemMessageCommonPopup dialogPopup = new SystemMessageCommonPopup(getActivity());
                dialogPopup.messageText.setText("确定要拨打电话号码：\n" + phone);
                dialogPopup.rightButton.setText(getString(R.string.system_message_confirm));
                dialogPopup.leftButton.setText(getString(R.string.system_message_cancel));
                dialogPopup.rightButton.setOnClickListener(new CallPhoneClickListener(MerchantManageFragment.this, phone, dialogPopup));
                dialogPopup.setPopupGravity(Gravity.CENTER);
                dialogPopup.showPopupWindow();
            }

        });
        // Each load-more raises page by one and requests the next 20 rows with the same query and
        // type.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            // 请求数据
            initViews();
        });
        adapter.getLoadMoreModule().setEnableLoadMore(true);

        viewModel.merchantManage.observe(this, new DataObserver(this));

        // merchantFlag carries a row index. A non-null value shows a toast, sets that row's
        // initiate status to 2 and redraws it. Because the send button only opens a popup at
        // status 1, the row cannot start another send. The index is used as given, so it must
        // still match the same row.
        viewModel.merchantFlag.observe(this, data -> {
            if (data != null) {
                ToastUtils2.show("发送成功", 0L);
                adapter.getData().get(data).setInitiate_status(2);
                adapter.notifyItemChanged(data);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyMerchantRemarkEvent(ModifyMerchantRemarkEvent event) {
        // Updates the first row whose shop id equals the event's, then stops. A shop id that is
        // not listed changes nothing, and event.shopId must not be null because equals is called
        // on it.
        if (null != adapter) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (event.shopId.equals(adapter.getData().get(i).getShop_id())) {
                    adapter.getData().get(i).getPromoter_notes().setNotes(event.notes);
                    adapter.getData().get(i).getPromoter_notes().setPhone(event.phone);
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * Puts type and isMerchantRole into the arguments Bundle, which initData reads back; Android
     * keeps fragment arguments when the fragment is recreated.
     */
    public static MerchantManageFragment newInstance(String searchKey, String type, boolean isMerchantRole) {
        MerchantManageFragment myEntityFragment = new MerchantManageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchKey", null);
        bundle.putBoolean("isMerchantRole", isMerchantRole);
        bundle.putString("type", type);
        myEntityFragment.setArguments(bundle);
        return myEntityFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_merchant_manage;
    }

    @Override
    public int getStatusViewId() {
        return R.id.rv_data;
    }

}
