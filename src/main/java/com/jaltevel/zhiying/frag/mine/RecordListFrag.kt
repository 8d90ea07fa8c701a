/*
 * Pages the user's records into a two-column grid for a subclass that supplies the adapter, the
 * fetch of one page and the tap action. A shared page counter moves forward on load-more and
 * resets to 1 on refresh. It steps back when a later page fails, so the next load-more retries the
 * same page. Every load goes through loadData, which uses the page number to decide whether to
 * replace or append.
 */
package com.jaltevel.zhiying.frag.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.date.showShort
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaltevel.zhiying.base.BaseViewBindingFragment
import com.jaltevel.zhiying.databinding.FragText2VideoRecordBinding
import com.jaltevel.zhiying.entity.HttpRes
import kotlinx.coroutines.launch

/**
 * A CreateRecordAct tab: the user's records of one kind in a two-column grid, paged by refresh and
 * load-more; a tap on a record hands it to [onItemClick].
 */
abstract class RecordListFrag<T> : BaseViewBindingFragment<FragText2VideoRecordBinding>() {
    /**
     * The subclass creates it; the base wires the layout manager, load-more and taps onto it.
     */
    protected abstract val adapter: BaseQuickAdapter<T, *>

    /** One page of the list: the view model's answer and the records in it. */
    protected abstract suspend fun fetch(page: Int): Pair<HttpRes<*>?, List<T>?>

    /**
     * Called only with a record that exists at the tapped position.
     */
    protected abstract fun onItemClick(item: T)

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
            // Incremented before loading, so loadData fetches the next page; a failure undoes it.
            page++
            loadData()
        }
        binding.refreshLayout.setOnRefreshListener {
            // Refresh restarts from the first page, and page 1 replaces the whole list in
            // loadData.
            page = 1
            loadData()
        }
        adapter.setOnItemClickListener { _, _, position ->
            if (position >= 0 && position < adapter.data.size) onItemClick(adapter.data[position])
        }
    }

    /**
     * Runs on the first resume (BaseViewBindingFragment), on refresh and on load-more.
     */
    override fun loadData() {
        lifecycleScope.launch {
            val (result, records) = fetch(page)
            // A null answer counts as a failure, the same as an unsuccessful one.
            if (result?.isSuccess != true) {
                showShort(result?.msg ?: "获取失败")
                // Example: load-more moves page from 2 to 3, page 3 fails, page returns to 2, and
                // the next load-more asks for 3 again.
                if (page > 1) page--
                binding.refreshLayout.finishRefresh()
                adapter.loadMoreModule.loadMoreFail()
                return@launch
            }
            // Page 1 replaces the list; later pages append, and an empty one ends load-more.
            if (page == 1) {
                adapter.setList(records)
                // The empty view is set only for an empty first page.
                if (records.isNullOrEmpty()) adapter.setEmptyView(getEmptyView())
                binding.refreshLayout.finishRefresh()
            } else if (records.isNullOrEmpty()) {
                // After an empty later page no further page is requested.
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                adapter.addData(records)
                adapter.loadMoreModule.loadMoreComplete()
            }
        }
    }
}
