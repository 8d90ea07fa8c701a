/*
 * Dialog whose layout holds a container into which the invite fragment is placed through the child
 * fragment manager when its view is converted.
 */
package com.jaltevel.zhiying.nicedialog

import android.widget.FrameLayout
import app.date.FragmentSwitcher
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.frag.InviteFrag

class ShareDialog:BaseNiceDialog(){
    /**
     * Created once on first use and reused, so every convertView call passes the same fragment
     * instance to the switcher.
     */
    private val inviteFrag by lazy { InviteFrag.newInstance() }
    override fun getLayoutId(): Int {
        return R.layout.dialog_share
    }

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {

         var rootList=holder?.getView<FrameLayout>(R.id.fl_share_container)
        var fragmentManager=childFragmentManager

        // Show the invite page inside the dialog's container
        FragmentSwitcher.switchFragment(fragmentManager,R.id.fl_share_container,inviteFrag)


    }

}
