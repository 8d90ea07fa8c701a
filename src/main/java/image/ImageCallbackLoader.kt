/*
 * Starts a Glide load of model into this ImageView with a RequestListener attached. The listener
 * turns Glide's failure and success callbacks into one callback that gets a drawable or null.
 */
package image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Loads [model] into this view and then hands the loaded drawable to [callback], or null when the
 * load failed.
 */
fun ImageView.loadImageWithCallback(model: Any?, callback: (Drawable?) -> Unit) {
    // The request is bound to the view's context, so Glide ties it to that context's lifecycle.
    Glide.with(this.context)
        .load(model)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                callback(null)
                // false lets Glide go on with its own failure handling, such as showing an error
                // drawable.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                callback(resource)
                // false lets Glide still put the drawable into the view; the callback runs
                // alongside that, not instead of it.
                return false
            }
        })
        .into(this)
}
