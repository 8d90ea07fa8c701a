/*
 * Binds MyAiDraw.RecordsBean rows, showing each record's creation time and its result image loaded
 * with Glide. convert sets the image height from the record's getIvHeight before the load starts.
 * loadImage is a measuring path: it first fetches the bitmap, then waits for a pre-draw pass so
 * the view has a laid-out width, sizes the view to the bitmap's aspect ratio, stores that size on
 * the record and loads again into the view. Implementing LoadMoreModule turns on the adapter
 * library's load-more support for this list.
 */
package com.jaltevel.zhiying.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.date.AppLog;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.entity.MyAiDraw;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

public class MyAiDrawAdapter extends BaseQuickAdapter<MyAiDraw.RecordsBean, BaseViewHolder> implements LoadMoreModule {
    public Context context;

    public MyAiDrawAdapter(Context context) {
        super(R.layout.a3);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, MyAiDraw.RecordsBean item) {
        ImageView iv = baseViewHolder.itemView.findViewById(R.id.E2);
        TextView tvDate = baseViewHolder.itemView.findViewById(R.id.w1);
        // A record without a creation time shows "-" rather than an empty cell.
        tvDate.setText(item.getCreateTime() == null ? "-" : item.getCreateTime());
        ViewGroup.LayoutParams params = iv.getLayoutParams();
        // Set on every bind, so a recycled cell takes this record's height instead of the previous
        // one's.
        params.height = item.getIvHeight();//这里设置固定宽高
        iv.setLayoutParams(params);

        // Unlike the Same list adapters, these options apply no corner transform, so result images
        // keep square corners after the center crop.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .placeholder(R.mipmap.T)
                .error(R.mipmap.T)
                .disallowHardwareConfig();

        Glide.with(context)
                .asBitmap()
                .load(item.getResultImage())
                .apply(options)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);
    }

    public final void loadImage(ImageView imageView, String url, MyAiDraw.RecordsBean item) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .placeholder(R.mipmap.T)
                .error(R.mipmap.T)
                .disallowHardwareConfig();

        // Load once to measure the bitmap, size the view to its aspect ratio before drawing, then load into the view
        Glide.with(context).asBitmap().load(url).apply(options).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                AppLog.d("item==>" + item.getId() + "," + item.isNoFirst());
                // The sizing is deferred to a pre-draw callback because the view has been measured
                // by then and getWidth returns its laid-out width.
                imageView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        try {
                            // On the first pass noFirst is false, so the else branch measures the
                            // bitmap and sets the flag. The listener stays registered, so the next
                            // pre-draw pass enters this branch with the stored height and removes
                            // the listener.
                            if (item.isNoFirst()) {
                                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                                params.height = item.getHeight();
                                imageView.setLayoutParams(params);
                                imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                            } else {
                                int ivWidth = imageView.getWidth();
                                int ivHeight = imageView.getHeight();
                                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                                // Integer scaling of bitmap height by view width over bitmap
                                // width, truncated: a 333x500 bitmap in a 300 px view gives
                                // 500*300/333 = 450.
                                params.height = bitmap.getHeight() * ivWidth / bitmap.getWidth();//这里设置固定宽高
                                imageView.setLayoutParams(params);

                                item.setWidth(ivWidth);
                                item.setHeight(bitmap.getHeight() * ivWidth / bitmap.getWidth());
                                item.setNoFirst(true);
                            }

                            // Every pass that reaches this line starts a load into the view with
                            // the same options.
                            Glide.with(context).asBitmap().load(url).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).apply(options).into(imageView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Returning true lets the current draw go ahead, including after a caught
                        // exception.
                        return true;
                    }
                });
            }

            @Override
            public void onLoadCleared(@Nullable Drawable drawable) {

            }
        });

    }
}
