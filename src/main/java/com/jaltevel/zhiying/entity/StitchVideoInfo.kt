package com.jaltevel.zhiying.entity

import androidx.annotation.Keep
import com.luck.picture.lib2.entity.LocalMedia

/**
 * A video chosen for stitching: a local pick (localMedia, localPath) or an online record
 * (onlinePath) whose localPath is set once downloaded.
 */
@Keep
data class StitchVideoInfo(
    var localPath: String? = null,
    val localMedia: LocalMedia? = null,
    val onlinePath: String? = null
)
