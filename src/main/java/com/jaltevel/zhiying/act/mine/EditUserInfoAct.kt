/*
 * Edits the stored user's nickname and avatar. Both edits end in updateUserInfo, which sends the
 * nickname and avatar together to EditUserInfoViewModel. A nickname edit sends the current stored
 * avatar, and an avatar edit first uploads the picked image and then sends the nickname shown on
 * screen. On success the user in SPUtil under "user" is updated, the screen is redrawn from
 * storage, and UpdateUserInfoEvent is posted.
 */
package com.jaltevel.zhiying.act.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.date.SPUtil
import app.date.setDebouncedClickListener
import app.date.showShort
import app.image.PictureImageEngine
import app.image.getLocalMediaPath
import app.image.loadRoundedImage
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActEditUserInfoBinding
import com.jaltevel.zhiying.entity.UpdateUserInfoEvent
import com.jaltevel.zhiying.entity.User
import com.jaltevel.zhiying.nicedialog.InputDialog
import com.jaltevel.zhiying.viewmodel.EditUserInfoViewModel
import com.luck.picture.lib2.config.MediaType
import com.luck.picture.lib2.entity.LocalMedia
import com.luck.picture.lib2.interfaces.OnResultCallbackListener
import com.luck.picture.lib2.model.PictureSelector
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import state.ResultState

/**
 * 编辑个人信息：头像（选图上传后更新）与昵称（输入弹窗后更新），经 user/updateInfo 保存。
 */
class EditUserInfoAct : BaseViewBindingAct<ActEditUserInfoBinding>() {

    private val editViewModel: EditUserInfoViewModel by viewModels()

    override fun createBinding(layoutInflater: LayoutInflater): ActEditUserInfoBinding {
        return ActEditUserInfoBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarView(binding.statusView).statusBarDarkFont(true).init()
        binding.titleBar.setOnBackListener { onBackPressed() }
        showUser()
        binding.avatarButton.setDebouncedClickListener { openImagePicker() }
        binding.nicknameButton.setDebouncedClickListener { showUpdateNameDlg() }
    }

    /**
     * Reads storage on every call instead of caching, so a save made by updateUserInfo shows on
     * the next call.
     */
    private fun currentUser(): User? = SPUtil.loadObject<User>(this, "user")

    private fun showUser() {
        val user = currentUser()
        binding.nicknameText.text = user?.wxUser?.userName
        // A missing or blank header falls back to the bundled default image.
        if (!user?.wxUser?.header.isNullOrBlank()) {
            binding.headImage.loadRoundedImage(user?.wxUser?.header, true)
        } else {
            binding.headImage.setImageResource(R.drawable.e1)
        }
    }

    private fun showUpdateNameDlg() {
        // The dialog starts with the displayed nickname and saves it with the stored avatar, so a
        // name change keeps the avatar.
        InputDialog(getString(R.string.z0), getString(R.string.A0), binding.nicknameText.text?.toString() ?: "") { content ->
            updateUserInfo(content, currentUser()?.wxUser?.header)
        }.setMargin(SizeUtils.dp2px(28f)).setOutCancel(false).show(supportFragmentManager)
    }

    private fun openImagePicker() {
        PictureSelector.create(this)
            .openGallery(MediaType.IMAGE)
            .isDisplayCamera(false)
            .setImageEngine(PictureImageEngine())
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // An empty selection returns before the loading dialog is shown.
                    if (result.isEmpty()) {
                        return
                    }
                    val mediaPath = getLocalMediaPath(result[0])
                    showLoading(getString(R.string.v4))
                    // A null path is sent as an empty string. The callback's second value is used
                    // as the new avatar on success and shown as the message on failure.
                    editViewModel.uploadAvatar(mediaPath ?: "") { success, response ->
                        ThreadUtils.runOnUiThread {
                            dismissLoading()
                            if (success) {
                                // The on-screen nickname is sent with the new avatar, so the name
                                // stays the same.
                                updateUserInfo(binding.nicknameText.text.toString(), response)
                            } else {
                                showShort(response)
                            }
                        }
                    }
                }

                override fun onCancel() {}
            })
    }

    /** 保存昵称与头像，成功后更新本地用户并通知其他页面 */
    private fun updateUserInfo(nickName: String, icon: String?) {
        lifecycleScope.launch {
            // A null response ends the coroutine after the failure toast.
            val res = editViewModel.updateUserInfo(nickName, icon) ?: return@launch showShort("修改失败")
            // This toast is separate from the error handling that ResultState.fromHttp applies
            // below.
            if (!res.isSuccess) showShort(res.msg ?: "修改失败")
            // As every observed request: a 401 goes on to LoginAct through ResultState's error handling.
            ResultState.fromHttp(res).onResult {
                // With no stored user nothing is saved, but the screen still refreshes and the
                // event still posts. When wxUser is null, the user is saved unchanged.
                currentUser()?.let { user ->
                    user.wxUser?.userName = nickName
                    user.wxUser?.header = icon
                    SPUtil.putObject(this@EditUserInfoAct, "user", user)
                }
                showUser()
                EventBus.getDefault().post(UpdateUserInfoEvent())
                showShort("修改成功")
            }
        }
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, EditUserInfoAct::class.java))
        }
    }
}
