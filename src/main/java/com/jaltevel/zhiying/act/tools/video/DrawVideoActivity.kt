/*
 * Lets the user turn a picture-book template and their own text into a narrated video. The entered
 * text, the template id and the chosen voice go to the server; the returned image URLs and voice
 * audio are then downloaded to the cache and put together on the device. The voice and
 * background-music choices come back from two picker screens through onActivityResult and are kept
 * in fields until "create" is pressed. A loading dialog stays open from the request until the
 * result screen opens or an error is shown.
 */
package com.jaltevel.zhiying.act.tools.video

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.act.mine.DrawVideoRecordListAct
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActivityDrawVideoBinding
import com.jaltevel.zhiying.entity.BackgroundMusic
import com.jaltevel.zhiying.entity.DrawVideoBean
import com.jaltevel.zhiying.entity.DrawVideoTemplateBean
import com.jaltevel.zhiying.entity.DubVoiceItem
import com.jaltevel.zhiying.nicedialog.BuyScoreDialog
import com.jaltevel.zhiying.viewmodel.ConfigViewModel
import com.jaltevel.zhiying.viewmodel.tools.VideoViewModel
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch
import config.AppConfig
import app.date.FileManager
import app.date.getVideoInfo
import app.date.genStoryVideo
import app.date.showShort
import java.util.Locale
import kotlin.math.max

class DrawVideoActivity : BaseViewBindingAct<ActivityDrawVideoBinding>() {

    private val videoViewModel: VideoViewModel by viewModels()
    private val configViewModel: ConfigViewModel by viewModels()
    /**
     * Read lazily from the "item" extra that startActivity puts on the intent; it is null if the
     * activity was started without it, and the code then falls back to template id 0.
     */
    private val templateBean by lazy {
        intent.getParcelableExtra("item") as DrawVideoTemplateBean?
    }

    /**
     * Optional: if it is still null, an empty music path is passed on to video generation.
     */
    private var backgroundMusic: BackgroundMusic? = null
    /**
     * Must be set by the voice picker before onGenerateClick will start generation.
     */
    private var dubVoiceItem: DubVoiceItem? = null

    /*背景音乐请求码*/
    private val bgMusicRequestCode = 0x1900
    /*语音请求码*/
    private val voiceRequestCode = 0x1901

    /**
     * Dub speed and volume both stay at 1.0 here and are sent unchanged with every request.
     */
    private var dubSpeed = 1.0f
    private var dubVolume = 1.0f
    /**
     * Both paths are filled in initData, then passed to genStoryVideo and on to the result screen.
     */
    private var videoPath = ""
    private var tempVideoPath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setupStatusBar()
        initData()
        initListeners()
    }

    /**
     * 设置状态栏
     */
    private fun setupStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(binding.viewStatus)
            .statusBarDarkFont(false)
            .init()
    }

    /**
     * 创建ViewBinding
     */
    override fun createBinding(inflater: LayoutInflater): ActivityDrawVideoBinding {
        return ActivityDrawVideoBinding.inflate(inflater)
    }


    @SuppressLint("SetTextI18n")
    private fun initData() {
        binding.titleBar.setText(templateBean?.title)

        // Both names are built from the current time in the cache dir; the temp file gets a
        // "_temp" suffix, so the two names never clash even when both calls return the same
        // millisecond.
        videoPath = cacheDir.absolutePath + "/" + System.currentTimeMillis() + ".mp4"
        tempVideoPath = cacheDir.absolutePath + "/" + System.currentTimeMillis() + "_temp.mp4"

        lifecycleScope.launch {
            val ugcCostPoints = AppConfig.getInt("ai_video_book", 15)
            // The displayed cost is never below 15, e.g. a config value of 10 shows 15, while 20
            // shows 20.
            binding.btnCreate.text = "${getString(R.string.create_now)}(积分-${max(ugcCostPoints, 15)})"
        }

    }

    /**
     * 初始化监听器
     */
    private fun initListeners() {
        binding.titleBar.setOnBackListener { onBackClick() }
        binding.titleBar.setOnSettingsListener { onSettingsClick() }
        binding.btnChooseVoice.setOnClickListener { onChooseVoiceClick(it) }
        binding.btnChooseBgMusic.setOnClickListener { onChooseBgMusicClick(it) }
        binding.btnCreate.setOnClickListener { onGenerateClick(it) }
    }

    /**
     * 返回按钮
     */
    private fun onBackClick() {
        onBackPressed()
    }

    /**
     * 设置按钮
     */
    private fun onSettingsClick() {
        DrawVideoRecordListAct.startActivity(this)
    }

    /**
     * 选择配音按钮
     */
    private fun onChooseVoiceClick(view: View) {
        ChooseVoiceActivity.startActivityForResult(this,voiceRequestCode)
    }

    /**
     * 添加背景音乐按钮
     */
    private fun onChooseBgMusicClick(view: View) {
        ChooseBgMusicActivity.startActivityForResult(this,bgMusicRequestCode)
    }

    /**
     * 立即创作按钮
     */
    private fun onGenerateClick(view: View) {
        // The checks run in order: empty text shows the field's hint as the message, then a
        // missing voice shows a prompt. Only when both pass does generation start.
        val inputText = binding.etContent.text?.toString()?.trim()
        if (!inputText.isNullOrEmpty()) {
            if (dubVoiceItem == null) {
                showShort("请选择配音")
            } else {
                genVideo(inputText)
            }
        } else {
            showShort(binding.etContent.hint.toString())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker (not RESULT_OK) leaves the earlier selections as they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == bgMusicRequestCode) {
                backgroundMusic = data?.getParcelableExtra("audioPath") as BackgroundMusic?
                if (templateBean != null) {
                    // The label is only updated when a template was passed in.
                    binding.tvBgMusic.text = backgroundMusic?.title.toString()
                }
            }
            if (requestCode == voiceRequestCode) {
                dubVoiceItem = data?.getParcelableExtra("voiceItem") as DubVoiceItem?
                if (dubVoiceItem != null) {
                    binding.tvVoice.text = dubVoiceItem?.name
                }
            }
        }
    }

    fun genVideo(content: String) {
        lifecycleScope.launch {
            showLoading("视频生成需要2-3分钟，请耐心等待...", false)
            // A missing voice tag is sent as an empty string; at this point the voice is always
            // set, because onGenerateClick checked it.
            val res = videoViewModel.createDrawVideo(templateBean?.id ?: 0, content, dubSpeed, dubVolume, dubVoiceItem?.soundTag ?: "")
            if (res != null && res.isSuccess) {
                if (!res.data?.imgUrls.isNullOrEmpty()) {
                    // An http music URL is downloaded first so a local path goes into the video.
                    // Any other value, including "" when no music was picked, is passed through
                    // unchanged.
                    if (backgroundMusic?.musicUrl?.startsWith("http") == true) {
                        FileManager.downloadToCache(this@DrawVideoActivity, backgroundMusic?.musicUrl ?: "", downloadSuc = { musicPath ->
                            uploadStoryImages(res.data.imgUrls!!, callback = { localImages ->
                                uploadAndGenerate(res.data, localImages, musicPath)
                            })
                        })
                    } else {
                        uploadStoryImages(res.data.imgUrls!!, callback = {
                            uploadAndGenerate(res.data, it, backgroundMusic?.musicUrl ?: "")
                        })
                    }
                } else {
                    // Every failure branch closes the loading dialog itself. On the success path
                    // it stays open until uploadAndGenerate finishes.
                    dismissLoading()
                    showShort("生成失败，请稍候重试")
                }
            } else if (res?.code == 402) {
                dismissLoading()
                // 调起余额不足
                BuyScoreDialog {
                    BuyVipScoreV2Act.startActivity(this@DrawVideoActivity, true, "AI绘本_积分不足")
                }.show(supportFragmentManager)
            } else {
                dismissLoading()
                showShort(res?.msg ?: "")
            }
        }
    }

    /**
     * 按顺序把图片下载到缓存的 story 目录，全部完成后回调本地路径列表
     */
    fun uploadStoryImages(imageList: List<String>, count: Int = 0, resultList: MutableList<String> = mutableListOf(), callback: (List<String>) -> Unit) {
        // The first call clears the story folder so images from an earlier run are not mixed in.
        if (count == 0) {
            FileUtils.delete(cacheDir.absolutePath + "/story")
        }
        // With an empty list nothing is downloaded and the callback never fires; genVideo only
        // calls this with a non-empty list.
        if (count >= 0 && count < imageList.size) {
            val url = imageList[count]
            // Names are 1-based and padded to three digits, e.g. count 0 becomes story_001.png and
            // count 11 becomes story_012.png.
            val imageName = String.format(Locale.getDefault(), "%03d", count + 1)
            FileManager.downloadToCache(this, url, "story", "story_$imageName.png") {
                resultList.add(it)
                // The next download starts only inside this download's completion callback. The
                // images are fetched one at a time, so resultList keeps the same order as
                // imageList.
                uploadStoryImages(imageList, count + 1, resultList, callback)
                // Only the call for the last image (count + 1 equals the size) hands the full list
                // to the callback.
                if (count + 1 == imageList.size) {
                    callback.invoke(resultList)
                }
            }
        }
    }

    /**
     * 下载配音后，按配音时长平分每张图片的展示时间并合成视频
     */
    fun uploadAndGenerate(data: DrawVideoBean, imageList: List<String>, bgMusicPath: String) {
        // Without a voice URL from the server there is no audio track to time the images against,
        // so generation stops here.
        if (!data.soundUrl.isNullOrEmpty()) {
            FileManager.downloadToCache(this, data.soundUrl ?: "", downloadSuc = { soundPath ->
                val voiceTime = getVideoInfo(soundPath)?.duration ?: 0

                genStoryVideo(imageList, tempVideoPath, bgMusicPath, soundPath, voiceTime / imageList.size, videoPath, callback = {
                    if (it == 1) {
                        dismissLoading()
                        // The result screen gets both video paths plus the music and voice paths
                        // used to build them.
                        GenDrawVideoResultActivity.startActivity(this@DrawVideoActivity, videoPath, tempVideoPath, bgMusicPath, soundPath)
                    } else {
                        showShort("生成失败，请稍候重试")
                        dismissLoading()
                    }
                })
            })
        } else {
            dismissLoading()
            showShort("生成失败，请稍候重试")
        }

    }
    companion object {
        /**
         * Passes the template under the "item" key that templateBean reads back.
         */
        fun startActivity(context: Context, item: DrawVideoTemplateBean) {
            val intent = Intent(context, DrawVideoActivity::class.java)
            intent.putExtra("item", item)
            context.startActivity(intent)
        }
    }

}
