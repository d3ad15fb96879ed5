/*
 * Shows a bottom sheet for choosing a product SKU and quantity before claiming a card. The
 * constructor builds one option row per product attribute, preselects the first SKU's attributes,
 * and shows the given selectedSku in the header. Scroll-view callbacks update selectedSku and the
 * buy-button text, or clear selectedSku when the choice is incomplete. Tapping buy routes to the
 * address page with the chosen SKU, or asks the user to pick one first.
 */
package com.evsaro.android.dd.expansion.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import image.ImageLoader;

import app.order.callbacks.ReceiveCardSkuCallback;
import app.util2.SpanUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.luck.picture.lib.utils.DensityUtil;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.GoodsDetailEntity;
import com.evsaro.android.dd.expansion.entity.GoodsSkuDetailEntity;
import com.evsaro.android.dd.expansion.entity.GoodsSpecAttrEntity;
import com.evsaro.android.dd.expansion.module.home.community.config.DisplayImageGalleryActivity;
import com.evsaro.android.dd.expansion.view.sku.view.SkuItemLayout;
import com.evsaro.android.dd.expansion.view.sku.view.SkuItemView;
import com.evsaro.android.dd.expansion.view.sku.view.SkuSelectScrollView;
import com.evsaro.android.dd.expansion.widget.CartNumView;

import com.alibaba.android.arouter.launcher.ARouter;

import toast.ToastUtils2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import razerdp.basepopup.BasePopupWindow;

import app.navigation.RouteNavigationCallback;

import skulistener.ScrollViewListener;

/**
 * 商品规格选择弹窗
 */
public class SkuSelectPopup extends BasePopupWindow implements View.OnClickListener {

    /**
     * Empty marker type; onClick casts the listener to ReceiveCardSkuCallback to reach its
     * fragment.
     */
    public interface SkuSelectListener {

    }

    public static final int DEFAULT_TYPE;

    static {
        DEFAULT_TYPE = 0;
    }

    public Context context;

    public GoodsDetailEntity.GoodsDetail goodsDetail;

    /**
     * Current complete choice. showSelectedSku sets it, and it is nulled when the scroll view
     * reports an incomplete selection, which blocks the buy route.
     */
    public GoodsSkuDetailEntity selectedSku;

    public SkuSelectListener listener;

    public SkuSelectScrollView skuScrollView;
    public TextView selectedSpecText, priceText, originPriceText, buyButton;
    public ShapeableImageView goodsImage;
    public ImageView closeButton;
    public CartNumView cartNumView;
    /**
     * Only read here, for the button text; the route's count comes from the callback's fragment
     * instead.
     */
    public int quantity = 1;


    public SkuSelectPopup(Context context, GoodsDetailEntity.GoodsDetail goodsDetail,
                          GoodsSkuDetailEntity selectedSku, SkuSelectListener listener,
                          CartNumView.OnNumChangeListener numChangeListener) {
        super(context, 0, 0);
        setContentView(R.layout.popup_sku_select);
        this.context = context;
        this.goodsDetail = goodsDetail;
        this.selectedSku = selectedSku;
        this.listener = listener;
        skuScrollView = findViewById(R.id.scroll_sku_list);
        selectedSpecText = findViewById(R.id.tv_spec);
        goodsImage = findViewById(R.id.goods_iv);
        priceText = findViewById(R.id.tv_price);
        originPriceText = findViewById(R.id.tv_origin_price);
        closeButton = findViewById(R.id.iv_close);
        cartNumView = findViewById(R.id.view_shop_num);
        buyButton = findViewById(R.id.tv_buy);
        buyButton.setOnClickListener(this);
        // Runs before any row exists and uses the selectedSku argument, so that argument must be
        // non-null with a numeric price.
        updateBuyButtonText(1);
        skuScrollView.setListener(new ScrollViewListener() {
            @Override
            public void onSkuSelect(GoodsSkuDetailEntity sku) {
                // A null SKU is handled as an incomplete choice and leaves the header as it was.
                if (sku == null) {
                    onSkuNotSelectFull();
                    return;
                }
                showSelectedSku(sku);
                updateBuyButtonText(quantity);
            }

            @Override
            public void onSkuNotSelectFull() {
                SkuSelectPopup.this.selectedSku = null;
            }
        });
        // With an empty SKU list no rows are built and the quantity view gets no value or
        // listener; only the close button and height setup follow.
        if (goodsDetail.getSku().size() > 0) {
            // 按规格属性构建选择列表，默认选中第一个规格
            SkuSelectScrollView scrollView = this.skuScrollView;
            List<GoodsSkuDetailEntity> skuList = goodsDetail.getSku();
            List<GoodsSpecAttrEntity> attrList = goodsDetail.getGoods_attr();
            scrollView.skuList = skuList;
            scrollView.skuContainer.removeAllViews();
            // LinkedHashMap keeps attribute order; a repeated title keeps its first position but
            // takes the later content list.
            LinkedHashMap attrMap = new LinkedHashMap<>();
            for (GoodsSpecAttrEntity attr : attrList) {
                attrMap.put(attr.getTitle(), attr.getContent());
            }
            scrollView.selectedAttrs = new LinkedList<>();
            int position = 0;
            // position is the row index handed to each option's click listener; the first
            // attribute is row 0.
            for (Map.Entry entry : (Set<Map.Entry>) attrMap.entrySet()) {
                SkuItemLayout itemLayout = new SkuItemLayout(scrollView.getContext());
                itemLayout.setId(View.generateViewId());
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full-width rows; options
                // below wrap to their text.
                itemLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                int nextPosition = position + 1;
                String attrName = (String) entry.getKey();
                List attrValues = (List) entry.getValue();
                itemLayout.titleView.setText(attrName);
                itemLayout.flowLayout.removeAllViewsInLayout();
                for (int j = 0; j < attrValues.size(); j++) {
                    SkuItemView itemView = new SkuItemView(itemLayout.getContext());
                    itemView.setId(View.generateViewId());
                    itemView.setAttributeValue((String) attrValues.get(j));
                    itemView.setOnClickListener(itemLayout.new OptionClickListener(position, itemView));
                    itemView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                    itemLayout.flowLayout.addView(itemView);
                }
                itemLayout.setListener(scrollView);
                scrollView.skuContainer.addView(itemLayout);
                scrollView.selectedAttrs.add(new GoodsSkuDetailEntity.GoodsAttrId((String) entry.getKey(), ""));
                position = nextPosition;
            }
            // Replaces the per-row entries with the first SKU's title/content pairs, so rows open
            // with SKU 0 preselected; get(0) relies on the size check above.
            scrollView.selectedAttrs.clear();
            for (GoodsSkuDetailEntity.GoodsAttrId attrId : scrollView.skuList.get(0).getAttr_id()) {
                scrollView.selectedAttrs.add(new GoodsSkuDetailEntity.GoodsAttrId(attrId.getTitle(), attrId.getContent()));
            }
            scrollView.initSkuStatus();
            scrollView.refreshAttrStatus();
            scrollView.refreshSelectedStatus();
            // The header shows the passed-in selectedSku, which can differ from SKU 0 preselected
            // in the rows.
            skuScrollView.setSelectedSku(selectedSku);
            showSelectedSku(selectedSku);
            cartNumView.setNum(quantity);
            cartNumView.setListener(numChangeListener);
        }
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Caps the popup at 97% of screen height; e.g. 2000 px gives 1940.
        int popupHeight = (int) (DensityUtil.getScreenHeight(context) * 0.97f);
        setMaxHeight(popupHeight);

    }

    /**
     * Multiplies the unit price by number and subtracts first_discount once, not per item. E.g.
     * price "9.90", 3 items and discount 5 give 29.70 − 5 = 24.70, shown with two decimals; price
     * 5, 1 item and discount 5 give 0, so the free text is shown.
     */
    public void updateBuyButtonText(int number) {
        String buttonText;
        double originPrice = Double.parseDouble(selectedSku.getPrice()) * number;
        double discountAmount = goodsDetail.getFirst_discount();
        double price = originPrice - discountAmount;
        if (price <= 0) {
            buttonText = "免费领取卡片";
        } else {
            buttonText = "领取卡片*" + number + "个（付费" + String.format("%.2f", price) + "）元";
        }
        buyButton.setText(buttonText);
    }

    /**
     * Stores sku as the selection and fills the image, spec line, price and struck-through
     * original price. Attribute contents are joined with "/": contents Red and XL give
     * "已选：Red/XL", and with no attributes the line is just "已选：".
     */
    public final void showSelectedSku(GoodsSkuDetailEntity sku) {
        selectedSku = sku;
        ImageLoader.load(context, sku.getSpec_image(), goodsImage);
        StringBuilder spec = new StringBuilder();
        for (GoodsSkuDetailEntity.GoodsAttrId attrId : selectedSku.getAttr_id()) {
            spec.append(attrId.getContent() + "/");
        }
        if (spec.length() > 0) {
            spec.deleteCharAt(spec.length() - 1);
        }
        selectedSpecText.setText("已选：" + spec);
        priceText.setText(sku.getPrice());
        String rawText = "¥" + goodsDetail.getOriginal_price();
        CharSequence styledText = SpanUtils.buildSizedText(rawText,
                (int) context.getResources().getDimension(R.dimen.font_8), 0, 1);
        originPriceText.setText(styledText);
        // setFlags replaces every paint flag and drops anti-aliasing, which the next line
        // restores.
        originPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        originPriceText.getPaint().setAntiAlias(true);// 抗锯齿

        // Set on each call, replacing the earlier listener, so the gallery opens the latest SKU's
        // image; getContext() is an Activity here, which overridePendingTransition needs.
        goodsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> list = new ArrayList<>();
                list.add(sku.getSpec_image());
                Intent intent = new Intent(getContext(), DisplayImageGalleryActivity.class);
                intent.putStringArrayListExtra("urls", (ArrayList<String>) list);
                intent.putExtra("pos", 0);
                intent.putExtra("justSeePhoto", true);
                getContext().startActivity(intent);
                // Zero animation ids turn off the transition into the gallery.
                getContext().overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * Acts only on tv_buy and only when a listener exists. With no SKU chosen it shows a toast and
     * keeps the popup open; otherwise it routes to /order/address with the goods id, SKU id and
     * count, then dismisses.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_buy) {
            if (listener != null) {
                GoodsSkuDetailEntity sku = selectedSku;
                ReceiveCardSkuCallback callback = (ReceiveCardSkuCallback) listener;
                if (sku == null) {
                    ToastUtils2.show("请先选择商品规格", 0L);
                    return;
                } else {
                    ARouter.getInstance().build("/order/address")
                            .withString("goodsId", callback.fragment.goodId)
                            .withString("skuId", sku.getId())
                            .withString("count", String.valueOf(callback.fragment.quantity))
                            .navigation(callback.fragment.getActivity(), new RouteNavigationCallback(2));
                }
                dismiss();
            }
        }
    }
}
