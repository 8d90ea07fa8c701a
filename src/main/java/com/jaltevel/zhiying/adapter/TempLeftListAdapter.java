/*
 * A category column: each DesTempCla shows its name, a background chosen by isChecked, and a count
 * badge driven by getCheckedNum. The adapter only reads these values, and the items themselves
 * carry the selection and the counts.
 */
package com.jaltevel.zhiying.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.entity.DesTempCla;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TempLeftListAdapter extends BaseQuickAdapter<DesTempCla, BaseViewHolder> {
    public Context context;

    public TempLeftListAdapter(Context context) {
        super(R.layout.x3);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, DesTempCla item) {
        RelativeLayout flRoot = baseViewHolder.itemView.findViewById(R.id.H4);
        TextView tvLabel = baseViewHolder.itemView.findViewById(R.id.l5);
        TextView tvNum = baseViewHolder.itemView.findViewById(R.id.i5);
        tvLabel.setText(item.getName());
        if(item.isChecked()){
            flRoot.setBackgroundResource(R.color.v1);
        }else{
            flRoot.setBackgroundResource(R.color.W0);
        }
        // The badge is hidden for a count of zero or below and shown for any positive count.
        if(item.getCheckedNum()>0){
            tvNum.setVisibility(View.VISIBLE);
        }else {
            tvNum.setVisibility(View.GONE);
        }
        // Concatenating with an empty string passes text, because TextView.setText with an int
        // would treat the number as a string resource id.
        tvNum.setText(item.getCheckedNum()+"");
    }
}
