/*
 * Shows PicSize choices as checkbox rows whose checked state, text color and label come from each
 * model. Tapping a row's container hands the item and its position to the optional
 * OnItemSelectListener. The adapter never changes isChecked itself, so a new selection appears
 * only after the caller updates the models and refreshes the list.
 */
package com.jaltevel.zhiying.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.entity.PicSize;
import com.jaltevel.zhiying.view.BaseListView;

import java.util.List;

public class GenPicAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<PicSize> items;
    public OnItemSelectListener onItemClickListener;
    /**
     * Handed to each CheckHolder when it is constructed, so it must be set before rows are
     * created.
     */
    public BaseListView.ViewListener viewListener;

    public GenPicAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CheckHolder) {
            ((CheckHolder) holder).checkBox.setEnabled(false);
            ((CheckHolder) holder).checkBox.setChecked(items.get(holder.getAdapterPosition()).isChecked());
            // Checked rows use color v1, all others color B.
            if (items.get(holder.getAdapterPosition()).isChecked()) {
                ((CheckHolder) holder).checkBox.setTextColor(context.getResources().getColor(R.color.v1));
            } else {
                ((CheckHolder) holder).checkBox.setTextColor(context.getResources().getColor(R.color.B));
            }
            ((CheckHolder) holder).checkBox.setText(items.get(holder.getAdapterPosition()).getProportion());
            ((CheckHolder) holder).container.setOnClickListener(v -> {
                onItemClick(holder, v);
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one row kind, so getItemViewType is not overridden.
        return new CheckHolder(LayoutInflater.from(context).inflate(R.layout.K2, parent, false));
    }

    /**
     * Stores the list without notifying; the caller must refresh the list.
     */
    public void setData(List<PicSize> items) {
        this.items = items;
    }

    /**
     * Item and position are read at click time, so they match the row after moves.
     */
    private void onItemClick(RecyclerView.ViewHolder h, View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemSelected(items.get(h.getAdapterPosition()), h.getAdapterPosition());
        }
    }

    public void setOnItemClickListener(OnItemSelectListener listener) {
        this.onItemClickListener = listener;
    }

    public void setViewListener(BaseListView.ViewListener viewListener) {
        this.viewListener = viewListener;
    }

    /**
     * Container H4 receives the row click; Z5 is the checkbox showing the size label.
     */
    public class CheckHolder extends BaseListView.BaseViewHolder {
        public View container;
        public CheckBox checkBox;

        public CheckHolder(View itemView) {
            super(itemView, viewListener);
            container = itemView.findViewById(R.id.H4);
            checkBox = itemView.findViewById(R.id.Z5);
        }
    }

    public interface OnItemSelectListener {
        void onItemSelected(PicSize item, int position);
    }
}
