/*
 * Shows the image URLs of an XHSInfo result in a two-column staggered grid, lets each image be
 * toggled as selected, and downloads the selected ones. Results arrive through the sticky,
 * main-thread onResult handler, which empties the adapter and then has loadImages rebuild
 * RemoveWatermarkResult items. Item taps flip one item, the select-all button flips all of them
 * together, and the save button collects the URLs of the selected items. Selection is stored only
 * on the adapter's item objects, so each setList drops earlier selections.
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
import app.image.requestDownloadImages
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.adapter.tools.RemoveWatermarkResultAdapter
import com.jaltevel.zhiying.base.BaseViewBindingFragment
import com.jaltevel.zhiying.databinding.FragXhsImagesBinding
import com.jaltevel.zhiying.entity.RemoveWatermarkResult
import com.jaltevel.zhiying.entity.XHSInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class XHSImageFragment : BaseViewBindingFragment<FragXhsImagesBinding>() {

    companion object {
        fun newInstance(): Fragment {
            return XHSImageFragment()
        }
    }

    /**
     * Created on first access, which is initView attaching it to the RecyclerView; bindListeners
     * uses the same instance.
     */
    private val adapter: RemoveWatermarkResultAdapter by lazy {
        RemoveWatermarkResultAdapter()
    }

    private var images: MutableList<RemoveWatermarkResult> = mutableListOf()

    private fun initData() {

    }

    private fun bindListeners() {
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            onItemClick(baseQuickAdapter, view, position)
        }

        binding.selectAllButton.setOnClickListener { view ->
            onSelectAllClick(view)
        }

        binding.saveButton.setOnClickListener { view ->
            onDownloadClick(view)
        }
    }

    /**
     * An out-of-range position is ignored instead of throwing, and only the tapped row is rebound.
     */
    private fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (position >= 0 && position < this.adapter.data.size) {
            val item = this.adapter.data[position]
            item.isSelected = !item.isSelected
            this.adapter.notifyItemChanged(position)
        }
    }

    /**
     * Example: with three items of which two are selected, any finds the unselected one, so all
     * three become selected and the checked icon shows; a second press clears all three. An empty
     * list has no unselected item, so it takes the clearing branch.
     */
    private fun onSelectAllClick(view: View) {
        val hasUnselected = adapter.data.any { !it.isSelected }
        if (!hasUnselected) {
            // 全部已选中 → 全部取消
            adapter.data.forEach { it.isSelected = false }
            binding.selectImage.setBackgroundResource(R.mipmap.ic_unchecked)

        } else {
            // 部分或全部未选中 → 全部选中
            adapter.data.forEach { it.isSelected = true }
            binding.selectImage.setBackgroundResource(R.mipmap.ic_checked)

        }
        // Any number of rows may have changed, so the whole list is rebound rather than single
        // positions.
        adapter.notifyDataSetChanged()
    }

    private fun onDownloadClick(view: View) {
        // Null URLs become empty strings, so the list passed on keeps one entry per selected item.
        val selectedPaths = adapter.data.filter { it.isSelected }.map { it.imageUrl ?: "" }
        val selectedItems = adapter.data.filter { it.isSelected }
        if (selectedPaths.isEmpty()) {
            showShort("请先选中需要下载的图片")
            return
        }
        requestDownloadImages(requireActivity(), selectedPaths)
    }

    private fun initView() {
        val lm = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL).apply {
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
        binding.resultList.layoutManager = lm
        // With no animator, notifyItemChanged redraws a toggled row in place without the default
        // change animation.
        binding.resultList.itemAnimator = null
        binding.resultList.adapter = adapter
        binding.resultList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Because automatic gap handling is turned off, span assignments are cleared
                // whenever the scroll state changes, so the two columns are laid out again.
                lm.invalidateSpanAssignments()
            }
        })
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragXhsImagesBinding {
        return FragXhsImagesBinding.inflate(layoutInflater)
    }

    /**
     * A null XHSInfo or a null or empty images list gives an empty list, and every new item starts
     * unselected.
     */
    fun loadImages(xhsInfo: XHSInfo?) {
        val imageList = mutableListOf<RemoveWatermarkResult>()
        xhsInfo?.let {
            it.images?.let { list ->
                if (list.isNotEmpty()) {
                    list.forEach { imageUrl ->
                        imageList.add(RemoveWatermarkResult(imageUrl, false))
                    }
                }
            }
        }
        images = imageList
        adapter.setList(images)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onResult(xhsInfo: XHSInfo) {
        // Clearing first means a result without images leaves the grid empty rather than still
        // showing the previous result's images.
        adapter.setList(ArrayList())
        xhsInfo.images?.let { list ->
            if (list.isNotEmpty()) {
                loadImages(xhsInfo)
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
