package com.jaltevel.zhiying.frag.aiVideo

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.date.openTool
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.act.tools.image.AiPhotographyAct
import com.jaltevel.zhiying.act.tools.image.GenerateAvatarAct
import com.jaltevel.zhiying.act.tools.image.Text2ImageAct
import com.jaltevel.zhiying.adapter.tools.AiImageRepairAdapter
import com.jaltevel.zhiying.base.BaseViewBindingFragment
import com.jaltevel.zhiying.databinding.FragAiImageDrawBinding
import com.jaltevel.zhiying.entity.AiClassInfo
import com.jaltevel.zhiying.entity.AiImageRepairBean

class AiImageDrawFrag : BaseViewBindingFragment<FragAiImageDrawBinding>() {

    companion object {
        /**
         * A null list stores a null array, so children reads back null and the list shows no rows.
         */
        fun create(list: List<AiClassInfo>?): AiImageDrawFrag {
            val fragment = AiImageDrawFrag()
            fragment.arguments = Bundle().apply {
                putParcelableArray("children", list?.toTypedArray())
            }
            return fragment
        }
    }

    /**
     * Read once per instance from the arguments, so the same items come back after the fragment is
     * recreated.
     */
    val children: List<Parcelable>? by lazy<List<Parcelable>?> {
        arguments?.getParcelableArray("children")?.asList()
    }

    private val adapter: AiImageRepairAdapter by lazy<AiImageRepairAdapter>(::AiImageRepairAdapter)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragAiImageDrawBinding {
        return FragAiImageDrawBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        populateAdapter()
        setupRefresh()
    }

    // 适配器填充
    private fun populateAdapter() {
        // Items that are not AiClassInfo still become a row, with every field null and the
        // placeholder image.
        val data = children?.map { item ->
            val info = item as? AiClassInfo
            AiImageRepairBean(
                listClass = info?.listClass,
                drawable = com.luck.picture.lib.R.drawable.ps_ic_placeholder,
                jumpType = info?.dictValue,
                title = info?.dictLabel,
                understandMessage = getDescription(info),
                isMember = info?.isMember,
                depict = info?.cssClass,
                id = info?.id,
            )
        } ?: emptyList()

        adapter.setList(data)
        binding.smartRefresh.finishRefresh()
    }

    private fun setupRefresh() {
        // Refreshing rebuilds from the same arguments, so it only redraws the rows already shown.
        binding.smartRefresh.setOnRefreshListener {
            // 重新生成数据逻辑
           populateAdapter()
        }
    }


    // 辅助方法
    fun getIconRes(item: AiClassInfo?): Int {
        // Returns 0 for a null item or an unlisted value; 0 is never a valid resource id.
        return when (item?.dictValue) {
            "tpgqxf"-> R.drawable.M2
            "tpss" -> R.drawable.P2
            "rxdmh" -> R.drawable.O2
            "tpfgh" -> R.drawable.N2
            else -> 0
        }
    }

    fun getDescription(it: AiClassInfo?): String {
        // Several values share one text. A null item or an unlisted value gives an empty
        // description.
        return when (it?.dictValue) {
            "GenerateAvatar" -> "创意无限，个性随心换"
            "wst" -> "输入文字，生成创意"
            "aixz" -> "AI写真让每个人都是主角"
            "hbss" -> "智能上色，黑白照片变彩色"
            "tpgqxf" -> "AI智能修复重建高清图像"
            "tpfgh" -> "AI一键实现照片风格化，支持多种风格"
            "imgStyle" -> "AI一键实现照片风格化，支持多种风格"
            "rxdmh" -> "生成具有艺术美感漫画风"
            "imageComic" -> "生成具有艺术美感漫画风"
            "tpxf" -> "AI智能修复重建高清图像"
            "tpss" -> "智能上色，黑白照片变彩色"
            else -> ""
        }
    }


    private fun setupRecyclerView() {
        binding.imageList.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = this@AiImageDrawFrag.adapter
        }

        // 点击事件监听
        adapter.setOnItemClickListener { _, _, position ->
            if (position in 0 until adapter.data.size) {
                val item = adapter.data[position]

                when (item.jumpType) {
                    "wst" -> {
                        // 处理"文生图"逻辑
                        Text2ImageAct.start(requireContext(), item.isMemberOnly())
                    }
                    "aixz" -> {
                        // 处理"AI写真"逻辑
                        AiPhotographyAct.start(requireContext(), item)
                    }
                    "GenerateAvatar" -> {
                        // 处理"AI定制头像"逻辑
                        GenerateAvatarAct.start(requireContext(),item)
                    }
                    "portrait_url_template" -> {
                        AiPhotographyAct.start(requireContext(), item, false)
                    }else -> {
                        // 其他类型的默认处理
                        openTool(requireContext(), item.jumpType, item.title, item.isMember == 1)
                    }
                }
            }
        }
    }

}
