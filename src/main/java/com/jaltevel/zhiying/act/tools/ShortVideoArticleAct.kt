/*
 * Lets the user get the text of a short video, either from a pasted link or from a local video or
 * image passed in at launch, and copy that text. The companion starter puts the two paths, a hint
 * text and a VIP flag into extras; onCreate reads them, shows the one matching input mode, then
 * binds the buttons. onGenerateClick checks the input, then VIP status, then calls
 * ShortVideoArticleViewModel in a coroutine. It tries the local video first, then the local image,
 * then the typed link, and joins the returned lines into the result view. Reselecting media first
 * requests permissions, then opens a single-item gallery picker whose callback replaces the stored
 * path.
 */
package com.jaltevel.zhiying.act.tools

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActShortVideoArticleBinding
import com.jaltevel.zhiying.entity.AudioAndVideoReq
import com.jaltevel.zhiying.entity.HttpRes
import com.jaltevel.zhiying.nicedialog.BuyVipDialog
import com.jaltevel.zhiying.viewmodel.tools.ShortVideoArticleViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib2.config.MediaType
import com.luck.picture.lib2.entity.LocalMedia
import com.luck.picture.lib2.interfaces.OnResultCallbackListener
import com.luck.picture.lib2.model.PictureSelector
import kotlinx.coroutines.launch
import app.date.SPUtil
import app.date.showShort
import app.image.PictureImageEngine
import app.image.loadImage
import analytics.Analytics

class ShortVideoArticleAct : BaseViewBindingAct<ActShortVideoArticleBinding>() {

    companion object {
        /**
         * These extra keys must match the ones read in onCreate and by the lazy fields. Both paths
         * default to empty, which selects the link-input mode.
         */
        fun startActivity(
            context: Context,
            description: String?,
            localVideoPath: String? = "",
            localImagePath: String? = "",
            needVip: Boolean
        ) {
            val intent = Intent(context, ShortVideoArticleAct::class.java)
            intent.putExtra("description", description)
            intent.putExtra("localVideoPath", localVideoPath)
            intent.putExtra("localImagePath", localImagePath)
            intent.putExtra("needVip", needVip)
            context.startActivity(intent)
        }
    }

    private val viewModel by viewModels<ShortVideoArticleViewModel>()

    /**
     * These are mutable and read in onCreate rather than lazily, because the picker callbacks
     * overwrite them, and they decide which source onGenerateClick uses.
     */
    private var localVideoPath: String? = ""
    private var localImagePath: String? = ""


    /**
     * Set as the link field's hint, which onGenerateClick also shows as a toast when nothing has
     * been entered.
     */
    private val description: String by lazy { intent?.getStringExtra("description") ?: "" }
    private val needVip: Boolean by lazy { intent?.getBooleanExtra("needVip", false) ?: false }

    override fun createBinding(layoutInflater: LayoutInflater) =
        ActShortVideoArticleBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        localVideoPath = intent?.getStringExtra("localVideoPath") ?: ""
        localImagePath = intent?.getStringExtra("localImagePath") ?: ""
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(true)
            .navigationBarEnable(false)
            .init()
        // Runs after the extras are read above, since the chosen mode depends on the two path
        // fields.
        showSelectedMedia()
        initData()
        bindClickListeners()
    }

    private fun initData() {
    }


    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideSoftInput(binding.etUrl)
    }



    private fun bindClickListeners() {
        binding.titleBar.setOnBackListener {
            onBackClick()
        }
        
        // The same button means reselect video, reselect image or clear the link, matching the
        // label that showSelectedMedia gives it.
        binding.btnClear.setOnClickListener {
            onSelectMediaClick(it)
        }
        
        binding.btnGetArticle.setOnClickListener {
            onGenerateClick(it)
        }
        
        binding.btnCopy.setOnClickListener {
            onCopyClick(it)
        }
    }

    fun onBackClick() {
        onBackPressed()
    }

    fun onSelectMediaClick(view: android.view.View) {
        // The order mirrors showSelectedMedia: a non-empty video path wins over an image path, so
        // the image branch runs only when no video path is set.
        when {
            localVideoPath.isNullOrEmpty().not() -> {
                // 本地视频：重新选择视频
                requestPermissionThenPick(MediaType.VIDEO) { path ->
                    localVideoPath = path
                    // setUp is called again so the player shows the new file. An empty picker
                    // result stores null here, which sends the next click to the image or clear
                    // branch.
                    binding.jzVideo.setUp(localVideoPath, "")
                }
            }

            localImagePath.isNullOrEmpty().not() -> {
                // 本地图片：重新选择图片
                requestPermissionThenPick(MediaType.IMAGE) { path ->
                    localImagePath = path
                    binding.ivLocal.loadImage(localImagePath)
                }
            }

            else -> {
                // URL：清空输入框
                binding.etUrl.setText("")
            }
        }
    }

    fun onGenerateClick(view: android.view.View) {
        // 检查参数
        val url = binding.etUrl.text?.toString()?.trim()
        // The check passes if any one of the three sources is filled; for example, a blank link
        // with a video path still goes on.
        if (url.isNullOrEmpty() && localVideoPath.isNullOrEmpty() && localImagePath.isNullOrEmpty()) {
            showShort(binding.etUrl.hint.toString())
            return
        }

        // 检查 VIP
        if (needVip && SPUtil.isVip().not()) {
            // The VIP gate runs only after the input check, so an empty form never opens the
            // purchase dialog. A non-VIP user gets the dialog and an analytics event, and no
            // request is sent.
            BuyVipDialog(openVipListener = {
                BuyVipScoreV2Act.startActivity(this, from = "文案提取")
            }).show(supportFragmentManager)
            Analytics.onEvent("event_pay_dialog_show", mapOf("from" to "文案提取"))
            return
        }

        lifecycleScope.launch {
            // 隐藏键盘
            KeyboardUtils.hideSoftInput(binding.etUrl)
            showLoading(getString(R.string.get_article_ing))
            // The local video is tried before the local image, and the typed link only when both
            // paths are empty.
            val resultTexts: HttpRes<out List<String?>?>? = when {
                !localVideoPath.isNullOrEmpty() -> {
                    // 本地视频处理
                    viewModel.getLocalVideoArticle(localVideoPath ?: "")
                }
                !localImagePath.isNullOrEmpty() -> {
                    // The image result has another shape, so its words_result entries are
                    // flattened into strings, with null words as empty strings. They are rewrapped
                    // with the same code and an empty message so the code below treats all sources
                    // alike. A null result gives code 0 and an empty list.
                    val result = viewModel.getLocalImageArticle(localImagePath ?: "")
                    val list = mutableListOf<String>()
                    result?.let {
                        it.data?.words_result?.forEach { res ->
                            list.add(res.words ?: "")
                        }
                    }
                    HttpRes<List<String?>?>(result?.code ?: 0, "", list)
                }
                else -> {
                    // 在线 URL 处理
                    viewModel.getShortVideoArticle(
                        AudioAndVideoReq("video", url)
                    )
                }
            }

            LogUtils.d("resultTexts: ${GsonUtils.toJson(resultTexts)}")

            // A null response is not treated as an error: it takes the else branch and clears the
            // result text. On failure the message is shown and the previous result stays.
            if (resultTexts != null && !resultTexts.isSuccess()) {
                dismissLoading()
                showShort(resultTexts.msg)
            } else {
                dismissLoading()
                // Each item goes on its own line, e.g. ["a","b"] becomes "a\nb\n". A null item is
                // appended by StringBuilder as the text "null".
                val sb = StringBuilder("")
                resultTexts?.data?.forEach { text ->
                    sb.append(text).append("\n")
                }
                binding.tvResult.text = sb
            }
        }
    }

    fun onCopyClick(view: android.view.View) {
        // 检查是否有结果
        val text = binding.tvResult.text?.toString()?.trim()
        // Emptiness is judged on the trimmed text, but the untrimmed text is what gets copied.
        if (text.isNullOrEmpty()) {
            showShort(getString(R.string.no_content_to_copy))
            return
        }

        // 复制到剪贴板
        ClipboardUtils.copyText(binding.tvResult.text)
    }

    /**
     * Exactly one of the player, the image and the link field is made visible. The clear button's
     * label is set to match the branch onSelectMediaClick will take.
     */
    private fun showSelectedMedia() {
        if (description.isNotEmpty()) {
            binding.etUrl.hint = description
        }
        when {
            localVideoPath?.isNotEmpty() == true -> {
                binding.jzVideo.setUp(localVideoPath, "")
                binding.jzVideo.visibility = android.view.View.VISIBLE
                binding.ivLocal.visibility = android.view.View.GONE
                binding.etUrl.visibility = android.view.View.GONE
                binding.btnClear.text = getString(R.string.reselect_video)
            }

            localImagePath?.isNotEmpty() == true -> {
                binding.jzVideo.visibility = android.view.View.GONE
                binding.ivLocal.visibility = android.view.View.VISIBLE
                binding.etUrl.visibility = android.view.View.GONE
                binding.ivLocal.loadImage(localImagePath)
                binding.btnClear.text = getString(R.string.reselect_image)
            }

            else -> {
                binding.jzVideo.visibility = android.view.View.GONE
                binding.ivLocal.visibility = android.view.View.GONE
                binding.etUrl.visibility = android.view.View.VISIBLE
                binding.btnClear.text = getString(R.string.clear)
            }
        }
    }

    private fun requestPermissionThenPick(fileType: MediaType, onChooseSuc: (String?) -> Unit) {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Permission.MANAGE_EXTERNAL_STORAGE
        } else {
            Permission.WRITE_EXTERNAL_STORAGE
        }
        // On Android 13 and later the media read permissions are requested; before that, write
        // storage.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Permission.READ_MEDIA_IMAGES,
                Permission.READ_MEDIA_VIDEO
            )
        } else {
            arrayOf(Permission.WRITE_EXTERNAL_STORAGE)
        }

        permissions.plus(permission)

        // The picker opens only if every requested permission is granted; a partial or full denial
        // does nothing more here.
        XXPermissions.with(this)
            .permission(permissions)
            .request { permissions, all ->
                if (all) {
                    openGalleryPicker(fileType, onChooseSuc)
                }
            }
    }

    private fun openGalleryPicker(fileType: MediaType, onChooseSuc: (String?) -> Unit) {
        // The camera is hidden and only one item can be chosen, so the callback looks at just the
        // first result.
        PictureSelector.create(this)
            .openGallery(fileType)
            .isDisplayCamera(false)
            .setImageEngine(PictureImageEngine())
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>) {
                    // The path callback runs inside lifecycleScope, so it runs on the main thread
                    // and is dropped if the activity is already destroyed. An empty result passes
                    // null.
                    lifecycleScope.launch {
                        onChooseSuc(result.firstOrNull()?.realPath)
                    }

                }

                // Cancelling leaves the stored path and the shown media as they were.
                override fun onCancel() {}
            })
    }
}
