/*
 * Pages through a list of image URLs, one zoomable PhotoView per page, loaded with Glide.
 * createPage builds, attaches and returns the view as the page key, isViewFromPage matches by
 * identity and removePage detaches it. Each view's click goes to ImageClickListener, which reads
 * the listener field.
 */
package com.evsaro.android.dd.expansion.module.home.community.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.photoview.PhotoView;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.app.BaseApplication;

import java.util.ArrayList;
import java.util.Objects;

import pager.BasePageAdapter;

public class GoodsDetailImageListAdapter extends BasePageAdapter {

    public ArrayList<String> imageUrls;//要显示的图片链接
    public Context context;//上下文对象
    public ImageClickCallback listener;

    public interface ImageClickCallback {

    }

    public GoodsDetailImageListAdapter(ArrayList<String> imgUrl, Context context, boolean isEditMode, ImageClickCallback listener) {
        super();
        this.imageUrls = imgUrl;
        this.context = context;
        this.listener = listener;
    }

    //设置界面要显示几页内容
    @Override
    public int getPageCount() {
        return imageUrls.size();
    }

    //创建一页图片视图并加入容器
    @Override
    public Object createPage(ViewGroup container, int position) {
        PhotoView imageView = new PhotoView(container.getContext());//实例化一张图片显示组件
        if (position == 0) {
            // Throws NullPointerException while building the first page if
            // BaseApplication.instance2 is null.
            Objects.requireNonNull(BaseApplication.instance2);
        }
        String url = imageUrls.get(position);//根据位置获取图片链接
        // With a null context the page stays an empty PhotoView; otherwise tc_loading shows until
        // Glide finishes.
        if (context != null) {
            Glide.with(context).asDrawable().load(url).placeholder(R.drawable.tc_loading).into(imageView);
        }
        imageView.setOnClickListener(new ImageClickListener(this));
        // -1 by -1 is MATCH_PARENT for width and height, so the image fills the pager.
        container.addView(imageView, -1, -1);

        return imageView;
    }

    @Override
    public boolean isViewFromPage(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public void removePage(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


}
