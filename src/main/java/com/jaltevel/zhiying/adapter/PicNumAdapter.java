/*
 * Shows PicNum choices as labels whose background and text colour switch on each item's checked
 * flag. The adapter only reads isChecked and never changes it, so moving the highlight means
 * updating the items and refreshing the list.
 */
package com.jaltevel.zhiying.adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.entity.PicNum;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PicNumAdapter extends BaseQuickAdapter<PicNum, BaseViewHolder> {
    public Context context;

    public PicNumAdapter(Context context) {
        super(R.layout.h3);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, PicNum item) {
        RelativeLayout flBg = baseViewHolder.itemView.findViewById(R.id.H4);
        TextView tvNum = baseViewHolder.itemView.findViewById(R.id.l5);
        tvNum.setText(item.getName());
        // Both branches set the background and the text colour, so a reused cell drops the styling
        // of the other state.
        if(item.isChecked()){
            flBg.setBackgroundResource(R.drawable.A4);
            tvNum.setTextColor(context.getResources().getColor(R.color.v1));
        }else{
            flBg.setBackgroundResource(R.drawable.C4);
            tvNum.setTextColor(context.getResources().getColor(R.color.B));
        }
    }
}
