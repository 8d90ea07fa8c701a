/*
 * Shows a privacy consent dialog with a fixed permission list and a styled consent text. The two
 * linked titles in that text report false or true through privacyCallback. Agreeing stores
 * AGREE_PRIVACY as true via SPUtil, posts a PermissionEvent on the default EventBus, dismisses the
 * dialog and then passes true to privacyListener. Refusing passes false, then dismisses. Both the
 * listener and the callback are set only by newInstance, so a dialog made with createInstance
 * alone notifies no one.
 */
package com.jaltevel.zhiying.nicedialog

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.date.ClickSpan
import app.date.SPUtil
import app.date.SpanUtil
import com.jaltevel.zhiying.R
import org.greenrobot.eventbus.EventBus

class PrivacyDialog : BaseNiceDialog() {

    /**
     * Three fixed title and reason pairs for the list, built once on first access.
     */
    val permissionList: MutableList<PermissionBean> by lazy {
        mutableListOf<PermissionBean>().apply {
            add(PermissionBean("手机/电话权限", "为了正常识别手机设备、运营商网络和本机手机号，进行手机认证，保证账号安全"))
            add(PermissionBean("存储权限", "实现下载图片、或视频的缓存和使用，降低流量消耗"))
            add(PermissionBean("相机权限", "实现拍照、拍摄视频功能"))
        }
    }
    /**
     * Stays null unless newInstance is used, in which case agree and refuse only save state or
     * dismiss.
     */
    private var privacyListener: PrivacyStateListener? = null
    private var privacyCallback: ((isReadPrivacy: Boolean) -> Unit)? = null


    interface PrivacyStateListener {
        fun onPrivacyStateChanged(isAgreed: Boolean)
    }


    override fun getLayoutId(): Int {
        return R.layout.m1
    }

    /**
     * Makes a new PermissionAdapter over permissionList on every call; with a null holder the
     * adapter is still created but attached to nothing.
     */
    fun setupRecyclerView(viewHolder: ViewHolder?) {
        adapter = PermissionAdapter(permissionList)
        val recyclerView = viewHolder?.getView<RecyclerView>(R.id.G7)
        recyclerView?.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recyclerView?.adapter = adapter
    }


    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        setupRecyclerView(holder)
        val agreePrivacyView = holder?.getView<TextView>(R.id.S0)
        val refusePrivacyView = holder?.getView<TextView>(R.id.T0)
        val privacyTextView = holder?.getView<TextView>(R.id.ic)
        // The app name is read once here and inserted into two sentences of the consent text
        // below.
        val appName = getString(R.string.u)
        // 《用户协议》点击回调 false，《隐私政策》点击回调 true
        val spannableString = SpanUtil.from("请您在使用AI智映提供的服务前，请仔细阅读\n", this@PrivacyDialog.context).append("《用户协议》").setFontSize(13, true).setClickSpan(object : ClickSpan(R.color.M, this@PrivacyDialog.context) {
            override fun onClick(widget: View) {
                this@PrivacyDialog.privacyCallback?.invoke(false)
            }
        }).append("和").setForegroundColor(this@PrivacyDialog.resources.getColor(R.color.J0)).setFontSize(13, true).append("《隐私政策》").setFontSize(13, true).setClickSpan(object : ClickSpan(R.color.M, this@PrivacyDialog.context) {
            override fun onClick(widget: View) {
                this@PrivacyDialog.privacyCallback?.invoke(true)
            }
        }).append("，当您选择【同意并进入】即表示您已充分阅读、理解并接受前述全部内容。我们将严格按照前述政策，为您提供更好的服务。\n").append("如果您未满14周岁，请务必征得您监护人的明示同意。\n监护人同意并继续使用${appName}APP，视为监护人已明示同意。\n").append("此外,在首次安装${appName}APP时，我们会询问是否授权一下权限：\n").append("我们可能会申请您的 ").append("读取手机状态 权限，包含IMEI/MAC/Android ID/IDFA/OpenUDID/GUID/SIM卡IMSI/IP信息，").setBold().append("向您展示或推荐个性化(而非普通推送)广告").create()

        privacyTextView?.text = spannableString
        // Without a link movement method, taps on the clickable spans are not delivered, so
        // privacyCallback would never fire.
        privacyTextView?.movementMethod = LinkMovementMethod.getInstance()
        agreePrivacyView?.setOnClickListener { view ->
            onAgreeClick(view)
        }
        refusePrivacyView?.setOnClickListener { view ->
            onRefuseClick(view)
        }
    }

    /**
     * The whole bundle travels under the one extra key "data", so the target must read it back
     * with that key; the activity opens in a new task.
     */
    fun startTargetActivity(act: Class<*>?, data: Bundle?) {
        val intent = Intent(context, act)
        intent.putExtra("data", data)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * 点击同意后，在SP中保存同意隐私政策的状态。
     */
    private fun onAgreeClick(view: View) {
        // The flag is saved only while a context is attached, but the event, dismissal and
        // listener still run without one.
        context?.let { c ->
            SPUtil.putObject(
                c,
                "AGREE_PRIVACY",
                true
            )
        }
        EventBus.getDefault().post(PermissionEvent())
        // The dialog is dismissed before the listener hears true, so the listener runs with the
        // dialog already closing.
        dismissAllowingStateLoss()
        privacyListener?.onPrivacyStateChanged(true)
    }

    /**
     * 点击拒绝，通知监听并关闭弹窗
     */
    private fun onRefuseClick(view: View) {
        privacyListener?.onPrivacyStateChanged(false)
        dismissAllowingStateLoss()
    }

    companion object {

        /**
         * Builds through createInstance, so arguments is an empty Bundle, then stores the listener
         * and the optional callback on that instance.
         */
        fun newInstance(
            privacyListener: PrivacyStateListener,
            privacyCallback: ((isReadPrivacy: Boolean) -> Unit)? = null
        ): PrivacyDialog {
            val dialog = createInstance()
            dialog.privacyListener = privacyListener
            dialog.privacyCallback = privacyCallback
            return dialog
        }


        fun createInstance(): PrivacyDialog {
            return PrivacyDialog().apply {
                arguments = Bundle()
            }
        }

    }


    /**
     * Filled by setupRecyclerView and kept as long as the dialog lives.
     */
    private var adapter: PermissionAdapter?=null
}
