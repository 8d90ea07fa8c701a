/*
 * Base holder for multi-type RecyclerView rows: subclasses keep their item view and fill it from
 * one BaseMulDataModel item in bindData.
 */
package com.jaltevel.zhiying.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltevel.zhiying.entity.BaseMulDataModel;

public abstract class BaseMulViewHolder<T extends BaseMulDataModel> extends RecyclerView.ViewHolder {

    public BaseMulViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindData(T data);
}
