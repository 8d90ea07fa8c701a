/*
 * Lets the user pick two gallery images, joins them side by side into one PNG in the app cache,
 * and asks the view model to turn that file into an AI video with the effect chosen in a list.
 * When the view is created, the adapter is attached first. A config request then fills the model
 * name, size text, image size and cost label, and after that the effect list is loaded. The picker
 * callback, the delete buttons and the create button share image1Path and image2Path; outputPath
 * is set only once both are present, and generateVideo sends it. Selection lives on the adapter
 * items' isSelect flags, and the item click handler keeps at most one of them set.
 */
package com.jaltevel.zhiying.frag.tools

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.base.BaseViewBindingFragment
import com.jaltevel.zhiying.databinding.FragmentTwoImageSpecialEffectsBinding
import com.jaltevel.zhiying.entity.VideoModelBean
import com.jaltevel.zhiying.nicedialog.BuyScoreDialog
import com.jaltevel.zhiying.nicedialog.BuyVipDialog
import com.jaltevel.zhiying.nicedialog.ConformDialog
import com.jaltevel.zhiying.nicedialog.tools.ImgDanceVideoDialog
import com.jaltevel.zhiying.viewmodel.ConfigViewModel
import com.jaltevel.zhiying.viewmodel.tools.SpecialEffectsViewModel
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import app.date.SPUtil
import app.date.getChannelName
import app.date.getFilePathFromUri
import app.date.parseFloatOrZero
import app.date.showShort
import app.image.BitmapUtils2
import app.image.ImageCropUtil
import app.image.PictureImageEngine
import app.image.loadImage
import kotlinx.coroutines.launch
import analytics.Analytics

/**
 * AI照片特效双图模式 Fragment。
 *
 * 负责拼图选择、AI 视频生成和特效列表展示。
 */
class TwoImageSpecialEffectsFragment : BaseViewBindingFragment<FragmentTwoImageSpecialEffectsBinding>() {

    /**
     * Parsed from the first configured size string in initData, or set to 1080 by 1920 when the
     * config lists none; stays null until that request succeeds.
     */
    var imageSize : Size? = null

    private val adapter by lazy { ImgSpecialEffectsAdapter() }

    /**
     * An empty string means no image is chosen; the delete buttons reset it to empty, and the
     * create button treats null and empty alike.
     */
    var image1Path: String? = ""
    var image2Path: String? = ""
    /**
     * Absolute path of the joined PNG in the cache dir; stays empty until both images are picked,
     * and saveResultFile returns early while it is empty.
     */
    var outputPath: String? = ""
    /**
     * Default model name sent to generateVideo; initData replaces it with the chosen config
     * entry's dictValue.
     */
    var modeName = "zhipu"
    private val viewModel: SpecialEffectsViewModel by lazy { SpecialEffectsViewModel()}
    private val configViewModel: ConfigViewModel by lazy { ConfigViewModel() }
    /**
     * Size text from config, such as 1080×1920; while it is still empty, generateVideo sends that
     * literal instead.
     */
    private var sizeTxt = ""
    /**
     * Keyword of an effect to preselect, read from the arguments written by newInstance; a missing
     * or null value becomes empty.
     */
    private val keyWords by lazy {
        arguments?.getString("sameKeyWords") ?: ""
    }
    /**
     * Shows a loading indicator and requests generation with the keyword, the size text, the
     * literal "5", the joined image path, an empty string, the model name and 3. A success shows a
     * toast, and code 402 opens a dialog that leads to the purchase screen. Any other result,
     * including null, shows the server message or a fallback text. The indicator is dismissed
     * after each of these three branches.
     */
    private fun generateVideo(keyWord: String){
        lifecycleScope.launch {
            showLoading("处理中...")
            val path = viewModel.generateVideo(keyWord,sizeTxt.ifEmpty { "1080×1920" },"5",outputPath,"",modeName,3)
            if (path?.isSuccess()==true){
                showShort("AI照片特效，创建成功")
            }else if (path?.code==402){
                val dialog = BuyScoreDialog{
                    BuyVipScoreV2Act.startActivity(context, true, "AI照片特效_积分不足")
                }
                dialog.show(childFragmentManager)
            }else {
                showShort(path?.msg ?:"AI照片特效生成失败，请稍候重试")
            }
            dismissLoading()
        }
    }

    /**
     * Loads the effects of type 2 and marks the first record as selected by default. A record
     * whose keyword equals keyWords takes the selection instead, and the first record is then
     * cleared. For example, if keyWords matches the third record, only index 2 ends up selected;
     * with no match, index 0 does. An empty record list shows the empty view, and a failed
     * response leaves the list as it was.
     */
    private fun getEffectsList(){
        lifecycleScope.launch {
            val data = viewModel.getImageSpecialEffects(2)
            if (data?.isSuccess() == true){
                if (!data.data?.records.isNullOrEmpty()){
                    val list = data.data?.records ?: mutableListOf()
                    if (list.isNotEmpty()){
                        list[0].isSelect = true
                    }
                    val event = list.firstOrNull { it.keyword == keyWords }
                    event?.let {
                        it.isSelect = true
                        list[0].isSelect = false
                    }
                    adapter.setList(list)
                }else{
                    adapter.setEmptyView(getEmptyView())
                }
            }
        }
    }
    /**
     * When true, users who are not VIP get the VIP dialog instead of generation on create.
     */
    private val needVip by lazy {
        arguments?.getBoolean("needVip", false) ?: false
    }
    /**
     * Fetches the video config and picks the entry whose cssClass contains a fixed marker,
     * otherwise the first entry. That cssClass is parsed as VideoModelBean JSON and used to fill
     * modeName, sizeTxt, imageSize and the cost shown on the create button. Parse errors are
     * caught and printed, so the effect list still loads. An empty config list shows a network
     * toast and returns without loading the list, while a failed request still loads it.
     */
    @SuppressLint("SetTextI18n")
    private fun initData() {
        if (!isDetached){
            lifecycleScope.launch {
                val exp = configViewModel.getConfigList("aivideo")
                if (exp?.isSuccess() == true) {
                    if (exp.data.isNullOrEmpty()) {
                        showShort("请检查网络")
                        return@launch
                    }
                    try {
                        val label =
                            exp.data?.firstOrNull { it.cssClass?.contains("bytedance") == true }
                                ?: exp.data!![0]
                        val data = GsonUtils.fromJson(label.cssClass, VideoModelBean::class.java)
                        modeName = label.dictValue ?: "bytedance"
                        if (data.size?.isNotEmpty() == true) {
                            sizeTxt = data.size[0]
                            // Accepts x, X or × as the separator: 720X1280 lowercases to 720x1280,
                            // becomes 720×1280 and splits into 720 and 1280. A string with no
                            // separator leaves one element, so size[1] throws into the catch block
                            // and the cost label is not set.
                            val size = sizeTxt.lowercase().replace("x", "×").split("×")
                            val width = size[0].parseFloatOrZero()
                            val height = size[1].parseFloatOrZero()
                            imageSize = Size(width.toInt(), height.toInt())
                        } else {
                            imageSize = Size(1080, 1920)
                            sizeTxt = "1080×1920"
                        }
                        binding.btnCreate.setText("${getString(R.string.btn_create)}(积分-${data.cost})")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                getEffectsList()
            }
        }
    }

    private fun initObserver() {
        // A child click opens a preview dialog for that item's video URL, or an empty string if it
        // has none.
        adapter.setOnItemChildClickListener { _, _, position ->
            val data = adapter.data[position]
            ImgDanceVideoDialog.newInstance(data.videoUrl ?: "").show(childFragmentManager)
        }
        // Keeps a single selected item: clicking the row that is already selected does nothing.
        // Otherwise the old row is cleared and redrawn, then the new one is marked, so only the
        // two affected rows are rebound.
        adapter.setOnItemClickListener { _, view, position ->
            //恢复原来的状态
            val select = adapter.data.firstOrNull { it.isSelect }
            if (select!=null){
                val index = adapter.data.indexOf(select)
                if (index==position){
                    return@setOnItemClickListener
                }else{
                    select.isSelect = false
                    adapter.notifyItemChanged(index)
                }
            }
            adapter.data[position].isSelect = true
            adapter.notifyItemChanged(position)
        }

        binding.ivOriImage1.setOnClickListener {
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) "android.permission.MANAGE_EXTERNAL_STORAGE" else "android.permission.WRITE_EXTERNAL_STORAGE"
            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
            } else {
                arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
            }
            // the combined array is discarded; only the media permissions are requested
            permissions.plus(permission)
            // Opens the picker for slot 1 only when every requested permission is granted; a
            // partial grant does nothing.
            XXPermissions.with(this).permission(permissions).request { grantedList, allGranted ->
                if (allGranted){
                    chooseImage(1)
                }
            }
        }
        binding.ivOriImage2.setOnClickListener {
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) "android.permission.MANAGE_EXTERNAL_STORAGE" else "android.permission.WRITE_EXTERNAL_STORAGE"
            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
            } else {
                arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
            }
            // the combined array is discarded; only the media permissions are requested
            permissions.plus(permission)
            // Same gate as slot 1, opening the picker for slot 2.
            XXPermissions.with(this).permission(permissions).request { grantedList, allGranted ->
                if (allGranted){
                    chooseImage(2)
                }
            }
        }
        // Clearing a slot resets its path and shows the placeholder and hint again; outputPath
        // keeps its previous value.
        binding.ivDelete1.setOnClickListener {
            image1Path = ""
            binding.ivOriImage1.setImageResource(R.color.image_placeholder)
            binding.tvOneTips.visibility = View.VISIBLE
        }
        binding.ivDelete2.setOnClickListener {
            image2Path = ""
            binding.ivOriImage2.setImageResource(R.color.image_placeholder)
            binding.tvTwoTips.visibility = View.VISIBLE
        }

        // Checks image 1, then image 2, then a selected effect, then the VIP requirement; each
        // failed check shows its own toast or dialog and stops. For one channel name, while the
        // audit flag is set, a consent dialog must be confirmed before generation starts.
        binding.btnCreate.setOnClickListener {
            if (!image1Path.isNullOrEmpty()) {
                if (!image2Path.isNullOrEmpty()) {
                    val event = adapter.data.firstOrNull { it.isSelect } ?: run {
                        showToast("请选择视频特效")
                        return@setOnClickListener
                    }
                    if (needVip && !SPUtil.isVip()){
                        BuyVipDialog(openVipListener = {
                            BuyVipScoreV2Act.startActivity(requireContext(),false,"AI照片特效-${event.title}")
                        }).show(childFragmentManager)
                        // Logs the pay dialog display, with the effect title as the source.
                        Analytics.onEvent("event_pay_dialog_show",mapOf("from" to  "AI照片特效-${event.title}"))
                    }else{
                        if (getChannelName() == "oppo" && SPUtil.isAuditOpen(requireContext())){
                            val dialog = ConformDialog(title = "温馨提示", content = "若照片中包含人脸等隐私信息，请确保已获得本人授权同意", onConform = {
                                generateVideo(event.keyword ?: "")
                            })
                            dialog.show(childFragmentManager)
                        }else{
                            generateVideo(event.keyword ?: "")
                        }
                    }
                } else {
                    showToast("请选择照片2")
                }
            } else {
                showToast("请选择照片1")
            }
        }
    }
    private fun initRecyclerView() {
        binding.rvEffects.adapter = adapter
    }

    /**
     * Starts the crop screen for the given file name under REQUEST_CODE, so its result comes back
     * through onActivityResult; does nothing until outputPath is set.
     */
    fun saveResultFile(sourceName: String) {
        if (outputPath.isNullOrEmpty()){
            return
        }
        ImageCropUtil.startCrop(requireActivity(), sourceName, REQUEST_CODE)
    }

    /**
     * Opens a gallery picker for one image, without the camera, and stores the pick in slot 1 for
     * imageOrder 1 and in slot 2 for any other value. Paths starting with /storage are used as
     * they are; any other value is parsed as a URI and resolved to a file path, or empty if that
     * fails.
     */
    fun chooseImage(imageOrder: Int) {
       PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(false)
            .setImageEngine(PictureImageEngine())
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia>{
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) {
                        val localMedia = result[0]
                        if (imageOrder == 1) {
                            image1Path = if (localMedia.availablePath.startsWith("/storage")){
                                localMedia.availablePath
                            }else{
                                Uri.parse(localMedia.availablePath).getFilePathFromUri(requireContext()) ?:""
                            }
                            binding.ivOriImage1.loadImage(image1Path)
                            binding.tvOneTips.visibility = View.GONE
                        }else{
                            image2Path = if (localMedia.availablePath.startsWith("/storage")){
                                localMedia.availablePath
                            }else{
                                Uri.parse(localMedia.availablePath).getFilePathFromUri(requireContext()) ?:""
                            }
                            binding.ivOriImage2.loadImage(image2Path)
                            binding.tvTwoTips.visibility = View.GONE
                        }
                        // Once both slots hold paths, the images are joined horizontally and saved
                        // as PNG to a fixed cache file, which each new pair overwrites. The saved
                        // file is then handed to the crop step.
                        if (!image1Path.isNullOrEmpty() && !image2Path.isNullOrEmpty()) {
                            lifecycleScope.launch {
                                val bitmap = BitmapUtils2.concatHorizontal(image1Path!!, image2Path!!)
                                outputPath = "${requireContext().cacheDir.absolutePath}/specialEffect.png"
                                ImageUtils.save(bitmap, outputPath, Bitmap.CompressFormat.PNG)
                               saveResultFile("specialEffect.png")
                            }
                        }
                    }
                }

                // Cancelling leaves both slots and outputPath unchanged.
                override fun onCancel() {

                }

            })
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTwoImageSpecialEffectsBinding {
        return FragmentTwoImageSpecialEffectsBinding.inflate(layoutInflater, container,false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val bitmap: Bitmap = data?.extras?.get("data") as Bitmap
        }
    }

    /**
     * Attaches the adapter, starts the config and effect requests, and then sets the listeners,
     * all in the same call.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        initData()
        initObserver()
    }

    companion object {
        /**
         * Request code shared by saveResultFile and onActivityResult.
         */
        const val REQUEST_CODE = 1000
        /**
         * Packs needVip and the keyword to preselect into the arguments that the lazy needVip and
         * keyWords fields read back.
         */
        fun newInstance(needVip:Boolean,sameKeyWords:String? = "") = TwoImageSpecialEffectsFragment().apply {
            arguments = bundleOf("needVip" to needVip,"sameKeyWords" to sameKeyWords)
        }
    }
}
