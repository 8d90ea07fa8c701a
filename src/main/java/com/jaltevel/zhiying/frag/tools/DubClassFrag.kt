/*
 * Runs a two-level voice picker: a horizontal row of voice classes above a four-column grid of the
 * selected class's voices. At most one class and one voice carry isSelected, and each change is
 * redrawn item by item. On the first load the first class is marked, then requestVoiceList fills
 * both lists and, that first time only, selects and posts the first voice. Every voice tap posts
 * DubVoiceChangeEvent, even a repeat tap on the voice already chosen.
 */
package com.jaltevel.zhiying.frag.tools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaltevel.zhiying.adapter.tools.DubClassAdapter
import com.jaltevel.zhiying.adapter.tools.DubVoiceAdapter
import com.jaltevel.zhiying.base.BaseViewBindingFragment
import com.jaltevel.zhiying.databinding.FragDubClassBinding
import com.jaltevel.zhiying.entity.DubClassBean
import com.jaltevel.zhiying.entity.DubVoiceChangeEvent
import com.jaltevel.zhiying.layoutmanager.CenterLayoutManager
import com.jaltevel.zhiying.viewmodel.DubClassViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Voice picker: the voice classes on top, the voices of the selected class below. Picking a voice
 * posts DubVoiceChangeEvent to the hosting screen.
 */
class DubClassFrag : BaseViewBindingFragment<FragDubClassBinding>() {

    companion object {
        fun newInstance(): DubClassFrag {
            return DubClassFrag()
        }
    }

    private val viewModel by lazy { DubClassViewModel() }
    private val dubClassAdapter by lazy { DubClassAdapter() }
    private val dubVoiceAdapter by lazy { DubVoiceAdapter() }
    /**
     * Kept as a field so the class tap handler can call smoothScrollToPosition on it.
     */
    private val layoutManager by lazy {
        CenterLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
    }

    override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragDubClassBinding {
        return FragDubClassBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.classList.layoutManager = layoutManager
        binding.classList.adapter = dubClassAdapter
        binding.contentList.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.contentList.adapter = dubVoiceAdapter
        initListeners()
        lifecycleScope.launch {
            val res = viewModel.getDubClassList()
            if (res?.isSuccess() == true && !res.data.isNullOrEmpty()) {
                // The first class is marked before the class list reaches the adapter, so it shows
                // as selected from the start.
                res.data!![0].isSelected = true
                // Passing true also selects and announces the first voice of that class.
                requestVoiceList(res.data!![0], res.data!!, true)
            }
        }
    }

    private fun initListeners() {
        dubClassAdapter.setOnItemClickListener { _, _, position ->
            val lastClassIndex = dubClassAdapter.data.indexOfFirst { it.isSelected }
            // A repeat tap on the selected class does nothing, so its voice list is not reloaded.
            if (position == lastClassIndex || position !in dubClassAdapter.data.indices)
                return@setOnItemClickListener
            // Scrolls the class row toward the tapped class.
            layoutManager.smoothScrollToPosition(binding.classList, RecyclerView.State(), position)
            dubClassAdapter.data[position].isSelected = true
            dubClassAdapter.notifyItemChanged(position)
            // lastClassIndex is -1 when no class was marked, and then there is nothing to clear.
            if (lastClassIndex >= 0) {
                dubClassAdapter.data[lastClassIndex].isSelected = false
                dubClassAdapter.notifyItemChanged(lastClassIndex)
            }
            lifecycleScope.launch {
                // The class is marked before its voices arrive. If the voice request fails or
                // returns nothing, the grid keeps the previous class's voices.
                requestVoiceList(dubClassAdapter.data[position], dubClassAdapter.data)
            }
        }
        dubVoiceAdapter.setOnItemClickListener { _, _, position ->
            if (position !in dubVoiceAdapter.data.indices)
                return@setOnItemClickListener
            // Example: with voices 0–3 and voice 1 selected, tapping 3 clears 1, marks 3, redraws
            // both and posts voice 3. Tapping 3 again changes nothing but posts the event again.
            val lastVoiceIndex = dubVoiceAdapter.data.indexOfFirst { it.isSelected }
            if (position != lastVoiceIndex) {
                if (lastVoiceIndex >= 0) {
                    dubVoiceAdapter.data[lastVoiceIndex].isSelected = false
                    dubVoiceAdapter.notifyItemChanged(lastVoiceIndex)
                }
                dubVoiceAdapter.data[position].isSelected = true
                dubVoiceAdapter.notifyItemChanged(position)
            }
            // The posted voice is the adapter's own object, so its isSelected is already true.
            EventBus.getDefault().post(DubVoiceChangeEvent(dubVoiceAdapter.data[position]))
        }
    }

    private suspend fun requestVoiceList(
        dubClassBean: DubClassBean,
        dubClassList: List<DubClassBean>,
        needSelectFirstVoice: Boolean = false
    ) {
        // The voices are requested by the class id.
        val res = viewModel.getDubVoiceList(dubClassBean.id)
        if (res?.isSuccess() == true) {
            // An empty voice list returns here, before either adapter is touched.
            if (res.data.isNullOrEmpty())
                return
            // The class list is set only after voices arrive, so on the first load the class row
            // stays empty until the first class has voices. Later taps set the same list again,
            // which redraws the row.
            dubClassAdapter.setList(dubClassList)
            dubVoiceAdapter.setList(res.data!!)
            if (needSelectFirstVoice) {
                // The flag is set on the object already in the adapter's list, so only item 0
                // needs redrawing.
                res.data!![0].isSelected = true
                dubVoiceAdapter.notifyItemChanged(0)
                EventBus.getDefault().post(DubVoiceChangeEvent(res.data!![0]))
            }
        }
    }
}
