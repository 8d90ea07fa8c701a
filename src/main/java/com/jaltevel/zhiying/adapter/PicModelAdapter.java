/*
 * A multi-type list of PicModel entries in which getItemType picks the layout registered in the
 * constructor for type 1 or type 2. Only type 1 rows are bound: each gets a name, a cover image
 * with the corner transform, and a background that reflects its checked flag. Type 2 rows receive
 * their layout but no data.
 */
package com.jaltevel.zhiying.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.date.RoundedCornersTransform;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.entity.PicModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public class PicModelAdapter extends BaseMultiItemQuickAdapter<PicModel, BaseViewHolder> {
    public Context context;

    public PicModelAdapter(Context context,List<PicModel> rows) {
        super(rows);
        this.context = context;
        // 第一个参数表示 layoutResId 对应的的类型
        // 第二个参数表示 类型对应的XML。
        addItemType(1, R.layout.f3);
        // These type numbers are the values getItemType returns and that the switch in convert
        // tests.
        addItemType(2, R.layout.g3);
    }

    /**
     * The options match the cover loaders in the Same list adapters: cache everything on disk,
     * center crop, apply RoundedCornersTransform with 10, and use one resource for placeholder and
     * error.
     */
    private void loadImage(ImageView imageView, String url) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .transform(new RoundedCornersTransform(context, 10))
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
    public void convert(@NonNull BaseViewHolder holder, PicModel item) {
        switch (item.getItemType()){
            case 1:
                RelativeLayout flRoot = holder.itemView.findViewById(R.id.H4);
                ImageView iv = holder.itemView.findViewById(R.id.E2);
                TextView text = holder.itemView.findViewById(R.id.l5);
                text.setText(item.getCnName());
                loadImage(iv, item.getCover());
                // The background is set in both branches, so a recycled cell never keeps the
                // previous row's checked look.
                if(item.isChecked()){
                    flRoot.setBackgroundResource(R.drawable.w4);
                }else{
                    flRoot.setBackgroundResource(R.drawable.z4);
                }
                break;
            case 2:
                break;
        }

    }
}
