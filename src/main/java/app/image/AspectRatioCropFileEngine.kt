/*
 * Shares one uCrop launch among the crop engines. Each engine passes a UCrop extension lambda, and
 * the base class applies it to the builder before starting the crop.
 */
package app.image

import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop

/**
 * PictureSelector crop step: crops the picked image with uCrop to the ratio aspectX:aspectY.
 */
class AspectRatioCropFileEngine(aspectX: Int, aspectY: Int) :
    UCropFileEngine({ withAspectRatio(aspectX.toFloat(), aspectY.toFloat()) })

/**
 * PictureSelector crop step on uCrop; options sets the crop's ratio or result size.
 */
open class UCropFileEngine(private val options: UCrop.() -> UCrop) : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        // options runs on the builder for this source and destination. Example: a ratio of 16:9
        // calls withAspectRatio(16f, 9f).
        val uCrop = UCrop.of(srcUri, destinationUri).options()
        uCrop.setImageEngine(ImageCropUtil.GlideImageEngine())
        // The crop is started from the fragment, so its result returns to that fragment's
        // onActivityResult under requestCode.
        fragment.startActivityForResult(uCrop.getIntent(fragment.requireContext()), requestCode)
    }
}
