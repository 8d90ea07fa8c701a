/*
 * Shows a two-column grid of items for one typeId, fetched page by page, with pull-to-refresh and
 * load-more. newInstance stores typeId, typeName and dictType in the arguments, and lazy
 * properties read them back on first use. onViewCreated attaches the adapter, requests page 1 and
 * then wires the listeners. The page counter is changed by loadMore and onRefresh, and
 * loadVideoList reads it to decide whether to replace or append results. Toggling the collect
 * state from a child click, or receiving a SameItemBean through the EventBus subscriber, flips
 * that item's collect flag and count in place.
 */
package com.jaltevel.zhiying.frag.same

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.act.same.SameVideoDetailActivity
import com.jaltevel.zhiying.adapter.same.SameVideoAdapter
import com.jaltevel.zhiying.base.BaseViewBindingFragment
import com.jaltevel.zhiying.databinding.FragmentSameVideoBinding
import com.jaltevel.zhiying.entity.SameItemBean
import com.jaltevel.zhiying.viewmodel.SameViewModel
import com.jaltevel.zhiying.viewmodel.tools.CollectViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SameVideoFragment : BaseViewBindingFragment<FragmentSameVideoBinding>() {
    private val viewModel by lazy { SameViewModel() }
    private val collectViewModel by lazy { CollectViewModel() }

    // 当前页码
    private var page = 1
    /**
     * Falls back to 0 when there are no arguments; Bundle.getInt also returns 0 for a missing key.
     */
    private val typeId by lazy {
        arguments?.getInt("typeId") ?: 0
    }
    /**
     * typeName and dictType are copied onto every fetched item in loadVideoList, so each item
     * carries them to the detail screen.
     */
    private val typeName by lazy {
        arguments?.getString("typeName") ?: ""
    }
    private val dictType by lazy {
        arguments?.getString("dictType") ?: ""
    }
    override fun createBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSameVideoBinding {
        return FragmentSameVideoBinding.inflate(layoutInflater)
    }
    private val adapter by lazy { SameVideoAdapter() }

    companion object {
        /**
         * The keys here must match the ones the lazy properties read, or those properties get
         * their defaults.
         */
        fun newInstance(typeId: Int, typeName: String, dictType: String): SameVideoFragment {
            return SameVideoFragment().apply {
                arguments = bundleOf(
                    "typeId" to typeId,
                    "typeName" to typeName,
                    "dictType" to dictType
                )
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
        loadVideoList()
        bindListeners()
    }
    private fun setupAdapter() {
        binding.rvVideo.adapter = adapter
        // Two items per row.
        binding.rvVideo.layoutManager = GridLayoutManager(context, 2)
    }
    private fun bindListeners() {
        adapter.loadMoreModule.setOnLoadMoreListener(this::loadMore)
        binding.refreshLayout.setOnRefreshListener(this::onRefresh)
        adapter.setOnItemClickListener(this::onItemClick)
        adapter.setOnItemChildClickListener(this::onItemChildClick)
    }
    private fun loadMore() {
        // The page is advanced before the fetch, so loadVideoList requests the next page.
        page ++
        loadVideoList()
    }
    private fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes loadVideoList replace the whole list instead of appending.
        page = 1
        loadVideoList()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectEvent(event: SameItemBean) {
        updateCollectState(event)
    }
    /**
     * Only newItem's id is used; the current state comes from the adapter's own copy. For example,
     * isCollect true with collectNum 5 becomes collectNum 4 and collect 0. Ids not in the list are
     * ignored.
     */
    private fun updateCollectState(newItem: SameItemBean) {
        val item = adapter.data.find { it.id == newItem.id } ?: return
        val index = adapter.data.indexOf(item)
        adapter.data[index].apply {
            collectNum = if (item.isCollect) item.collectNum!! - 1 else item.collectNum!! + 1
            collect = if (item.isCollect) 0 else 1
        }
        adapter.notifyItemChanged(index)
    }
    private fun loadVideoList() {
        // 检查Fragment是否已分离
        if (isDetached) return
        // lifecycleScope cancels this request when the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            val result = viewModel.getSameList(typeId, page)
            if (result != null && result.isSuccess) {
                result.data?.list?.forEach {
                    it.typeName = typeName
                    it.dictType = dictType
                }
                // Page 1 replaces the list, and an empty result shows a full-size empty view.
                if (page == 1) {
                    if (result.data!!.list.isNullOrEmpty()) {
                        adapter.setList(arrayListOf())
                        val emptyView = getEmptyView()
                        emptyView.layoutParams = ViewGroup.MarginLayoutParams(
                            ViewGroup.MarginLayoutParams.MATCH_PARENT,
                            ViewGroup.MarginLayoutParams.MATCH_PARENT
                        )
                        adapter.setEmptyView(emptyView)
                    } else {
                        adapter.setList(result.data!!.list)
                    }
                    binding.refreshLayout.finishRefresh()
                } else {
                    // On later pages, an empty result ends load-more; otherwise the items are
                    // appended and both loading indicators are cleared.
                    if (result.data?.list.isNullOrEmpty()) {
                        adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        adapter.addData(result.data?.list ?: arrayListOf())
                        binding.refreshLayout.finishLoadMore()
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
            } else if (page == 1) {
                binding.refreshLayout.finishRefresh(false)
            } else {
                // Rolls the page back so the next load-more asks for the same page again. For
                // example, if page 3 fails, page returns to 2 and the retry requests 3.
                page--
                adapter.loadMoreModule.loadMoreFail()
            }
        }
    }
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Guards against stale positions outside the current data.
        if (position >= 0 && position < this.adapter.data.size) {
            val item = this.adapter.data[position]
            SameVideoDetailActivity.startActivity(requireContext(), item)
        }
    }
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val videoBean = this.adapter.getItem(position)
        if (view.id == R.id.xc) { // 收藏按钮
            lifecycleScope.launch {
                val result = collectViewModel.toggleCollect(videoBean)
                // A null result counts as a failure and leaves the item unchanged.
                if (result?.isSuccess == true) {
                    // UI更新
                    updateCollectState(videoBean)
                }
            }
        }
    }

}
