/*
 * Stand-in for the PictureSelector v4-style API com.luck.picture.lib2 (not served by Maven Central): only the members this app calls.
 * One cell of the media list (the served PictureSelector's ps_item_grid_video layout): thumbnail, selection mark,
 * length.
 */
package com.luck.picture.lib2.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;

public class ListMediaViewHolder extends RecyclerView.ViewHolder {

    final ImageView ivCover;
    final TextView tvDuration;
    private final TextView tvSelectView;

    public ListMediaViewHolder(View itemView) {
        super(itemView);
        ivCover = itemView.findViewById(R.id.ivPicture);
        tvDuration = itemView.findViewById(R.id.tv_duration);
        tvSelectView = itemView.findViewById(R.id.tvCheck);
    }

    public TextView getTvSelectView() {
        return tvSelectView;
    }
}
