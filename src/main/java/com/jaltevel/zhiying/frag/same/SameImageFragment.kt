/*
 * Shows one category of images as a paged two-column grid, with pull-to-refresh, load-more and a
 * collect toggle on each item. Arguments from newInstance pick the category, and loadData fetches
 * pages through SameViewModel. A page of 1 replaces the adapter's list, and any later page is
 * appended to it. Collect changes go through CollectViewModel and are then mirrored locally by
 * toggleCollect. EventBus events of type SameItemBean reach toggleCollect directly, without a
 * network call.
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
import com.jaltevel.zhiying.act.same.SameImageDetailActivity
import com.jaltevel.zhiying.base.BaseViewBindingFragment
import com.jaltevel.zhiying.databinding.FragmentSameImageBinding
import com.jaltevel.zhiying.entity.SameItemBean
import com.jaltevel.zhiying.viewmodel.SameViewModel
import com.jaltevel.zhiying.viewmodel.tools.CollectViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import app.date.SameItemDispatcher
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class SameImageFragment : BaseViewBindingFragment<FragmentSameImageBinding>() {

    /**
     * Each view model is built on first access by its provider object, one instance per fragment.
     */
    private val sameViewModel: SameViewModel by lazy(SameViewModelProvider)
    private val collectViewModel: CollectViewModel by lazy(CollectViewModelProvider)

    /**
     * The 1-based page for the next request: onLoadMore increments it, onRefresh resets it to 1,
     * and a failed load-more rolls it back.
     */
    private var page = 1
    /**
     * These read the keys written by newInstance and fall back to 0 or an empty string when the
     * arguments are missing.
     */
    private val typeId: Int by lazy { arguments?.getInt("typeId") ?: 0 }
    private val typeName: String by lazy { arguments?.getString("typeName") ?: "" }
    private val dictType: String by lazy { arguments?.getString("dictType") ?: "" }
    private val adapter: SameImageAdapter by lazy(SameImageAdapterProvider)

    companion object {
        fun newInstance(typeId: Int, typeName: String, dictType: String): SameImageFragment {
            val fragment = SameImageFragment()
            val args = bundleOf(
                "typeId" to typeId,
                "typeName" to typeName,
                "dictType" to dictType
            )
            fragment.arguments = args
            return fragment
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSameImageBinding = FragmentSameImageBinding.inflate(inflater)

    /**
     * Handles SameItemBean events on the main thread by flipping the local collect state of the
     * matching item only.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectEvent(event: SameItemBean) = toggleCollect(event)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        loadData()
        // bindListeners runs after setupRecyclerView, so its item click listener is registered
        // after the one set there.
        bindListeners()
    }

    private fun setupRecyclerView() {
        binding.rvImage.adapter = adapter
        binding.rvImage.layoutManager = GridLayoutManager(context, 2)
        adapter.setOnItemClickListener { baseQuickAdapter, view, position -> onChildAction(baseQuickAdapter, view, position) }
    }

    override fun loadData() {
        // A detached fragment skips the request.
        if (isDetached) return
        lifecycleScope.launch {
            val result = sameViewModel.getSameList(typeId, page)
            if (result?.isSuccess() == true) {
                // Every fetched item is stamped with this tab's typeName and dictType before it
                // reaches the adapter.
                result.data?.list?.forEach {
                    it.typeName = typeName
                    it.dictType = dictType
                }
                if (page == 1) {
                    // A successful but empty first page clears the list and shows a full-size
                    // empty view.
                    if (result.data?.list.isNullOrEmpty()) {
                        adapter.setList(ArrayList())
                        getEmptyView().apply {
                            layoutParams =
                                ViewGroup.MarginLayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                            adapter.setEmptyView((this))
                        }
                    } else {
                        adapter.setList(result.data?.list)
                    }
                    binding.refreshLayout.finishRefresh()
                } else {
                    if (result.data?.list.isNullOrEmpty()) {
                        // An empty later page marks load-more as ended, so no further pages are
                        // requested.
                        adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        adapter.addData(result.data?.list ?: ArrayList())
                        binding.refreshLayout.finishLoadMore()
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
            } else {
                if (page == 1) {
                    binding.refreshLayout.finishRefresh(false)
                } else {
                    // Rolling the page back makes the retry ask for the same page: a failure on
                    // page 3 leaves page at 2, and the next onLoadMore requests 3 again.
                    page -= 1
                    binding.refreshLayout.finishLoadMore(false)
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }

    private fun bindListeners() {
        adapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            onItemClick(baseQuickAdapter, view, position)
        }
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            onChildClick(baseQuickAdapter, view, position)
        }
    }

    private fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The range check ignores clicks on positions outside the current data.
        if (position >= 0 && position < adapter.data.size) {
            SameImageDetailActivity.startActivity(requireContext(), adapter.data[position])
        }
    }

    private fun onChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        when (view.id) {
            // The local count and state change only after the server call reports success.
            R.id.xc -> lifecycleScope.launch {
                val result = collectViewModel.toggleCollect(item)
                if (result?.isSuccess() == true) {
                    toggleCollect(item)
                }
            }
        }
    }

    private fun onChildAction(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) = SameItemDispatcher.dispatchSameItem(adapter.getItem(position))

    // Flips the collect state of the matching item and adjusts its collect count
    private fun toggleCollect(newItem: SameItemBean) {
        // indexOf returns the position of the found item, so notifyItemChanged redraws just that
        // row.
        adapter.data.find { it.id == newItem.id }?.let {
            val index = adapter.data.indexOf(it)
            val item = adapter.data[index]
            // isCollect is read here, before collect is overwritten on the next line. For example,
            // a collected item with collectNum 5 becomes 4 with collect 0. A null collectNum
            // throws here.
            item.collectNum =
                if (it.isCollect) it.collectNum!! - 1 else it.collectNum!! + 1
            adapter.data[index].collect = if (it.isCollect) 0 else 1
            adapter.notifyItemChanged(index)
        }
    }

    /**
     * Asks for the next page by incrementing page before loading.
     */
    override fun onLoadMore() {
        page += 1
        loadData()
    }

    /**
     * Restarts from the first page, so the next successful result replaces the list instead of
     * appending to it.
     */
    private fun onRefresh(it: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        page = 1
        loadData()
    }
}
