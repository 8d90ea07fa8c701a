/*
 * Binds PicGenRes items into one layout, showing each item's creation time and keyword as text and
 * loading its image URL with Glide. A null text field shows as an empty string.
 */
package com.jaltevel.zhiying.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.entity.PicGenRes;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.RequestOptions;

public class PicGenResAdapter extends BaseQuickAdapter<PicGenRes, BaseViewHolder> {
    public Context context;

    public PicGenResAdapter(Context context) {
        super(R.layout.e3);
        this.context = context;
    }

    /**
     * A plain load with center crop and one resource for placeholder and error. Unlike the
     * measuring loaders in the other adapters, it leaves the view size to the layout.
     */
    private void loadImage(ImageView imageView, String url) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .placeholder(R.mipmap.T)
                .error(R.mipmap.T)
                .disallowHardwareConfig();

        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(options)
                .into(imageView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PicGenRes item) {
        ImageView iv = holder.itemView.findViewById(R.id.E2);
        TextView tvDate = holder.itemView.findViewById(R.id.g2);
        TextView tvName = holder.itemView.findViewById(R.id.F4);
        tvDate.setText(item.getCreateTime()!=null?item.getCreateTime():"");
        tvName.setText(item.getKeyword()!=null?item.getKeyword():"");
        // The load runs on every bind, and Glide replaces any earlier request on this view, so a
        // recycled row shows this item's image.
        loadImage(iv, item.getImgUrl());
    }
}
