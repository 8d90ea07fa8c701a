package com.jaltevel.zhiying.frag.home

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaltevel.zhiying.act.tools.video.AiLipSyncActivity
import com.jaltevel.zhiying.act.tools.video.AiPersonActivity
import com.jaltevel.zhiying.act.tools.video.AiPicSingActivity
import com.jaltevel.zhiying.adapter.home.VideoInfoAdapter
import com.jaltevel.zhiying.base.BaseViewBindingFragment
import com.jaltevel.zhiying.databinding.FragmentAiPersonBinding
import com.jaltevel.zhiying.entity.AiClassInfo

class AiPersonFragment :
    BaseViewBindingFragment<FragmentAiPersonBinding>() {

    /**
     * Null when the fragment was created without a "children" array. Entries that are not
     * AiClassInfo are dropped later in refreshData.
     */
    private val childrenDelegate: List<Parcelable>? by lazy {
        arguments?.getParcelableArray("children")?.toList()
    }

    private val adapterDelegate: VideoInfoAdapter by lazy { VideoInfoAdapter() }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentAiPersonBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        refreshData()
        setListeners()
    }

    private fun refreshData() {
        val children = ArrayList<AiClassInfo>()
        // Rebuilt from the same fixed arguments on every call, so a refresh shows the same items
        // again. A null array gives an empty list.
        childrenDelegate?.forEach { parcelable ->
            (parcelable as? AiClassInfo)?.let { children.add(it) }
        }
        adapterDelegate.setList(children)
        binding.refreshLayout.finishRefresh()
    }

    private fun setListeners() {
        binding.refreshLayout.setOnRefreshListener {
            refreshData()
        }

        adapterDelegate.setOnItemClickListener { _, _, position ->
            if (position in 0..<adapterDelegate.data.size) {
                val item = adapterDelegate.data[position]
                // Only these three dictValue keys open a screen. Any other key shows a toast
                // asking the user to update the app.
                when (item.dictValue) {
                    "tpcg" -> AiPicSingActivity.start(requireContext(), item.isMember, item.dictLabel)
                    "dkx" -> AiLipSyncActivity.start(
                        requireContext(),
                        item.isMember,
                        item.dictLabel
                    )

                    "kb" -> AiPersonActivity.start(requireContext(), item.isMember, item.dictLabel)
                    else -> showToast("请升级至最新版本后重试")
                }
            }
        }
    }

    private fun setupRecyclerView() {
        binding.videoCreateList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.videoCreateList.adapter = adapterDelegate
    }

    companion object {
        /**
         * A null list stores a null array, which the fragment later shows as an empty list.
         */
        fun newInstance(children: List<AiClassInfo>?): AiPersonFragment {
            return AiPersonFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArray("children", children?.toTypedArray())
                }
            }
        }
    }
}
