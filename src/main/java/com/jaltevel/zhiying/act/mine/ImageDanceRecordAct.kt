/*
 * Shows the user's image-dance records in a vertical list with pull-to-refresh and opens a detail
 * screen for a tapped record. onCreate sets up the list, starts the first load, then wires the
 * listeners. The first load and every refresh run the same coroutine, which fills the adapter,
 * shows an empty view, or shows a toast on failure.
 */
package com.jaltevel.zhiying.act.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaltevel.zhiying.adapter.mine.ImgDanceRecordAdapter
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActImageDanceRecordBinding
import com.jaltevel.zhiying.viewmodel.tools.ImageDanceViewModel
import com.gyf.immersionbar.ImmersionBar
import app.date.showShort
import kotlinx.coroutines.launch

class ImageDanceRecordAct : BaseViewBindingAct<ActImageDanceRecordBinding>() {
    /**
     * Built directly on first access and lives as long as this activity instance.
     */
    val viewModel: ImageDanceViewModel by lazy {
        ImageDanceViewModel()
    }
    val recordAdapter: ImgDanceRecordAdapter by lazy {
        ImgDanceRecordAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initRecyclerView()
        initData()
        initListeners()
    }

    private fun initListeners() {
        binding.run {
            titleView.setOnBackListener {
                onBackPressed()
            }
            swipeRefresh.setOnRefreshListener {
                initData()
            }
            recordAdapter.setOnItemClickListener { adapter, view, position ->
                if (position >= 0 && position < recordAdapter.data.size) {
                    val item = recordAdapter.data[position]
                    // Null task ids or result urls are passed on as empty strings.
                    ImgDanceRecordDetailAct.startActivity(this@ImageDanceRecordAct,item.taskId?:"",item.taskResultUrl?:"")
                }
            }

        }
    }

    private fun initData() {
        // Runs in lifecycleScope, so the request is cancelled if the activity is destroyed before
        // it returns.
        lifecycleScope.launch {
            val result = viewModel.getImgDanceRecord(1)
            // A null result and an unsuccessful one both reach the toast branch, which uses the
            // server message when present and a fixed fallback text otherwise.
            if (result?.isSuccess() == true) {
                if (!result.data.records.isNullOrEmpty()) {
                    recordAdapter.setList(result.data.records)
                } else {
                    // A successful response with a null or empty record list shows the empty view
                    // from getEmptyView instead.
                    recordAdapter.setEmptyView(getEmptyView())
                }
            } else {
                showShort((result?.msg ?: "获取失败"))
            }
            // Reached on every path, so the refresh spinner stops whether the load succeeded, came
            // back empty or failed.
            binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun initRecyclerView() {
        // Pads viewStatus to the status bar height with light status bar icons before the list is
        // attached.
        ImmersionBar.with(this)
            .statusBarView(binding.viewStatus)
            .statusBarDarkFont(false)
            .init()
        binding.rvVideoRecord.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvVideoRecord.adapter = recordAdapter
    }

    override fun createBinding(layoutInflater: LayoutInflater): ActImageDanceRecordBinding {
        return ActImageDanceRecordBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Opens the record list with no extras; the list is loaded entirely inside the activity.
         */
        fun start(context: Context) {
            context.run {
                startActivity(Intent(this, ImageDanceRecordAct::class.java))
            }
        }
    }

}
