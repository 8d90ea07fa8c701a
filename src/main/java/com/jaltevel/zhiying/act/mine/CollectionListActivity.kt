/*
 * Shows the user's collected items as a paged two-column grid and lets them open or un-collect
 * each one. initData fetches the page held in collectPage through CollectViewModel. toItems turns
 * each record's JSON content into a SameItemBean for CollectionListAdapter. Pull-to-refresh resets
 * collectPage to 1, and load-more raises it before fetching, so collectPage is the state that
 * every fetch, refresh and retry shares. An item click opens the video or image detail screen, and
 * a child click calls toggleCollect and then drops that row.
 */
package com.jaltevel.zhiying.act.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.jaltevel.zhiying.act.same.SameImageDetailActivity
import com.jaltevel.zhiying.act.same.SameVideoDetailActivity
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActivityCollectionListBinding
import com.jaltevel.zhiying.entity.CollectItemBean
import com.jaltevel.zhiying.entity.CollectResp
import com.jaltevel.zhiying.entity.HttpRes
import com.jaltevel.zhiying.entity.SameItemBean
import com.jaltevel.zhiying.viewmodel.tools.CollectViewModel
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch

class CollectionListActivity : BaseViewBindingAct<ActivityCollectionListBinding>() {
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, CollectionListActivity::class.java))
        }
    }

    val viewModel by lazy {
        CollectViewModel()
    }
    val collectAdapter by lazy {
        CollectionListAdapter()
    }

    //页码
    var collectPage = 1


    override fun createBinding(inflater: LayoutInflater): ActivityCollectionListBinding {
        return ActivityCollectionListBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        initListeners()
    }

    /**
     * The branch taken depends on collectPage: page 1 replaces the whole list or shows the empty
     * view, then ends the refresh spinner, while later pages append rows or signal the end of
     * load-more.
     */
    private fun initData() {
        lifecycleScope.launch {
            val res = viewModel.fetchCollectList(collectPage)
            if (res?.isSuccess == true) {
                if (collectPage == 1) {
                    if (res.data.data?.records.isNullOrEmpty()) {
                        // The list is cleared before the empty view is set, so rows from an
                        // earlier refresh do not stay on screen.
                        collectAdapter.setList(null)
                        collectAdapter.setEmptyView(getEmptyView())
                    } else {
                        collectAdapter.setList(res.toItems())
                    }
                    binding.refreshLayout.finishRefresh()
                } else {
                    if (res.data.data?.records.isNullOrEmpty()) {
                        // An empty later page marks load-more as ended, so the adapter stops
                        // asking for more pages.
                        collectAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        res.toItems()?.let {
                            collectAdapter.addData(it)
                        }
                        collectAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
            } else if (collectPage == 1) {
                // A failed refresh keeps whatever list is already shown and only stops the
                // spinner.
                binding.refreshLayout.finishRefresh()
            } else {
                // Stepping back lets a retry ask for the same page; if a load-more of page 3
                // fails, collectPage returns to 2 and the next load-more raises it to 3 again.
                collectPage--
                collectAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }


    private fun initListeners() {
        binding.titleView.setOnBackListener {
            onBackPressed()
        }

        collectAdapter.loadMoreModule.setOnLoadMoreListener {
            // collectPage moves ahead before the request is sent, so the next fetch asks for the
            // following page.
            collectPage++
            initData()
        }
        binding.refreshLayout.setOnRefreshListener {
            // Resetting to 1 sends initData down the first-page branch, which replaces the list
            // rather than appending to it.
            collectPage = 1
            initData()
        }

        // Items whose content could not be parsed have a null sameItemBean, so clicking them does
        // nothing.
        collectAdapter.setOnItemClickListener { _, _, position ->
            val bean = collectAdapter.getItem(position)
            val itemType = collectAdapter.getItemViewType(position)
            bean.sameItemBean?.let {
                // TYPE_VIDEO is the video layout in CollectionListAdapter; every other type opens the
                // image detail.
                if (itemType == CollectItemBean.TYPE_VIDEO) {
                    SameVideoDetailActivity.startActivity(this, it)
                } else {
                    SameImageDetailActivity.startActivity(this, it)
                }
            }
        }

        // Any registered child view of a row triggers un-collecting that row's item.
        collectAdapter.setOnItemChildClickListener { _, _, position ->
            val bean = collectAdapter.getItem(position)
            cancelCollect(bean, position)
        }
    }

    private fun initView() {
        ImmersionBar.with(this)
            .statusBarView(binding.viewStatus)
            .statusBarDarkFont(false)
            .init()

        // The grid has two columns.
        binding.rvCollection.layoutManager = GridLayoutManager(this, 2)
        binding.rvCollection.adapter = collectAdapter
    }

    /**
     * Returns null when the response has no records; otherwise it yields exactly one item per
     * record, and a record whose content fails to parse still becomes an item with a null
     * sameItemBean.
     */
    fun HttpRes<CollectResp>.toItems(): MutableList<CollectItemBean>? {
        val records = data.data?.records ?: return null
        return records.map {
            var sameBean: SameItemBean? = null
            try {
                sameBean = GsonUtils.fromJson(it.content, SameItemBean::class.java)
            } catch (e: Exception) {}

            sameBean?.collect = 1  // 确保是收藏状态
            CollectItemBean(sameBean)
        }.toMutableList()
    }

    /**
     * Removes the row only after toggleCollect succeeds, and a failed call leaves the list
     * unchanged. The position is the one captured when the row was clicked.
     */
    fun cancelCollect(bean: CollectItemBean, position: Int) {
            bean.sameItemBean?.let {
                lifecycleScope.launch {
                    val res = viewModel.toggleCollect(it)
                    if (res?.isSuccess == true) {
                        // Removing the last row would leave an empty grid with no empty view, so a
                        // page-1 refresh is started instead, and that refresh sets the empty view.
                        if (collectAdapter.data.size > 1) {
                            collectAdapter.removeAt(position)
                        } else {
                            // 只剩最后一项时
                            binding.refreshLayout.autoRefresh()
                        }
                    }
                }
            }
    }

}
