/*
 * Adapts the Luban compressor to the picture selector's CompressFileEngine. The selected URIs are
 * handed to Luban, and each success or failure that Luban reports is forwarded to the selector's
 * callback, keyed by its source.
 */
package app.date

import android.content.Context
import android.net.Uri

import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener

import java.io.File

import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class ImageCompressEngine(val quality: Int) : CompressFileEngine {
    override fun onStartCompress(
        context: Context?,
        source: java.util.ArrayList<Uri>?,
        call: OnKeyValueResultCallbackListener?
    ) {
        // quality is passed through unchanged as the argument of ignoreBy.
        Luban.with(context)
            .load(source)
            .ignoreBy(quality)
            .setCompressListener(comiplerCall(call)).launch()
    }

    internal class comiplerCall(val call: OnKeyValueResultCallbackListener?) : OnNewCompressListener {
        override fun onStart() {
        }

        override fun onSuccess(source: String?, compressFile: File?) {
            // Reports the absolute path of the compressed file for this source; if call is null,
            // both callbacks do nothing.
            call?.onCallback(source, compressFile?.absolutePath)
        }

        override fun onError(source: String?, e: Throwable?) {
            // On failure the source is still reported, with a null path, so the caller can tell
            // which item failed.
            call?.onCallback(source, null)
        }
    }
}
