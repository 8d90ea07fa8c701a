/*
 * Shows the signed-in user's profile from the "user" object stored in SPUtil, plus an app version
 * and channel line and a rotating banner ad, and sends taps on its views to the other screens.
 * Three things refresh the profile views: onResume, a GetUserInfoSucEvent, and a LOGON_SUCCESS
 * message. Renaming through a dialog, or picking and uploading an avatar, calls updateUserInfo,
 * which sends the shown name and avatar through EditUserInfoViewModel. The avatarUrl field links
 * those two steps: the upload callback stores the server's reply in it, and updateUserInfo reads
 * it.
 */
package com.jaltevel.zhiying.frag.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.act.LoginAct
import com.jaltevel.zhiying.act.mine.AboutUsActivity
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.act.mine.CollectionListActivity
import com.jaltevel.zhiying.act.mine.CreateRecordAct
import com.jaltevel.zhiying.act.mine.EditUserInfoAct
import com.jaltevel.zhiying.act.mine.FeedBackAct
import com.jaltevel.zhiying.act.mine.InviteAct
import com.jaltevel.zhiying.act.mine.SettingsAct
import com.jaltevel.zhiying.base.BaseViewBindingFragment
import com.jaltevel.zhiying.databinding.FragMineBinding
import com.jaltevel.zhiying.entity.AdConfigInfoItem
import com.jaltevel.zhiying.entity.CastMessage
import com.jaltevel.zhiying.entity.GetUserInfoSucEvent
import com.jaltevel.zhiying.entity.UpdateUserInfoEvent
import com.jaltevel.zhiying.entity.User
import com.jaltevel.zhiying.nicedialog.ContactUsDialog
import com.jaltevel.zhiying.nicedialog.InputDialog
import com.jaltevel.zhiying.viewmodel.EditUserInfoViewModel
import com.jaltevel.zhiying.viewmodel.UserViewModel
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib2.config.MediaType
import com.luck.picture.lib2.entity.LocalMedia
import com.luck.picture.lib2.interfaces.OnResultCallbackListener
import com.luck.picture.lib2.model.PictureSelector
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ad.loadAdConfigList
import app.ad.showBannerAd
import analytics.Analytics
import app.date.AppLog
import app.date.SPUtil
import app.date.getChannelName
import app.date.setDebouncedClickListener
import app.date.showShort
import app.image.PictureImageEngine
import app.image.getLocalMediaPath
import app.image.loadRoundedImage

/**
 * The fragment is its own click listener: setOnClickListener registers this instance on ten views,
 * and onClick finds the tapped one by comparing it with each binding field in turn.
 */
class MineFrag : BaseViewBindingFragment<FragMineBinding>(), View.OnClickListener {
    //使用委托属性的实现代码
    private val editViewModel: EditUserInfoViewModel by viewModels()

    private val userViewModel: UserViewModel by viewModels()

    /**
     * Set only by the upload callback in openImagePicker. While it is blank, updateUserInfo sends
     * the header from the stored user instead, so a rename keeps the existing avatar.
     */
    private  var avatarUrl: String? = ""

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragMineBinding {
        // Inflates with no parent, so layout params declared on the root are not resolved against
        // the container.
        return FragMineBinding.inflate(inflater)
    }

    /**
     * Runs from onViewCreated, after the binding exists, because every listener is attached
     * through it.
     */
    private fun initEvent() {
        setOnClickListener()
        requireActivity().lifecycle.addObserver(object : DefaultLifecycleObserver {})
        binding.f.setDebouncedClickListener { }
        binding.o.setDebouncedClickListener {
            showUpdateNameDlg()
        }
    }

    /**
     * A null message or an unlisted code matches no branch and does nothing. LOGIN_OUT finishes
     * every activity before starting the login screen with a "from" extra, so no earlier screen
     * stays underneath it.
     */
    override fun handleMessage(message: CastMessage<*>?) {
        when(message?.code) {
            CastMessage.LOGIN_OUT ->{
                ActivityUtils.finishAllActivities()
                var intent = Intent(requireContext(), LoginAct::class.java);
                var mBundle = bundleOf()
                mBundle.putString("from", "Net401")
                intent.putExtras(mBundle)
                requireContext().startActivity(intent)
            }
            CastMessage.LOGON_SUCCESS ->{
                updateUserView()
            }
        }
    }

    private fun observeUser() {
        if (isDetached) {
            return
        }
        userViewModel.logout().observe(this) { }
    }

    /**
     * The avatar sent is avatarUrl when it is non-blank, otherwise the stored user's header, or
     * null when no user is stored. The name is read from the view when the coroutine runs. Only a
     * non-null successful result posts UpdateUserInfoEvent; a failed or null result is silent.
     */
    private fun updateUserInfo() {
        if(isDetached) {
            return
        }
        var user = SPUtil.loadObject(activity, "user") as User?
        lifecycleScope.launch {
            var res = editViewModel.updateUserInfo(binding.o.text.toString(), if(!avatarUrl.isNullOrBlank()) avatarUrl else user?.wxUser?.header)
            if(res != null && res.isSuccess()) {
                EventBus.getDefault().post(UpdateUserInfoEvent())
            }
        }
    }

    /**
     * The dialog opens with the current name filled in. On confirm, the new text is shown first
     * and then sent, so the view changes even if the server update later fails.
     */
    private fun showUpdateNameDlg() {
        InputDialog(getString(R.string.z0), getString(R.string.A0), binding.o.text?.toString() ?: "",  { content ->
            binding.o.text =  content //update name
            updateUserInfo()
        }).setMargin(SizeUtils.dp2px(28f)).setOutCancel(false).show(childFragmentManager)
    }

    private fun setOnClickListener() {
        binding.k.setOnClickListener(this)
        binding.l.setOnClickListener(this)
        binding.b.setOnClickListener(this)
        binding.c.setOnClickListener(this)

        binding.d.setOnClickListener(this)
        binding.q.setOnClickListener(this)
        binding.n.setOnClickListener(this)
        binding.p.setOnClickListener(this)
        binding.j.setOnClickListener(this)
        binding.m.setOnClickListener(this)
    }

    /**
     * Each branch only starts a screen or shows a dialog. Nothing here refreshes this fragment;
     * that happens in onResume when the user returns.
     */
    override fun onClick(v: View) {
        if (v == binding.k) { //我的收藏
            CollectionListActivity.startActivity(requireContext())
        } else if (v == binding.l) { //创作记录
            CreateRecordAct.startActivity(requireContext(), 0)
        } else if (v == binding.b) { //联系我们
            ContactUsDialog().setMargin(Gravity.TOP).show(childFragmentManager)
        } else if (v == binding.c) { //查看编辑个人信息
            EditUserInfoAct.startActivity(requireContext())
        } else if (v == binding.d) { //开通vip
            BuyVipScoreV2Act.startActivity(requireContext(), from = "我的-开通VIP")
        } else if (v == binding.n ||v == binding.q) { //邀请好友
            Analytics.onEvent("event_invite_show")
            InviteAct.startActivity(requireContext())
        } else if (v == binding.j) { //关于我们
            AboutUsActivity.startActivity(requireContext())
        } else if (v == binding.p) { //设置
            val intent = Intent(requireContext(), SettingsAct::class.java)
            requireContext().startActivity(intent)
        } else if (v == binding.m) { //反馈
            FeedBackAct.startActivity()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initEvent()
    }

    /**
     * Only showing the fragment again (hidden == false) resends the user info and reloads the
     * banner; hiding it does nothing. Android calls this only for show and hide changes, not when
     * the fragment is first added.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden) {
            updateUserInfo()
            loadBannerAd()
        }
    }

    /**
     * Each resume re-reads the stored user, so changes saved by other screens appear on return.
     */
    override fun onResume() {
        super.onResume()
        AppLog.e("mineFrag 1 onResume")
        showVersionAndUser()
    }

    /**
     * 加载广告
     */
    fun loadBannerAd() {
        // The stored counter, taken modulo the number of matching entries, picks which ad config
        // for the "我的_banner" position is shown. For example, a count of 5 with 2 entries selects
        // index 1. A missing count counts as 0. With no entries, adInfo is null, and that null is
        // still passed to showBannerAd. This method only reads the counter and never changes it.
        var  adInfoList = loadAdConfigList(context)
        var mineBannerList: List<AdConfigInfoItem> =
            adInfoList.filter { it.position?.trim() == "我的_banner" }
        var integer = SPUtil.getValue(
            context,
            "CK_MINE_BANNER_AD_COUNT",
            Int::class.java
        )
        //取模
        var adInfo = if (mineBannerList.isNotEmpty())  mineBannerList[(integer?: 0) % mineBannerList.size] else null
        // The banner is 30dp narrower than the screen and has a 300:75 width-to-height ratio. For
        // example, a 1080px screen at 3x density gives 1080 − 90 = 990px of width and 990 * 75 /
        // 300 = 247px of height, after integer division.
        val  padding = SizeUtils.dp2px(30f)
        val mAdWidth = ScreenUtils.getScreenWidth() - padding
        showBannerAd(
            requireActivity(),
            adInfo,
            "YOUR_MINE_BANNER_AD_ID",
            binding.e,
            mAdWidth,
            mAdWidth * 75 / 300
        )
    }

    @SuppressLint("SetTextI18n")
    private fun showVersionAndUser() {
        // Built as "v" + version name + "-" + channel name.
        binding.s.text = "v" + AppUtils.getAppVersionName() + "-" + getChannelName()
        updateUserView()
    }

    @SuppressLint("SetTextI18n")
    private fun updateUserView() {
        val userInfo = SPUtil.loadObject(
            activity,
            "user"
        ) as User?
        AppLog.e(" mineFrag userInfo : ${GsonUtils.toJson(userInfo)}")
        if (userInfo != null && !TextUtils.isEmpty(userInfo.tokenValue)) { //已经登录
            binding.o.text = userInfo.wxUser?.userName

            if(!userInfo.wxUser?.header.isNullOrBlank()) {
                binding.f.loadRoundedImage(userInfo.wxUser?.header, true)
            } else {
                binding.f.setImageResource(R.drawable.e1
                )
            }

            if(SPUtil.isVip()) {
                binding.h.setImageResource(R.drawable.U3)
                binding.t.text= "会员到期：${userInfo.wxUser?.expireDate}"
                binding.u.text= "会员到期：${userInfo.wxUser?.expireDate}"
                binding.i.text = "立即续费"
            } else {
                binding.h.setImageResource(R.drawable.V3)
                binding.t.text= getString(R.string.Z1)
                binding.u.text= "开通会员领取更多权益"
                binding.i.text = "立即开通"
            }
        } else {
            binding.f.setImageResource(R.mipmap.F)
            binding.o.text = "请先登录"
        }
        // Runs for both states, so this expiry text replaces the one set in either branch above:
        // the stored expireDate when present, otherwise the R.string.Z1 text.
        binding.t.text= if(!userInfo?.wxUser?.expireDate.isNullOrEmpty()) "会员到期：${userInfo?.wxUser?.expireDate}" else getString(R.string.Z1)

        // The ID is shown with a leading tab, and the text is cleared when no uid is stored.
        binding.r.text = if(!userInfo?.wxUser?.uid.isNullOrBlank()) "\tID：${userInfo?.wxUser?.uid}" else ""
    }

    /**
     * Delivered on the main thread, so it may update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getUserInfoSuc(getUserInfoSucEvent: GetUserInfoSucEvent) {
        showVersionAndUser()
    }

    /**
     * The read permissions depend on the API level: from 33 (TIRAMISU) they are the image and
     * video media permissions, and below it the external storage read permission. The picker opens
     * only when every requested permission is granted; a partial grant or a denial does nothing.
     */
    fun requestStoragePermission() {
        val permission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Manifest.permission.MANAGE_EXTERNAL_STORAGE else Manifest.permission.WRITE_EXTERNAL_STORAGE
        var permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) //Android 13以下
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { //33
            permissions = arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        }
        permissions.plus(permission)
        XXPermissions.with(this)
            .permission(permissions)
            .request { _, allGranted ->
                if (allGranted) {
                    openImagePicker()
                }
            }
    }

    private fun openImagePicker() {
        // Opens the gallery for a single image, with no camera entry.
        PictureSelector.create(this)
            .openGallery(MediaType.IMAGE)
            .isDisplayCamera(false)
            .setImageEngine(PictureImageEngine())
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // An empty result, or a fragment that is already detached, stops here before
                    // any loading indicator is shown.
                    if (result.isEmpty()) {
                        return
                    }
                    if (isDetached) {
                        return
                    }
                    val oneLocalMedia = result[0]
                    var mediaPath: String? = getLocalMediaPath(oneLocalMedia)
                    // The loading indicator stays up until the upload callback runs, and that
                    // callback dismisses it on either outcome. On success, the local file is shown
                    // at once, avatarUrl takes the server response, and updateUserInfo sends it.
                    // On failure, the response text is shown through showShort on the UI thread.
                    showLoading(getString(R.string.v4))
                    editViewModel.uploadAvatar(mediaPath?:""
                    ) { aBoolean,  strResponse ->
                        dismissLoading()
                        if (aBoolean) { //上传头像成功
                            binding.f.loadRoundedImage(
                                mediaPath, true
                            )
                            avatarUrl = strResponse
                            updateUserInfo()
                        } else {
                            ThreadUtils.runOnUiThread(
                                Runnable { showShort(strResponse) })
                        }
                    }
                }

                // Cancelling the picker leaves the avatar and avatarUrl unchanged.
                override fun onCancel() {}
            })
    }
}
