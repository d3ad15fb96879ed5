/*
 * Shows each string in the list as an image loaded by Glide into a ResizableImageView. The
 * tc_loading drawable is shown while each load is in progress.
 */
package com.evsaro.android.dd.expansion.module.home.manage.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.widget.ResizableImageView;

import java.util.List;

public class LinkIntroAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {
    public LinkIntroAdapter(List<String> data) {
        super(R.layout.item_link_intro, data);
    }

    @Override
    public void convert(BaseViewHolder holder, String o) {
        String item = (String) o;
        ResizableImageView image = holder.getView(R.id.iv_img);
        // SIZE_ORIGINAL asks Glide to decode at the source image's own dimensions instead of
        // scaling down to the view's measured size. This lets the resizable view size itself from
        // the full image.
        Glide.with(getContext()).asDrawable().load(item)
                .placeholder(R.drawable.tc_loading)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(image);
    }

}
