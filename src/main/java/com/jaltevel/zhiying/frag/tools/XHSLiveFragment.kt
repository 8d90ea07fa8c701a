/*
 * Lists the live-photo URLs of an XHSInfo result in a two-column staggered grid, lets each entry's
 * selection be toggled, and hands the selected URLs to the hosting activity to download as videos.
 * The sticky, main-thread onResult handler feeds loadLives, which replaces the adapter contents
 * with fresh, unselected XhsLiveResult items. An edit button flips isEditing, relabels the button
 * and passes the new mode to the adapter. Selection state lives on the adapter's items.
 */
package com.jaltevel.zhiying.frag.tools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.date.showShort
import app.image.requestDownloadVideos
import com.jaltevel.zhiying.act.tools.XHSRemoveWatermarkAct
import com.jaltevel.zhiying.adapter.tools.LiveResultAdapter
import com.jaltevel.zhiying.base.BaseViewBindingFragment
import com.jaltevel.zhiying.databinding.FragXhsLivesBinding
import com.jaltevel.zhiying.entity.XHSInfo
import com.jaltevel.zhiying.entity.XhsLiveResult
import com.chad.library.adapter.base.BaseQuickAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class XHSLiveFragment : BaseViewBindingFragment<FragXhsLivesBinding>() {

    companion object {
        fun newInstance(): Fragment {
            return XHSLiveFragment()
        }
    }

    /**
     * Public and lazily created; first accessed when initView attaches it to the list.
     */
    val adapter: LiveResultAdapter by lazy {
        LiveResultAdapter()
    }

    private var lives: MutableList<XhsLiveResult> = mutableListOf()

    private var isEditing = false // 编辑模式状态

    private fun initData() {

    }

    private fun bindListeners() {
        // Selection reacts to the item child-view clicks that the adapter reports, not to
        // whole-row clicks.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        binding.editButton.setOnClickListener { view ->
            onEditToggleClick(view)
        }

        binding.saveButton.setOnClickListener { view ->
            onDownloadClick(view)
        }
    }

    /**
     * Out-of-range positions are ignored; otherwise only that row's isSelected flips, and only
     * that row is rebound.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (position >= 0 && position < this.adapter.data.size) {
            val item = this.adapter.data[position]
            item.isSelected = !item.isSelected
            this.adapter.notifyItemChanged(position)
        }
    }

    /**
     * Presses alternate the mode: the first shows 完成 and turns editing on, the next restores 编辑
     * and turns it off.
     */
    private fun onEditToggleClick(view: View) {
        isEditing = !isEditing
        binding.editText.text = if (isEditing) "完成" else "编辑"

        // 切换 adapter 的编辑模式
        adapter.setEditMode(isEditing)
    }

    private fun onDownloadClick(view: View) {
        // Null live URLs map to empty strings, which keeps one path per selected item.
        val selectedPaths = adapter.data.filter { it.isSelected }.map { it.liveUrl ?: "" }
        val selectedItems = adapter.data.filter { it.isSelected }

        if (selectedPaths.isEmpty()) {
            showShort("请先选中需要下载的Live图片")
            return
        }
        (activity as? XHSRemoveWatermarkAct)?.requestDownloadVideos(selectedPaths)

    }

    private fun initView() {
        val lm = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL).apply {
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
        binding.resultList.layoutManager = lm
        binding.resultList.itemAnimator = null
        binding.resultList.adapter = adapter
        binding.resultList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Span assignments are reset on each scroll state change because automatic gap
                // handling is disabled.
                lm.invalidateSpanAssignments()
            }
        })
    }

    /**
     * Null input or a null or empty liveList produces an empty list; each URL becomes an
     * unselected item.
     */
    private fun loadLives(xhsInfo: XHSInfo?) {
        val liveList = mutableListOf<XhsLiveResult>()
        xhsInfo?.let {
            it.liveList?.let { list ->
                if (list.isNotEmpty()) {
                    list.forEach { liveUrl ->
                        liveList.add(XhsLiveResult(liveUrl, false))
                    }
                }
            }
        }
        lives = liveList
        adapter.setList(lives)
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragXhsLivesBinding {
        return FragXhsLivesBinding.inflate(layoutInflater)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onResult(xhsInfo: XHSInfo) {
        // Only a non-empty liveList reaches loadLives; otherwise the adapter keeps what it showed
        // before.
        xhsInfo.liveList?.let { list ->
            if (list.isNotEmpty()) {
                loadLives(xhsInfo)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        bindListeners()
    }

}
