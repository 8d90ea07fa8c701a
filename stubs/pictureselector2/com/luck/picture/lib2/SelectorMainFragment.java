/*
 * Stand-in for the PictureSelector v4-style API com.luck.picture.lib2 (not served by Maven Central): only the
 * members this app calls.
 * The picker's media list as a fragment, for the settings of the selection built last (SelectorProviders): lists
 * the device's media from the media store (as PictureSelectorActivity does) each time it resumes, in a grid of the
 * served PictureSelector's ps_fragment_selector layout. A tap selects an item (up to the max select number) or
 * drops it from the selection; each change goes to onSelectionResultChange. The camera item opens the camera app.
 */
package com.luck.picture.lib2;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;
import com.luck.picture.lib2.adapter.MediaListAdapter;
import com.luck.picture.lib2.adapter.base.BaseMediaListAdapter;
import com.luck.picture.lib2.config.MediaType;
import com.luck.picture.lib2.entity.LocalMedia;
import com.luck.picture.lib2.model.SelectionMainModel;
import com.luck.picture.lib2.provider.SelectorProviders;

import java.util.ArrayList;
import java.util.List;

public class SelectorMainFragment extends Fragment implements BaseMediaListAdapter.OnMediaListener {

    protected final SelectionMainModel config = SelectorProviders.getInstance().getConfig();
    private final List<LocalMedia> selectResult = new ArrayList<>();
    protected BaseMediaListAdapter mAdapter;
    protected View mTitleBar;
    protected View mBottomNarBar;

    public int getResourceId() {
        return R.layout.ps_fragment_selector;
    }

    public BaseMediaListAdapter createMediaAdapter() {
        return new MediaListAdapter();
    }

    public List<LocalMedia> getSelectResult() {
        return selectResult;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getResourceId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTitleBar = view.findViewById(R.id.title_bar);
        mBottomNarBar = view.findViewById(R.id.bottom_nar_bar);
        mAdapter = createMediaAdapter();
        mAdapter.bind(config, selectResult, this);
        RecyclerView recycler = view.findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        recycler.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        mAdapter.setData(PictureSelectorActivity.query(requireContext(), config));
    }

    @Override
    public void onSelect(LocalMedia media) {
        if (selectResult.contains(media)) {
            selectResult.remove(media);
        } else if (selectResult.size() < config.maxSelectNum) {
            selectResult.add(media);
        } else {
            return;
        }
        onSelectionResultChange(media);
    }

    @Override
    public void onCamera() {
        // Starts the camera app without waiting for a result, so a new shot is never added to the
        // selection here. In the library, the camera item's capture is taken into the list and the
        // selection. In this stub, a shot can only appear through the media store query that runs
        // again in onResume.
        startActivity(new Intent(config.mediaType == MediaType.VIDEO
                ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE));
    }

    /** Redraws the changed item's cell. */
    public void onSelectionResultChange(@Nullable LocalMedia change) {
        int index = mAdapter.getData().indexOf(change);
        if (index >= 0) {
            mAdapter.notifyItemChanged(mAdapter.isDisplayCamera() ? index + 1 : index);
        }
    }
}
