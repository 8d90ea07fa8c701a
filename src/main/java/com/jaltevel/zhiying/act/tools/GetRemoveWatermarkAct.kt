/*
 * Shows two watermark-removal options and sends a tap to RemoveWatermarkAct with a matching media
 * type. It reuses the article layout and adapter and reads the same needVip and dictLabel extras.
 * initData also loads a banner ad, cycling through matching ad configs with a counter kept in
 * SPUtil across visits.
 */
package com.jaltevel.zhiying.act.tools

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.loadAdConfigList
import app.ad.showBannerAd
import app.date.SPUtil
import app.date.showShort
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.adapter.tools.GetArticleAdapter
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActGetArticleBinding
import com.jaltevel.zhiying.entity.AdConfigInfoItem
import com.jaltevel.zhiying.entity.GetArticleTypeBean
import com.gyf.immersionbar.ImmersionBar

class GetRemoveWatermarkAct : BaseViewBindingAct<ActGetArticleBinding>() {

    /**
     * Defaults to false when the intent or extra is missing and is forwarded to
     * RemoveWatermarkAct.
     */
    private val needVip: Boolean by lazy { intent?.getBooleanExtra("needVip", false) ?: false }
    private val dictLabel: String by lazy { intent?.getStringExtra("dictLabel") ?: "" }
    private val typeAdapter: GetArticleAdapter by lazy { GetArticleAdapter() }

    override fun createBinding(layoutInflater: LayoutInflater) = ActGetArticleBinding.inflate(layoutInflater)

    /**
     * The list is set up before it is filled. initData also loads the banner, so the ad request
     * happens during onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).titleBar(binding.statusView)
            .statusBarDarkFont(false)
            .init()

        setupRecycler()
        initData()
        bindListeners()
    }

    private fun setupRecycler() {
        // The title is the dictLabel extra, or empty if it was not supplied.
        binding.titleBar.setText(dictLabel)
        binding.typeList.apply {
            layoutManager = LinearLayoutManager(
                this@GetRemoveWatermarkAct, LinearLayoutManager.VERTICAL, false
            )
            val dividerItemDecoration =
                DividerItemDecoration(this@GetRemoveWatermarkAct, DividerItemDecoration.VERTICAL)
            ContextCompat.getDrawable(this@GetRemoveWatermarkAct, R.drawable.p4)?.let {
                dividerItemDecoration.setDrawable(it)
            }
            addItemDecoration(dividerItemDecoration)
            adapter = this@GetRemoveWatermarkAct.typeAdapter
        }
    }

    private fun initData() {
        // 初始化视频去水印类型列表
        val videoRemoveWatermarkTypes = ArrayList<GetArticleTypeBean>().apply {
            add(
                GetArticleTypeBean(
                    type = GetArticleTypeBean.TYPE_SHORT_VIDEO,
                    title = getString(R.string.H3),
                    description = getString(R.string.G3),
                    icon = R.drawable.N3
                )
            )
            // No TYPE_LOCAL_VIDEO entry is added, so only TYPE_SHORT_VIDEO and TYPE_LOCAL_PIC reach
            // the click handler.
            add(
                GetArticleTypeBean(
                    type = GetArticleTypeBean.TYPE_LOCAL_PIC,
                    title = getString(R.string.k1),
                    description = getString(R.string.l1),
                    icon = R.drawable.q2
                )
            )
        }
        typeAdapter.setList(videoRemoveWatermarkTypes)
        loadWatermarkBannerAd()
    }

    private fun bindListeners() {
        binding.titleBar.setOnBackListener {
            onBackPressed()
        }
        // Out-of-range positions are ignored.
        typeAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            if (position >= 0 && position < typeAdapter.data.size) {
                val item = typeAdapter.data[position]
                when (item.type) {
                    // TYPE_SHORT_VIDEO passes TYPE_VIDEO and TYPE_LOCAL_PIC passes TYPE_IMAGE; the
                    // number sent is not always the item type.
                    GetArticleTypeBean.TYPE_SHORT_VIDEO -> RemoveWatermarkAct.startActivity(
                        this,
                        item.description,
                        RemoveWatermarkAct.TYPE_VIDEO,
                        needVip
                    )

                    GetArticleTypeBean.TYPE_LOCAL_PIC -> RemoveWatermarkAct.startActivity(
                        this,
                        item.description,
                        RemoveWatermarkAct.TYPE_IMAGE,
                        needVip
                    )

                    else -> {
                        // Any type other than the two handled above only shows a toast.
                        showShort("请更新版本后，重试")
                    }
                }
            }
        }
    }

    companion object {
        /**
         * title is stored under the "dictLabel" key, which is the key the dictLabel property
         * reads.
         */
        fun startActivity(context: Context, needVip: Boolean, title: String?) {
            val intent = Intent(context, GetRemoveWatermarkAct::class.java)
            intent.putExtra("needVip", needVip)
            intent.putExtra("dictLabel", title)
            context.startActivity(intent)
        }
    }

    /**
     * Keeps the configs whose trimmed position matches the banner key and picks one by the stored
     * counter modulo the match count. For example, with 3 matches and a stored count of 4 it uses
     * index 1 and saves 5. The banner is the screen width minus 30dp wide and half that high: on a
     * 1080px screen at density 3 that is 990 by 495.
     */
    fun loadWatermarkBannerAd() {
        val allAds: List<AdConfigInfoItem> = loadAdConfigList(this)
        val list = ArrayList<AdConfigInfoItem>()
        allAds.forEach {
            // Trimming lets values with surrounding spaces still match; configs with a null
            // position never match.
            if (it.position?.trim() == "去水印_banner") {
                list.add(it)
            }
        }
        // Rotate through the matching banner configs on each visit
        val adBannerCount = SPUtil.getValue(this, "CK_WATERMARK_BANNER_AD_COUNT", Int::class.java) ?: 0
        // The isNotEmpty check keeps the modulo from dividing by zero; with no match, null is
        // passed to showBannerAd.
        val positionItem = if (list.isNotEmpty()) list[adBannerCount % list.size] else null
        val screenWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30f)
        val adContainer: FrameLayout = binding.adContainer
        showBannerAd(this, positionItem, "YOUR_BANNER_AD_ID", adContainer, screenWidth, screenWidth / 2)
        // The counter is advanced on every call, even when no config matched.
        SPUtil.put(this, "CK_WATERMARK_BANNER_AD_COUNT", adBannerCount + 1)
    }

}
