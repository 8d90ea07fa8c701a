package com.jaltevel.zhiying.frag.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.date.showShort
import com.jaltevel.zhiying.act.mine.VideoRecordDetailAct
import com.jaltevel.zhiying.base.BaseViewBindingFragment
import com.jaltevel.zhiying.databinding.FragText2VideoRecordBinding
import com.jaltevel.zhiying.viewmodel.tools.VideoViewModel
import kotlinx.coroutines.launch

/**
 * "AI视频" tab of CreateRecordAct: the user's video tasks (zhipu/getTaskList, every type), paged.
 * Other tabs of the same list name their task type in [recordType].
 */
open class VideoRecordFrag : BaseViewBindingFragment<FragText2VideoRecordBinding>() {
    /** The zhipu/getTaskList type this tab lists; empty for every type. */
    protected open val recordType = ""
    private val viewModel by lazy { VideoViewModel() }
    private val adapter by lazy { VideoRecordAdapter() }

    // 当前页码
    private var page = 1

    override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragText2VideoRecordBinding {
        return FragText2VideoRecordBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recordList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recordList.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener {
            page++
            loadData()
        }
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            loadData()
        }
        adapter.setOnItemClickListener { _, _, position ->
            if (position >= 0 && position < adapter.data.size) {
                // The detail screen asks for the task's state and address by its id.
                VideoRecordDetailAct.startActivity(requireContext(), adapter.data[position].taskId ?: "")
            }
        }
    }

    /**
     * Runs on the first resume (BaseViewBindingFragment), on refresh and on load-more.
     */
    override fun loadData() {
        lifecycleScope.launch {
            val result = viewModel.getVideoRecords(page, recordType)
            if (result?.isSuccess != true) {
                showShort(result?.msg ?: "获取失败")
                binding.refreshLayout.finishRefresh()
                adapter.loadMoreModule.loadMoreFail()
                return@launch
            }
            val records = result.data?.records
            // Page 1 replaces the list; later pages append, and an empty one ends load-more.
            if (page == 1) {
                adapter.setList(records)
                if (records.isNullOrEmpty()) adapter.setEmptyView(getEmptyView())
                binding.refreshLayout.finishRefresh()
            } else if (records.isNullOrEmpty()) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                adapter.addData(records)
                adapter.loadMoreModule.loadMoreComplete()
            }
        }
    }
}
