/*
 * One Glide-backed loader that implements the ImageEngine interfaces of both picker libraries;
 * their identical signatures let each override serve both. Each load is bound to the Glide request
 * manager of the context it is given.
 */
package app.image

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.jaltevel.zhiying.R

/**
 * Loads the picker's thumbnails and previews through Glide, for PictureSelector (com.luck.picture.lib)
 * and for the lib2 picker alike.
 */
class PictureImageEngine : com.luck.picture.lib.engine.ImageEngine, com.luck.picture.lib2.engine.ImageEngine {

    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String?, maxWidth: Int, maxHeight: Int) {
        // maxWidth and maxHeight set the decode size Glide targets, in place of the view's size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String?, imageView: ImageView) {
        // sizeMultiplier 0.5 halves the 180x180 target, so covers decode at 90x90. The crop runs
        // before the corners are rounded, with an 8 pixel radius.
        Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f)
            .transform(CenterCrop(), RoundedCorners(8)).placeholder(R.mipmap.default_image).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().placeholder(R.mipmap.default_image).into(imageView)
    }

    override fun pauseRequests(context: Context) {
        // Loads for this context wait until resumeRequests is called.
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }
}
