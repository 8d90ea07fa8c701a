package com.jaltevel.zhiying.frag.tools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.date.SPUtil
import app.date.showShort
import com.jaltevel.zhiying.act.tools.video.VideoPreviewActivity
import com.jaltevel.zhiying.adapter.tools.StitchingVideoAdapter
import com.jaltevel.zhiying.base.BaseViewBindingFragment
import com.jaltevel.zhiying.databinding.FragVideoStyleRecordBinding
import com.jaltevel.zhiying.entity.StitchVideoInfo
import com.jaltevel.zhiying.entity.StitchingVideoListEvent
import com.jaltevel.zhiying.viewmodel.tools.VideoViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 视频合成 - "视频转动漫记录" tab: the user's video-style (anime) videos; a tap adds the video to the stitching
 * selection kept in SP (or takes it out), the icon previews it.
 */
class VideoStyleRecordFrag : BaseViewBindingFragment<FragVideoStyleRecordBinding>() {

    companion object {
        fun newInstance(): VideoStyleRecordFrag {
            return VideoStyleRecordFrag()
        }
    }

    private val videoViewModel: VideoViewModel by viewModels()
    private val adapter by lazy { StitchingVideoAdapter() }
    private var page = 1

    override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragVideoStyleRecordBinding {
        return FragVideoStyleRecordBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.styleRecordList.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.styleRecordList.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener { loadRecords(1) }
        adapter.setOnItemClickListener { _, _, position ->
            if (position in adapter.data.indices) toggleStitchVideo(adapter.data[position])
        }
        adapter.setOnItemChildClickListener { _, _, position ->
            val url = adapter.data.getOrNull(position)?.onlinePath
            if (!url.isNullOrEmpty()) VideoPreviewActivity.startActivity(requireContext(), url)
        }
        loadRecords(1)
    }

    private fun loadRecords(page: Int) {
        lifecycleScope.launch {
            val res = videoViewModel.getVideoRecordList(page)
            if (res?.isSuccess() == true) {
                val videos = res.data?.records.orEmpty().filter { !it.url.isNullOrEmpty() }
                    .map { StitchVideoInfo(onlinePath = it.url) }
                this@VideoStyleRecordFrag.page = page
                if (page == 1) adapter.setList(videos) else adapter.addData(videos)
            }
            binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun toggleStitchVideo(item: StitchVideoInfo) {
        val stitchVideos = SPUtil.getStitchVideos()
        val saved = stitchVideos.find { it.onlinePath == item.onlinePath }
        if (saved != null) {
            stitchVideos.remove(saved)
        } else {
            if (stitchVideos.size >= 5) {
                showShort("最多只能选择5个视频")
                return
            }
            stitchVideos.add(StitchVideoInfo(onlinePath = item.onlinePath))
        }
        SPUtil.saveStitchVideos(stitchVideos)
        EventBus.getDefault().post(StitchingVideoListEvent())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStitchVideoChangeEvent(event: StitchingVideoListEvent) {
        adapter.reloadVideos()
    }
}
