/*
 * The two background ids are plain state, read only when the indicator calls onSelected or
 * onDeselected.
 */
package tab

import android.content.Context
import androidx.annotation.DrawableRes
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * A pager title that also swaps its background: the select background while its page is selected,
 * the normal one otherwise (0 means none).
 */
class SelectablePagerTitleView(context: Context) : SimplePagerTitleView(context) {
    @DrawableRes
    private var selectBackgroundResId = 0

    @DrawableRes
    private var normalBackgroundResId = 0

    fun setSelectBackgroundResId(@DrawableRes resId: Int) {
        selectBackgroundResId = resId
    }

    fun setNormalBackgroundResId(@DrawableRes resId: Int) {
        normalBackgroundResId = resId
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        // The background is set after super, so it holds on top of whatever the base class changes
        // on selection.
        setBackgroundResource(selectBackgroundResId)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        setBackgroundResource(normalBackgroundResId)
    }
}
