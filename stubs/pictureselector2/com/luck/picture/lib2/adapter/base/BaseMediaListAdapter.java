/*
 * Stand-in for the PictureSelector v4-style API com.luck.picture.lib2 (not served by Maven Central): only the members this app calls.
 * The media list's data, with what the SelectorMainFragment hands over: its settings, its selection and where taps
 * go. When the settings show the camera item, it sits first, before the data.
 */
package com.luck.picture.lib2.adapter.base;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib2.entity.LocalMedia;
import com.luck.picture.lib2.model.SelectionMainModel;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMediaListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnMediaListener {
        /** A media item was tapped: select it, or drop it from the selection. */
        void onSelect(LocalMedia media);

        void onCamera();
    }

    private final List<LocalMedia> data = new ArrayList<>();
    protected SelectionMainModel config;
    protected List<LocalMedia> selectResult = new ArrayList<>();
    protected OnMediaListener listener;

    public void bind(SelectionMainModel config, List<LocalMedia> selectResult, OnMediaListener listener) {
        this.config = config;
        this.selectResult = selectResult;
        this.listener = listener;
    }

    public List<LocalMedia> getData() {
        return data;
    }

    public void setData(List<LocalMedia> media) {
        data.clear();
        data.addAll(media);
        notifyDataSetChanged();
    }

    public boolean isDisplayCamera() {
        return config != null && config.displayCamera;
    }
}
