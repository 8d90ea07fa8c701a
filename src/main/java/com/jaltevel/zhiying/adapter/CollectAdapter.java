/*
 * Shows saved Collect items in a BaseQuickAdapter list, each row with its content text and copy,
 * collect and generate buttons. convert rebinds a row and forwards each button click to the
 * optional OnActionListener. Each click passes code 1, 2 or 3, the button label, the item and the
 * holder's position read at click time.
 */
package com.jaltevel.zhiying.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.base.App;
import com.jaltevel.zhiying.entity.Collect;
import com.jaltevel.zhiying.view.SmallActionView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.date.DensityUtil;

public class CollectAdapter extends BaseQuickAdapter<Collect, BaseViewHolder> {
    public Context context;
    public OnActionListener actionListener;

    public CollectAdapter(Context context) {
        // BaseQuickAdapter inflates layout C2 for every row.
        super(R.layout.C2);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Collect item) {
        SmallActionView copyButton = helper.itemView.findViewById(R.id.o1);
        copyButton.setText("复制");
        copyButton.setUncheckedIcon(R.mipmap.E, DensityUtil.dpToPx(App.getApp(), 25.0F), DensityUtil.dpToPx(App.getApp(), 25.0F));
        helper.itemView.findViewById(R.id.o1).setVisibility(View.VISIBLE);
        helper.itemView.findViewById(R.id.o1).setOnClickListener(v -> {
            onCopyClick(item, helper, v);
        });
        SmallActionView collectButton = helper.itemView.findViewById(R.id.k1);
        collectButton.setText("收藏");
        collectButton.setUncheckedIcon(R.mipmap.D, DensityUtil.dpToPx(App.getApp(), 25.0F), DensityUtil.dpToPx(App.getApp(), 25.0F));
        collectButton.setCheckedIcon(R.mipmap.C, DensityUtil.dpToPx(App.getApp(), 25.0F), DensityUtil.dpToPx(App.getApp(), 25.0F));
        helper.itemView.findViewById(R.id.k1).setVisibility(View.VISIBLE);
        helper.itemView.findViewById(R.id.k1).setOnClickListener(v -> {
            onCollectClick(item, helper, v);
        });
        SmallActionView generateButton = helper.itemView.findViewById(R.id.e2);
        generateButton.setText("生成图");
        generateButton.setUncheckedIcon(R.mipmap.T, DensityUtil.dpToPx(App.getApp(), 25.0F), DensityUtil.dpToPx(App.getApp(), 25.0F));
        // Unlike the chat rows, the generate button here is shown.
        helper.itemView.findViewById(R.id.e2).setVisibility(View.VISIBLE);
        helper.itemView.findViewById(R.id.e2).setOnClickListener(v -> {
            onGenerateClick(item, helper, v);
        });

        TextView textView = helper.itemView.findViewById(R.id.f5);
        textView.setText(item.getContent());
    }

    public final void onCopyClick(Collect item, BaseViewHolder holder, View v) {
        if (actionListener != null) {
            // getAdapterPosition() is read at click time, so it follows moves made since binding.
            actionListener.onAction(1, "复制", item, holder.getAdapterPosition());
        }
    }

    public final void onCollectClick(Collect item, BaseViewHolder holder, View v) {
        if (actionListener != null) {
            actionListener.onAction(2, "收藏", item, holder.getAdapterPosition());
        }
    }

    public final void onGenerateClick(Collect item, BaseViewHolder holder, View v) {
        if (actionListener != null) {
            actionListener.onAction(3, "生成图", item, holder.getAdapterPosition());
        }
    }

    public void setOnActionListener(OnActionListener l) {
        this.actionListener = l;
    }

    /**
     * type is 1 copy, 2 collect or 3 generate; position is the row's adapter position when
     * clicked.
     */
    public interface OnActionListener {
        void onAction(int type, String text, Collect data, int position);
    }
}
