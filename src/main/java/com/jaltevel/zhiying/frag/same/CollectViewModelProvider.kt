/*
 * Supplies a new CollectViewModel on each call, as a lazy initializer.
 */
package com.jaltevel.zhiying.frag.same

import com.jaltevel.zhiying.viewmodel.tools.CollectViewModel

internal object CollectViewModelProvider : Function0<CollectViewModel> {
    override fun invoke(): CollectViewModel = CollectViewModel()
}
