/*
 * Shows one generated video item taken from the intent. It labels the item as text-to-video or
 * image-to-video, gives its source URL to the player, and, once a frame of the video has loaded,
 * places and fills a blurred mask view over that frame's bottom-right corner. The "create same"
 * button sends the item's keyword, image URL and member flag on to GenerateVideoActivity. onCreate
 * runs its three setup steps after super.onCreate, and all three read the inflated binding.
 */
package com.jaltevel.zhiying.act.tools.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.image.BitmapUtils2
import app.image.loadVideoBitmap
import app.date.setDebouncedClickListener
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActVideoDetailBinding
import com.jaltevel.zhiying.entity.CreateVideoItemBean
import com.gyf.immersionbar.ImmersionBar
import cn.jzvd.JZDataSource
import cn.jzvd.JZMediaSystem
import kotlin.math.min

class VideoDetailActivity():BaseViewBindingAct<ActVideoDetailBinding>() {
    /**
     * Null when the extra is missing or is not a CreateVideoItemBean. Every use is null-safe, so a
     * missing item leaves blank text and a null source URL.
     */
    val itemBean by lazy {
        intent.getSerializableExtra("item") as? CreateVideoItemBean
    }

    companion object {
        /**
         * The item is read back with getSerializableExtra under the same "item" key.
         */
        fun startActivity(context: Context, item: CreateVideoItemBean) {
            val intent = Intent(context, VideoDetailActivity::class.java)
            intent.putExtra("item", item)
            context.startActivity(intent)
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater): ActVideoDetailBinding {
        return ActVideoDetailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initImmersionBar()

        initData()

        initListeners()
    }

    private fun initListeners() {
        binding.titleBar.setOnBackListener {
           goBack()
        }
        binding.btnCreateSame.setDebouncedClickListener {
            // An image counts as empty when its URL is null or "", the same test initData uses for
            // the type label. isVip falls back to false when there is no item.
            val isImgEmpty=itemBean?.imgUrl == null || itemBean?.imgUrl?.isEmpty() == true
            val isVip=itemBean?.isMember ?: false
            val description=itemBean?.sameKeyword
            GenerateVideoActivity.Launcher.startActivity(
                this,
                isVip,
                description,
                itemBean?.imgUrl,
                isImgEmpty
                )
        }
    }

    private fun goBack() {
        onBackPressed()
    }

    private fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarView(binding.vwStatusBar)
            .statusBarDarkFont(false)
            .init()
    }


    private fun initData() {

        if (itemBean?.imgUrl.isNullOrEmpty()){
            binding.tvType.text = "文生视频"
        }else{
            binding.tvType.text = "图生视频"
        }

        binding.jzVideo.setUp(JZDataSource(itemBean?.sourceUrl,null),0,JZMediaSystem::class.java)

        binding.jzVideo.posterImageView.loadVideoBitmap(
            itemBean?.sourceUrl ?: "") {

            val screenWidth = ScreenUtils.getScreenWidth()
            val layoutParams = binding.ivBlack.layoutParams as ConstraintLayout.LayoutParams

            // Width less than height is treated as portrait, and a square frame takes the
            // landscape branch.
            if (it.width <it.height ) { //竖屏视频

                // The end margin is half the gap between the screen width and the frame width
                // divided by height/screenWidth. For example, a 720x1280 frame on a 1080 screen
                // gives (1080-607.5)/2, which is about 236 px.
                layoutParams.setMarginEnd(((screenWidth-it.width/(it.height/screenWidth.toFloat()))/2).toInt())
                layoutParams.bottomMargin=0

            }else{ //横屏视频

                // For example, a 1920x1080 frame on a 1080 screen gives a bottom margin of
                // (1080-607.5)/2, which is about 236 px.
                layoutParams.bottomMargin=((screenWidth-it.height/(it.width/screenWidth.toFloat()))/2).toInt()
                layoutParams.setMarginEnd(0)
            }

            // Blurred crop of the frame's bottom-right corner fills the mask view
            val normalWidth = screenWidth * 0.2f
            // The crop is 20% of the screen wide with a height of 80/60 of that width. A 1080
            // screen gives 216x288, taken from (width-216, height-288), and each min() resolves to
            // the truncated size.
            val normalHeight = normalWidth * 80 / 60
           val newImage = BitmapUtils2.cropBitmap(
                it,
                it.width-normalWidth.toInt(),
                it.height-normalHeight.toInt(),
               min(normalWidth,(it.width - (it.width-normalWidth.toInt())).toFloat()).toInt(),
               min(normalHeight,(it.height - (it.height-normalHeight.toInt())).toFloat()).toInt()
            )

            if (newImage!=null) {
                binding.ivBlack.setImageBitmap(ImageUtils.stackBlur(newImage, 20))
            }else{
                // When cropBitmap returns null, the mask shows the plain mask colour.
                binding.ivBlack.setImageResource(R.color.mask_background)
            }
            // Assigning the params back makes the margin changes take effect.
            binding.ivBlack.layoutParams = layoutParams

            binding.jzVideo.posterImageView.setImageBitmap(it)
        }

        binding.tvTips.text = itemBean?.sameKeyword ?: ""

    }
}
