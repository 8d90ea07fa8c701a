/*
 * Lets the user pick one image from the device gallery and preview it in a group of views. Tapping
 * the choose button requests read permission for images and opens PictureSelector in single-image
 * mode only when every requested permission is granted; it then loads the first result into
 * ivOriImage and makes the group visible, while the close button hides the group again. isMember
 * comes from the launching Intent, written by Launcher.startActivity and read lazily with false as
 * the default.
 */
package com.jaltevel.zhiying.act.tools

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActAddRemarkBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib2.config.MediaType
import com.luck.picture.lib2.config.SelectionMode
import com.luck.picture.lib2.entity.LocalMedia
import com.luck.picture.lib2.interfaces.OnResultCallbackListener
import com.luck.picture.lib2.model.PictureSelector
import app.image.PictureImageEngine
import app.image.getLocalMediaPath
import app.image.loadImage

class AddMarkActivity : BaseViewBindingAct<ActAddRemarkBinding>() {
    val isMember by lazy {
        intent?.getBooleanExtra("isMember", false) ?: false
    }

    override fun createBinding(layoutInflater: LayoutInflater): ActAddRemarkBinding {
        return ActAddRemarkBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupStatusBar()
        initData()
        bindListeners()
    }

    private fun setupStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(binding.viewStatus)
            .statusBarDarkFont(false)
            .init()
    }

    private fun bindListeners() {
        binding.titleBar.setOnBackListener { onBackClicked() }
        binding.btnChooseImg.setOnClickListener { onSelectImageClicked() }
        binding.ivClose.setOnClickListener { onHideGroupClicked() }
        binding.ivSure.setOnClickListener { onNoOpClicked() }
    }

    private fun onBackClicked() {
        onBackPressed()
    }

    private fun onSelectImageClicked() {
        requestPermissions()
    }

    private fun onHideGroupClicked() {
        // Hides the preview; the next successful pick shows the group again.
        binding.group.visibility = View.GONE
    }

    private fun onNoOpClicked() {
    }

    private fun requestPermissions() {
        // API 33 (Tiramisu) and above uses the per-media READ_MEDIA_IMAGES permission, while older
        // versions fall back to READ_EXTERNAL_STORAGE.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_IMAGES")
        } else {
            arrayOf("android.permission.READ_EXTERNAL_STORAGE")
        }
        // When any permission is refused, allGranted is false and the gallery is simply not
        // opened, with no message to the user.
        XXPermissions.with(this).permission(permissions).request { _, allGranted ->
            if (allGranted) {
                openGallery()
            }
        }
    }

    private fun initData() {

    }

    fun openGallery() {
        PictureSelector.create(this)
            .openGallery(MediaType.IMAGE)
            .setImageEngine(PictureImageEngine())
            .setSelectionMode(SelectionMode.SINGLE)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // An empty result leaves the preview as it was.
                    if (result.isNotEmpty()) {
                        binding.group.visibility = View.VISIBLE
                        // Single selection mode means only the first entry matters;
                        // getLocalMediaPath turns it into the path passed to loadImage.
                        binding.ivOriImage.loadImage(getLocalMediaPath(result.get(0)))
                    }
                }

                // Cancelling the picker leaves any earlier preview untouched.
                override fun onCancel() {
                }
            })
    }

    companion object Launcher {
        fun startActivity(context: Context, isMember: Boolean) {
            val intent = Intent(context, AddMarkActivity::class.java)
            intent.putExtra("isMember", isMember)
            context.startActivity(intent)
        }
    }
}
