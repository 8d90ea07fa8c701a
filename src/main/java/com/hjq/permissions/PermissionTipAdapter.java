/*
 * Feeds a RecyclerView with one row per PermissionTip, showing the tip's icon, a title built
 * around the permission name, and its description. The list stays empty until submitList hands
 * over a list, which then redraws every row. Each row's views are looked up once in TipViewHolder
 * and reused on each bind.
 */
package com.hjq.permissions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import permissioncore.PermissionTip;

import java.util.List;

public class PermissionTipAdapter extends RecyclerView.Adapter<PermissionTipAdapter.TipViewHolder> {

    public Context                context;
    public List<PermissionTip> tips;

    public PermissionTipAdapter(Context context) {
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull TipViewHolder holder, int position) {
        PermissionTip tip = tips.get(position);
        holder.icon.setImageResource(tip.getIconRes());
        holder.title.setText("AI智映将获取“" + tip.getName() + "“权限");
        holder.description.setText(tip.getDescription());
    }

    @NonNull
    @Override
    public TipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent so it gets the parent's layout params, but not attached,
        // because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.tipItem, parent, false);
        return new TipViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is not called before submitList has
        // supplied tips.
        return tips == null ? 0 : tips.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void submitList(List<PermissionTip> list) {
        tips = list;
        // Replaces the whole list, so every row is rebound instead of only the changed ones.
        notifyDataSetChanged();
    }

    public static class TipViewHolder extends RecyclerView.ViewHolder{

        public ImageView icon;
        public TextView  title;
        public TextView  description;

        public TipViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.tipIcon);
            title = itemView.findViewById(R.id.tipTitle);
            description = itemView.findViewById(R.id.tipContent);
        }
    }



}
