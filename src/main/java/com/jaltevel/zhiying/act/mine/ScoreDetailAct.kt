/*
 * Shows the points history as a paged list, with pull-to-refresh and load-more. scorePage is the
 * shared state: refresh resets it to 1, and load-more raises it before calling loadScore.
 * loadScore requests that page from ScoreViewModel. A first page replaces the list, and later
 * pages are added to the end.
 */
package com.jaltevel.zhiying.act.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActScoreDetailBinding
import com.jaltevel.zhiying.viewmodel.ScoreViewModel
import kotlinx.coroutines.launch

/**
 * 积分明细：user/getIntegral 分页，下拉刷新、上拉加载。
 */
class ScoreDetailAct : BaseViewBindingAct<ActScoreDetailBinding>() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ScoreDetailAct::class.java))
        }
    }

    private val viewModel by viewModels<ScoreViewModel>()
    private val scoreAdapter by lazy { ScoreDetailAdapter() }
    /**
     * The page the next loadScore requests; page 1 replaces the list instead of appending.
     */
    private var scorePage = 1

    override fun createBinding(inflater: LayoutInflater): ActScoreDetailBinding {
        return ActScoreDetailBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(false)
            .init()
        binding.titleBar.setOnBackListener { onBackPressed() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = scoreAdapter
        binding.smartRefresh.setOnRefreshListener {
            scorePage = 1
            loadScore()
        }
        // The page is raised before loading, and loadScore lowers it again if that request fails.
        scoreAdapter.loadMoreModule.setOnLoadMoreListener {
            scorePage++
            loadScore()
        }
        loadScore()
    }

    private fun loadScore() {
        lifecycleScope.launch {
            val res = viewModel.getScore(scorePage)
            // The refresh header closes whatever the result.
            binding.smartRefresh.finishRefresh()
            val records = res?.data?.records
            if (res?.isSuccess() != true) {
                // Example: a request for page 3 fails, scorePage goes back to 2, and the next
                // load-more asks for 3 again. Page 1 is never lowered.
                if (scorePage > 1) scorePage--
                scoreAdapter.loadMoreModule.loadMoreFail()
                return@launch
            }
            // Page 1 replaces the list even when records is null, which clears it; later pages add
            // only non-empty records.
            if (scorePage == 1) scoreAdapter.setList(records) else if (!records.isNullOrEmpty()) scoreAdapter.addData(records)
            // An empty page ends load-more; otherwise load-more stays open for the next page.
            if (records.isNullOrEmpty()) scoreAdapter.loadMoreModule.loadMoreEnd() else scoreAdapter.loadMoreModule.loadMoreComplete()
        }
    }
}
