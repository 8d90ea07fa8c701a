/*
 * Lists three sources for getting an article and routes a tap to ShortVideoArticleAct, either at
 * once or after a local file is picked. The launch intent supplies needVip and dictLabel, both
 * read lazily; needVip is forwarded to every launch and dictLabel becomes the title. onCreate
 * attaches the adapter before filling it, then binds the click handler. For local video or image,
 * chooseFile requests media permissions, openGallery opens a single-item picker, and the picked
 * item's path reaches the caller's lambda from a lifecycleScope coroutine.
 */
package com.jaltevel.zhiying.act.tools

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.date.showShort
import app.image.PictureImageEngine
import app.image.getLocalMediaPath
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.adapter.tools.GetArticleAdapter
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActGetArticleBinding
import com.jaltevel.zhiying.entity.GetArticleTypeBean
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib2.config.MediaType
import com.luck.picture.lib2.entity.LocalMedia
import com.luck.picture.lib2.interfaces.OnResultCallbackListener
import com.luck.picture.lib2.model.PictureSelector
import kotlinx.coroutines.launch

class GetArticleAct : BaseViewBindingAct<ActGetArticleBinding>() {

    /**
     * Falls back to false when the intent or the extra is missing; the value is passed unchanged
     * to each ShortVideoArticleAct launch.
     */
    private val needVip: Boolean by lazy { intent?.getBooleanExtra("needVip", false) ?: false }


    /**
     * Empty string when the extra is absent; it is used only as the title bar text in
     * setupRecycler.
     */
    val dictLabel: String by lazy { intent?.getStringExtra("dictLabel") ?: "" }


    val articleAdapter: GetArticleAdapter by lazy { GetArticleAdapter() }
    override fun createBinding(layoutInflater: LayoutInflater) = ActGetArticleBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 配置状态栏
        ImmersionBar.with(this).titleBar(binding.statusView).statusBarDarkFont(true).init()
        // 初始化RecyclerView
        setupRecycler()
        // 填充数据
        initData()
        // 添加事件
        bindListeners()
    }

    /**
     * The entries are added in a fixed order, so position 0 is short video, 1 is local video and 2
     * is local picture; the click handler reads items back by these positions.
     */
    private fun initData() {
        val articleTypes = ArrayList<GetArticleTypeBean>().apply {
            add(
                GetArticleTypeBean(
                    type = GetArticleTypeBean.TYPE_SHORT_VIDEO,
                    title = getString(R.string.I3),
                    description = getString(R.string.G3),
                    icon = R.drawable.N3
                )
            )
            add(
                GetArticleTypeBean(
                    type = GetArticleTypeBean.TYPE_LOCAL_VIDEO,
                    title = getString(R.string.I1),
                    description = getString(R.string.H1),
                    icon = R.drawable.r2
                )
            )
            add(
                GetArticleTypeBean(
                    type = GetArticleTypeBean.TYPE_LOCAL_PIC,
                    title = getString(R.string.G1),
                    description = getString(R.string.F1),
                    icon = R.drawable.q2
                )
            )
        }
        articleAdapter.setList(articleTypes)
    }

    private fun bindListeners() {
        binding.titleBar.setOnBackListener { onBackPressed() }
        binding.titleBar.setOnSettingsListener { showReportDialog() }
        // Taps whose position falls outside the adapter's current data are ignored instead of
        // indexing out of range.
        articleAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            if (position >= 0 && position < articleAdapter.data.size) {
                val item = articleAdapter.data[position]
                when (item.type) {
                    GetArticleTypeBean.TYPE_SHORT_VIDEO -> {
                        // TYPE_SHORT_VIDEO opens straight away with the item's description and
                        // never asks for permissions or a file.
                        ShortVideoArticleAct.startActivity(this, item.description, needVip = needVip)
                    }

                    // The picked path goes in as the third argument with an empty description; it
                    // can be null if no path was resolved.
                    GetArticleTypeBean.TYPE_LOCAL_VIDEO -> {
                        // 1.选择视频
                        chooseFile(MediaType.VIDEO) { videoUrl ->
                            ShortVideoArticleAct.startActivity(this, "", videoUrl, needVip = needVip)
                        }
                    }

                    GetArticleTypeBean.TYPE_LOCAL_PIC -> {
                        // The picked image path goes in as the fourth argument, with empty
                        // description and video arguments.
                        chooseFile(MediaType.IMAGE) { imageUrl ->
                            ShortVideoArticleAct.startActivity(this, "", "", imageUrl, needVip)
                        }
                    }

                    // Other types only show a toast and open nothing.
                    GetArticleTypeBean.TYPE_LINK -> showShort("敬请期待")
                    else -> {
                        showShort("请更新版本后，重试")
                    }
                }
            }

        }
    }

    /**
     * On API 33 and above it asks for READ_MEDIA_IMAGES and READ_MEDIA_VIDEO, and below that for
     * WRITE_EXTERNAL_STORAGE. onChooseSuc is reached only through openGallery and only when every
     * requested permission is granted.
     */
    fun chooseFile(fileType: MediaType, onChooseSuc: (String?) -> Unit) {
        val storagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Permission.MANAGE_EXTERNAL_STORAGE
        } else {
            Permission.WRITE_EXTERNAL_STORAGE
        }
        val mediaPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(Permission.WRITE_EXTERNAL_STORAGE)
        }

        // The returned array is not used; only mediaPermissions are requested
        mediaPermissions.plus(storagePermission)

        // 2.检测权限
        XXPermissions.with(this).permission(mediaPermissions).request { _, allGranted ->
            if (allGranted) {
                // With a partial or full denial the picker never opens and the caller's lambda is
                // never called.
                openGallery(fileType, onChooseSuc)
            }
        }
    }


    /**
     * Sets the title, then configures a vertical list with a divider before attaching the shared
     * adapter.
     */
    private fun setupRecycler() {
        binding.titleBar.setTitle(dictLabel)
        binding.typeList.apply {
            layoutManager = LinearLayoutManager(
                this@GetArticleAct, LinearLayoutManager.VERTICAL, false
            )
            val dividerItemDecoration =
                DividerItemDecoration(this@GetArticleAct, DividerItemDecoration.VERTICAL)
            // If the drawable cannot be resolved, the decoration keeps its default divider.
            ContextCompat.getDrawable(this@GetArticleAct, R.drawable.p4)?.let {
                dividerItemDecoration.setDrawable(it)
            }
            addItemDecoration(dividerItemDecoration)
            adapter = this@GetArticleAct.articleAdapter
        }
    }

    /**
     * The picker hides the camera and allows one selection, so only result[0] matters. An empty
     * result or a cancel never calls onChooseSuc.
     */
    fun openGallery(fileType: MediaType, onChooseSuc: (String?) -> Unit) {
        PictureSelector.create(this).openGallery(fileType).isDisplayCamera(false).setImageEngine(PictureImageEngine()).setMaxSelectNum(1).forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: List<LocalMedia>) {
                // The callback runs in lifecycleScope, so it is cancelled if the activity is
                // destroyed first.
                lifecycleScope.launch {
                    if (result.isNotEmpty()) {
                        // Holds the resolved path for either media type, not only video.
                        val videoPath = getLocalMediaPath(result[0])
                        onChooseSuc(videoPath)
                    }
                }
            }

            override fun onCancel() {

            }

        })

    }

    companion object {
        /**
         * dictLabel may be null; the activity then reads it back as an empty string.
         */
        fun startActivity(context: Context, needVip: Boolean, dictLabel: String?) {
            val intent = Intent(context, GetArticleAct::class.java)
            intent.putExtra("needVip", needVip)
            intent.putExtra("dictLabel", dictLabel)
            context.startActivity(intent)
        }
    }

}
