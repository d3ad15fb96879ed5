/*
 * Bottom-sheet payment dialog that shows the order price, loads the enabled pay channels from the
 * server and lets the user pick one. Depending on the chosen channel, a pay click either hands the
 * choice to the listener or creates a pay order through one of two endpoints.
 * PayOrderCallbackBasic or PayOrderCallback handles the reply and calls back into openAlipay or
 * startFuPay. The handlers share selectedPayType, which is filled by the server's recommendation,
 * by the first channel or by a tap. They also share loadingDialog, which each request replaces and
 * hideLoading closes. Close and back both report onCancel before dismissing.
 */
package com.evsaro.android.dd.expansion.popup.pay;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fuiou.pay.sdk.EnvType;
import com.fuiou.pay.sdk.FUPayCallBack;
import com.fuiou.pay.sdk.FUPayParamModel;
import com.fuiou.pay.sdk.FUPaySDK;
import com.fuiou.pay.sdk.FUPayType;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.FyWxEntity;
import com.evsaro.android.dd.expansion.entity.PayChannelBean;
import com.evsaro.android.dd.expansion.entity.PayChannelStatusEntity;
import com.evsaro.android.dd.expansion.entity.PayType;
import com.evsaro.android.dd.expansion.module.pay.PayChannelAdapter;
import com.evsaro.common.base.GlobalApplication;

import b.StringHelper;
import app.network.ApiClient;
import app.util2.SpanUtils;
import toast.ToastUtils2;
import app.popup.callback.LoadingDialog;
import app.pay.ui.PayErrorCallback;
import app.pay.ui.PayFailureCallback;
import app.pay.ui.PaySortHelper;
import app.network.api.ApiService;
import clipboard.ClipboardUtils;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.rx.Functions;
import io.reactivex.functions.Consumer;

public class PayBottomDialog extends BottomSheetDialog {

    public PayChannelAdapter channelAdapter;
    public List<PayChannelBean> payChannels = new ArrayList<>();
    public ImageView closeButton;
    public TextView loadingText;
    public TextView titleText;
    public TextView payButton;
    public Context context;
    public PayActionListener listener;
    public String orderNo;

    public RecyclerView channelList;
    public BottomSheetBehavior<View> behavior;
    public LinearLayout contentLayout;
    /**
     * Stays null until a channel is recommended, defaulted or tapped. While it is null, the pay
     * button only shows a prompt.
     */
    public PayType selectedPayType = null;
    /**
     * Each order request replaces this field, so hideLoading only closes the dialog from the
     * latest request.
     */
    public LoadingDialog loadingDialog;

    /**
     * onPayStart receives channels that the dialog does not process itself, always with a null
     * order number. onOrderCreated fires after the server has created an order. onCancel comes
     * from the close button and the back key.
     */
    public interface PayActionListener {
        void onPayStart(PayType payType, String orderNo);

        void onOrderCreated(PayType payType, String orderNo);

        void onCancel();
    }

    /**
     * When orderNo is non-empty, a pay click goes to payOrder. When it is empty, the click goes to
     * payApp with orderId instead. orderPrice is used only for the title.
     */
    public PayBottomDialog(Context context, String orderNo, String orderPrice, String orderId, PayActionListener listener) {
        super(context, 0);
        this.context = context;
        setContentView(R.layout.dialog_pay);
        this.orderNo = orderNo;
        // Tapping outside cannot close the dialog, so every user-driven close goes through a path
        // that calls onCancel.
        setCanceledOnTouchOutside(false);
        this.listener = listener;

        loadingText = findViewById(R.id.tv_loading);
        contentLayout = findViewById(R.id.ll_pay_content);
        channelList = findViewById(R.id.rv_channel);
        closeButton = findViewById(R.id.iv_close);
        titleText = findViewById(R.id.tv_title);
        payButton = findViewById(R.id.tv_pay);

        // Only the first character of the formatted amount, the span from 0 to 1, is drawn at the
        // font_22 size.
        SpanUtils.SpanBuilder spanBuilder = new SpanUtils.SpanBuilder(StringHelper.prefixAmount("¥", orderPrice));
        spanBuilder.sizes = new int[]{(int) context.getResources().getDimension(R.dimen.font_22)};
        spanBuilder.sizeStarts = new int[]{0};
        spanBuilder.sizeEnds = new int[]{1};
        titleText.setText(spanBuilder.build());

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedPayType == null) {
                    ToastUtils2.show("请选择支付方式", 0L);
                    return;
                }

                // Without a listener, a pay click does nothing at all, not even for the
                // server-order channels.
                if (PayBottomDialog.this.listener != null) {
                    if (selectedPayType != PayType.WX_PAY_FY && selectedPayType != PayType.ALI_PAY_FY) {
                        // YSF_PAY and ALI_CODE_PAY fall through to the order request below. Any
                        // other type from the list goes straight to onPayStart, and the dialog is
                        // cancelled.
                        if (selectedPayType != PayType.YSF_PAY) {
                            if (selectedPayType != PayType.ALI_CODE_PAY) {
                                PayBottomDialog.this.listener.onPayStart(selectedPayType, null);
                                cancel();
                                return;
                            } else {
                                boolean isInstalledAliApp=false;
                                if(!TextUtils.isEmpty("com.eg.android.AlipayGphone")){
                                    try {
                                        // getPackageInfo throws when the Alipay package is absent,
                                        // which leaves the flag false.
                                        GlobalApplication.instance.getPackageManager().getPackageInfo("com.eg.android.AlipayGphone",0);
                                        isInstalledAliApp=true;
                                    } catch (Exception e1) {}
                                }
                                if (!isInstalledAliApp) {
                                    ToastUtils2.show("请先安装支付宝APP", 0L);
                                    return;
                                }
                                // write a marker to the clipboard and read it back to check clipboard access
                                ClipboardUtils.copy(context, "-支付权限验证-");
                                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData primaryClip = clipboard.getPrimaryClip();
                                String text = primaryClip != null && primaryClip.getItemCount() > 0 ? primaryClip.getItemAt(0).getText().toString() : null;
                                // Alipay code payment relies on the clipboard. If the marker
                                // cannot be read back, for example when the read yields no clip,
                                // the click stops with a hint.
                                if (!"-支付权限验证-".equals(text)) {
                                    ToastUtils2.show("请先允许示例应用APP写入与读取剪贴板权限", 0L);
                                    return;
                                }
                            }

                        }
                        // The server's pay type code is "1" for YSF_PAY and "2" for ALI_CODE_PAY.
                        // The callbacks use "2" to choose the Alipay path.
                        if (!TextUtils.isEmpty(PayBottomDialog.this.orderNo)) {
                            requestPayOrder(PayBottomDialog.this, selectedPayType == PayType.YSF_PAY ? "1" : "2");
                        } else {
                            requestFyPayOrder(PayBottomDialog.this, selectedPayType == PayType.YSF_PAY ? "1" : "2", orderId);
                        }
                    }
                }
            }
        });

        loadingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label acts as a retry button only while it shows the failure text.
                // loadChannels clears that text and hides the label before requesting again.
                if ("加载失败，请重试".equals(loadingText.getText().toString())) {
                    loadChannels();
                }
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PayBottomDialog.this.listener != null) {
                    PayBottomDialog.this.listener.onCancel();
                }
                dismiss();
            }
        });

        // The Material bottom-sheet container is made transparent so that the dialog layout's own
        // background shows through.
        View bottomSheet = getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(Color.TRANSPARENT);

        channelAdapter = new PayChannelAdapter(payChannels, null);
        channelList.setLayoutManager(new LinearLayoutManager(context));
        channelList.setAdapter(channelAdapter);
        channelAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // The tapped type is stored in both the dialog and the adapter, and the whole list
                // is refreshed so the selection mark moves. The type is null for a channel name
                // the loader did not recognise.
                selectedPayType = channelAdapter.getData().get(position).getPayType();
                channelAdapter.selectedPayType = selectedPayType;
                channelAdapter.notifyDataSetChanged();
            }
        });

        // Channels start loading as soon as the dialog is constructed, before it is shown.
        loadChannels();

    }

    /**
     * The request is made on the IO scheduler and its result is delivered on the main thread.
     * Success goes to PayOrderCallbackBasic and errors go to PayFailureCallback, and both receive
     * the dialog so they can hide the loading.
     */
    public static void requestPayOrder(final PayBottomDialog dialog, final String payType) {
        dialog.loadingDialog = new LoadingDialog(dialog.context);
        dialog.loadingDialog.show();
        ApiClient.getInstance().create(ApiService.class).payOrder(payType, dialog.orderNo)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayOrderCallbackBasic(dialog, payType), new PayFailureCallback(dialog), Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
    }

    /**
     * This follows the same pattern through payApp with orderId. PayOrderCallback handles success
     * and PayErrorCallback handles errors.
     */
    public static void requestFyPayOrder(final PayBottomDialog dialog, final String payType, final String orderId) {
        dialog.loadingDialog = new LoadingDialog(dialog.context);
        dialog.loadingDialog.show();
        ApiClient.getInstance().create(ApiService.class).payApp(payType, orderId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayOrderCallback(dialog, payType), new PayErrorCallback(dialog), Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
    }

    public static void hideLoading(PayBottomDialog dialog) {
        // Does nothing if no request has created a loading dialog yet, or if that dialog is
        // already closed.
        if (null != dialog.loadingDialog && dialog.loadingDialog.isShowing()) {
            dialog.loadingDialog.dismiss();
        }
    }

    /**
     * Asks for the status of the "dd_app" channels. A reply with code 1 fills the list. Any other
     * code shows the retry text and the server message, and a network error shows only the retry
     * text.
     */
    public final void loadChannels() {
        loadingText.setText("");
        loadingText.setVisibility(View.GONE);
        ApiClient.getInstance().create(ApiService.class).getPayChannelStatus("dd_app")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object result) {
                        PayChannelStatusEntity tDataWrapper = (PayChannelStatusEntity) result;
                        if (tDataWrapper.getCode() == 1) {
                            loadingText.setVisibility(View.GONE);
                            contentLayout.setVisibility(View.VISIBLE);

                            List<PayChannelBean> paySortList = new ArrayList<>();
                            PayType payType = null;
                            int payIcon = 0;

                            // Entries are walked in server sort order through
                            // PaySortHelper.getSortItem, and only those with status "1" are kept.
                            // Each channel string maps to a PayType and icon. An unknown string
                            // still adds a row, with a null type and icon 0.
                            for (int i = 0; i < tDataWrapper.getData().getSort().size(); i++) {
                                if ("1".equals(((PayChannelStatusEntity.PayChannelList) PaySortHelper.getSortItem(tDataWrapper, i)).getStatus())) {
                                    if ("wxpay".equals(((PayChannelStatusEntity.PayChannelList) PaySortHelper.getSortItem(tDataWrapper, i)).getChannel())) {
                                        payType = PayType.WX_PAY;
                                        payIcon = R.mipmap.ic_wechat_pay;
                                    } else if ("alipay".equals(((PayChannelStatusEntity.PayChannelList) PaySortHelper.getSortItem(tDataWrapper, i)).getChannel())) {
                                        payType = PayType.ALI_PAY;
                                        payIcon = R.mipmap.ic_alipay_pay;
                                    } else if ("hfalipay".equals(((PayChannelStatusEntity.PayChannelList) PaySortHelper.getSortItem(tDataWrapper, i)).getChannel())) {
                                        payType = PayType.ALI_PAY_HF;
                                        payIcon = R.mipmap.ic_alipay_pay;
                                    } else if ("hfwxpay".equals(((PayChannelStatusEntity.PayChannelList) PaySortHelper.getSortItem(tDataWrapper, i)).getChannel())) {
                                        payType = PayType.WX_PAY_HF;
                                        payIcon = R.mipmap.ic_wechat_pay;
                                    } else if ("fywxpay".equals(((PayChannelStatusEntity.PayChannelList) PaySortHelper.getSortItem(tDataWrapper, i)).getChannel())) {
                                        payType = PayType.WX_PAY_FY;
                                        payIcon = R.mipmap.ic_wechat_pay;
                                    } else if ("fyalipay".equals(((PayChannelStatusEntity.PayChannelList) PaySortHelper.getSortItem(tDataWrapper, i)).getChannel())) {
                                        payType = PayType.ALI_PAY_FY;
                                        payIcon = R.mipmap.ic_alipay_pay;
                                    } else if ("zklalipay".equals(((PayChannelStatusEntity.PayChannelList) PaySortHelper.getSortItem(tDataWrapper, i)).getChannel())) {
                                        payType = PayType.ALI_CODE_PAY;
                                        payIcon = R.mipmap.ic_alipay_pay;
                                    } else if ("fyysf".equals(((PayChannelStatusEntity.PayChannelList) PaySortHelper.getSortItem(tDataWrapper, i)).getChannel())) {
                                        payType = PayType.YSF_PAY;
                                        payIcon = R.mipmap.ic_ysf_pay;
                                    } else {
                                        payType = null;
                                        payIcon = 0;
                                    }
                                    // The first recommended entry wins only if nothing is selected
                                    // yet. For example, with sort [alipay (recommend 0), wxpay
                                    // (recommend 1)] and no earlier pick, WX_PAY is selected.
                                    if (selectedPayType == null && ((PayChannelStatusEntity.PayChannelList) PaySortHelper.getSortItem(tDataWrapper, i)).getRecommend() == 1) {
                                        selectedPayType = payType;
                                    }
                                    paySortList.add(new PayChannelBean(payIcon, ((PayChannelStatusEntity.PayChannelList) PaySortHelper.getSortItem(tDataWrapper, i)).getName(), payType, ((PayChannelStatusEntity.PayChannelList) PaySortHelper.getSortItem(tDataWrapper, i)).getLabel(), ((PayChannelStatusEntity.PayChannelList) PaySortHelper.getSortItem(tDataWrapper, i)).getUrl(), "0"));
                                }
                            }

                            // If no channel is enabled, the adapter keeps its old rows and
                            // selectedPayType can stay null. A pay click then asks the user to
                            // choose.
                            if (paySortList.size() > 0) {
                                if (selectedPayType == null) {
                                    // If nothing was recommended, the first kept row becomes the
                                    // default selection.
                                    selectedPayType = paySortList.get(0).getPayType();
                                }
                                channelAdapter.selectedPayType = selectedPayType;
                                channelAdapter.setList(paySortList);
                                channelAdapter.cardList = tDataWrapper.getData().getCard_list();
                            }
                        } else {
                            loadingText.setText("加载失败，请重试");
                            loadingText.setVisibility(View.VISIBLE);
                            ToastUtils2.show(tDataWrapper.getMsg(), 0L);
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object error) {
                        loadingText.setText("加载失败，请重试");
                        loadingText.setVisibility(View.VISIBLE);
                    }
                }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
    }

    /**
     * Back behaves like the close button: the listener hears onCancel first, then the dialog is
     * dismissed.
     */
    @Override
    public void onBackPressed() {
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * 富有支付宝、微信支付
     */
    public void startFuPay(FyWxEntity entity, final int type) {
        FUPayParamModel params = new FUPayParamModel();
        params.mchntCd = entity.getData().getMchntCd();
        params.orderDate = entity.getData().getOrderDate();
        params.orderAmt = Long.parseLong(entity.getData().getOrderAmt());
        params.orderId = entity.getData().getOrderId();
        params.pageNotifyUrl = entity.getData().getPageNotifyUrl();
        params.backNotifyUrl = entity.getData().getBackNotifyUrl();
        params.goodsName = entity.getData().getGoodsName();
        params.goodsDetail = entity.getData().getGoodsDetail();
        params.orderTmStart = entity.getData().getOrderTmStart();
        params.orderTmEnd = entity.getData().getOrderTmEnd();
        params.topTitleName = "订单支付";
        params.miniprogramType = "2";
        params.supportBankCardType = 0;
        params.isBankH5PayEnable = true;
        params.isHideQueryDialog = true;
        // The SDK is set to the production environment with its own result page hidden. WeChat is
        // initialised with the app id from the reply, before the payment is launched.
        FUPaySDK.setShowFUResultView(false);
        FUPaySDK.setPayEnvType(EnvType.PRO);//设置正式环境
        FUPaySDK.initWXApi(entity.getData().getWxAppid());
        //创建支付回调
        final FUPayCallBack callBack = new FUPayCallBack() {
            @Override
            public void payResultCallBack(boolean isSuc, String msg, String code) {
                Log.d("dd pay http", "isSuc=" + isSuc +
                        "\ncode=" + code +
                        "\nmsg=" + msg);
                // Only a failure with code "3" is shown to the user. Every other result is only
                // logged.
                if ("3".equals(code) && !isSuc) {
                    ToastUtils2.show(msg, 0L);
                }
            }
        };
        //设置orderToken
        params.order_token = entity.getData().getOrder_token();
        // The launch is posted 100 ms later on the main looper. Type 1 maps to the WeChat mini
        // program, 2 to the Alipay applet and 3 to UNPAY, and any other value passes a null type.
        // The cast requires the dialog to have been built with an Activity context.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                FUPayType payType = null;
                if (type == 1) {
                    payType = FUPayType.WX_MINI_PROGRAM;
                } else if (type == 2) {
                    payType = FUPayType.ALIAPPLETPAY;
                } else if (type == 3) {
                    payType = FUPayType.UNPAY;
                }
                FUPaySDK.startPayType((Activity) context, payType, params, callBack);
            }
        }, 100);
    }

    /**
     * 打开支付宝
     */
    public void openAlipay(String aliCode) {
        try {
            ClipboardUtils.copy(context, aliCode);
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage("com.eg.android.AlipayGphone"));
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // The sheet is expanded fully and cannot be hidden, so dragging down cannot close it
            // without onCancel. Its behaviour is taken from the parent of ll_root.
            behavior = BottomSheetBehavior.from((View) findViewById(R.id.ll_root).getParent());
            behavior.setHideable(false);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
}
