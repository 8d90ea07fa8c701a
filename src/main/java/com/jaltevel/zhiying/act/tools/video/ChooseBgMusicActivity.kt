/*
 * Shows music classes in a horizontal list and the selected class's tracks in a vertical list, all
 * loaded once from VideoViewModel.getMusicResult. Class selection is an isSelect flag kept true on
 * exactly one item of classAdapter.data. Track preview uses a single MediaPlayer in mediaPlayer,
 * and each track's playing flag mirrors it for the row display. stopPlaying is the only place that
 * releases the player and clears those flags, and it runs before a class switch, before a new
 * preview, on picking a track and in onPause, so at most one track plays at a time.
 */
package com.jaltevel.zhiying.act.tools.video

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.jaltevel.zhiying.adapter.tools.ChooseBgMusicAdapter
import com.jaltevel.zhiying.adapter.tools.ChooseMusicClassAdapter
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActChooseBgMusicBinding
import com.jaltevel.zhiying.entity.BackgroundMusicClass
import com.jaltevel.zhiying.viewmodel.tools.VideoViewModel
import kotlinx.coroutines.launch

/**
 * 选择背景音乐页面: music classes on top, their music below; tapping a row returns the
 * BackgroundMusic under "audioPath", tapping its icon plays or stops it.
 */
class ChooseBgMusicActivity : BaseViewBindingAct<ActChooseBgMusicBinding>() {

    private val videoViewModel: VideoViewModel by viewModels()
    private val classAdapter by lazy { ChooseMusicClassAdapter() }
    private val musicAdapter by lazy { ChooseBgMusicAdapter() }
    /**
     * Non-null only while a preview is preparing or playing; stopPlaying releases it and sets it
     * back to null.
     */
    private var mediaPlayer: MediaPlayer? = null

    companion object {
        fun startActivityForResult(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, ChooseBgMusicActivity::class.java), requestCode)
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater): ActChooseBgMusicBinding {
        return ActChooseBgMusicBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarView(binding.viewStatus).statusBarDarkFont(false).init()
        binding.titleView.setOnBackListener { onBackPressed() }
        binding.categoryList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.categoryList.adapter = classAdapter
        binding.musicList.layoutManager = LinearLayoutManager(this)
        binding.musicList.adapter = musicAdapter
        initListeners()
        lifecycleScope.launch {
            val res = videoViewModel.getMusicResult()
            val classes = res?.data?.data
            // A null reply, a failed reply or an empty class list leaves both lists empty;
            // otherwise the first class is pre-selected and its tracks shown.
            if (res?.isSuccess() == true && !classes.isNullOrEmpty()) {
                classes[0].isSelect = true
                classAdapter.setList(classes)
                showClass(classes[0])
            }
        }
    }

    private fun initListeners() {
        classAdapter.setOnItemClickListener { _, _, position ->
            if (position !in classAdapter.data.indices) return@setOnItemClickListener
            // Sets every flag from the tapped position so the old selection is cleared without
            // tracking where it was; notifyDataSetChanged then redraws all class rows.
            classAdapter.data.forEachIndexed { index, item -> item.isSelect = index == position }
            classAdapter.notifyDataSetChanged()
            // Must run before showClass: stopPlaying clears playing flags only on the tracks
            // currently in musicAdapter, so after the list is replaced an old track would keep
            // playing = true and show as playing when its class is opened again.
            stopPlaying()
            showClass(classAdapter.data[position])
        }
        musicAdapter.setOnItemClickListener { _, _, position ->
            if (position !in musicAdapter.data.indices) return@setOnItemClickListener
            // Releases any preview before the page closes with the chosen track.
            stopPlaying()
            setResult(Activity.RESULT_OK, Intent().putExtra("audioPath", musicAdapter.data[position]))
            finish()
        }
        musicAdapter.setOnItemChildClickListener { _, _, position ->
            if (position !in musicAdapter.data.indices) return@setOnItemChildClickListener
            val item = musicAdapter.data[position]
            // Read before stopPlaying clears it: tapping the playing row only stops it, while
            // tapping another row stops the old preview and starts this one.
            val wasPlaying = item.playing
            stopPlaying()
            // A row with no musicUrl only stops whatever was playing.
            if (!wasPlaying && !item.musicUrl.isNullOrEmpty()) {
                mediaPlayer = MediaPlayer().apply {
                    setDataSource(item.musicUrl)
                    // prepareAsync loads the source without blocking, and playback starts only
                    // once it reports prepared.
                    setOnPreparedListener { it.start() }
                    // When a track ends by itself the player is released and its row drops back to
                    // not playing.
                    setOnCompletionListener { stopPlaying() }
                    prepareAsync()
                }
                // The flag is set right away, before preparing finishes, so the row shows as
                // playing while it buffers.
                item.playing = true
                musicAdapter.notifyItemChanged(position)
            }
        }
    }

    private fun showClass(musicClass: BackgroundMusicClass) {
        // A class with null child shows an empty track list rather than keeping the previous
        // class's tracks.
        musicAdapter.setList(musicClass.child ?: emptyList())
    }

    private fun stopPlaying() {
        mediaPlayer?.release()
        mediaPlayer = null
        musicAdapter.data.forEachIndexed { index, item ->
            if (item.playing) {
                item.playing = false
                musicAdapter.notifyItemChanged(index)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen stops the preview, so no sound keeps playing in the background.
        stopPlaying()
    }
}
