/*
 * Runs one AI image repair or restyle step on a single picture. It reads a config bean, a source
 * path and a MIME type from the launching Intent, shows the picture, and for four jumpType values
 * loads selectable styles into a four-column grid. Tapping the picture asks for media permissions
 * and opens a gallery pick, which overwrites imagePath and mimeType. The create button later sends
 * those two values. That button checks style selection and membership, then calls
 * ImageRepairViewModel.repairImage in lifecycleScope and, depending on the response, opens the
 * result screen, offers credits, or shows the error.
 */
package com.jaltevel.zhiying.act.tools.image

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import analytics.Analytics
import com.blankj.utilcode.util.ActivityUtils
import com.jaltevel.zhiying.adapter.tools.ImageStyleAdapter
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActAiImageStyleBinding
import com.jaltevel.zhiying.entity.AiImageRepairBean
import com.jaltevel.zhiying.entity.ImageStyleBean
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.nicedialog.BuyScoreDialog
import com.jaltevel.zhiying.nicedialog.BuyVipDialog
import com.jaltevel.zhiying.viewmodel.ConfigViewModel
import com.jaltevel.zhiying.viewmodel.tools.ImageRepairViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib2.config.MediaType
import com.luck.picture.lib2.entity.LocalMedia
import com.luck.picture.lib2.interfaces.OnResultCallbackListener
import com.luck.picture.lib2.model.PictureSelector
import config.AppConfig
import app.image.PictureImageEngine
import app.image.getLocalMediaPath
import app.image.loadImage
import kotlinx.coroutines.launch
import app.date.SPUtil
import app.date.setDebouncedClickListener
import app.date.showShort
import kotlin.math.max

class AiImageRepairNextAct : BaseViewBindingAct<ActAiImageStyleBinding>() {
    /**
     * Empty until initViews reads the "imagePath" extra; a gallery pick replaces it later.
     */
    private var imagePath: String = ""
    /**
     * Falls back to "image/jpeg" when no type is given and is always stored lowercased.
     */
    private var mimeType: String = "" // 源图像的 MIME 类型 (例如 "image/jpeg", "image/png")

    private val configViewModel: ConfigViewModel by viewModels()
    private val imageRepairViewModel: ImageRepairViewModel by viewModels()

    // 延迟初始化 Bean
    private val bean: AiImageRepairBean? by lazy {
        intent?.getParcelableExtra("imageRepairBean")
    }

    // 延迟初始化风格适配器
    private val styleAdapter: ImageStyleAdapter by lazy {
        ImageStyleAdapter()
    }

    companion object {
        /**
         * 启动 Activity 的静态方法
         *
         * @param context 上下文对象
         * @param imageRepairBean AI 图片修复配置数据
         * @param imagePath 原图路径
         * @param mimeType 图片的 MIME 类型
         */
        fun startActivity(context: Context, imageRepairBean: AiImageRepairBean, imagePath: String, mimeType: String?) {
            val intent = Intent(context, AiImageRepairNextAct::class.java).apply {
                putExtra("imageRepairBean", imageRepairBean)
                putExtra("imagePath", imagePath)
                putExtra("mimeType", mimeType)
            }
            ActivityUtils.startActivity(intent)
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater): ActAiImageStyleBinding {
        return ActAiImageStyleBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        bindListeners()
    }

    /**
     * 初始化视图
     */
    @SuppressLint("SetTextI18n")
    private fun initViews() {
        ImmersionBar.with(this).statusBarView(binding.viewStatus).statusBarDarkFont(false).init()
        // 获取传入的图片路径和 MIME 类型并赋值
        imagePath = intent?.getStringExtra("imagePath") ?: ""
        // Lowercasing makes, for example, "IMAGE/PNG" arrive at repairImage as "image/png".
        mimeType = (intent?.getStringExtra("mimeType") ?: "image/jpeg").lowercase()

        binding.titleBar.setText(bean?.title ?: "")

        // 3. 初始化 RecyclerView
        binding.rvStyle.layoutManager = GridLayoutManager(this, 4)
        binding.rvStyle.adapter = styleAdapter

        // 4. 根据 jumpType 判断是否显示风格选择区域
        val isShowStyle = bean?.jumpType == "tpfgh" || bean?.jumpType == "rxdmh" || bean?.jumpType == "imageComic" || bean?.jumpType == "imgStyle"
        binding.rvStyle.visibility = if (isShowStyle) View.VISIBLE else View.GONE
        binding.tvStyle.visibility = if (isShowStyle) View.VISIBLE else View.GONE

        // 5. 加载原图
        binding.ivOri.loadImage(imagePath)

        // Both credit keys default to 4 when AppConfig has no value for them.
        val creditCost = when (bean?.jumpType) {
            "tpfgh", "imgStyle" -> AppConfig.getInt("ai_img_style", 4)
            "rxdmh", "imageComic" -> AppConfig.getInt("ai_img_comic", 4)
            else -> 0
        }
        // The label shows max(cost, 4), so a configured 2 reads "(积分-4)" and a configured 6 reads
        // "(积分-6)". A cost of 0 shows the plain label.
        binding.btnCreate.text = if (creditCost == 0) getString(com.jaltevel.zhiying.R.string.M0) else getString(com.jaltevel.zhiying.R.string.M0) + "(积分-${max(creditCost, 4)})"
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // 根据 jumpType 判断需要加载哪种风格
        if (bean?.jumpType != "tpfgh" && bean?.jumpType != "rxdmh" && bean?.jumpType != "imageComic" && bean?.jumpType != "imgStyle") {
            return
        }
        lifecycleScope.launch {
            // "tpfgh" and "imgStyle" both fetch the "imgStyle" list, while "rxdmh" and
            // "imageComic" fetch "imageComic".
            val styleType = if (bean?.jumpType == "tpfgh"
                || bean?.jumpType == "imgStyle") "imgStyle" else "imageComic"
            val result = configViewModel.getConfigList(styleType)

            // On a null or failed result the grid stays empty, so pressing create then shows
            // "请选择风格".
            if (result != null && result.isSuccess()) {
                // 将接口数据映射为 ImageStyleBean 列表
                val styleBeans = mutableListOf<ImageStyleBean>()

                result.data.forEach { configItem ->
                    styleBeans.add(
                        ImageStyleBean(
                            configItem.dictLabel,
                            configItem.listClass, // 保存 listClass
                            getStyleIconRes(configItem.dictValue),
                            configItem.dictValue,
                            false,
                            configItem.isMember
                        )
                    )
                }

                // 默认第一个选中
                if (styleBeans.isNotEmpty()) {
                    // Preselecting the first item lets the user create without tapping a style; an
                    // empty list leaves nothing selected.
                    styleBeans[0].isSelect = true
                }

                styleAdapter.setList(styleBeans)
            }
        }
    }

    /**
     * 绑定事件
     */
    private fun bindListeners() {
        binding.titleBar.setOnBackListener { onBackPressed() }

        // 点击原图执行打开相册逻辑
        binding.ivOri.setDebouncedClickListener {
            val sotoragePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Manifest.permission.MANAGE_EXTERNAL_STORAGE else
                Manifest.permission.WRITE_EXTERNAL_STORAGE

            val medias = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
            } else {
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

            medias.plus(sotoragePermission)
            // The gallery opens only when every requested permission is granted; a partial grant
            // or a denial does nothing.
            XXPermissions
                .with(this)
                .permission(medias)
                .request { _, allGranted ->
                    if (allGranted) {
                        openGallery()
                    }
                }
        }

        // 风格选择点击
        styleAdapter.setOnItemClickListener { adapter, view, position ->
            // 边界检查
            if (position < 0 || position >= styleAdapter.data.size) {
                return@setOnItemClickListener
            }
            // Keeps at most one item selected: the old row is cleared and both rows are refreshed,
            // and tapping the row that is already selected returns without any change.
            val old = styleAdapter.data.firstOrNull { it.isSelect == true }
            if (old != null) {
                val oldPosition = styleAdapter.data.indexOf(old)
                if (oldPosition == position) return@setOnItemClickListener
                styleAdapter.data[oldPosition].isSelect = false
                styleAdapter.notifyItemChanged(oldPosition)
            }
            styleAdapter.data[position].isSelect = true
            styleAdapter.notifyItemChanged(position)
        }

        binding.btnCreate.setDebouncedClickListener {
            val selectedStyle = styleAdapter.data.firstOrNull { it.isSelect == true }
            // Mirrors the set used in initViews, so only style-based steps demand a selection.
            val isStyleJumpType = bean?.jumpType == "tpfgh" || bean?.jumpType == "rxdmh" ||
                bean?.jumpType == "imageComic" || bean?.jumpType == "imgStyle"

            // 前置校验：需要风格选择的步骤必须已选风格
            if (isStyleJumpType && selectedStyle == null) {
                showShort("请选择风格")
                return@setDebouncedClickListener
            }

            // 会员拦截：步骤级 isMember 或 风格项 isMember 任一为付费，
            // 且当前用户非会员时弹出开通会员弹窗（已会员直接执行）
            val requiresVip = (bean?.isMember == 1 && bean?.jumpType != "tpfgh" && bean?.jumpType != "rxdmh") || selectedStyle?.isMember == 1
            if (requiresVip && !SPUtil.isVip()) {
                // The dialog's callback clicks the button again, so the whole check sequence
                // reruns after a purchase.
                BuyVipDialog(optionListener = { binding.btnCreate.performClick() }).show(supportFragmentManager)
                Analytics.onEvent("event_pay_dialog_show", mapOf("from" to "图片修复-${bean?.jumpType}"))
                return@setDebouncedClickListener
            }

            // 执行图片修复任务
            lifecycleScope.launch {
                // The loading dialog cannot be cancelled and is dismissed after whichever branch
                // runs.
                showLoading("处理中...", false)
                // Sends the current path and type, which may come from a later gallery pick rather
                // than from the Intent.
                val res = imageRepairViewModel.repairImage(imagePath, mimeType)
                if (res?.isSuccess() == true) {
                    // An empty string is passed when the response carries no data.
                    AiImageRepairResultAct.startActivity(this@AiImageRepairNextAct, res.data ?: "")
                } else if (res?.code == 402) {
                    BuyScoreDialog {
                        BuyVipScoreV2Act.startActivity(this@AiImageRepairNextAct, true, "图片修复_积分不足")
                    }.show(supportFragmentManager)
                } else {
                    // A null response also lands here and shows the default failure text.
                    showShort(res?.msg ?: "图片处理失败，请稍候重试")
                }
                dismissLoading()
            }
        }
    }

    /**
     * 使用 PictureSelector 框架进行相册选择
     */
    private fun openGallery() {
        // Single-image pick with no camera tile, loaded through PictureImageEngine.
        PictureSelector.create(this)
            .openGallery(MediaType.IMAGE)
            .isDisplayCamera(false)
            .setImageEngine(PictureImageEngine())
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // Only the first item is used; an empty result keeps the previous image and
                    // type.
                    if (result.isNotEmpty()) {
                        // 保存选中的图片路径
                        val media = result[0]
                        // Becomes an empty path when getLocalMediaPath returns null.
                        imagePath = getLocalMediaPath(media) ?: ""

                        // 获取 LocalMedia 中的 MIME 类型，并转为小写
                        val selectedMimeType = media.mimeType ?: "image/jpeg"
                        mimeType = selectedMimeType.lowercase()

                        binding.ivOri.loadImage(imagePath)
                    }
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * 根据字典值获取对应的图标资源 ID
     */
    private fun getStyleIconRes(dictValue: String?): Int {
        // Null or unlisted values return 0, which is not a valid drawable id.
        return when (dictValue) {
            "cartoon" -> com.jaltevel.zhiying.R.drawable.d2
            "color_pencil" -> com.jaltevel.zhiying.R.drawable.e2
            "gothic" -> com.jaltevel.zhiying.R.drawable.f2
            "mononoke" -> com.jaltevel.zhiying.R.drawable.h2
            "lavender" -> com.jaltevel.zhiying.R.drawable.g2
            "pencil" -> com.jaltevel.zhiying.R.drawable.i2
            "scream" -> com.jaltevel.zhiying.R.drawable.j2
            "wave" -> com.jaltevel.zhiying.R.drawable.k2
            else -> 0
        }
    }

}
