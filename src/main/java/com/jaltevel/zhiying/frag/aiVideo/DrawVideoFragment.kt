/*
 * Shows the story-video templates from VideoViewModel in a two-column grid and opens the detail
 * screen for a tapped template. The list is loaded once when the view is created and again on
 * every pull-to-refresh. Each load replaces the adapter's data only on a successful answer, and
 * the refresh indicator is stopped whichever way the answer went.
 */
package com.jaltevel.zhiying.frag.aiVideo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.jaltevel.zhiying.act.tools.video.DrawVideoActivity
import com.jaltevel.zhiying.adapter.tools.DrawVideoAdapter
import com.jaltevel.zhiying.base.BaseViewBindingFragment
import com.jaltevel.zhiying.databinding.FragmentDrawVideoBinding
import com.jaltevel.zhiying.viewmodel.tools.VideoViewModel
import kotlinx.coroutines.launch

/**
 * AI绘本: the story-video templates; a template opens DrawVideoActivity.
 */
class DrawVideoFragment : BaseViewBindingFragment<FragmentDrawVideoBinding>() {

    companion object {
        fun newInstance(): DrawVideoFragment {
            return DrawVideoFragment()
        }
    }

    private val videoViewModel: VideoViewModel by viewModels()
    val adapter: DrawVideoAdapter by lazy { DrawVideoAdapter() }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDrawVideoBinding {
        return FragmentDrawVideoBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvDrawVideoTemplate.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvDrawVideoTemplate.adapter = adapter
        binding.smartRefreshLayout.setOnRefreshListener { loadTemplates() }
        // The position is checked against the current data so an out-of-range index never reaches
        // adapter.data[position].
        adapter.setOnItemClickListener { _, _, position ->
            if (position in adapter.data.indices) {
                DrawVideoActivity.startActivity(requireContext(), adapter.data[position])
            }
        }
        loadTemplates()
    }

    private fun loadTemplates() {
        lifecycleScope.launch {
            val res = videoViewModel.getDrawVideoTemplates()
            if (res?.isSuccess() == true) {
                // A successful answer with null data empties the grid rather than keeping the old
                // templates.
                adapter.setList(res.data ?: emptyList())
            }
            // Runs after a failed answer too, so a pull-to-refresh never stays spinning.
            binding.smartRefreshLayout.finishRefresh()
        }
    }
}
