/*
 * Lists DesTempCla.ChildBean entries by name and styles each by its checked flag with a background
 * colour and a text colour. The unchecked background is the same colour resource that
 * TempLeftListAdapter uses.
 */
package com.jaltevel.zhiying.adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.entity.DesTempCla;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TempRightListAdapter extends BaseQuickAdapter<DesTempCla.ChildBean, BaseViewHolder> {
    public Context context;

    public TempRightListAdapter(Context context) {
        super(R.layout.y3);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, DesTempCla.ChildBean item) {
        RelativeLayout flRoot = baseViewHolder.itemView.findViewById(R.id.H4);
        TextView tvLabel = baseViewHolder.itemView.findViewById(R.id.l5);
        tvLabel.setText(item.getName());
        // Both branches set the background and the text colour, so a reused row drops the other
        // state's look.
        if(item.isChecked()){
            flRoot.setBackgroundResource(R.color.N);
            tvLabel.setTextColor(context.getResources().getColor(R.color.v1));
        }else{
            flRoot.setBackgroundResource(R.color.W0);
            tvLabel.setTextColor(context.getResources().getColor(R.color.B));
        }
    }
}
