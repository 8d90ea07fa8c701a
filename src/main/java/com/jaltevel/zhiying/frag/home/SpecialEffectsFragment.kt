/*
 * Lists AI effect entries vertically and starts the matching activity on tap. newInstance stores
 * the AiClassInfo list under the "children" argument. loadEffects maps each element to an
 * AiImageRepairBean for SpecialEffectsAdapter, taking the GIF address from cssClass, the jump key
 * from dictValue and the description from getDescription. In the click listener the jump key picks
 * the target: "tptw" opens ImageDanceAct, "special_effects" opens ImageSpecialEffectsActivity, and
 * any other key does nothing. Pull-to-refresh rebuilds the list from the same arguments.
 */
package com.jaltevel.zhiying.frag.home

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaltevel.zhiying.act.tools.video.ImageDanceAct
import com.jaltevel.zhiying.act.tools.video.ImageSpecialEffectsActivity
import com.jaltevel.zhiying.base.BaseViewBindingFragment
import com.jaltevel.zhiying.databinding.FragSpecialEffectsBinding
import com.jaltevel.zhiying.entity.AiClassInfo
import com.jaltevel.zhiying.entity.AiImageRepairBean

class SpecialEffectsFragment : BaseViewBindingFragment<FragSpecialEffectsBinding>() {


    /**
     * Copied into a list on first access. It is null when there are no arguments or no "children"
     * entry, and loadEffects then sets an empty list.
     */
    private val childList: List<Parcelable>? by lazy {
        arguments?.getParcelableArray("children")?.let {
            it.toList()
        }
    }
    val adapter: SpecialEffectsAdapter by lazy {
        SpecialEffectsAdapter()
    }

    companion object {
        fun newInstance(children: List<AiClassInfo>?): SpecialEffectsFragment {
            val fragment = SpecialEffectsFragment()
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
    ): FragSpecialEffectsBinding {

        return FragSpecialEffectsBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.imageList.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            if (position < 0 || position >= this.adapter.data.size) return@setOnItemClickListener
            val item = this.adapter.data[position]
            // isMember equal to 1 is passed as true; any other value, including null, is passed as
            // false.
            when (item.jumpType) {
                "tptw" -> {
                    ImageDanceAct.start(
                        requireContext(),
                        item.isMember == 1,
                        "图片跳舞"
                    )
                }

                "special_effects" -> {
                    ImageSpecialEffectsActivity.startActivity(requireContext(), item.isMember == 1, "AI特效")
                }

            }
        }
        loadEffects()
        setRefreshListener()
    }

    private fun loadEffects() {
        // 1. 创建一个列表用于存放转换后的 AiImageRepairBean
        val childrenModels = mutableListOf<AiImageRepairBean>()
        // 2. 遍历 children，对每个元素尝试转换为 AiClassInfo
        childList?.forEach {
            // Unlike the hot tool list, elements that are not AiClassInfo are not skipped. Each
            // still yields a bean whose fields are all null except resId and an empty desc, and
            // tapping it opens nothing because jumpType is null.
            val info = it as? AiClassInfo
            val desc = getDescription(info)
            val repairBean = AiImageRepairBean(
                id = info?.id,
                tempUrl = info?.listClass,
                resId = com.luck.picture.lib.R.drawable.ps_ic_placeholder,
                jumpType = info?.dictValue,
                title = info?.dictLabel,
                desc = desc,
                isMember = info?.isMember,
                gifUrl = info?.cssClass,
            )
            childrenModels.add(repairBean)
        }

        adapter.setList(childrenModels)
        binding.refreshLayout.finishRefresh()
    }

    private fun getDescription(classInfo: AiClassInfo?): String {
        // Only "tptw" has a description; every other key, and a null info, gives an empty string.
        return when (classInfo?.dictValue) {
            "tptw" -> {
                "一键让照片里的人舞动起来"
            }

            else -> {
                ""
            }
        }
    }

    private fun setRefreshListener() {
        binding.refreshLayout.setOnRefreshListener { loadEffects() }
    }


}
