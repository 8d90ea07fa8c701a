/*
 * Lists AITypeModel entries as a RecyclerView with two row kinds: view type 1 shows an icon, label
 * and background that respond to clicks, and any other type shows only the label. Clicks on icon
 * rows pass the model at the current position to the optional OnItemClickListener. Both holders
 * extend BaseListView.BaseViewHolder and receive the adapter's viewListener when constructed.
 */
package com.jaltevel.zhiying.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltevel.zhiying.R;
import com.jaltevel.zhiying.entity.AITypeModel;
import com.jaltevel.zhiying.view.BaseListView;

import java.util.List;

public class CreateAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<AITypeModel> items;
    public OnItemClickListener onItemClickListener;
    /**
     * Read by each holder's constructor, so it must be set before rows are created to reach them.
     */
    public BaseListView.ViewListener viewListener;

    public CreateAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The model decides its own row kind; only the value 1 selects the icon row.
        return items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Icon rows take their label, icon and background drawable from the model, and only they
        // get a click listener.
        if (holder instanceof IconHolder) {
            ((IconHolder) holder).typeText.setText(items.get(holder.getAdapterPosition()).getType());
            ((IconHolder) holder).iconView.setImageResource(items.get(holder.getAdapterPosition()).getIcon());
            ((IconHolder) holder).container.setBackgroundResource(items.get(holder.getAdapterPosition()).getBackground());
            ((IconHolder) holder).container.setOnClickListener(v -> {
                onItemClick(holder, v);
            });
        } else if (holder instanceof TextHolder) {
            ((TextHolder) holder).typeText.setText(items.get(holder.getAdapterPosition()).getType());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType 1 gives an icon row. Any other value gives a text-only row.
        if (viewType == 1) {
            return new IconHolder(LayoutInflater.from(context).inflate(R.layout.D2, parent, false));
        } else {
            return new TextHolder(LayoutInflater.from(context).inflate(R.layout.G2, parent, false));
        }
    }

    /**
     * Only stores the list; it does not notify, so the caller must refresh the list itself.
     */
    public void setData(List<AITypeModel> items) {
        this.items = items;
    }

    /**
     * The item is read at click time from the holder's current position.
     */
    public final void onItemClick(RecyclerView.ViewHolder h, View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(items.get(h.getAdapterPosition()));
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setViewListener(BaseListView.ViewListener viewListener) {
        this.viewListener = viewListener;
    }

    /**
     * Container H4 is the clickable area; label view l5 is shared with the text-only row.
     */
    public class IconHolder extends BaseListView.BaseViewHolder {
        public RelativeLayout container;
        public ImageView iconView;
        public TextView typeText;

        public IconHolder(View itemView) {
            super(itemView, viewListener);
            container = itemView.findViewById(R.id.H4);
            iconView = itemView.findViewById(R.id.B2);
            typeText = itemView.findViewById(R.id.l5);
        }
    }

    public class TextHolder extends BaseListView.BaseViewHolder {
        public TextView typeText;

        public TextHolder(View itemView) {
            super(itemView, viewListener);
            typeText = itemView.findViewById(R.id.l5);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(AITypeModel item);
    }
}
