package com.jaltevel.zhiying.frag.aiVideo

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaltevel.zhiying.act.tools.video.GenerateVideoActivity
import com.jaltevel.zhiying.act.tools.video.VideoStyleActivity
import com.jaltevel.zhiying.adapter.home.VideoInfoAdapter
import com.jaltevel.zhiying.base.BaseViewBindingFragment
import com.jaltevel.zhiying.databinding.FragVideoCreateBinding
import com.jaltevel.zhiying.entity.AiClassInfo

class VideoCreateFrag : BaseViewBindingFragment<FragVideoCreateBinding>() {

    companion object {
        fun create(list: List<AiClassInfo>?): VideoCreateFrag {
            val fragment = VideoCreateFrag()
            fragment.arguments = Bundle().apply {
                putParcelableArray("children", list?.toTypedArray())
            }
            return fragment
        }
    }

    /**
     * Read once per instance from the arguments; a null list or a missing key gives null.
     */
    private val children: List<Parcelable>? by lazy {
        arguments?.getParcelableArray("children")?.asList()
    }

    // 初始化适配器
    val adapter: VideoInfoAdapter by lazy(::VideoInfoAdapter)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragVideoCreateBinding {
        return FragVideoCreateBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        populateAdapter()
        setupListeners()
    }

    private fun populateAdapter() {
        // Items that are not AiClassInfo are dropped. A null children list gives an empty list.
        val data = mutableListOf<AiClassInfo>().apply {
            children?.forEach { item ->
                (item as? AiClassInfo)?.let { add(it) }
            }
        }
        adapter.setList(data)
        binding.refreshLayout.finishRefresh()
    }

    private fun setupListeners() {
        // Refreshing rebuilds from the same arguments, so the rows stay the same.
        binding.refreshLayout.setOnRefreshListener {
            populateAdapter()
        }
        adapter.setOnItemClickListener { _, _, position ->
            if (position in 0 until adapter.data.size) {
                val item = adapter.data[position]
                when (item.dictValue) {
                    "spzdm" -> {
                        VideoStyleActivity.LAUNCHER.startActivity(
                            requireContext(),
                            item.isMemberOnly(),
                            "视频风格化"
                        )
                    }
                    "wssp" -> {
                        // "wssp" and "tssp" open the same screen; only isImage differs.
                        GenerateVideoActivity.launcher.startActivity(
                            requireContext(), item.isMemberOnly(), "", "", isImage = true
                        )
                    }
                    "tssp" -> {
                        GenerateVideoActivity.launcher.startActivity(
                            requireContext(), item.isMemberOnly(), "", "", isImage = false
                        )
                    }
                    else -> {
                        // Any dictValue not handled above opens nothing and only shows this
                        // message.
                        showToast("请升级至最新版本后重试")
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        binding.videoCreateList.apply {
            layoutManager = LinearLayoutManager(this@VideoCreateFrag.context, RecyclerView.VERTICAL, false)
            adapter = this@VideoCreateFrag.adapter
        }

    }
}
