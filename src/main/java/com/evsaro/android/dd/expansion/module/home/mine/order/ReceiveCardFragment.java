/*
 * Shows one card product: a square banner with an optional video plus images, price text, and a
 * list of detail images, with buttons to contact service or pick a SKU. initData reads goodId,
 * qrCode and serviceTel from the arguments, builds the header and adapters, and starts observing
 * viewModel.goodsDetail. initViews asks the view model to load the goods. bindSkuDetail fills the
 * header and banner from a SKU and a goods detail. hasVideo, set once a video goes into the
 * banner, gates the pause, resume and release calls in the lifecycle methods.
 */
package com.evsaro.android.dd.expansion.module.home.mine.order;

import app.order.callbacks.ReceiveCardCartNumListener;
import app.order.callbacks.ReceiveCardPageListener;
import app.order.callbacks.ReceiveCardSkuCallback;

import media.ImageLoader;

import app.observer.DataObserver;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evsaro.android.dd.databinding.FragmentReceiveCardBinding;
import com.evsaro.android.dd.databinding.LayoutReceiveCardHeaderBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.GoodBannerEntity;
import com.evsaro.android.dd.expansion.entity.GoodsDetailEntity;
import com.evsaro.android.dd.expansion.entity.GoodsSkuDetailEntity;
import com.evsaro.android.dd.expansion.module.home.mine.adapter.GoodsDetailImageAdapter;
import com.evsaro.android.dd.expansion.module.home.mine.adapter.GoodsVideoBannerAdapter;
import com.evsaro.android.dd.expansion.module.home.mine.vm.ReceiveCardModel;
import com.evsaro.android.dd.expansion.popup.ContactServicePopup;
import com.evsaro.android.dd.expansion.popup.SkuSelectPopup;
import com.evsaro.common.base.BaseFragment;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class ReceiveCardFragment extends BaseFragment<ReceiveCardModel, FragmentReceiveCardBinding> implements View.OnClickListener {
    public static final int REQUEST_NONE = 0;

    /**
     * Copied from the arguments set by ReceiveCardActivity; these fields stay null when the
     * fragment has no arguments.
     */
    public String goodId;
    public String qrCode;
    public String serviceTel;

    public LayoutReceiveCardHeaderBinding headerBinding;
    public GoodsDetailImageAdapter detailImageAdapter;

    /**
     * Becomes true once a video URL is put into the banner and is not reset in this class.
     */
    public boolean hasVideo;

    /**
     * Checked by the receive button: while it is null, a tap reloads the goods instead of opening
     * the SKU popup. bindSkuDetail does not assign it.
     */
    public GoodsDetailEntity.GoodsDetail goodsDetail;
    public GoodsSkuDetailEntity skuDetail;

    public SkuSelectPopup skuSelectPopup;
    /**
     * Starting count for the SKU popup, reset to 1 each time the popup opens.
     */
    public int quantity = 1;

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarVisible(false);
        binding.setClickListener(this);

        headerBinding = LayoutReceiveCardHeaderBinding.inflate(getLayoutInflater());
        headerBinding.setClickListener(this);


        // Assigns a static field on ImageLoader, so the setting holds for every user of that
        // field, not only this fragment.
        ImageLoader.playerManager = Exo2PlayerManager.class;

        if (getArguments() != null) {
            goodId = getArguments().getString("good_id");
            qrCode = getArguments().getString("qrCode");
            serviceTel = getArguments().getString("tel");
        }

        detailImageAdapter = new GoodsDetailImageAdapter(new ArrayList<String>());
        // The header, with the banner and prices, is added as the adapter's header view, so it
        // scrolls together with the detail images in rvData.
        detailImageAdapter.addHeaderView(headerBinding.getRoot());
        binding.rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvData.setAdapter(detailImageAdapter);


        DisplayMetrics displayMetrics = new DisplayMetrics();//获取宽高
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        // The banner's height equals the screen width, which makes it square; e.g. a 1080 px wide
        // display gives a 1080 × 1080 banner.
        int height = width;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) headerBinding.banner.getLayoutParams();
        layoutParams.height = height;
        headerBinding.banner.setLayoutParams(layoutParams);
        headerBinding.banner.setIndicator(new CircleIndicator(getContext()));
        headerBinding.banner.setIndicatorSpace(BannerUtils.dp2px(5));
        headerBinding.banner.setIndicatorRadius(0);
        headerBinding.banner.addOnPageChangeListener(new ReceiveCardPageListener(this));

        // Values of viewModel.goodsDetail are handled by a DataObserver that is given this
        // fragment and bound to its lifecycle.
        viewModel.goodsDetail.observe(this, new DataObserver(this));
    }

    @Override
    public void initViews() {
        // Starts the goods load with goodId from the arguments; a null goodId is passed on as it
        // is.
        viewModel.loadGoodsDetail(goodId);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_ask) {
            // The contact popup shows the service QR code and phone number handed in from the
            // activity.
            ContactServicePopup contactServicePopup = new ContactServicePopup(getActivity(), qrCode, serviceTel, "添加微信定制卡片");
            contactServicePopup.setPopupGravity(Gravity.CENTER);
            contactServicePopup.showPopupWindow();
        } else if (view.getId() == R.id.tv_receive) {
            // With no goods loaded yet, tapping receive retries the load instead of opening the
            // popup.
            if (goodsDetail == null) {
                viewModel.loadGoodsDetail(goodId);
            } else {
                quantity = 1;
                skuSelectPopup = new SkuSelectPopup(getContext(), goodsDetail, skuDetail, new ReceiveCardSkuCallback(this), new ReceiveCardCartNumListener(this));
                skuSelectPopup.setPopupGravity(Gravity.BOTTOM);
                skuSelectPopup.showPopupWindow();
            }
        }
    }

    /**
     * Stores the SKU and refreshes the header. The goodsDetail used here is the parameter, which
     * shadows the field of the same name.
     */
    public final void bindSkuDetail(GoodsSkuDetailEntity skuDetailEntity, GoodsDetailEntity.GoodsDetail goodsDetail) {
        skuDetail = skuDetailEntity;
        StringBuilder skuName = new StringBuilder();
        for (GoodsSkuDetailEntity.GoodsAttrId attrId : skuDetail.getAttr_id()) {
            skuName.append(attrId.getContent()).append("/");
        }

        if (skuName.length() > 0) {
            skuName.deleteCharAt(skuName.length() - 1);
        }

        String priceText = getString(R.string.money_unit);
        // The sale price is shown as the SKU gives it; only the original price gets the currency
        // unit prefix, plus a strike-through drawn with anti-aliasing.
        headerBinding.priceText.setText(skuDetail.getPrice());
        headerBinding.originPriceText.setText(priceText + goodsDetail.getOriginal_price());
        headerBinding.originPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间划线
        headerBinding.originPriceText.getPaint().setAntiAlias(true); //抗锯齿

        //图文详情
        if (goodsDetail.getDetails_image().size() > 0) {
            detailImageAdapter.setList(goodsDetail.getDetails_image());
        }

        //广告图
        if (goodsDetail.getGoods_banner().size() > 0) {
            Banner banner = headerBinding.banner;
            List<String> adData = goodsDetail.getGoods_banner();
            String videoUrl = goodsDetail.getPro_video();

            List<GoodBannerEntity> banners = new ArrayList<>();

            /*
             * 添加视频
             *
             * */
            if (!TextUtils.isEmpty(videoUrl)) {
                hasVideo = true;
                GoodBannerEntity entity = new GoodBannerEntity(1, null, videoUrl);
                banners.add(entity);
                headerBinding.banner.isAutoLoop(false);
            } else {
                headerBinding.banner.isAutoLoop(true);
            }

            /*
             * 添加图片
             * */
            for (String url : adData) {
                GoodBannerEntity entity = new GoodBannerEntity(0, url, null);
                banners.add(entity);
            }

            banner.setAdapter(new GoodsVideoBannerAdapter(banners));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_receive_card;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only when a video was added: resumes the current player through GSYVideoManager's
        // listener, if one is set.
        if (hasVideo) {
            GSYVideoManager playerManager = GSYVideoManager.instance();
            if (playerManager.listener() != null) {
                playerManager.listener().onVideoResume(false);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (hasVideo) {
            // Pauses video playback when the fragment leaves the foreground.
            GSYVideoManager.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (hasVideo) {
            // Releases all players when the view is destroyed, so none outlive the banner.
            GSYVideoManager.releaseAllVideos();
        }
    }
}
