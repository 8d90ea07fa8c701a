/*
 * Lets the user pick one photo and one effect from a server-provided list, then submits a request
 * to turn the photo into a video. When the view is created, the effects adapter is attached, then
 * `initData` loads the "aivideo" config, and in the same coroutine `loadEffectsList` fills the
 * list. The config sets `modelName`, `imageSize`, `sizeText` and the cost label. `openGallery`
 * later writes `imagePath`. `generateVideo` reads all of these fields, so a request sent before
 * the config arrives uses the field defaults. Effect choice lives only in each record's `isSelect`
 * flag, and the create button reads the first flagged record.
 */
package com.jaltevel.zhiying.frag.tools

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import analytics.Analytics
import app.date.SPUtil
import app.date.getChannelName
import app.date.parseFloatOrZero
import app.date.showShort
import app.image.AspectRatioCropFileEngine
import app.image.PictureImageEngine
import app.image.loadImage
import com.blankj.utilcode.util.GsonUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.act.mine.CreateRecordAct
import com.jaltevel.zhiying.base.BaseViewBindingFragment
import com.jaltevel.zhiying.databinding.FragmentOneImageSpecialEffectsBinding
import com.jaltevel.zhiying.entity.VideoModelBean
import com.jaltevel.zhiying.nicedialog.BuyScoreDialog
import com.jaltevel.zhiying.nicedialog.BuyVipDialog
import com.jaltevel.zhiying.nicedialog.ConformDialog
import com.jaltevel.zhiying.nicedialog.tools.CreateSucDialog
import com.jaltevel.zhiying.nicedialog.tools.ImgDanceVideoDialog
import com.jaltevel.zhiying.viewmodel.ConfigViewModel
import com.jaltevel.zhiying.viewmodel.tools.SpecialEffectsViewModel
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import kotlinx.coroutines.launch

class OneImageSpecialEffectsFragment :
    BaseViewBindingFragment<FragmentOneImageSpecialEffectsBinding>() {

    /**
     * 是否需要会员权益
     */

    private val needVip by lazy {
        // Read once, lazily, from the bundle built by `newInstance`. It falls back to false when
        // there are no arguments or no key.
        arguments?.getBoolean("needVip", false) ?: false
    }
    private val sameKeyWords by lazy {
        // The create flow never reads this; `loadEffectsList` compares it against each record's
        // keyword to preselect a matching effect. A null passed to `newInstance` is stored as null
        // and becomes "" here.
        arguments?.getString("sameKeyWords") ?: ""
    }

    companion object {
        fun newInstance(needVip: Boolean, sameKeyWords: String? = "") =
            OneImageSpecialEffectsFragment().apply {
                arguments = bundleOf("needVip" to needVip, "sameKeyWords" to sameKeyWords)
            }
    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentOneImageSpecialEffectsBinding {
        return FragmentOneImageSpecialEffectsBinding.inflate(
            inflater,
            container,
            false
        )
    }

    /**
     * Backs `rvEffects`. At most one record is meant to carry `isSelect = true`, which the click
     * listener below maintains.
     */
    val effectsAdapter by lazy { ImgSpecialEffectsAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching the adapter first means the later `setList` call in `loadEffectsList` lands in
        // a bound RecyclerView.
        initRecyclerViews()
        initData()
        initListeners()
    }

    private fun initRecyclerViews() {
        binding.rvEffects.adapter = effectsAdapter
    }

    /**
     * Null until the config loads. `openGallery` then crops to 1080 by 1920.
     */
    private var imageSize: Size? = null
    private var imagePath: String? = ""
    /**
     * Overwritten by the selected config's `dictValue` when the config request succeeds.
     */
    private var modelName: String = "zhipu"
    val specialEffectsViewModel by lazy { SpecialEffectsViewModel() }
    private val configViewModel by lazy { ConfigViewModel() }
    /**
     * Sent as the resolution text in `generateVideo`, which substitutes "1080×1920" while this is
     * still empty.
     */
    private var sizeText = ""

    @SuppressLint("SetTextI18n")
    private fun initData() {
        if (isDetached) return
        lifecycleScope.launch {
            val result = configViewModel.getConfigList("aivideo")
            if (result != null && result.isSuccess()) {
                val dataList = result.data
                if (dataList.isNullOrEmpty()) {
                    showShort("请检查网络")
                    return@launch
                }
                try {
                    val configList = result.data
                    // Prefers the first config whose `cssClass` mentions "bytedance", otherwise
                    // the first entry. Its `cssClass` is then parsed as JSON into
                    // `VideoModelBean`.
                    val configBean =
                        configList.firstOrNull { it.cssClass?.contains("bytedance") == true }
                            ?: configList[0]
                    val modelConfigData =
                        GsonUtils.fromJson(configBean.cssClass, VideoModelBean::class.java)

                    modelName = configBean.dictValue ?: "bytedance"

                    modelConfigData.size?.let {
                        if (it.isNotEmpty()) {
                            sizeText = modelConfigData.size[0]
                            // The first size entry is normalised and split. For example,
                            // "720X1280" becomes "720×1280", then ["720","1280"], then Size(720,
                            // 1280). A part that does not parse becomes 0. `sizeText` keeps the
                            // raw, unnormalised string.
                            val s = sizeText.lowercase().replace("x", "×")
                            val split = s.split("×")
                            val width = split[0].parseFloatOrZero().toInt()
                            val height = split[1].parseFloatOrZero().toInt()
                            imageSize = Size(width, height)
                        } else {
                            // An empty size list and a missing size list both fall back to
                            // 1080×1920.
                            imageSize = Size(1080, 1920)
                            sizeText = "1080×1920"
                        }
                    } ?: kotlin.run {
                        imageSize = Size(1080, 1920)
                        sizeText = "1080×1920"
                    }

                    binding.btnCreate.text =
                        "${getString(R.string.O3)}(积分-${modelConfigData.cost})"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Runs after both a successful and a failed config request. It is skipped only when a
            // successful result has no data, because of the early `return@launch` above.
            loadEffectsList()
        }

    }

    private fun initListeners() {
        effectsAdapter.run {
            // A child-view tap only previews the effect's video. A null URL is passed as "".
            setOnItemChildClickListener { _, _, position ->
                val effectsBean = data[position]
                ImgDanceVideoDialog.newInstance(effectsBean.videoUrl ?: "")
                    .show(childFragmentManager)
            }
            // Keeps single selection: unflag the old item, flag the tapped one, and refresh both
            // rows. Tapping the already selected row does nothing. With nothing selected, only the
            // tapped row is flagged.
            setOnItemClickListener { _, _, position ->
                data.firstOrNull { it.isSelect }?.let {
                    val oldIndex = data.indexOf(it)
                    if (oldIndex == position) {
                        return@setOnItemClickListener
                    }
                    it.isSelect = false
                    notifyItemChanged(oldIndex)
                    data[position].isSelect = true
                    notifyItemChanged(position)
                } ?: kotlin.run {
                    data[position].isSelect = true
                    notifyItemChanged(position)
                }
            }
        }
        binding.ivOriImage.setOnClickListener {//选择图片
            // The gallery opens only after the permission request succeeds.
            doMediaTask()

        }
        binding.ivDelete.setOnClickListener {//清除图片
            binding.tvTips.isVisible = isVisible
            binding.ivOriImage.setImageResource(R.color.u1)
            // An empty path makes the create button show the select-image toast again.
            imagePath = ""
        }
        binding.btnCreate.setOnClickListener {//生成
            // Checks run in order: image, selected effect, VIP requirement, then the per-channel
            // consent step. Any failed check stops the click there.
            if (!imagePath.isNullOrEmpty()) {
                val imageSpecialEffectsBean = effectsAdapter.data.firstOrNull { it.isSelect }
                if (imageSpecialEffectsBean == null) {
                    showToast("请选择视频特效")
                    return@setOnClickListener
                }
                // For a non-VIP user, the purchase dialog is shown and a pay-dialog event is
                // logged, tagged with the effect title. Generation does not start.
                if (needVip && !SPUtil.isVip()) { //非VIP将弹出会员购买框
                    BuyVipDialog {
                        BuyVipScoreV2Act.startActivity(
                            requireContext(), from = "AI照片特效-${imageSpecialEffectsBean.title}"
                        )
                    }.show(childFragmentManager)
                    // 埋点：展示支付弹窗
                    Analytics.onEvent(
                        "event_pay_dialog_show",
                        mapOf(Pair("from", "AI照片特效-${imageSpecialEffectsBean.title}"))
                    )
                    return@setOnClickListener
                }
                // On the "oppo" channel with audit open, generation waits for the user to confirm
                // the face-privacy consent dialog. Every other case generates immediately. A null
                // keyword is sent as "".
                when (getChannelName()) {
                    "oppo" -> if (SPUtil.isAuditOpen(requireContext())) {
                        //提示用户上传照片需获取本人同意
                        ConformDialog(
                            "温馨提示",
                            "若照片中包含人脸等隐私信息，请确保已获得本人授权同意"
                        ) {
                            generateVideo(imageSpecialEffectsBean.keyword ?: "")
                        }.show(childFragmentManager)

                    } else {
                        generateVideo(imageSpecialEffectsBean.keyword ?: "")
                    }

                    else -> {
                        generateVideo(imageSpecialEffectsBean.keyword ?: "")
                    }
                }
            } else {
                showToast("请选择图片")
            }
        }
    }

    private fun openGallery() {//选择照片
        // Single image only, camera hidden, and cropped to the configured `imageSize`.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(false)
            .setImageEngine(PictureImageEngine())
            .setMaxSelectNum(1)
            .setCropEngine(
                AspectRatioCropFileEngine(
                    imageSize?.width ?: 1080,
                    imageSize?.height ?: 1920
                )
            )
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) {
                        // Takes the first item's available path and shows it. This also hides the
                        // tip text, which the delete button manages.
                        imagePath = result[0].availablePath
                        binding.ivOriImage.loadImage(imagePath)
                        binding.tvTips.isVisible = false
                    }
                }

                // Cancelling keeps any previously chosen image and path.
                override fun onCancel() {
                }
            })
    }

    private fun doMediaTask() {
        val WRITE_EXTERNAL_STORAGE = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Manifest.permission.MANAGE_EXTERNAL_STORAGE
        } else {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }

        // On Android 13 and above, the media read permissions are requested. Earlier versions use
        // WRITE_EXTERNAL_STORAGE.
        val mediaStore = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES,  // 读取图片权限
            Manifest.permission.READ_MEDIA_VIDEO
        )
        else arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

        mediaStore.plus(WRITE_EXTERNAL_STORAGE)

        // The gallery opens only when the callback's second argument is true.
        XXPermissions.with(this)
            .permission(mediaStore)
            .request { _, ab ->
                if (ab) openGallery()
            }
    }

    private fun generateVideo(keyword: String) {
        lifecycleScope.launch {
            showLoading("处理中...")
            // The remaining literal arguments are passed as they stand. `imagePath` has already
            // been checked as non-empty by the create button.
            val result = specialEffectsViewModel.generateVideo(
                keyword,
                sizeText.ifEmpty { "1080×1920" },
                "5",
                imagePath,
                "",
                modelName,
                3
            )
            // On success, a dialog offers to open the creation record screen, and a toast confirms
            // the request.
            if (result != null && result.isSuccess()) {
                val context = requireContext()
                //调用完成弹框
                CreateSucDialog(
                    context,
                    "生成视频中...",
                    "请耐心等待或稍后在“创作记录-数字人”中查看"
                ) {
                    CreateRecordAct.startActivity(requireContext(), 7)
                }.showPopupWindow()
                showShort("AI照片特效，创建成功")

            } else if (result != null && result.code == 402) { //积分不足弹框
                BuyScoreDialog {
                    BuyVipScoreV2Act.startActivity(
                        context, true, "AI照片特效_积分不足"
                    )
                }.show(childFragmentManager)
            } else {
                // Any other outcome shows the server message, or a generic failure text when the
                // result is null.
                showShort((result?.msg ?: "AI照片特效生成失败，请稍候重试"))
            }

            // Reached after every branch above, so the loading indicator closes whatever the
            // outcome.
            dismissLoading()
        }
    }

    fun loadEffectsList() {
        lifecycleScope.launch {
            // Requests page 1 only.
            val result = specialEffectsViewModel.getImageSpecialEffects(1)
            if (result != null && result.isSuccess()) {
                val records = result.data?.records
                if (!records.isNullOrEmpty()) {
                    // The first record is the default. If a record's keyword equals
                    // `sameKeyWords`, the first such match takes the selection instead. For
                    // example, with records [A, B] and B matching, only B ends up selected.
                    records[0].isSelect = true //默认选中第一个

                    //判断上个页面是否传过来关键词,定位并替换
                    val pos = records.firstOrNull { bean -> bean.keyword == sameKeyWords }
                    pos?.let { bean ->
                        records[0].isSelect = false
                        bean.isSelect = true
                    }
                    effectsAdapter.setList(records)
                } else {
                    // An empty or missing record list shows the empty view. A failed request
                    // leaves the adapter untouched.
                    effectsAdapter.setEmptyView(getEmptyView())
                }
            }
        }
    }
}
