/*
 * Shows the portrait templates of one category in a two-column grid and starts AiPhotographyAct
 * for a tapped template. The category id and the VIP flag come from the arguments set by
 * newInstance. The list is fetched once when the view is created, and only a successful answer
 * fills the grid. A tapped template is repackaged as an AiImageRepairBean carrying its id, title,
 * template image and membership flag.
 */
package com.jaltevel.zhiying.frag.tools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.date.AI_PHOTOGRAPHY_KEY
import com.jaltevel.zhiying.act.tools.image.AiPhotographyAct
import com.jaltevel.zhiying.adapter.tools.AiPhotographyAdapter
import com.jaltevel.zhiying.base.BaseViewBindingFragment
import com.jaltevel.zhiying.databinding.FragAiPhotographyListBinding
import com.jaltevel.zhiying.entity.AiImageRepairBean
import com.jaltevel.zhiying.viewmodel.tools.ImageRepairViewModel
import kotlinx.coroutines.launch

/**
 * AI写真：一个分类下的模板列表，点击模板进入 AiPhotographyAct
 */
class AiPhotographyListFragment : BaseViewBindingFragment<FragAiPhotographyListBinding>() {

    private val imageRepairViewModel by viewModels<ImageRepairViewModel>()

    /**
     * Read lazily from the arguments; without arguments the category is 0.
     */
    private val typeId by lazy { arguments?.getInt("typeId", 0) ?: 0 }
    /**
     * False when the argument is missing.
     */
    private val needVip by lazy { arguments?.getBoolean("needVip", false) ?: false }

    private val photographyAdapter by lazy { AiPhotographyAdapter() }

    companion object {
        /**
         * The values go into the arguments bundle so they survive the fragment being recreated.
         */
        fun newInstance(typeId: Int, needVip: Boolean) = AiPhotographyListFragment().apply {
            arguments = bundleOf("typeId" to typeId, "needVip" to needVip)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragAiPhotographyListBinding {
        return FragAiPhotographyListBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.photographyList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.photographyList.adapter = photographyAdapter

        // The range check keeps a tap outside the current data from reaching data[position].
        photographyAdapter.setOnItemClickListener { _, _, position ->
            if (position !in 0 until photographyAdapter.data.size) return@setOnItemClickListener
            val item = photographyAdapter.data[position]
            // 模板写真不选风格，模板图随任务提交
            AiPhotographyAct.start(
                requireContext(),
                AiImageRepairBean(
                    id = item.id,
                    jumpType = AI_PHOTOGRAPHY_KEY,
                    title = item.title,
                    isMember = if (needVip) 1 else 0,
                    tempUrl = item.templateImgPath
                ),
                needStyle = false
            )
        }

        // Runs once per view creation. There is no refresh here, so after a failed fetch the grid
        // stays empty until the view is created again.
        lifecycleScope.launch {
            val res = imageRepairViewModel.getAiPhotographyList(typeId)
            if (res?.isSuccess == true) {
                // The whole list replaces the adapter's data; res.data is passed as it is.
                photographyAdapter.setList(res.data)
            }
        }
    }
}
