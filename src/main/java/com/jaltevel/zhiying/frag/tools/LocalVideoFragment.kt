/*
 * Embeds the picture-selector library's main fragment as a video-only picker whose selection is
 * mirrored into the stitch video list persisted by SPUtil. Each selection change adds or removes
 * the matching StitchVideoInfo, redraws the affected rows and posts a StitchingVideoListEvent.
 * This fragment subscribes to that same event and reloads its MediaListNewAdapter. EventBus
 * registration starts in onViewCreated and ends in onDestroy, and the in-memory selection is
 * cleared whenever the fragment pauses.
 */
package com.jaltevel.zhiying.frag.tools

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.date.SPUtil
import app.image.PictureImageEngine
import app.image.getLocalMediaPath
import com.jaltevel.zhiying.adapter.tools.MediaListNewAdapter
import com.jaltevel.zhiying.entity.StitchVideoInfo
import com.jaltevel.zhiying.entity.StitchingVideoListEvent
import com.luck.picture.lib2.SelectorMainFragment
import com.luck.picture.lib2.adapter.base.BaseMediaListAdapter
import com.luck.picture.lib2.config.LayoutSource
import com.luck.picture.lib2.config.MediaType
import com.luck.picture.lib2.entity.LocalMedia
import com.luck.picture.lib2.factory.ClassFactory
import com.luck.picture.lib2.model.PictureSelector
import com.luck.picture.lib2.model.SelectionMainModel
import com.luck.picture.lib2.provider.SelectorProviders
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LocalVideoFragment : SelectorMainFragment() {

    companion object {
        fun newInstance(context: Context):Fragment {
            // Sets up video-only media with no camera tile and full-screen preview. The fragment
            // is then created from the class registered for LocalVideoFragment in the provider
            // config and cast back.
            SelectionMainModel(PictureSelector.create(context), MediaType.VIDEO)
                .isDisplayCamera(false)
                .setImageEngine(PictureImageEngine())
                .apply {
                    isPreviewFullScreenMode(true)
                }
            val config = SelectorProviders.getInstance().config
            return ClassFactory.NewInstance().create(
                config.registry.get(
                    LocalVideoFragment::class.java
                )
            ) as LocalVideoFragment
        }
    }

    override fun createMediaAdapter(): BaseMediaListAdapter {
        return MediaListNewAdapter()
    }

    /**
     * Falls back to the library's selector layout when no layout is registered for
     * SELECTOR_NUMBER_MAIN.
     */
    override fun getResourceId(): Int {
        val resourceIdSource = config.layoutSource.get(LayoutSource.SELECTOR_NUMBER_MAIN)
        return resourceIdSource ?: com.luck.picture.lib.R.layout.ps_fragment_selector
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        // Only the in-memory selection is cleared here, and the persisted stitch list is left
        // untouched.
        selectResult.clear()
    }

    override fun onSelectionResultChange(change: LocalMedia?) {
        super.onSelectionResultChange(change)

        val selectionMediaList = selectResult
        val stitchVideos = SPUtil.getStitchVideos()

        // A change that is missing from selectResult is a deselection: its row is redrawn and the
        // stored stitch entry with the same media id is dropped. Otherwise a new entry is appended
        // and saved.
        if (!selectionMediaList.contains(change)){
            val index = mAdapter.data.indexOf(change)
            if (index >=0){
                // Adapter positions are shifted by one when the camera tile occupies the first
                // slot, so data index 2 is redrawn at position 3.
                mAdapter.notifyItemChanged(if (mAdapter.isDisplayCamera) { index+1 }else{ index })
            }
            stitchVideos.find { it.localMedia?.id == change?.id }?.let {
                stitchVideos.remove(it)
                SPUtil.saveStitchVideos(stitchVideos)
            }
        }else if (change!= null){
            stitchVideos.add(StitchVideoInfo(localPath = getLocalMediaPath(change), localMedia = change))
            SPUtil.saveStitchVideos(stitchVideos)
        }

        // Every still-selected row is redrawn too, not only the changed one, using the same
        // camera-tile offset.
        for (media in selectionMediaList) {
            val index = mAdapter.data.indexOf(media)
            if (index >=0){
                mAdapter.notifyItemChanged(
                    if (mAdapter.isDisplayCamera) {
                        index + 1
                    } else {
                        index
                    }
                )
            }
        }
        // This fragment receives its own event as well, which triggers onStitchVideoChangeEvent.
        EventBus.getDefault().post(
            StitchingVideoListEvent()
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStitchVideoChangeEvent(stitchingVideoListEvent: StitchingVideoListEvent) {
        // The reload runs in a coroutine bound to the fragment's lifecycle, so it is cancelled if
        // the fragment is destroyed.
        lifecycleScope.launch {
            (mAdapter as? MediaListNewAdapter)?.reloadVideos()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The isRegistered guard stops a recreated view from registering twice, which EventBus
        // would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        mTitleBar?.visibility = View.GONE
        mBottomNarBar?.visibility = View.GONE

    }

}
