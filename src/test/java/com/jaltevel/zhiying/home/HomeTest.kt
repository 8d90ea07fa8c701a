// H1-H4: the home tab's grid and banners, the create tab's classes, the same-style feed with its detail pages, make-the-same and collect.
package com.jaltevel.zhiying.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.act.SignInAct
import com.jaltevel.zhiying.act.WebViewAct
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.act.same.SameImageDetailActivity
import com.jaltevel.zhiying.act.same.SameVideoDetailActivity
import com.jaltevel.zhiying.act.tools.image.Text2ImageAct
import com.jaltevel.zhiying.act.tools.video.GenerateVideoActivity
import com.jaltevel.zhiying.adapter.home.HomeToolAdapter
import com.jaltevel.zhiying.entity.ConfigListItem
import com.jaltevel.zhiying.entity.SameItemBean
import com.jaltevel.zhiying.frag.HomeFrag
import com.jaltevel.zhiying.frag.aiVideo.AiImageDrawFrag
import com.jaltevel.zhiying.frag.aiVideo.VideoCreateFrag
import com.jaltevel.zhiying.frag.home.CreateFragment
import com.jaltevel.zhiying.frag.same.SameImageFragment
import com.jaltevel.zhiying.frag.same.SameStyleFragment
import com.jaltevel.zhiying.frag.same.SameVideoFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonParser
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class HomeTest : HomeTestBase() {

    @Before
    fun login() = loginUser()

    @Test
    fun homeGridFilledAndToolOpened() {
        val main = startMain()
        val home = main.frag<HomeFrag>()
        val grid = home.binding.rvVipTool
        waitUntil { (grid.adapter?.itemCount ?: 0) > 0 }
        val tools = (grid.adapter as HomeToolAdapter).data
        assertEquals("文生图", tools[0].dictLabel)
        assertEquals(26, tools.size)
        assertEquals(View.GONE, home.binding.rvTopTool.visibility)
        assertEquals(View.GONE, home.binding.groupScoreTool.visibility)
        drainStarted()

        tapRow(grid, 0)
        val t2i = nextStarted(Text2ImageAct::class.java)
        assertEquals("文生图", t2i.getStringExtra("dictLabel"))
        assertEquals("文生图", start(Text2ImageAct::class.java, t2i).binding.titleBar.titleText.text.toString())

        // banners by label
        waitUntil { home.binding.banner.adapter != null }
        tapBanner(home, "vip")
        assertEquals("首页_banner", nextStarted(BuyVipScoreV2Act::class.java).getStringExtra("from"))
        tapBanner(home, "sign")
        nextStarted(SignInAct::class.java)
        tapBanner(home, "tools")
        assertEquals("文生图", nextStarted(Text2ImageAct::class.java).getStringExtra("dictLabel"))
        tapBanner(home, "h5")
        assertEquals("https://docs.example/app/course.html",
            nextStarted(WebViewAct::class.java).getBundleExtra("data")!!.getString("url"))

        // paywall and sign-in buttons
        tap(home.binding.btnVip)
        assertEquals("首页_会员", nextStarted(BuyVipScoreV2Act::class.java).getStringExtra("from"))
        tap(home.binding.btnScoreTask)
        nextStarted(SignInAct::class.java)
    }

    /** Turns the banner to the page with [label], as a swipe would, and taps it. */
    @Suppress("UNCHECKED_CAST")
    private fun tapBanner(home: HomeFrag, label: String) {
        val banner = home.binding.banner
        val adapter = banner.adapter as com.youth.banner.adapter.BannerAdapter<ConfigListItem, RecyclerView.ViewHolder>
        val pos = (0 until adapter.itemCount).first { adapter.getRealData(it).dictLabel == label }
        banner.setCurrentItem(pos, false)
        val pager = banner.viewPager2.getChildAt(0) as RecyclerView
        waitUntil { pager.findViewHolderForAdapterPosition(pos) != null }
        tap(pager.findViewHolderForAdapterPosition(pos)!!.itemView)
    }

    @Test
    fun createTabSwitchesClasses() {
        val main = startMain()
        main.binding.tvCreate.performClick()
        val create = main.frag<CreateFragment>()
        waitUntil { create.fragments.size == 6 }
        val nav = create.binding.magicIndicator.navigator as CommonNavigator
        assertEquals(listOf("HotToolFragment", "AiImageDrawFrag", "VideoCreateFrag", "DrawVideoFragment", "AiPersonFragment", "SpecialEffectsFragment"),
            create.fragments.map { it.javaClass.simpleName })
        drainStarted()

        // AI视频 tab: its list holds the class's children; 文生视频 opens the text-to-video screen
        tap(nav.getPagerTitleView(2) as View)
        assertEquals(2, create.binding.viewPager.currentItem)
        val video = create.fragments[2] as VideoCreateFrag
        waitUntil { video.view != null && video.adapter.data.size == 3 }
        assertEquals("文生视频", video.adapter.data[1].dictLabel)
        tapRow(video.binding.videoCreateList, 1)
        assertTrue(nextStarted(GenerateVideoActivity::class.java).getBooleanExtra("showTextToVideo", false))

        // AI绘画 tab: 文生图 opens Text2ImageAct
        tap(nav.getPagerTitleView(1) as View)
        assertEquals(1, create.binding.viewPager.currentItem)
        val draw = create.fragments[1] as AiImageDrawFrag
        waitUntil { draw.view != null && (draw.binding.imageList.adapter?.itemCount ?: 0) == 4 }
        tapRow(draw.binding.imageList, 0)
        nextStarted(Text2ImageAct::class.java)
    }

    @Test
    fun sameStyleListDetailAndMakeSame() {
        val main = startMain()
        main.binding.tvSame.performClick()
        val same = main.frag<SameStyleFragment>()
        waitUntil { same.fragments.size == 3 }
        val images = same.fragments[0] as SameImageFragment
        val imageList = images.binding.rvImage
        waitUntil { images.view != null && (imageList.adapter?.itemCount ?: 0) >= 2 }
        val first = (imageList.adapter as BaseQuickAdapter<SameItemBean, *>).data[0]
        assertEquals("赛博朋克城市", first.sameKeyword)
        assertEquals("wst", first.dictType)
        drainStarted()

        // image detail, then make the same: Text2ImageAct with the keyword
        tapRow(imageList, 0)
        val detail = start(SameImageDetailActivity::class.java, nextStarted(SameImageDetailActivity::class.java))
        assertEquals("赛博朋克城市", detail.binding.tvKeywordContent.text.toString())
        assertEquals("图片  |  赛博朋克城市", detail.binding.tvContent.text.toString())
        tap(detail.binding.tvMakeSame)
        assertEquals("赛博朋克城市", nextStarted(Text2ImageAct::class.java).getStringExtra("sameText"))

        // the video class: its detail plays the item and make-the-same opens image-to-video with the item's image
        tap((same.binding.magicIndicator.navigator as CommonNavigator).getPagerTitleView(1) as View)
        val videos = same.fragments[1] as SameVideoFragment
        waitUntil { videos.view != null && (videos.binding.rvVideo.adapter?.itemCount ?: 0) >= 1 }
        tapRow(videos.binding.rvVideo, 0)
        val videoDetail = start(SameVideoDetailActivity::class.java, nextStarted(SameVideoDetailActivity::class.java))
        assertEquals("海浪翻涌", videoDetail.binding.tvKeywordContent.text.toString())
        assertTrue(videoDetail.binding.jzVideo.jzDataSource.currentUrl.toString().endsWith(".mp4"))
        drainStarted()
        tap(videoDetail.binding.tvMakeSame)
        val gen = nextStarted(GenerateVideoActivity::class.java)
        assertEquals("海浪翻涌", gen.getStringExtra("simpleText"))
        assertTrue(gen.getStringExtra("url")!!.endsWith(".png"))
        assertFalse(gen.getBooleanExtra("showTextToVideo", true))

        // the effect class: two-photo effect, opened with the item's keyword
        tap((same.binding.magicIndicator.navigator as CommonNavigator).getPagerTitleView(2) as View)
        val effects = same.fragments[2] as com.jaltevel.zhiying.frag.same.AiSpecialEffectFragment
        waitUntil { effects.view != null && (effects.binding.videoList.adapter?.itemCount ?: 0) >= 1 }
        tapRow(effects.binding.videoList, 0)
        val effectDetail = start(SameVideoDetailActivity::class.java, nextStarted(SameVideoDetailActivity::class.java))
        drainStarted()
        tap(effectDetail.binding.tvMakeSame)
        val fx = nextStarted(com.jaltevel.zhiying.act.tools.video.ImageSpecialEffectsActivity::class.java)
        assertTrue(fx.extras!!.keySet().any { fx.extras!!.get(it) == "拥抱特效" })
    }

    @Test
    fun collectThenUncollect() {
        val main = startMain()
        main.binding.tvSame.performClick()
        val same = main.frag<SameStyleFragment>()
        waitUntil { same.fragments.size == 3 }
        val images = same.fragments[0] as SameImageFragment
        val list = images.binding.rvImage
        waitUntil { images.view != null && (list.adapter?.itemCount ?: 0) >= 2 }
        val rows = (list.adapter as BaseQuickAdapter<SameItemBean, *>).data
        drainStarted()
        tapRow(list, 0)
        val detail = start(SameImageDetailActivity::class.java, nextStarted(SameImageDetailActivity::class.java))
        assertEquals("3", detail.binding.tvCollectNum.text.toString())

        tap(detail.binding.viewCollect)
        waitUntil { detail.binding.ivCollect.isSelected }
        assertEquals("4", detail.binding.tvCollectNum.text.toString())
        assertEquals(listOf(1), collectedIds())
        // the list hears the EventBus post
        assertTrue(rows[0].isCollect)
        assertEquals(4, rows[0].collectNum)

        tap(detail.binding.viewCollect)
        waitUntil { !detail.binding.ivCollect.isSelected }
        assertEquals("3", detail.binding.tvCollectNum.text.toString())
        assertEquals(emptyList<Int>(), collectedIds())
        assertFalse(rows[0].isCollect)
        assertEquals(3, rows[0].collectNum)

        // from the list's own collect button
        list.scrollToPosition(1)
        waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        tap(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.xc))
        waitUntil { rows[1].isCollect }
        assertEquals(listOf(2), collectedIds())
    }

    /** The item ids the server holds as this user's collections. */
    private fun collectedIds(): List<Int> {
        val req = Request.Builder().url(server + "zhiying-pro/collect/getCollectList").header("Authorization", user.tokenValue!!)
            .post("""{"pages":1,"size":50}""".toRequestBody("application/json".toMediaType())).build()
        val data = JsonParser.parseString(OkHttpClient().newCall(req).execute().body!!.string()).asJsonObject["data"].asJsonObject
        return data["data"].asJsonObject["records"].asJsonArray.map { it.asJsonObject["businessId"].asInt }
    }
}
