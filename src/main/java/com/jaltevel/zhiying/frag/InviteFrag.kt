/*
 * Lists three share targets in a one-row grid and, on a tap, shares the current user's invite
 * link, with the app's name, icon and invite code, through ShareHelper.shareWebPage. platforms
 * pairs each ShareHelper target constant with its label, and the adapter reads both the label and
 * the target from the same position, so they never drift apart. The user is read from SPUtil under
 * "user" each time share runs, so a login saved after the view was created is still used.
 */
package com.jaltevel.zhiying.frag

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.date.SPUtil
import app.date.ShareHelper
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ImageUtils
import com.jaltevel.zhiying.base.BaseViewBindingFragment
import com.jaltevel.zhiying.databinding.ItemShareSelectBinding
import com.jaltevel.zhiying.databinding.ShareSelectListBinding
import com.jaltevel.zhiying.entity.User

/**
 * 邀请好友：把当前用户的邀请链接分享到微信、朋友圈或 QQ（InviteAct 与 ShareDialog 都托管它）。
 */
class InviteFrag : BaseViewBindingFragment<ShareSelectListBinding>() {

    companion object {
        fun newInstance(): InviteFrag = InviteFrag()
    }

    /**
     * The order here is the display order; the grid's span equals the list size, so every target
     * fits in one row.
     */
    private val platforms = listOf(
        ShareHelper.SM_WEIXIN to "微信",
        ShareHelper.SM_WEIXIN_CIRCLE to "朋友圈",
        ShareHelper.SM_QQ to "QQ",
    )

    override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ShareSelectListBinding {
        return ShareSelectListBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listView.layoutManager = GridLayoutManager(requireContext(), platforms.size)
        binding.listView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val item = ItemShareSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return object : RecyclerView.ViewHolder(item.root) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Binds the item's views again from itemView on each bind, since the holder keeps
                // no binding.
                val item = ItemShareSelectBinding.bind(holder.itemView)
                item.nameText.text = platforms[position].second
                item.root.setOnClickListener { share(platforms[position].first) }
            }

            override fun getItemCount() = platforms.size
        }
        // In ShareDialog the close button dismisses the dialog, in InviteAct it leaves the page.
        binding.popupClose.setOnClickListener {
            (parentFragment as? DialogFragment)?.dismiss() ?: requireActivity().finish()
        }
    }

    private fun share(platform: String) {
        // With no stored user wxUser is null: the link passed on is null and the text ends with an
        // empty invite code.
        val wxUser = (SPUtil.loadObject(requireContext(), "user") as User?)?.wxUser
        // A copy of the icon's bitmap for each share: WeChatShare recycles the bitmap it is given.
        val icon = AppUtils.getAppIcon()?.let { ImageUtils.drawable2Bitmap(it).copy(Bitmap.Config.ARGB_8888, false) }
        // When the app icon cannot be read, the icon is passed as null.
        ShareHelper.shareWebPage(
            requireActivity(), platform, wxUser?.inviteUrl, AppUtils.getAppName(), icon,
            "新用户填写邀请码并登录：" + (wxUser?.invitCode ?: "")
        )
    }
}
