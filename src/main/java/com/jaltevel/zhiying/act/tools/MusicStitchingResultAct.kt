/*
 * Shows one local audio file, whose path comes in as the "localMusicPath" extra, and lets the user
 * play it on a loop, scrub through it and copy it out under a new name. The MediaPlayer is built
 * on the first play tap and then kept. Later taps and onPause go through startPlayback and
 * pausePlayback, which also resume or pause the scrolling animators. Once the player is prepared,
 * a Timer posts updateProgress to the UI thread every 50 ms to refresh the time label and the seek
 * bar. Dragging that bar seeks the player. onDestroy cancels the timer, releases the player and
 * cancels the animators.
 */
package com.jaltevel.zhiying.act.tools

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import app.anim.AnimationFactory
import app.date.DateUtils
import app.date.FileManager
import app.date.getVideoDuration
import app.date.broadcastMediaScan
import app.date.setDebouncedClickListener
import app.date.showShort
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActMusicStitchingResultBinding
import com.gyf.immersionbar.ImmersionBar
import java.io.File
import java.util.Timer
import java.util.TimerTask

class MusicStitchingResultAct : BaseViewBindingAct<ActMusicStitchingResultBinding>() {

    companion object {
        /**
         * Puts the path under the same key that localMusicPath reads back.
         */
        fun start(context: Context, localMusicPath: String) {
            val intent = Intent(context, MusicStitchingResultAct::class.java).apply {
                putExtra("localMusicPath", localMusicPath)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Read once, on first access. A missing extra gives an empty path rather than null.
     */
    private val localMusicPath by lazy { intent.getStringExtra("localMusicPath") ?: "" }
    private val timer by lazy { Timer() }
    private val animateHelper by lazy { AnimationFactory() }
    /**
     * Stays null until the first play tap. togglePlay uses null to choose between building a
     * player and resuming the old one.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * All three are set only once the player is prepared, so every use goes through a safe call.
     * loopAnimator appears only after musicAnimator ends.
     */
    private var musicAnimator: Animator? = null
    private var loopAnimator: Animator? = null
    private var secondAnimator: Animator? = null

    override fun createBinding(layoutInflater: LayoutInflater): ActMusicStitchingResultBinding {
        return ActMusicStitchingResultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        initData()
        bindListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The progress task runs on until the screen goes, so a play after a pause still schedules
        // on a live timer.
        timer.cancel()
        // The player is stopped and released before the reference is dropped, so its native
        // resources are freed.
        mediaPlayer?.apply {
            stop()
            release()
        }
        musicAnimator?.cancel()
        loopAnimator?.cancel()
        secondAnimator?.cancel()
        mediaPlayer = null
    }

    override fun onPause() {
        super.onPause()
        pausePlayback()
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        // The file name keeps its extension, so "/a/song.mp3" shows "song.mp3". In that case
        // saveAudio appends nothing more.
        binding.resultNameInput.setText(localMusicPath.substringAfterLast("/"))
        val localMusicPathName = FileUtils.getFileName(localMusicPath)
        // The value is in milliseconds, as the division by 1000 shows. For example, 125000 ms is
        // labelled as 125 seconds.
        val duration = getVideoDuration(localMusicPath)
        binding.musicInfoText.text =
            "${DateUtils.formatMinuteSecond((duration / 1000).toInt())} | $localMusicPathName"
        setTimeText(0, (duration / 1000).toInt())
    }

    private fun bindListeners() {
        binding.titleBar.setOnBackListener {
            onBackPressed()
        }

        binding.playStateImage.setDebouncedClickListener {
            togglePlay()
        }

        // This bar shows playback position from 0 to 100 percent. updateProgress writes it and
        // user drags read it.
        binding.volumeSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Programmatic updates from updateProgress also land here, so only user drags may
                // seek, which avoids a feedback loop. Example: progress 40 on a 200000 ms track
                // seeks to 80000 ms. Before the first play, mediaPlayer is null and nothing
                // happens.
                if (fromUser) {
                    val p = progress / 100f * 1
                    mediaPlayer?.seekTo(((mediaPlayer?.duration ?: 0) * p).toInt())
                    // The listener is set again on every drag event and refreshes the label once
                    // the seek completes.
                    mediaPlayer?.setOnSeekCompleteListener {
                        setTimeText(
                            ((mediaPlayer?.currentPosition ?: 0) / 1000),
                            (mediaPlayer?.duration ?: 0) / 1000
                        )
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        binding.saveAudioButton.setDebouncedClickListener {
            saveAudio()
        }

    }

    private fun initStatusBar() {
        with(ImmersionBar.with(this)) {
            statusBarView(binding.statusView)
            statusBarDarkFont(false)
            init()
        }
    }

    private fun togglePlay() {
        if (this.mediaPlayer?.isPlaying == true) {
            pausePlayback()
            binding.playStateImage.setImageResource(R.drawable.ic_music_play)
        } else {
            binding.playStateImage.setImageResource(R.drawable.ic_music_pause)

            // The existing player was only paused, so it resumes together with the animators
            // instead of being rebuilt.
            if (this.mediaPlayer != null) {
                startPlayback()
                musicAnimator?.resume()
                loopAnimator?.resume()
                secondAnimator?.resume()
                return
            }

            // prepareAsync returns at once. Playback, the timer and the animations all start
            // inside the prepared listener.
            this.mediaPlayer = MediaPlayer()
            this.mediaPlayer?.apply {
                setDataSource(localMusicPath)
                isLooping = true
                prepareAsync()
            }
            this.mediaPlayer?.setOnPreparedListener {
                startPlayback()

                // Whole seconds of track length. For example, 200500 ms gives 200, and the 1000 ms
                // fallback gives 1.
                val maxProgress = (this.mediaPlayer?.duration ?: 1000) / 1000
                // TimerTask runs on the timer's own thread, so view work is posted with
                // runOnUiThread. The first run is immediate, then one every 50 ms.
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        runOnUiThread { updateProgress(maxProgress) }
                    }
                }, 0, 50)

                // The first pass slides in from the start position, then the view loops across the screen width.
                binding.musicAnim.translationX = 0f
                // Moves musicAnim from 0 to minus the screen width. When that pass ends,
                // animateTranslation takes over from the right edge.
                musicAnimator = animateHelper.animateTranslationX(
                    binding.musicAnim,
                    LinearInterpolator(),
                    0,
                    5000,
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            loopAnimator =
                                animateTranslation(
                                    binding.musicAnim,
                                    ScreenUtils.getScreenWidth().toFloat(),
                                    -ScreenUtils.getScreenWidth().toFloat()
                                )
                        }

                        override fun onAnimationRepeat(animator: Animator) {
                            super.onAnimationRepeat(animator)
                            LogUtils.d("animator1 onAnimationRepeat")
                        }
                    },
                    0f,
                    -ScreenUtils.getScreenWidth().toFloat()
                )

                // Starts at once from the right edge, so this view is already crossing while
                // musicAnim makes its first pass.
                secondAnimator = animateTranslation(
                    binding.musicAnimSecond,
                    ScreenUtils.getScreenWidth().toFloat(),
                    -ScreenUtils.getScreenWidth().toFloat()
                )
            }
        }
    }

    private fun startPlayback() {
        // Resets the label to zero even when resuming mid-track. The next timer tick, within 50
        // ms, shows the real position again.
        setTimeText(0, (this.mediaPlayer?.duration ?: 1000) / 1000)
        this.mediaPlayer?.start()
    }

    /**
     * The timer is left running. With the player paused, its ticks keep showing the same position.
     */
    private fun pausePlayback() {
        this.mediaPlayer?.pause()
        musicAnimator?.pause()
        loopAnimator?.pause()
        secondAnimator?.pause()
    }

    private fun updateProgress(maxProgress: Int) {
        // For example, 83400 ms gives 83 seconds, and with maxProgress 200 the bar shows 8300 /
        // 200 = 41 after integer division.
        val position = (mediaPlayer?.currentPosition ?: 0) / 1000
        setTimeText(
            position,
            maxProgress
        )
        // A track shorter than one second has maxProgress 0, which this check keeps out of the
        // division.
        if (maxProgress > 0) {
            binding.volumeSeekBar.progress =
                (position * 100) / maxProgress
        }
    }

    private fun saveAudio() {
        val name = binding.resultNameInput.text?.trim()?.toString()

        // A name that is blank after trimming stops the save before any file work.
        if (name.isNullOrEmpty()) {
            showShort("请输入文件名")
            return
        }

        // The comparison is case-sensitive, so "Song.MP3" becomes "Song.MP3.mp3".
        val saveName = if (name.endsWith(".mp3")) {
            name
        } else {
            "${name}.mp3"
        }

        val targetPath = "${FileManager.getCameraDir(this)}${File.separator}${saveName}"
        // The media scan and success message run only when the copy reports success.
        if (!FileUtils.copy(localMusicPath, targetPath)) {
            showShort("保存失败")
            return
        }
        targetPath.broadcastMediaScan(this)

        showShort("已保存至${targetPath}")
    }

    /**
     * Both arguments are whole seconds. The label reads elapsed/total, and each part has its own
     * color.
     */
    private fun setTimeText(currentDuration: Int, duration: Int) {
        SpanUtils.with(binding.volumeText)
            .append(DateUtils.formatMinuteSecond(currentDuration) + "/")
            .setForegroundColor(ContextCompat.getColor(this@MusicStitchingResultAct, R.color.time_current))
            .append(DateUtils.formatMinuteSecond(duration))
            .setForegroundColor(ContextCompat.getColor(this@MusicStitchingResultAct, R.color.time_total))
            .create()
    }

    private fun animateTranslation(
        view: View,
        startLocation: Float,
        end: Float
    ): ObjectAnimator {
        // The view is placed at startLocation first, so it starts there instead of jumping from
        // its previous offset. The helper gets -1 and 10000 here, where the first pass uses 0 and
        // 5000.
        view.translationX = startLocation
        return animateHelper.animateTranslationX(
            view,
            LinearInterpolator(),
            -1,
            10000,
            object : AnimatorListenerAdapter() {
                override fun onAnimationRepeat(animator: Animator) {
                    super.onAnimationRepeat(animator)
                    LogUtils.d("startPlayAnimation onAnimationRepeat")
                }
            },
            startLocation,
            end
        )
    }

}
