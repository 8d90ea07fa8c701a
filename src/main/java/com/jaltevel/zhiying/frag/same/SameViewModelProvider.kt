/*
 * Supplies a new SameViewModel on each call, as a lazy initializer.
 */
package com.jaltevel.zhiying.frag.same

import com.jaltevel.zhiying.viewmodel.SameViewModel

internal object SameViewModelProvider : Function0<SameViewModel> {
    override fun invoke(): SameViewModel = SameViewModel()
}
