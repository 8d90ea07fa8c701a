/*
 * Shows a two-column grid of tool entries passed in as a parcelable array under the "children"
 * argument key, and opens the tool that is tapped. newInstance packs the list into the arguments.
 * onViewCreated then sets up the grid, filters the array down to AiClassInfo items for the
 * adapter, and wires the listeners. Pull-to-refresh reruns the same load from the same arguments,
 * so it shows the stored list again rather than fetching anything new.
 */
package com.jaltevel.zhiying.frag.home

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.date.openTool
import com.jaltevel.zhiying.base.BaseViewBindingFragment
import com.jaltevel.zhiying.databinding.FragmentHotToolBinding
import com.jaltevel.zhiying.entity.AiClassInfo

// ======================== 热门工具Fragment ========================
class HotToolFragment : BaseViewBindingFragment<FragmentHotToolBinding>() {

    /**
     * Read lazily on first use, so arguments must be set before then. It is null when there are no
     * arguments or no "children" entry, which includes newInstance being given a null list; the
     * adapter then gets an empty list.
     */
    val children: Array<Parcelable>? by lazy {
        arguments?.getParcelableArray("children")
    }

    val adapter: HotToolAdapter by lazy {
        HotToolAdapter()
    }

    companion object {
        fun newInstance(children: List<AiClassInfo>?): HotToolFragment {
            val fragment = HotToolFragment()
            val bundle = Bundle().apply {
                putParcelableArray("children", children?.toTypedArray())
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentHotToolBinding {
        return FragmentHotToolBinding.inflate(inflater, container, false)
    }

    private fun setupRecyclerView() {
        // 设置 RecyclerView 的适配器和布局管理器
        binding.rvHotTool.adapter = adapter
        // 使用 GridLayoutManager 实现多列布局
        binding.rvHotTool.layoutManager = GridLayoutManager(requireContext(), 2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        loadChildren()
        setListeners()
    }

    /**
     * 从 arguments 中提取 AiClassInfo，更新适配器
     */

    private fun loadChildren() {
        // 1. 创建一个列表用于存放转换后的 AiClassInfo
        val childrenModels = mutableListOf<AiClassInfo>()
        // 2. 遍历 children，对每个元素尝试转换为 AiClassInfo
        children?.forEach {
            // Elements that are not AiClassInfo are skipped. For example, a three-element array
            // holding one other Parcelable yields two grid items.
            val info = it as? AiClassInfo ?: return@forEach
            childrenModels.add(info)
        }
        // 3. 将转换后的 AiClassInfo 列表设置给适配器
        adapter.setList(childrenModels)
        // Both the first load and the refresh listener end here, so a pull finishes only once the
        // list has been reset.
        binding.smartRefreshLayout.finishRefresh()

    }

    // 设置适配器监听事件
    private fun setListeners() {
        binding.smartRefreshLayout.setOnRefreshListener { loadChildren() }
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as AiClassInfo
            // dictValue and dictLabel are passed through unchanged, and isMember becomes true only
            // when it equals 1.
            openTool(
                requireContext(),
                item.dictValue,
                item.dictLabel,
                item.isMember == 1
            )
        }
    }
}
