/*
 * Provides the fragment counterpart of the binding activity. createBinding builds the view in
 * onCreateView, which also sets a page size of 20. The fragment registers with EventBus in
 * onViewCreated and unregisters in onDestroyView, and CastMessage events arrive on the main thread
 * and go to handleMessage. loadData runs once per view, on the first onResume while the fragment
 * is not hidden, because onDestroyView clears the loaded flag again. Refresh and load-more only
 * change the private page counter, which subclasses read through getPage.
 */
package com.jaltevel.zhiying.base

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.CastMessage
import com.jaltevel.zhiying.win.LoadingPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseViewBindingFragment<VM: ViewBinding> : Fragment(), SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    lateinit var binding: VM
        private set
    private var loadingPopup: LoadingPopup?=null

    abstract fun createBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ) : VM


    /**
     * Nothing here looks up the layout. A subclass must pass it to setRefreshLayout, or
     * setRefreshing has no effect.
     */
    private var refreshLayout: SwipeRefreshLayout? = null

    private var pageSize: Int = 0
    private var page: Int = 1

    fun getPageSize(): Int {
        return pageSize
    }

    private var prepared = false

    private var dataLoaded: Boolean = false

    private var loaded = false

    /**
     * 加载更多
     */
    private fun nextPage() {
        ++page
    }

    override fun onLoadMore() {
        nextPage()
    }

    fun getPage(): Int {
        return page
    }

    /**
     * Returns true when a page came back full, for example 20 items against a limit of 20. Before
     * onCreateView the limit is 0, and any size passes.
     */
    open fun hasMoreData(size: Int): Boolean {
        return size >= getPageSize()
    }

    open fun getEmptyView(@DrawableRes emptyIcon : Int = R.drawable.K1, emptyString : String = "暂无数据") : View {
        // activity is null when the fragment is detached, so this should only be called while it
        // is attached.
        val emptyView = LayoutInflater.from(activity).inflate(R.layout.v1, null)
        emptyView.findViewById<ImageView>(R.id.v3).setImageResource(emptyIcon)
        emptyView.findViewById<TextView>(R.id.hb).text = emptyString
        return emptyView
    }

    /**
     * 重置到第一页
     */
    private fun resetPage() {
        page = 1
    }

    open fun loadData() {
    }

    open fun createCallback(): BaseLoadMoreView {
        return SimpleLoadMoreView()
    }

    fun isDataLoaded() = dataLoaded

    fun isPrepared() = prepared

    fun getRefreshLayout(): SwipeRefreshLayout? {
        return refreshLayout
    }

    fun setRefreshLayout(refreshLayout: SwipeRefreshLayout?) {
        this.refreshLayout = refreshLayout
    }

    /**
     * 设置刷新状态，500毫秒后从第一页重新刷新
     */
    fun setRefreshing(refresh: Boolean) {
        if (refreshLayout != null) {
            refreshLayout?.isRefreshing = refresh
            // Fires after 500 ms only when refresh is true. It does nothing without a refresh
            // layout.
            if (refresh) Handler().postDelayed({
                resetPage()
                onRefresh()
            }, 500)
        }
    }

    /**
     * Empty by default. Subclasses override it to react to the events that onMessageEvent
     * receives.
     */
    open fun handleMessage(event: CastMessage<*>?) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = createBinding(inflater, container)
        setPageSize(20)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loaded = false
        // Because registration follows the view, a fragment whose view has been destroyed receives
        // no events.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CastMessage<*>?) {
        handleMessage(event)
    }

    override fun onRefresh() {
        resetPage()
    }

    fun showToast(message: CharSequence?) {
        App.instance?.showShortToast(message)
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment skips loading here. If it is shown later without being resumed again,
        // it is not loaded through this path.
        if (!loaded && !isHidden) {
            loadData()
            loaded = true
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
    }

    /**
     * Unlike the activity version, this keeps the popup's default cancel settings and shows it in
     * childFragmentManager.
     */
    fun showLoading(tips: String?) {
        loadingPopup?.dismiss()
        loadingPopup = LoadingPopup.newInstance()
        loadingPopup?.updateTips(tips)
        loadingPopup?.show(childFragmentManager)
    }

    fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
    }

    fun dismissLoading(){
        // The reference is kept, not cleared. The next showLoading dismisses it again before
        // replacing it.
        loadingPopup?.dismiss()
    }

    @JvmName("requireBinding") fun getBinding(): VM {
        return binding!!
    }


}
