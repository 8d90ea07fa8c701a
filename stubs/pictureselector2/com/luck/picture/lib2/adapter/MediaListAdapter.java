/*
 * Stand-in for the PictureSelector v4-style API com.luck.picture.lib2 (not served by Maven Central): only the members this app calls.
 * The media list's cells, in the served PictureSelector's layouts: the camera item (when shown) and one cell a
 * media item, with its thumbnail (through the app's image engine), its length and its selection mark; a tap
 * selects or unselects the item.
 */
package com.luck.picture.lib2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib2.adapter.base.BaseMediaListAdapter;
import com.luck.picture.lib2.entity.LocalMedia;

public class MediaListAdapter extends BaseMediaListAdapter {

    private static final int TYPE_CAMERA = 0;
    private static final int TYPE_MEDIA = 1;

    @Override
    public int getItemCount() {
        return getData().size() + (isDisplayCamera() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return isDisplayCamera() && position == 0 ? TYPE_CAMERA : TYPE_MEDIA;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_CAMERA) {
            View camera = inflater.inflate(R.layout.ps_item_grid_camera, parent, false);
            camera.setOnClickListener(v -> listener.onCamera());
            return new RecyclerView.ViewHolder(camera) {
            };
        }
        return new ListMediaViewHolder(inflater.inflate(R.layout.ps_item_grid_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ListMediaViewHolder) {
            int index = isDisplayCamera() ? position - 1 : position;
            bindData((ListMediaViewHolder) holder, getData().get(index), position);
        }
    }

    public void bindData(ListMediaViewHolder holder, LocalMedia media, int position) {
        if (config.imageEngine != null) {
            config.imageEngine.loadImage(holder.itemView.getContext(), media.getPath(), holder.ivCover);
        }
        boolean video = media.getMimeType() != null && media.getMimeType().startsWith("video");
        holder.tvDuration.setVisibility(video ? View.VISIBLE : View.GONE);
        holder.tvDuration.setText(DateUtils.formatDurationTime(media.getDuration()));
        holder.getTvSelectView().setSelected(selectResult.contains(media));
        holder.itemView.setOnClickListener(v -> listener.onSelect(media));
    }
}
