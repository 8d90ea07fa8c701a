/*
 * Dialog fragment that plays one video whose URL comes in through its arguments. newInstance
 * stores the URL. convertView binds the player view, loads the same URL as the poster, sets it up
 * for playback, and keeps the player in videoView. Visibility and lifecycle callbacks then pause
 * and resume playback through Jzvd's static calls, and both dismissal and destruction release all
 * videos.
 */
package com.jaltevel.zhiying.nicedialog.tools

import android.content.DialogInterface
import android.widget.ImageView
import androidx.core.os.bundleOf
import app.image.loadImage
import cn.jzvd.JzvdStd
import cn.jzvd.Jzvd
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.nicedialog.BaseNiceDialog
import com.jaltevel.zhiying.nicedialog.ViewHolder

class ImgDanceVideoDialog: BaseNiceDialog() {
    /**
     * Read once, on first use; missing arguments or a missing key give an empty string.
     */
    private val videoUrl
            by lazy { arguments?.getString("videoUrl")?:"" }
    var videoView: JzvdStd? = null
    
    companion object {
        fun newInstance(videoUrl: String): ImgDanceVideoDialog {
            return ImgDanceVideoDialog().apply {
                arguments = bundleOf("videoUrl" to videoUrl)
            }
        }
    }
    
    /**
     * Before convertView has run, videoView is null, so becoming visible starts nothing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            videoView?.startVideo()
        } else{
            Jzvd.goOnPlayOnPause()
        }
    }
    
    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        setOutCancel(false)
        val player = holder.getView(R.id.video_player) as JzvdStd?
        videoView = player
        player?.apply {
            this.posterImageView.loadImage(videoUrl)
            this.setUp(videoUrl, "")
        }
        (holder.getView(R.id.iv_close) as ImageView).setOnClickListener{
            dismiss()
        }
    }
    
    override fun getLayoutId(): Int
        = R.layout.dialog_img_dance_video

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Jzvd.releaseAllVideos() also runs in onDestroy, so it can be called twice.
        Jzvd.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        Jzvd.releaseAllVideos()
    }



}
