/*
 * Lets the user choose one video from the gallery, previews it in the Jzvd player, and on save
 * sends it to RemoveSoundViewModel.videoRemoveSound and downloads the first URL in the reply.
 * videoPath is the only state between picking and saving, and an empty path blocks saving.
 * isMember and dictLabel come from the launching intent; with isMember set, saving first checks
 * VIP status and shows the buy dialog instead of processing unless the check returns true.
 * Playback is paused in onPause and all players are released in onDestroy.
 */
package com.jaltevel.zhiying.act.tools.video

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.date.setDebouncedClickListener
import app.date.showShort
import app.image.PictureImageEngine
import app.image.getLocalMediaPath
import app.image.requestDownloadVideo
import cn.jzvd.Jzvd
import com.gyf.immersionbar.ImmersionBar
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActVideoRemoveSoundBinding
import com.jaltevel.zhiying.nicedialog.BuyVipDialog
import com.jaltevel.zhiying.viewmodel.tools.RemoveSoundViewModel
import com.luck.picture.lib2.config.MediaType
import kotlinx.coroutines.launch

/**
 * 视频去声音: pick a video, the server strips its sound, the silent video is saved to the album.
 */
class VideoRemoveSoundAct : BaseViewBindingAct<ActVideoRemoveSoundBinding>() {

    companion object {
        fun startActivity(context: Context, isMember: Boolean, dictLabel: String?) {
            context.startActivity(Intent(context, VideoRemoveSoundAct::class.java).apply {
                putExtra("isMember", isMember)
                putExtra("dictLabel", dictLabel)
            })
        }
    }

    private val viewModel by viewModels<RemoveSoundViewModel>()
    /**
     * With no intent or no extra this is false, and the save path then skips the VIP check
     * entirely.
     */
    private val isMember: Boolean by lazy { intent?.getBooleanExtra("isMember", false) ?: false }
    /**
     * Shown as the page title; an absent extra gives an empty title.
     */
    private val dictLabel: String by lazy { intent?.getStringExtra("dictLabel") ?: "" }
    private var videoPath = ""

    override fun createBinding(layoutInflater: LayoutInflater): ActVideoRemoveSoundBinding {
        return ActVideoRemoveSoundBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarView(binding.vwStatusBar).statusBarDarkFont(false).init()
        binding.titleBar.setTitle(dictLabel)
        binding.titleBar.setOnBackListener { onBackPressed() }
        binding.btnAddVideo.setDebouncedClickListener { chooseVideo() }
        binding.btnChooseVideo.setDebouncedClickListener { chooseVideo() }
        binding.btnSaveVideo.setDebouncedClickListener { onSaveClick() }
    }

    private fun chooseVideo() {
        // Gallery of videos only, no camera entry and at most one pick; cancelling leaves the
        // earlier choice and views unchanged.
        com.luck.picture.lib2.model.PictureSelector.create(this).openGallery(MediaType.VIDEO).isDisplayCamera(false)
            .setImageEngine(PictureImageEngine())
            .setMaxSelectNum(1).forResult(object : com.luck.picture.lib2.interfaces.OnResultCallbackListener<com.luck.picture.lib2.entity.LocalMedia> {
                override fun onResult(result: List<com.luck.picture.lib2.entity.LocalMedia>) {
                    if (result.isNotEmpty()) {
                        // A null path from getLocalMediaPath becomes empty, which onSaveClick then
                        // rejects with its prompt.
                        videoPath = getLocalMediaPath(result[0]) ?: ""
                        // The player, the save button and the re-choose button appear only after a
                        // video has been picked.
                        binding.jzVideo.visibility = View.VISIBLE
                        binding.btnSaveVideo.visibility = View.VISIBLE
                        binding.btnChooseVideo.visibility = View.VISIBLE
                        binding.jzVideo.setUp(videoPath, "")
                        binding.jzVideo.startVideo()
                    }
                }

                override fun onCancel() {
                }
            })
    }

    private fun onSaveClick() {
        if (videoPath.isEmpty()) {
            showShort("请先选择视频")
            return
        }
        // Shown before the coroutine starts; both exits inside it, the VIP branch and the end of
        // the request, dismiss it before showing anything else.
        showLoading("处理中...", false)
        lifecycleScope.launch {
            // The member gate asks the server, so a VIP bought elsewhere counts at once.
            if (isMember && viewModel.checkVipStatus()?.data != true) {
                // A null reply and a data value of null or false both count as not VIP and land
                // here.
                dismissLoading()
                BuyVipDialog(openVipListener = {
                    BuyVipScoreV2Act.startActivity(this@VideoRemoveSoundAct, false, "视频去声音")
                }).show(supportFragmentManager)
                // Logs that the pay dialog was shown, tagged with this tool as its source.
                Analytics.onEvent("event_pay_dialog_show", mapOf("from" to "视频去声音"))
                return@launch
            }
            val res = viewModel.videoRemoveSound(videoPath)
            dismissLoading()
            // A URL is taken only from a successful reply with a non-empty data list; a successful
            // reply with an empty list gives null and goes to the failure branch.
            val url = res?.takeIf { it.isSuccess }?.data?.firstOrNull()
            if (url.isNullOrEmpty()) {
                // Shows the server's msg when there is one, even for a successful reply that
                // carried no URL, and the fixed failure text only when the reply itself is null.
                showShort(res?.msg ?: "处理失败")
                return@launch
            }
            requestDownloadVideo(this@VideoRemoveSoundAct, url)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the current Jzvd player while the page is in the background.
        Jzvd.goOnPlayOnPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every Jzvd player once the page is gone.
        Jzvd.releaseAllVideos()
    }
}
