package app.image

import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop

/**
 * PictureSelector crop step: opens uCrop on the picked image and keeps the cropped result within
 * maxWidth x maxHeight. The result goes back to the picker fragment under requestCode.
 */
class MaxSizeCropFileEngine(private val maxWidth: Int, private val maxHeight: Int) : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        val uCrop = UCrop.of(srcUri, destinationUri).withMaxResultSize(maxWidth, maxHeight)
        uCrop.setImageEngine(ImageCropUtil.GlideImageEngine())
        fragment.startActivityForResult(uCrop.getIntent(fragment.requireActivity()), requestCode)
    }
}
