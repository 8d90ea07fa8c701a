/*
 * Lists the user's aihb video records in a two-column grid and opens VideoPreviewActivity for the
 * one tapped. loadRecords is the only loader. It runs once in onCreate and again on each
 * pull-to-refresh, and it replaces the adapter's list with the latest result.
 */
package com.jaltevel.zhiying.act.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.jaltevel.zhiying.act.tools.video.VideoPreviewActivity
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActDrawVideoRecordBinding
import com.jaltevel.zhiying.frag.mine.VideoRecordAdapter
import com.jaltevel.zhiying.viewmodel.tools.VideoViewModel
import kotlinx.coroutines.launch

/**
 * AI绘本 records: the user's story videos (record type "aihb"); a tap plays one.
 */
class DrawVideoRecordListAct : BaseViewBindingAct<ActDrawVideoRecordBinding>() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, DrawVideoRecordListAct::class.java))
        }
    }

    private val videoViewModel: VideoViewModel by viewModels()
    private val recordAdapter by lazy { VideoRecordAdapter() }

    override fun createBinding(layoutInflater: LayoutInflater): ActDrawVideoRecordBinding {
        return ActDrawVideoRecordBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarView(binding.statusView).statusBarDarkFont(false).init()
        binding.titleBar.setOnBackListener { onBackPressed() }
        binding.videoRecordList.layoutManager = GridLayoutManager(this, 2)
        binding.videoRecordList.adapter = recordAdapter
        binding.swipeRefresh.setOnRefreshListener { loadRecords() }
        // getOrNull and the empty check make a tap on a stale position or on a record without a
        // url do nothing.
        recordAdapter.setOnItemClickListener { _, _, position ->
            val url = recordAdapter.data.getOrNull(position)?.url
            if (!url.isNullOrEmpty()) VideoPreviewActivity.startActivity(this, url)
        }
        loadRecords()
    }

    private fun loadRecords() {
        lifecycleScope.launch {
            // Only page 1 is ever requested and there is no load-more, so only the first page of
            // records is shown.
            val res = videoViewModel.getVideoRecords(1, "aihb")
            // On a null or failed response, the list and the empty tip keep their previous state.
            if (res?.isSuccess() == true) {
                val records = res.data?.records.orEmpty()
                recordAdapter.setList(records)
                binding.tipsText.visibility = if (records.isEmpty()) View.VISIBLE else View.GONE
            }
            // Runs after success and failure alike, so the refresh spinner always stops.
            binding.swipeRefresh.isRefreshing = false
        }
    }
}
