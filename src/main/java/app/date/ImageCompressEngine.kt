package app.date

import android.content.Context
import android.net.Uri

import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener

import java.io.File

class ImageCompressEngine(val quality: Int) : CompressFileEngine {
    override fun onStartCompress(
        context: Context?,
        source: java.util.ArrayList<Uri>?,
        call: OnKeyValueResultCallbackListener?
    ) {
        // quality is passed through unchanged as the argument of p.
        le.g_2.o(context)
            .y(source)
            .p(quality)
            .C(comiplerCall(call)).r()
    }

    internal class comiplerCall(val call: OnKeyValueResultCallbackListener?) : le.j_2 {
        override fun onStart() {
        }

        override fun b(source: String, compressFile: File) {
            call?.onCallback(source, compressFile.absolutePath)
        }

        override fun a(source: String?, e: Throwable?) {
            // On failure the source gets a null path. A null call drops all results.
            call?.onCallback(source, null)
        }
    }
}
