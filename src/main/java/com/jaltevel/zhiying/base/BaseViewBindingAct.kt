/*
 * Supplies a base activity that inflates its binding through createBinding, registers itself with
 * App while alive, and keeps page state for lists driven by a SwipeRefreshLayout and a load-more
 * adapter. Refresh and load-more only move the page number, and subclasses fetch data when those
 * callbacks fire. It also runs the app update flow. checkUpdate picks either a forced dialog or an
 * optional dialog shown at most once a day. Download progress drives a single loading popup.
 * Installing waits for the unknown-sources permission and is retried from onActivityResult and
 * onResume.
 */
package com.jaltevel.zhiying.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView
import com.blankj.utilcode.util.AppUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.VersionInfo
import com.jaltevel.zhiying.nicedialog.ReportDialog
import com.jaltevel.zhiying.win.LoadingPopup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.trello.rxlifecycle2.components.support.RxFragmentActivity
import com.umeng.socialize.UMShareAPI
import app.popup.ApkUpdater
import app.popup.AppUpdater
import app.date.AppLog
import app.date.DateUtils
import app.date.SPUtil
import app.date.parseLongOrZero
import app.date.showShort

/**
 * Base activity that builds its view binding in onCreate and keeps a 1-based page counter for
 * paged lists. It implements OnLoadMoreListener, and its onLoadMore() only advances the page.
 */
abstract class BaseViewBindingAct<VM: ViewBinding> : RxFragmentActivity(), SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * Assigned only in onCreate, so reading it earlier throws because it is lateinit; the private
     * setter keeps subclasses from replacing it.
     */
    lateinit var binding: VM
        private set
    /**
     * Holds at most one popup, because showLoading dismisses the old one first. dismissLoading
     * sets it back to null, and the progress callbacks check for null to decide between creating a
     * popup and only changing its text.
     */
    private var loadingPopup: LoadingPopup?=null

    var adapter: BaseQuickAdapter<*, BaseViewHolder>? = null
    var refreshLayout: SwipeRefreshLayout? = null

    /**
     * Stays zero until onCreate calls initPageSize(20). While it is zero, hasMoreData returns true
     * for any size, even for an empty result.
     */
    private var pageSize: Int = 0
    var page: Int = 1

    fun getPageSize(): Int {
        return pageSize
    }

    /**
     * 加载更多
     */
    fun nextPage() {
        ++page
    }

    override fun onLoadMore() {
        nextPage()
    }

    fun getPageNum() = page

    fun getPageLimit() = pageSize

    /**
     * A full page suggests more may follow. With a limit of 20, a result of 20 items returns true
     * and 19 returns false.
     */
    fun hasMoreData(size: Int): Boolean {
        return size >= getPageLimit()
    }

    abstract fun createBinding(layoutInflater: LayoutInflater): VM

    private var updateManager: AppUpdater? = null

    /**
     * On API 26 and later, installing an APK needs the per-app unknown-sources permission. Without
     * it, this opens that settings screen for this package with INSTALL_REQUEST_CODE, and
     * onActivityResult calls back here. Below API 26 it installs directly. Installing does nothing
     * while updateManager is null.
     */
    fun checkInstallPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!packageManager.canRequestPackageInstalls()) {
                showShort("请允许安装应用")
                val uri = Uri.parse("package:${AppUtils.getAppPackageName()}")
                val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri)
                startActivityForResult(intent, INSTALL_REQUEST_CODE)
            } else {
                updateManager?.installApk(updateManager?.apkFile)
            }
        } else {
            updateManager?.installApk(updateManager?.apkFile)
        }
    }

    fun updateLoadingTips(tips: String?){
        loadingPopup?.updateTips(tips)
    }

    private var downloader: ApkUpdater? = null

    /**
     * Each call replaces the stored downloader with a new ApkUpdater. Its listener creates a
     * non-cancellable popup on the first progress event, only changes the popup text after that,
     * and closes it at 100 percent.
     */
    fun downloadApk(apkPath : String) {
        downloader = ApkUpdater(this).apply {
            setListener { progressRate ->
                if (loadingPopup == null) {
                    showLoading("正在下载，进度(${progressRate}%)", false)
                } else {
                    updateLoadingTips("正在下载，进度(${progressRate}%)")
                }
                if (progressRate == 100) {
                    dismissLoading()
                }
                AppLog.d("2下载进度>>>" + progressRate)
            }
        }
        downloader?.showUpdateDialog(apkPath)
    }

    fun checkUpdate(versionInfo: VersionInfo) {
        // Reads the installed version code from a separate AppUpdater instance. When the server's
        // code is equal or lower, the method returns without showing any dialog.
        val versionCode = AppUpdater(this).versionCode
        if (versionCode < versionInfo.versionCode) {
            updateManager = AppUpdater(this)
            // Only the value 1 selects the forced dialog. Any other value takes the optional path,
            // which is limited to one showing per calendar day.
            if (versionInfo.isForceUpdate == 1) {
                // The !! cannot fail because updateManager was assigned just above. onError only
                // closes the popup.
                updateManager!!.setListener(object: AppUpdater.UpdateListener {
                    override fun onProgress(progressRate: Int, filePath: String) {
                        if (loadingPopup == null) {
                            showLoading("正在下载，进度(${progressRate}%)", false)
                        } else {
                            updateLoadingTips("正在下载，进度(${progressRate}%)")
                        }

                        if (progressRate == 100) {
                            dismissLoading()
                        }
                        AppLog.d("下载进度>>>" + progressRate)
                    }

                    override fun onError() {
                        dismissLoading()
                    }
                })
                updateManager?.showForceUpdateDialog(versionInfo)
            }  else {
                // 获取上一次弹窗时间，判断是否同一天
                val lastShowTime = (SPUtil.loadObject(this, "APP_UPDATE_TODAY_SHOWED_TIME") as String?).parseLongOrZero()
                // The stored value is a string of epoch milliseconds. When it is missing or
                // unparsable, parseLongOrZero gives 0, which never falls on today. Both sides are
                // divided by 1000, so isSameDay receives seconds.
                if (DateUtils.isSameDay(System.currentTimeMillis() / 1000, lastShowTime / 1000)) {
                    return
                }

                updateManager?.setListener(object: AppUpdater.UpdateListener {
                    override fun onProgress(progressRate: Int, filePath: String) {
                        if (loadingPopup == null) {
                            showLoading("正在下载，进度(${progressRate}%)", false)
                        } else {
                            updateLoadingTips("正在下载，进度(${progressRate}%)")
                        }
                        if (progressRate == 100) {
                            dismissLoading()
                        }
                        AppLog.d("2下载进度>>>" + progressRate)
                    }

                    override fun onError() {
                        dismissLoading()
                    }
                })

                // The time is saved right after the dialog is shown, whatever the user picks, so a
                // dismissed optional update can come back on the next day at the earliest.
                updateManager?.showUpdateDialog(versionInfo)
                // 记录本次弹窗时间
                SPUtil.putObject(this, "APP_UPDATE_TODAY_SHOWED_TIME", System.currentTimeMillis().toString())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with App.finishActivity in onDestroy.
        App.addActivity(this)
        binding = createBinding(layoutInflater)
        setContentView(binding?.root)
        // Sets the default page size before subclass code that runs after super.onCreate. A
        // subclass can change it later through initPageSize or setPageSize.
        initPageSize(20)

        // If the layout has no view with this id, refreshLayout stays null and setRefreshing then
        // does nothing.
        refreshLayout = findViewById(R.id.k8)
        refreshLayout?.setOnRefreshListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        App.finishActivity(this)
    }

    /**
     * Only resets the page. An override that reloads data keeps this reset by calling super first.
     */
    override fun onRefresh() {
        resetPage()
    }

    /**
     * After returning from the settings screen or the installer, a finished download (apkFile set)
     * triggers another permission check and install attempt.
     */
    override fun onResume() {
        super.onResume()
        if (updateManager?.apkFile != null) {
            updateManager?.checkInstallPermissionAndInstall()
        }
    }

    /**
     * Inflates a new view on every call with no parent, so the result can be handed to an adapter
     * as its empty view.
     */
    open fun getEmptyView(@DrawableRes emptyIcon : Int = R.drawable.K1, emptyString : String = "暂无数据") : View {
        val emptyView = LayoutInflater.from(this).inflate(R.layout.v1, null)
        emptyView.findViewById<ImageView>(R.id.v3).setImageResource(emptyIcon)
        emptyView.findViewById<TextView>(R.id.hb).text = emptyString
        return emptyView
    }

    fun createCallback(): BaseLoadMoreView {
        return SimpleLoadMoreView()
    }

    /**
     * Exposed to Java as requireBinding so that it does not clash with the getBinding getter
     * generated for the binding property.
     */
    @JvmName("requireBinding") fun getBinding(): VM {
        return binding!!
    }

    /**
     * 重置到第一页
     */
    fun resetPage() {
        // Pages start at 1.
        page = 1
    }

    /**
     * 绑定Adapter并设置加载更多监听
     */
    fun bindAdapter(adapter: BaseQuickAdapter<*, BaseViewHolder>) {
        this.adapter = adapter
        // Without a load-more module, only the adapter reference is stored.
        if (adapter is LoadMoreModule) adapter.loadMoreModule.setOnLoadMoreListener(this)
    }

    /**
     * 设置刷新状态，500毫秒后从第一页重新刷新
     */
    fun setRefreshing(refresh: Boolean) {
        // After 500 ms, only when refresh is true, this resets to page 1 and calls onRefresh.
        // Subclasses reload in onRefresh.
        if (refreshLayout != null) {
            refreshLayout?.isRefreshing = refresh
            // Handler() binds to the calling thread's Looper, so this must run on a thread that
            // has one, such as the main thread.
            if (refresh) Handler().postDelayed({
                resetPage()
                onRefresh()
            }, 500)
        }
    }

    fun initPageSize(pageSize: Int) {
        this.pageSize = pageSize
    }

    /**
     * The cancelable flag feeds both setCancelable and setCancel. The download paths pass false,
     * so the user cannot close the popup while progress is shown.
     */
    fun showLoading(tips: String?, cancelable: Boolean = true) {
        loadingPopup?.dismiss()
        loadingPopup = LoadingPopup.newInstance(tips)
        loadingPopup?.setCancelable(cancelable)
        loadingPopup?.setCancel(cancelable)
        loadingPopup?.show(supportFragmentManager)
    }

    fun dismissLoading(){
        loadingPopup?.dismiss()
        loadingPopup = null
    }


    fun showReportDialog() {
        ReportDialog().setOutCancel(true).show(supportFragmentManager)
    }

    /**
     * Reacts to RESULT_OK from the install-permission screen only while SPUtil.isAuditOpen is
     * false. Every result, whatever its request code, is then passed to UMShareAPI.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 检查是否从 "允许安装应用" 设置页返回，并且用户已授予权限
        if(!SPUtil.isAuditOpen(this) && requestCode == BaseViewBindingAct.INSTALL_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            checkInstallPermission()
        }

        UMShareAPI.get(this).onActivityResult(requestCode,resultCode,data);
    }

    companion object {
        /** 请求安装权限 */
        const val INSTALL_REQUEST_CODE = 10000

    }

    /**
     * 更新加载提示
     * @param tips
     */
    fun updateTips(tips: String?) {
        // Same as updateLoadingTips, and it changes nothing when no popup is showing.
        loadingPopup?.updateTips(tips)
    }

    /**
     * Has the same effect as initPageSize.
     */
    fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
    }
}
