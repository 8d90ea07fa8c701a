/*
 * Shows each PicSize as its proportion text, styled by its checked flag with the same backgrounds
 * and colours as PicNumAdapter. The adapter only reads isChecked, so a change of selection has to
 * come through the items and a list refresh.
 */
package com.jaltevel.zhiying.adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.entity.PicSize;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ResolutionAdapter extends BaseQuickAdapter<PicSize, BaseViewHolder> {
    public Context context;

    public ResolutionAdapter(Context context) {
        super(R.layout.k3);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, PicSize item) {
        RelativeLayout flBg = baseViewHolder.itemView.findViewById(R.id.H4);
        TextView tvSize = baseViewHolder.itemView.findViewById(R.id.l5);
        tvSize.setText(item.getProportion());
        // Each branch sets both the background and the text colour, so recycled cells never mix
        // the styling of the two states.
        if(item.isChecked()){
            flBg.setBackgroundResource(R.drawable.A4);
            tvSize.setTextColor(context.getResources().getColor(R.color.v1));
        }else{
            flBg.setBackgroundResource(R.drawable.C4);
            tvSize.setTextColor(context.getResources().getColor(R.color.B));
        }
    }
}
