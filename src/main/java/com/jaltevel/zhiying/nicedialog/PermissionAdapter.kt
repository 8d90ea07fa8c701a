/*
 * Binds a mutable list of PermissionBean items into R.layout.d3 rows, showing each item's
 * permission name and tips text.
 */
package com.jaltevel.zhiying.nicedialog

import android.text.TextUtils
import com.jaltevel.zhiying.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PermissionAdapter(data: MutableList<PermissionBean>) :
    BaseQuickAdapter<PermissionBean, BaseViewHolder>(
        R.layout.d3,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: PermissionBean) {
        // TextUtils.isEmpty also catches null, so a missing name or tips value is shown as an
        // empty string.
        helper.setText(R.id.dc, if (TextUtils.isEmpty(item.permissionName)) "" else item.permissionName)
            .setText(R.id.ec, if (TextUtils.isEmpty(item.permissionTips)) "" else item.permissionTips)
    }
}
