/*
 * Loads the asset, sets it as the view's composition, sets the repeat count and starts playback,
 * in that order.
 */
package image

import android.content.res.AssetManager
import org.libpag.PAGFile
import org.libpag.PAGView

/**
 * Plays the PAG animation stored in the app assets at [path] on this view, [repeatCount] times
 * (0 loops for ever). A file that cannot be read leaves the view as it is.
 */
fun PAGView.loadPagAsset(assets: AssetManager, path: String, repeatCount: Int = 1) {
    // Returning before any setter runs keeps the view's current composition and repeat count.
    val file = PAGFile.Load(assets, path) ?: return
    composition = file
    setRepeatCount(repeatCount)
    play()
}
