/*
 * Binds Same.RecordsBean rows into a single item layout and loads each row's thumbnail with Glide
 * into an image view whose height comes from the record. convert is the path the list uses: it
 * sets the view height from getIvHeight before it starts the load, so the cell size does not
 * depend on when the image arrives. loadImage is a second path that measures the downloaded
 * bitmap, sizes the view to the bitmap's aspect ratio, stores that size on the record and then
 * loads again into the view. decodeBase64 turns a Base64 string into a Bitmap.
 */
package com.jaltevel.zhiying.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Base64;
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

public class LikeListAdapter extends BaseQuickAdapter<Same.RecordsBean, BaseViewHolder> {
    /**
     * Set once in the constructor and used by every Glide.with call and by
     * RoundedCornersTransform.
     */
    public Context context;

    public LikeListAdapter(Context context) {
        super(R.layout.W2);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, Same.RecordsBean item) {
        ImageView iv = baseViewHolder.itemView.findViewById(R.id.E2);
        ViewGroup.LayoutParams params = iv.getLayoutParams();
        // The height is set on every bind, so a recycled view takes this record's height instead
        // of keeping the one from its previous row.
        params.height = item.getIvHeight();//这里设置固定宽高
        iv.setLayoutParams(params);

        // The disk cache keeps both source and transformed data, and one resource serves as the
        // placeholder during loading and as the error image.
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

    public final void loadImage(ImageView imageView, String url, Same.RecordsBean item) {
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
                // Once a record has been measured it carries its height, so later loads reuse that
                // value without recomputing it.
                if (item.isNoFirst()) {
                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                    params.height = item.getHeight();
                    imageView.setLayoutParams(params);
                } else {
                    int ivWidth = imageView.getWidth();
                    int ivHeight = imageView.getHeight();
                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                    // The bitmap height is scaled by view width over bitmap width in integer math,
                    // which truncates: an 800x1200 bitmap in a 400 px wide view gives 1200*400/800
                    // = 600.
                    params.height = bitmap.getHeight() * ivWidth / bitmap.getWidth();//这里设置固定宽高
                    imageView.setLayoutParams(params);

                    item.setWidth(ivWidth);
                    item.setHeight(bitmap.getHeight() * ivWidth / bitmap.getWidth());
                    // Set after width and height are stored, so any later load of this record
                    // takes the stored-height branch.
                    item.setNoFirst(true);
                }

                // The second request targets the view itself, and with these cache flags it can
                // reuse the data the first request fetched.
                Glide.with(context).asBitmap().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).load(url).apply(options).into(imageView);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable drawable) {

            }
        });

    }

    /**
     * Base64转为Bitmap
     */
    public final Bitmap decodeBase64(String base64Str) {
        Bitmap bitmap = null;
        // Returns null when decoding throws, for example on text that is not valid Base64;
        // BitmapFactory also returns null when the bytes are not an image.
        try {
            byte[] bitmapArray = Base64.decode(base64Str, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
