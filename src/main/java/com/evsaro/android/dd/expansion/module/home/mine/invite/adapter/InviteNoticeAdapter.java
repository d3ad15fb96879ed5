/*
 * Rolling notice list of invite progress. getItemCount reports Integer.MAX_VALUE positions
 * whenever the list is non-null, and onBindViewHolder maps each position back into the real list
 * with a modulo, so the entries repeat without end. Each row loads an avatar and highlights the
 * content after its last "赚" with a red color and a custom typeface span.
 */
package com.evsaro.android.dd.expansion.module.home.mine.invite.adapter;

import image.ImageLoader;

import android.content.Context;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.app.BaseApplication;
import com.evsaro.android.dd.expansion.entity.MineRollDataEntity;

import app.util2.SpanUtils;

import androidx.core.content.ContextCompat;

import java.util.List;

import span.CustomTypefaceSpan;

/**
 * description：邀请进度公示
 */
public class InviteNoticeAdapter extends RecyclerView.Adapter<InviteNoticeAdapter.MyViewHolder> {

    /**
     * A null list makes the adapter report zero items, while a non-null list, even an empty one,
     * makes it report Integer.MAX_VALUE.
     */
    public List<MineRollDataEntity.MineRollDataList> items;
    public Context context;

    public InviteNoticeAdapter(Context context, List<MineRollDataEntity.MineRollDataList> items) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_invite_home_notice, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // With an empty list the bind is skipped, so a recycled holder keeps its previous avatar
        // and text.
        if (items != null && items.size() > 0) {
            // For example, with 3 items, position 7 maps to 7 % 3 = 1, the second entry.
            MineRollDataEntity.MineRollDataList data = this.items.get(position % items.size());
            ImageLoader.load(this.context, data.getAvatar(), holder.avatar);
            String content = data.getContent();
            // lastIndexOf returns -1 when the text has no "赚", so start becomes 0 and styling
            // begins at the first character.
            int start = content.lastIndexOf("赚") + 1;
            // highlight the text after the last "赚" with color and typeface
            SpanUtils.SpanBuilder builder = new SpanUtils.SpanBuilder(content);
            builder.foregroundColors = new int[]{ContextCompat.getColor(context, R.color.color_E20000)};
            builder.foregroundStarts = new int[]{start};
            // For "A赚12元" (length 5), start is 2 and the end is 4, the index of the last character
            // "元".
            builder.foregroundEnds = new int[]{content.length() - 1};
            // The span uses the application's dinMediumFont with an empty family name. Its start
            // and end match the color range.
            builder.typefaceSpans = new TypefaceSpan[]{new CustomTypefaceSpan("", BaseApplication.instance2.dinMediumFont)};
            builder.typefaceStarts = new int[]{start};
            builder.typefaceEnds = new int[]{content.length() - 1};
            holder.contentText.setText(builder.build());
        }
    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE makes the list appear endless, and positions are wrapped by the modulo
        // in onBindViewHolder.
        return items == null ? 0 : Integer.MAX_VALUE;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ShapeableImageView avatar;
        public TextView contentText;

        public MyViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.iv_avatar);
            contentText = view.findViewById(R.id.tv_content);
        }
    }

}
