/*
 * Shows a two-column, paged grid of items for one class passed in through the arguments, and lets
 * the user collect or un-collect items. The page counter is shared state: refresh resets it to 1,
 * load-more increments it, and loadData reads it to decide whether to replace the list or append
 * to it. If a later page fails, loadData steps the counter back. Collect changes come in two ways,
 * from the child click after a successful toggleCollect and from the EventBus handler on the main
 * thread. Both go through updateCollectState, which flips the cached flag and count in place.
 * onViewCreated attaches the adapter before the first load so that results have a list to land in.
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
import com.jaltevel.zhiying.databinding.FragmentAiSpecialEffectBinding
import com.jaltevel.zhiying.entity.SameClassBean
import com.jaltevel.zhiying.entity.SameItemBean
import com.jaltevel.zhiying.viewmodel.SameViewModel
import com.jaltevel.zhiying.viewmodel.tools.CollectViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AiSpecialEffectFragment : BaseViewBindingFragment<FragmentAiSpecialEffectBinding>() {

    companion object {
        /**
         * Stores the bean as a Serializable under "sameClassBean", and classBean reads it back
         * with that same key.
         */
        fun newInstance(sameClassBean: SameClassBean) = AiSpecialEffectFragment().apply {
            arguments = bundleOf(
                "sameClassBean" to sameClassBean
            )
        }
    }

    /**
     * Is null when the arguments are missing or hold another type. In that case loadData queries
     * id 0 and sets typeName and dictType to null.
     */
    private val classBean by lazy {
        arguments?.getSerializable("sameClassBean") as? SameClassBean
    }
    private val sameViewModel: SameViewModel by lazy { SameViewModel() }
    private val collectViewModel: CollectViewModel by lazy { CollectViewModel() }
    /**
     * A 1-based page number that refresh, load-more and loadData all share.
     */
    private var page = 1
    private val adapter: SameVideoAdapter by lazy { SameVideoAdapter() }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAiSpecialEffectBinding {
        return FragmentAiSpecialEffectBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindAdapter()
        loadData()
        bindListeners()
    }

    private fun bindAdapter() {
        binding.videoList.adapter = adapter
        binding.videoList.layoutManager = GridLayoutManager(context, 2)
    }

    private fun bindListeners() {
        adapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        adapter.setOnItemClickListener { _, _, position -> onItemClick(position) }
        adapter.setOnItemChildClickListener { _, view, position -> onItemChildClick(view, position) }
    }

    override fun onLoadMore() {
        // The page is advanced before loading. On failure loadData steps it back, so the next
        // attempt asks for the same page again.
        page++
        loadData()
    }

    override fun onRefresh() {
        page = 1
        loadData()
    }

    private fun onItemClick(position: Int) {
        // 根据 position 获取对应的 Bean，并跳转
        if (position in 0 until adapter.data.size) {
            val bean = adapter.data[position]
            SameVideoDetailActivity.startActivity(requireContext(), bean)
        }
    }

    private fun onItemChildClick(view: View, position: Int) {
        // 点击了收藏按钮，进行收藏/取消收藏操作
        val item = adapter.getItem(position)
        if (view.id == R.id.xc) {
            // The request runs in lifecycleScope, so it is cancelled when the fragment's lifecycle
            // is destroyed.
            lifecycleScope.launch {
                val result = collectViewModel.toggleCollect(item)
                // The item is updated only after a successful response, so a failed request leaves
                // the cell unchanged.
                if (result != null && result.isSuccess()) {
                    updateCollectState(item)
                }
            }
        }
    }

    private fun updateCollectState(newItem: SameItemBean) {
        // The item is matched by id rather than by position, so an event for an item that is not
        // in this list does nothing.
        val target = adapter.data.firstOrNull { it.id == newItem.id }
        target?.let {
            val index = adapter.data.indexOf(it)
            val b = adapter.data[index]
            // The new count is worked out from the flag before it is flipped. A collected item
            // with collectNum 5 becomes 4 with collect 0, and an uncollected item with 5 becomes 6
            // with collect 1.
            b.collectNum = if (it.isCollect) it.collectNum!! - 1 else it.collectNum!! + 1
            adapter.data[index].collect = if (it.isCollect) 0 else 1
            adapter.notifyItemChanged(index)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectEvent(sameItemBean: SameItemBean) {
        updateCollectState(sameItemBean)
    }

    override fun loadData() {
        // Stops loading once the fragment is detached.
        if (isDetached) return

        lifecycleScope.launch {
            val newData = sameViewModel.getSameList(classBean?.id ?: 0, page)

            if (newData != null && newData.isSuccess()) {
                // Copies the class's typeName and dictType onto every returned item before the
                // item is shown or opened.
                newData.data?.list?.forEach { item ->
                    item.typeName = classBean?.typeName
                    item.dictType = classBean?.dictType
                }

                if (page == 1) {
                    // 下拉刷新逻辑
                    if (!newData.data!!.list.isNullOrEmpty()) {
                        adapter.setList(newData.data!!.list)
                    } else {
                        // 当数据为空时，设置自定义 EmptyView 内容
                        adapter.setList(ArrayList<SameItemBean>())
                        // The empty view is set to fill the whole list area.
                        val empty = getEmptyView().apply {
                            layoutParams = ViewGroup.MarginLayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        }
                        adapter.setEmptyView(empty)
                    }
                    binding.refreshLayout.finishRefresh()
                } else {
                    // 上拉加载更多逻辑
                    val moreData = newData.data?.list
                    // An empty later page marks the end of the data, so the adapter stops asking
                    // for more pages.
                    if (moreData.isNullOrEmpty()) {
                        adapter.loadMoreModule.loadMoreEnd()
                        return@launch
                    }

                    adapter.addData(newData.data?.list ?: ArrayList())
                    binding.refreshLayout.finishLoadMore()
                    adapter.loadMoreModule.loadMoreComplete()
                }
            } else {
                // When a refresh fails, the current list stays and only the refresh indicator
                // stops.
                if (page == 1) {
                    binding.refreshLayout.finishRefresh()
                } else {
                    // Undoes the increment from onLoadMore so that a retry asks for the same page
                    // again.
                    page--
                    binding.refreshLayout.finishLoadMore()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }
}
