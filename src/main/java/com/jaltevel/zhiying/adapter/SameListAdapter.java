/*
 * Binds Same.RecordsBean rows into one layout and loads a thumbnail with Glide into a view whose
 * height comes from the record. convert sets that height from getIvHeight before starting the
 * load, so the cell already has its final size while the image is pending. The private loadImage
 * is a measuring path: it fetches the bitmap, sizes the view to the bitmap's aspect ratio, stores
 * width, height and noFirst on the record, and then loads again into the view.
 */
package com.jaltevel.zhiying.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.date.AppLog;
import app.date.RoundedCornersTransform;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.entity.Same;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

public class SameListAdapter extends BaseQuickAdapter<Same.RecordsBean, BaseViewHolder> {
    /**
     * Given once at construction and used for Glide.with and RoundedCornersTransform.
     */
    public Context context;

    public SameListAdapter(Context context) {
        super(R.layout.m3);
        this.context = context;
    }

    /**
     * The first-time branch reads imageView.getWidth, which is zero before layout; in that case
     * the stored height also comes out as zero.
     */
    private void loadImage(ImageView imageView, String url, Same.RecordsBean item) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .transform(new RoundedCornersTransform(context, 10))
                .placeholder(R.mipmap.T)
                .error(R.mipmap.T)
                .disallowHardwareConfig();

        // Load once to measure the bitmap, size the view to its aspect ratio, then load into the view
        Glide.with(context).asBitmap().load(url).apply(options).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                AppLog.d("item==>" + item.getId() + "," + item.isNoFirst());
                // A record that has already been measured reuses its stored height and skips the
                // bitmap arithmetic.
                if (item.isNoFirst()) {
                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                    params.height = item.getHeight();
                    imageView.setLayoutParams(params);
                } else {
                    int ivWidth = imageView.getWidth();
                    int ivHeight = imageView.getHeight();
                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                    // Bitmap height times view width over bitmap width, in integer arithmetic: a
                    // 600x900 bitmap in a 360 px view gives 900*360/600 = 540.
                    params.height = bitmap.getHeight() * ivWidth / bitmap.getWidth();//这里设置固定宽高
                    imageView.setLayoutParams(params);

                    item.setWidth(ivWidth);
                    item.setHeight(bitmap.getHeight() * ivWidth / bitmap.getWidth());
                    // The flag is set after width and height are stored, so every later load of
                    // this record takes the first branch.
                    item.setNoFirst(true);
                }

                // This second request targets the view and replaces the placeholder with the
                // transformed image; the cache flags let it reuse the data the first request
                // fetched.
                Glide.with(context).asBitmap().load(url).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).apply(options).into(imageView);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable drawable) {

            }
        });

    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, Same.RecordsBean item) {
        ImageView iv = baseViewHolder.itemView.findViewById(R.id.E2);
        ViewGroup.LayoutParams params = iv.getLayoutParams();
        // Applied on every bind, so recycled views do not keep a previous row's height.
        params.height = item.getIvHeight();//这里设置固定宽高
        iv.setLayoutParams(params);

        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .transform(new RoundedCornersTransform(context, 10))
                .placeholder(R.mipmap.T)
                .error(R.mipmap.T)
                .disallowHardwareConfig();

        Glide.with(context)
                .asBitmap()
                .load(item.getThumbnail())
                .apply(options)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);
    }
}
