/*
 * Lets the user pick one gallery image, optionally choose a style from a server-fetched list, and
 * submit both for AI photography generation. The launching intent supplies an AiImageRepairBean
 * and a needStyle flag: the bean's jumpType picks the style list, its tempUrl goes into the
 * generate request and its isMember value gates non-VIP users. Picking an image runs a
 * crop-then-compress chain that fills imagePath, and styleAdapter holds the single selected style
 * that onCreateClick reads. initView attaches styleAdapter to the grid before initData fills it
 * asynchronously.
 */
package com.jaltevel.zhiying.act.tools.image

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import analytics.Analytics
import com.blankj.utilcode.util.LogUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.act.mine.CreateRecordAct
import com.jaltevel.zhiying.adapter.tools.ImageStyleAdapter
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActGenerateAvatarBinding
import com.jaltevel.zhiying.entity.AiImageRepairBean
import com.jaltevel.zhiying.entity.ImageStyleBean
import com.jaltevel.zhiying.nicedialog.BuyScoreDialog
import com.jaltevel.zhiying.nicedialog.BuyVipDialog
import com.jaltevel.zhiying.viewmodel.ConfigViewModel
import com.jaltevel.zhiying.viewmodel.tools.ImageRepairViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import config.AppConfig
import app.image.MaxSizeCropFileEngine
import app.image.PictureImageEngine
import app.image.loadImage
import kotlinx.coroutines.launch
import app.date.FileManager
import app.date.SPUtil
import app.date.setDebouncedClickListener
import app.date.showShort

class AiPhotographyAct : BaseViewBindingAct<ActGenerateAvatarBinding>() {
  private val configViewModel: ConfigViewModel by viewModels ()

  private val imageRepairViewModel: ImageRepairViewModel by viewModels ()

  /**
   * Null when the activity starts without the extra; each use then falls back to an empty string
   * or skips the VIP check.
   */
  private val imageRepairBean: AiImageRepairBean? by lazy {
    intent?.getParcelableExtra ("imageRepairBean")
  }

  /**
   * Set only by the compress callback in chooseImage; while it is empty, onCreateClick refuses to
   * start generation.
   */
  private var imagePath = ""
  private var mimeType = ""

  /**
   * Defaults to true when the extra is absent; false hides the style grid, skips loading styles
   * and lets generation run with an empty style type.
   */
  private val needStyle by lazy {
    intent?.getBooleanExtra ("needStyle", true) ?: true
  }

  private val styleAdapter by lazy{
     ImageStyleAdapter()
  }

  companion object {
    /**
     * needStyle defaults to true, so callers pass it only to hide style selection.
     */
    fun start(context: Context,  imageRepairBean: AiImageRepairBean, needStyle: Boolean = true) {
      val intent = Intent (context, AiPhotographyAct::class.java)
      intent.putExtra("imageRepairBean", imageRepairBean)
      intent.putExtra("needStyle", needStyle)
      context.startActivity(intent)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate (savedInstanceState)
    initView()
    initData()
    bindListeners()
  }

  override fun createBinding(layoutInflater: LayoutInflater): ActGenerateAvatarBinding {
    return ActGenerateAvatarBinding.inflate(layoutInflater)
  }

  private fun initView() {
    ImmersionBar.with (this).statusBarView (binding.statusView).statusBarDarkFont (false).init ()

    val title = imageRepairBean?.title ?: ""

    binding.titleBar.setText (title)

    binding.styleList.layoutManager = GridLayoutManager (this, 4)
    binding.styleList.adapter = styleAdapter
    binding.styleList.visibility = if (needStyle) android.view.View.VISIBLE else android.view.View.GONE
    binding.styleText.visibility = if (needStyle) android.view.View.VISIBLE else android.view.View.GONE

    // 4 is the fallback when the key is missing. For example, 0 or below shows the plain label, 6
    // shows -6, and 2 shows -4 because of the max with 4.
    val score = AppConfig.getInt("ai_img_portrait", 4)
    val createText = if (score <= 0) getString(R.string.M0) else getString(
      R.string.M0
    ) + "(积分-" + Math.max(score, 4) + ")"
    binding.createButton.setText (createText)
  }

  private fun initData() {
    lifecycleScope.launch {
      // Returns before any network call when styles are hidden, which leaves the adapter empty.
      if (!needStyle) return@launch

      val styleBeans = mutableListOf<ImageStyleBean>()
      val res = configViewModel.getConfigList(imageRepairBean?.jumpType ?: "")
      // A null or failed result leaves the grid empty, and no message is shown here.
      if(res != null && res.isSuccess){
        res.data.forEach {
          styleBeans.add(
            ImageStyleBean (
              it.dictLabel,
              it.listClass,
              getStyleDrawableRes(it.dictValue),
              it.dictValue,
              false,
              it.isMember
            )
          )
        }
        // The first style is preselected, so onCreateClick finds a selection without a tap; an
        // empty response leaves the adapter untouched.
        if (styleBeans.isNotEmpty()) {
          styleBeans[0].isSelect = true
          styleAdapter.setList (styleBeans)
        }
      }
    }
  }

  private fun chooseImage() {
    // Opens a gallery picker limited to one image, with no camera entry, and passes 512, 512 to
    // the crop engine.
    PictureSelector
      .create (this)
      .openGallery(SelectMimeType.ofImage())
      .isDisplayCamera(false)
      .setImageEngine(PictureImageEngine())
      .setMaxSelectNum(1)
      .setCropEngine(MaxSizeCropFileEngine(512, 512))
      .forResult(object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
          if (result.isNullOrEmpty()) return
          // Only the first item is read, which matches the one-item limit set above.
          val image = result[0]
          val source = image.availablePath
          // The picked path is compressed with the argument 200. A null path from the callback
          // leaves imagePath empty, so generation still refuses to start.
          FileManager.compressImage (this@AiPhotographyAct, source ?: "", 200) { _, path ->
            imagePath = path ?: ""
            // Falls back to image/jpeg when the picker reports no mime type.
            mimeType = image.mimeType?.lowercase() ?: "image/jpeg"
            binding.chooseImageText.visibility = android.view.View.GONE
            binding.originalImage.loadImage (imagePath)
            LogUtils.e("imagePath", "source : $source imagePath : $imagePath")
          }
        }

        override fun onCancel() {

        }
      })
  }

  /**
   * Maps a style key to its preview drawable; unknown or null keys give 0, which is not a valid
   * resource id.
   */
  private fun getStyleDrawableRes(dictValue: String?): Int {
    return when(dictValue) {
      "cartoon" -> R.drawable.d2
      "color_pencil" -> R.drawable.e2
      "gothic" -> R.drawable.f2
      "lavender" -> R.drawable.g2
      "mononoke" -> R.drawable.h2
      "pencil" -> R.drawable.i2
      "scream" -> R.drawable.j2
      "wave" -> R.drawable.k2
    else -> 0
  }}

  private fun bindListeners() {
    binding.titleBar.setOnBackListener { onBackPressedClick() }

    binding.originalImage.setDebouncedClickListener { onOriginalImageClick() }

    styleAdapter.setOnItemClickListener { adapter, _, position -> onStyleItemClick(adapter, position) }

    binding.createButton.setDebouncedClickListener { onCreateClick() }

    binding.toVideoRecordButton.setDebouncedClickListener { onVideoRecordClick() }
  }

  private fun onBackPressedClick() {
    onBackPressed()
  }

  private fun onOriginalImageClick() {
    val storagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      Manifest.permission.MANAGE_EXTERNAL_STORAGE
    } else {
      Manifest.permission.WRITE_EXTERNAL_STORAGE
    }

    val galleryPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      // Android 13+ 需要精细化媒体权限
      arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO
      )
    } else {
      // 低版本申请外部存储写权限
      Manifest.permission.WRITE_EXTERNAL_STORAGE.let { arrayOf(it) }
    }
    // 合并结果未被使用，实际只申请 galleryPermissions
    galleryPermissions + storagePermission


      // The picker opens only when every requested permission is granted; any denial leaves the
      // screen unchanged.
      XXPermissions.with(this)
        .permission(galleryPermissions)
        .request { _, allGranted ->
          if (allGranted) {
            chooseImage()
          }
        }
  }

  private fun onStyleItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
    // Ignores positions outside the adapter's current data.
    if (position !in 0 until styleAdapter.data.size) return

    // Keeps a single selection: the previous item is cleared and redrawn before the tapped one is
    // marked, and tapping the already selected item returns without changes.
    val preSelected = styleAdapter.data.find { it.isSelect == true }
    preSelected?.let { beanItem ->
      val preSelectIndex = styleAdapter.data.indexOf(beanItem)
      if (preSelectIndex == position) {
        return
      }
      styleAdapter.data[preSelectIndex].isSelect = false
      styleAdapter.notifyItemChanged(preSelectIndex)
    }

    styleAdapter.data[position].isSelect = true
    styleAdapter.notifyItemChanged(position)
  }

  private fun onCreateClick() {
    if (imagePath.isEmpty()) {
      showShort ("请选择图片")
      return
    }

    val selectedStyle = styleAdapter.data.find { it.isSelect == true }
    // Without needStyle a missing selection is allowed, and the request then gets an empty style
    // type.
    if (needStyle && selectedStyle == null) {
      showShort ("请选择风格")
      return
    }

    imageRepairBean?.let {
      // A member-only entry (isMember == 1) stops a non-VIP user with a purchase dialog and an
      // analytics event tagged with jumpType. This happens before any loading or network work.
      if(it.isMember == 1 && !SPUtil.isVip()) {
        BuyVipDialog {
          BuyVipScoreV2Act.startActivity (this@AiPhotographyAct, from = "Ai写真-" + imageRepairBean?.jumpType)
        }.show(supportFragmentManager)
        Analytics.onEvent("event_pay_dialog_show", mapOf("from" to ("Ai写真-" + imageRepairBean?.jumpType)))
        return
      }
    }

    lifecycleScope.launch {
      // 生成 AI 写真
      showLoading("处理中...", false)
      val res = imageRepairViewModel.generatePhotography(selectedStyle?.styleType ?: "", imagePath, imageRepairBean?.tempUrl ?: "")
      // Success reveals successGroup and code 402 opens the score purchase dialog. Any other
      // result, including null, shows the server message or a default text.
      if (res?.isSuccess() == true) {
        binding.successGroup.visibility = android.view.View.VISIBLE
      } else if (res?.code == 402) {
        BuyScoreDialog {
          BuyVipScoreV2Act.startActivity(this@AiPhotographyAct, true, "Ai写真_积分不足")
        }.show(supportFragmentManager)
      } else {
        showShort(res?.msg ?: "图片处理失败，请稍候重试")
      }
      // Runs after each of the three branches, so the loading indicator is hidden whichever
      // outcome occurred.
      dismissLoading()
    }
  }

  private fun onVideoRecordClick() {
    // Opens the creation record screen, passing the argument 3.
    CreateRecordAct.startActivity(this, 3)
  }
}
