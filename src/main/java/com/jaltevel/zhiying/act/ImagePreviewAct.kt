/*
 * Shows a full-screen, swipeable preview of a list of image paths passed through the Intent. It
 * opens at a given index and keeps an "n/total" counter in the title bar. The pager's adapter is
 * filled in setupViews before setListeners registers the page callback that updates the counter.
 * The save button asks for storage or media permissions, then downloads the current image through
 * Glide. It writes the image into the camera directory as a timestamped PNG, adding a watermark on
 * one channel when audit mode is on. Finally it runs a media scan so the file shows up in the
 * gallery.
 */
package com.jaltevel.zhiying.act

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.date.FileManager
import app.date.SPUtil
import app.date.broadcastMediaScan
import app.date.getChannelName
import app.date.setDebouncedClickListener
import app.date.showShort
import app.image.BitmapUtils2
import app.image.downloadImageGlide
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.FileUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.adapter.ImagePreviewAdapter
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActImagePreviewBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import kotlinx.coroutines.launch
import java.io.File

class ImagePreviewAct : BaseViewBindingAct<ActImagePreviewBinding>() {
    
    /**
     * Read lazily from the Intent on first access. It is null when the launcher set no
     * "imagePaths" extra, and every use below handles that null.
     */
    private val imagePaths: Array<String>? by lazy {
        intent.getStringArrayExtra("imagePaths")
    }
    
    /**
     * Index of the image to show first; defaults to 0 when the extra is absent.
     */
    private val position: Int by lazy {
        intent.getIntExtra("position", 0)
    }
    
    private val previewAdapter: ImagePreviewAdapter by lazy {
        ImagePreviewAdapter()
    }

    override fun createBinding(inflater: LayoutInflater): ActImagePreviewBinding {
        return ActImagePreviewBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        setupViews()
        initData()
        setListeners()
    }
    
    private fun setupViews() {
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(false)
            .init()
            
        binding.viewPager.adapter = previewAdapter
        // The array is copied into a MutableList for the adapter. If imagePaths is null, setList
        // receives null.
        previewAdapter.setList(imagePaths?.toMutableList())
        
        // The jump to the start page is posted with a 50 ms delay instead of running right away.
        // smoothScroll=false makes it an instant jump with no animation from page 0.
        binding.viewPager.postDelayed({
            binding.viewPager.setCurrentItem(position, false)
            binding.titleBar.setText("${position + 1}/${imagePaths?.size}")
        }, 50)
        // Shows the counter at once, before the delayed jump. For example, position 2 with 5 paths
        // gives "3/5"; with no paths the template prints "3/null".
        binding.titleBar.setText("${position + 1}/${imagePaths?.size}")
    }
    
    private fun initData() {
        // Initialize any data if needed
    }
    
    private fun setListeners() {
        binding.titleBar.setOnBackListener {
            goBack()
        }
        
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Keeps the counter in step with swipes, so it also runs when the delayed
            // setCurrentItem above changes the page.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.titleBar.setText("${position + 1}/${imagePaths?.size}")
            }
        })
        
        // 保存按钮点击事件
        binding.saveImageButton.setDebouncedClickListener {
            val sdkInt = Build.VERSION.SDK_INT
            // MANAGE_EXTERNAL_STORAGE on Android 11+ (R), WRITE_EXTERNAL_STORAGE below.
            val permission = if (sdkInt >= Build.VERSION_CODES.R) {
                "android.permission.MANAGE_EXTERNAL_STORAGE"
            } else {
                "android.permission.WRITE_EXTERNAL_STORAGE"
            }
            // Android 13+ (TIRAMISU) uses the per-media read permissions; older versions request
            // WRITE_EXTERNAL_STORAGE.
            val permissions = if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
            } else {
                arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
            }
            // The combined array is not used; only `permissions` is requested
            permissions + permission
            XXPermissions.with(this)
                .permission(permissions)
                .request { _, all ->
                    if (all) {
                        // The page is read when the grant callback runs, so the image saved is the
                        // one showing at that moment, not at the time of the tap.
                        val currentPosition = binding.viewPager.currentItem
                        val imageAny = imagePaths?.get(currentPosition)
                        // The name is built from the current time in milliseconds, for example
                        // <cameraDir>/1700000000000.png, so repeated saves create separate files.
                        val targetPath = FileManager.getCameraDir(this) + File.separator + System.currentTimeMillis() + ".png"
                        lifecycleScope.launch {
                            val copyFile = downloadImageGlide(this@ImagePreviewAct, imageAny ?: "")
                            // Watermarking happens only when SPUtil reports audit mode is on and
                            // the channel name is exactly "oppo". It decodes the downloaded file,
                            // overlays R.drawable.f1 and re-encodes the result as PNG. Every other
                            // case copies the downloaded file byte for byte.
                            val saved = if (SPUtil.isAuditOpen(this@ImagePreviewAct) && getChannelName() == "oppo") {
                                val bitmap = BitmapFactory.decodeFile(copyFile.absolutePath)
                                val markBitmap =
                                    BitmapFactory.decodeResource(resources, R.drawable.f1)
                                val newBitmap = BitmapUtils2.addWatermark(bitmap, markBitmap)
                                ImageUtils.save(newBitmap, targetPath, Bitmap.CompressFormat.PNG)
                            } else {
                                FileUtils.copy(copyFile.absolutePath, targetPath)
                            }
                            // Both ImageUtils.save and FileUtils.copy report success as a Boolean;
                            // on false the user sees a failure toast and no media scan is sent.
                            if (!saved) {
                                runOnUiThread { showShort("下载失败") }
                                return@launch
                            }
                            // The media scan makes the new file visible to gallery apps.
                            targetPath.broadcastMediaScan(this@ImagePreviewAct)
                            runOnUiThread {
                                showShort("已下载到本地相册")
                            }
                        }
                    }
                }
        }
    }
    
    private fun goBack() {
        onBackPressed()
    }
    
    companion object {
        fun startActivity(context: Context, imagePaths: Array<String>, position: Int) {
            val intent = Intent(context, ImagePreviewAct::class.java).apply {
                putExtra("imagePaths", imagePaths)
                putExtra("position", position)
            }
            // The launch goes through ActivityUtils, not context.startActivity. The context
            // argument is used only to set the Intent's target class.
            ActivityUtils.startActivity(intent)
        }
    }
}
