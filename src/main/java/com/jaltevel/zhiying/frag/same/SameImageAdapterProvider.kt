/*
 * Creates a new SameImageAdapter on each call, for use with lazy.
 */
package com.jaltevel.zhiying.frag.same

internal object SameImageAdapterProvider : () -> SameImageAdapter {
    override fun invoke(): SameImageAdapter = SameImageAdapter()
}
