/*
 * Turns a typed prompt into an image through Text2ImageViewModel, shows the result and can save it
 * to the photo album. onCreate sets up the views, then starts a coroutine that loads assist
 * prompts and two config items, then wires the listeners. The modelName field, switched by the two
 * model tiles, is sent with the prompt, and the create button label shows the score cost for that
 * model. A successful result stores its URL in savedImageUrl, which the save button later
 * downloads and writes to the album as PNG.
 */
package com.jaltevel.zhiying.act.tools.image

import analytics.Analytics
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ImageUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.act.mine.CreateRecordAct
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActText2ImageBinding
import com.jaltevel.zhiying.entity.AssistItemBean
import com.jaltevel.zhiying.entity.ConfigListItem
import com.jaltevel.zhiying.nicedialog.BuyScoreDialog
import com.jaltevel.zhiying.nicedialog.BuyVipDialog
import com.jaltevel.zhiying.viewmodel.ConfigViewModel
import com.jaltevel.zhiying.viewmodel.tools.Text2ImageViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import config.AppConfig
import app.image.downloadImageGlide
import app.image.loadImage
import kotlinx.coroutines.launch
import app.date.addEmojiSpecialFilter
import app.date.RandomUtils
import app.date.SPUtil
import app.date.showShort

class Text2ImageAct : BaseViewBindingAct<ActText2ImageBinding>() {
    private var imageConfig: ConfigListItem? = null
    private var scoreConfig: ConfigListItem? = null
    private var savedImageUrl: String? = null
    private var assistItems: List<AssistItemBean>? = null
    private val text2ImageViewModel by lazy { Text2ImageViewModel() }
    private val configViewModel by lazy { ConfigViewModel() }
    /**
     * Lazy so the intent is read only after the activity exists; the keys match the extras written
     * in startActivity.
     */
    private val isMember by lazy { intent.getBooleanExtra("isMember", false) }
    private val sameText by lazy { intent.getStringExtra("sameText") ?: "" }
    private val dictLabel by lazy { intent.getStringExtra("dictLabel") ?: "" }
    private var modelName = "zhipu"
    private val shortLimit = 500
    private val longLimit = 1500
    /**
     * Read once in initView to build the length filter, so changing it later does not resize the
     * filter of an existing field.
     */
    var inputLimit: Int = shortLimit
    /**
     * Costs come from AppConfig with fallbacks of 4 and 5; the labels pass them through maxOf, so
     * a configured cost of 3 still shows as 4 for the base model.
     */
    private val baseModelScore: Int by lazy { AppConfig.getInt("ai_draw_base", 4) }
    private val videoModelScore: Int by lazy { AppConfig.getInt("ai_draw_senior", 5) }

    companion object {
        /**
         * A null dictLabel is stored as a null extra and read back as "" by the lazy dictLabel
         * getter.
         */
        fun startActivity(
            context: Context,
            isMember: Boolean,
            sameText: String = "",
            dictLabel: String? = ""
        ) {
            val intent = Intent(context, Text2ImageAct::class.java)
            intent.putExtra("isMember", isMember)
            intent.putExtra("sameText", sameText)
            intent.putExtra("dictLabel", dictLabel)
            context.startActivity(intent)
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater): ActText2ImageBinding {
        return ActText2ImageBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        initListeners()
    }

    private fun initView() {
        ImmersionBar.with(this).statusBarView(binding.viewStatus).statusBarDarkFont(false).init()
        binding.titleBar.setTitle(dictLabel)
        // Matches the default modelName "zhipu", so the highlighted tile agrees with the model
        // that will be sent.
        binding.llGenModel1.isSelected = true
        binding.llGenModel2.isSelected = false
        // Caps input at inputLimit characters, 500 by default, on top of the emoji and
        // special-character filter.
        binding.etContent.addEmojiSpecialFilter(
            arrayOf<InputFilter>(InputFilter.LengthFilter(inputLimit))
        )
        // Runs before initListeners attaches the TextWatcher, so prefilled text does not update
        // the tvTextNum counter.
        binding.etContent.setText(sameText)
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        // Each result stays null if the call returns null, so the sprite button does nothing until
        // assistItems has loaded.
        lifecycleScope.launch {
            assistItems = text2ImageViewModel.getAssistItemList(11)?.data
            imageConfig = configViewModel.getConfigItem(166)?.data
            scoreConfig = configViewModel.getConfigItem(168)?.data
            binding.btnCreate.text =
                getString(R.string.generate) + "(${"积分"}-${maxOf(baseModelScore, 4)})"
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initListeners() {
        binding.titleBar.setOnBackListener { onBackPressed() }
        binding.btnRecord.setOnClickListener { CreateRecordAct.startActivity(this, 4) }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current character count; a null sequence counts as 0.
                binding.tvTextNum.text = (s?.length ?: 0).toString()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.btnSpriteText.setOnClickListener {
            // Picks a random index and uses it only if the list is longer than it; with 50 items
            // and index 120, the prompt is left unchanged.
            val index = RandomUtils.randomInt(0, 299)
            if (assistItems != null && (assistItems?.size ?: 0) > index) {
                binding.etContent.setText(assistItems!![index].systemPrompt)
            }
        }
        binding.llGenModel1.setOnClickListener {
            modelName = "zhipu"
            binding.btnCreate.text =
                getString(R.string.generate) + "(${"积分"}-${maxOf(baseModelScore, 4)})"
            binding.llGenModel1.isSelected = true
            binding.llGenModel2.isSelected = false
        }
        binding.llGenModel2.setOnClickListener {
            modelName = "bytedance"
            binding.btnCreate.text =
                getString(R.string.generate) + "(${"积分"}-${maxOf(videoModelScore, 5)})"
            binding.llGenModel1.isSelected = false
            binding.llGenModel2.isSelected = true
        }
        binding.btnCreate.setOnClickListener {
            val content = binding.etContent.text.toString()
            // An empty prompt shows the field's hint as a toast instead of calling the service.
            if (content.isEmpty()) {
                showShort(binding.etContent.hint.toString())
                return@setOnClickListener
            }
            // When the isMember extra is true and the user is not VIP, a buy-VIP dialog and an
            // analytics event replace generation.
            if (isMember && !SPUtil.isVip()) {
                BuyVipDialog(openVipListener = {
                    BuyVipScoreV2Act.startActivity(this, from = "文生图")
                }).show(this@Text2ImageAct.supportFragmentManager)
                Analytics.onEvent("event_pay_dialog_show", mapOf("from" to "文生图"))
                return@setOnClickListener
            }
            // The loading dialog is dismissed as soon as createImage returns, before the outcome
            // is checked.
            lifecycleScope.launch {
                showLoading("生成中...")
                val result = text2ImageViewModel.createImage(content, modelName)
                dismissLoading()
                // On success both the result group and the save button become visible, and the
                // returned data is used both as the stored URL and as the image source.
                if (result != null && result.isSuccess) {
                    binding.resultGroup.visibility = View.VISIBLE
                    binding.btnSaveImage.visibility = View.VISIBLE
                    savedImageUrl = result.data
                    binding.ivResultImage.loadImage(result.data)
                } else if (result != null && result.code == 402) {
                    BuyScoreDialog(openVipListener = {
                        BuyVipScoreV2Act.startActivity(this@Text2ImageAct, true, "文生图_积分不足")
                    }).show(this@Text2ImageAct.supportFragmentManager)
                } else {
                    // Any other failure shows the server message, or a default message when there
                    // is no result.
                    showShort((result?.msg ?: "生成失败，请稍候重试"))
                }
            }
        }
        binding.btnSaveImage.setOnClickListener {
            // Picks the broad storage permission from Android R onward, and write access before
            // it.
            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Manifest.permission.MANAGE_EXTERNAL_STORAGE
            } else {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            }
            // Android 13 and later uses the media-read permissions; older versions use external
            // storage write access.
            val storagePermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                )
            } else {
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                )
            }
            storagePermissions.plus(permissions)
            // The callback's second argument is true only when every requested permission was
            // granted, and the save runs only in that case.
            XXPermissions.with(this@Text2ImageAct)
                .permission(storagePermissions)
                .request { _, all ->
                    if (all) {
                        lifecycleScope.launch {
                            // Downloads the stored URL to a file through Glide, then decodes that
                            // file into a Bitmap so it can be saved as PNG.
                            val file = downloadImageGlide(this@Text2ImageAct, savedImageUrl)
                            ImageUtils.save2Album(BitmapFactory.decodeFile(file.absolutePath), Bitmap.CompressFormat.PNG)
                            showShort("已保存至相册")
                        }
                    }
                }
        }
    }
}
