// The creation records (CreateRecordAct and its eight tabs, the detail screens) and my collections, against StubServer.
package com.jaltevel.zhiying.records

import android.app.Activity
import android.content.Intent
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.net.RepositoryImpl
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaltevel.zhiying.ServerTestBase
import com.jaltevel.zhiying.act.LoginAct
import com.jaltevel.zhiying.act.mine.CreateRecordAct
import com.jaltevel.zhiying.act.ImagePreviewAct
import com.jaltevel.zhiying.act.MainAct
import com.jaltevel.zhiying.act.mine.AiPersonRecordDetailAct
import com.jaltevel.zhiying.act.mine.AudioRecordDetailAct
import com.jaltevel.zhiying.act.mine.CollectionListActivity
import com.jaltevel.zhiying.act.mine.ImgDanceRecordDetailAct
import com.jaltevel.zhiying.act.mine.VideoRecordDetailAct
import com.jaltevel.zhiying.act.mine.VideoStyleRecordDetailAct
import com.jaltevel.zhiying.act.same.SameImageDetailActivity
import com.jaltevel.zhiying.act.same.SameVideoDetailActivity
import com.jaltevel.zhiying.entity.AiPersonRecordBean
import com.jaltevel.zhiying.entity.AudioRecordBean
import com.jaltevel.zhiying.entity.ImgDanceRecordBean
import com.jaltevel.zhiying.entity.DanceTempBean
import com.jaltevel.zhiying.frag.home.MineFrag
import com.jaltevel.zhiying.frag.mine.AiAudioRecordFrag
import com.jaltevel.zhiying.frag.mine.AiDrawRecordFragment
import com.jaltevel.zhiying.frag.mine.AiPersonRecordFrag
import com.jaltevel.zhiying.frag.mine.AiPhotographyRecordFragment
import com.jaltevel.zhiying.frag.mine.ImageDanceFrag
import com.jaltevel.zhiying.frag.mine.VideoRecordFrag
import com.jaltevel.zhiying.frag.mine.VideoStyleRecordFragment
import com.jaltevel.zhiying.frag.same.ImageSpecialRecordFrag
import com.jaltevel.zhiying.nicedialog.BuyVipDialog
import com.jaltevel.zhiying.viewmodel.DubViewModel
import com.jaltevel.zhiying.viewmodel.tools.AiPersonViewModel
import com.jaltevel.zhiying.viewmodel.tools.CollectViewModel
import com.jaltevel.zhiying.viewmodel.tools.ImageDanceViewModel
import com.jaltevel.zhiying.viewmodel.tools.ImageRepairViewModel
import com.jaltevel.zhiying.viewmodel.tools.Text2ImageViewModel
import app.date.FileManager
import java.io.File
import com.jaltevel.zhiying.base.BaseViewBindingFragment
import com.jaltevel.zhiying.databinding.FragText2VideoRecordBinding
import com.jaltevel.zhiying.entity.GenerateVideoItem
import com.jaltevel.zhiying.entity.WXReq
import com.jaltevel.zhiying.utils.net.URLs
import com.jaltevel.zhiying.viewmodel.tools.VideoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer
import java.nio.file.Files

/**
 * Extends ServerTestBase directly, so it keeps its own login, its own waiting helpers and its own
 * activity cleanup. Each test creates records through the app's view models, then opens them from
 * CreateRecordAct.
 */
class RecordsTest : ServerTestBase() {
    companion object {
        /**
         * Lives in the companion, so the binder survives across tests and the download service is
         * built only once.
         */
        private var downloadBinder: android.os.IBinder? = null
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set by login() and passed to the StubServer calls, such as setScore and makeVip, for this
     * test's user.
     */
    private lateinit var token: String
    /**
     * Fixed once per test in loggedIn(), so a second login() in the same test sends the same code
     * as the first.
     */
    private var loginCode = ""

    /** Runs a suspend call of the app on the main thread (uploads answer there) and returns its result. */
    private fun <T> call(block: suspend () -> T): T {
        var done = false
        var value: T? = null
        // Launches on Dispatchers.Main and polls a flag, because the result is set on the main
        // thread.
        CoroutineScope(Dispatchers.Main).launch { value = block(); done = true }
        waitUntil(20_000) { done }
        // The cast is unchecked, and it yields null whenever the block itself returned null.
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    /** Like waitUntil, but the main looper's clock moves on too, so delayed posts (download callbacks, button states) run. */
    private fun waitAdvancing(timeoutMs: Long, condition: () -> Boolean) =
        waitUntil(timeoutMs) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); condition() }

    /** Logs in as the app does after the WeChat code arrives: user/wxLogin, then LoginAct.onLoginSuccess stores the user. */
    private fun login() {
        val res = call { RepositoryImpl().get(URLs.apiBaseUrl).wxLogin(WXReq().apply { code = loginCode }) }
        // Stores the user the same way the login screen does, so screens opened afterwards see a
        // logged-in user.
        LoginAct.onLoginSuccess(app, res.data)
        // Both !! throw if the reply has no data or no token.
        token = res.data!!.tokenValue!!
    }

    @After
    fun closeScreens() {
        // blankj keeps the activities it saw across tests; finished ones are no longer its top activity.
        com.blankj.utilcode.util.ActivityUtils.getActivityList().forEach { it.finish() }
    }

    @Before
    fun loggedIn() {
        // Utils.init must run before any screen or helper that uses blankj.
        com.blankj.utilcode.util.Utils.init(app)
        // FileDownloader's service, bound as the system would bind it. The downloader keeps its connection and its
        // message receiver in statics, so every test binds the one service made first.
        val service = com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService::class.java
        // The first test builds the service and stores its binder, and later tests reuse that
        // binder.
        val binder = downloadBinder ?: Robolectric.buildService(service).create().get().onBind(Intent(app, service)).also { downloadBinder = it }
        // bindService calls for this component receive the stored binder.
        shadowOf(app).setComponentNameAndServiceForBindService(android.content.ComponentName(app, service), binder)
        // The device's shared storage, which the download screens ask to manage.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("emulated")
        // The nanoTime suffix gives every test a fresh code, and so its own user and token.
        loginCode = "records" + System.nanoTime()
        login()
        // Gives the new user a score of 1000 before any creation call is made.
        StubServer.setScore(token, 1000)
    }

    /** A file the user picks: a picture or clip the stand-in makes, copied into the app's cache. */
    private fun pick(name: String): String {
        val out = File(app.cacheDir, name)
        // .mp4 names are served from files/clip/ and all other names from files/art/. For example,
        // "dancer.png" is copied from files/art/dancer.png to cacheDir/dancer.png. The copy
        // overwrites an older file of the same name.
        StubServer.file(server + "files/" + (if (name.endsWith(".mp4")) "clip/" else "art/") + name).toFile().copyTo(out, true)
        return out.absolutePath
    }

    private fun openRecords(type: Int): CreateRecordAct {
        // The extra CreateRecordAct.startActivity puts, as the tools' result screens call it.
        val intent = Intent(app, CreateRecordAct::class.java).putExtra("recordType", type)
        // Built directly rather than followed, so it is closed by closeScreens through blankj's
        // list.
        return Robolectric.buildActivity(CreateRecordAct::class.java, intent).setup().get()
    }

    @Suppress("UNCHECKED_CAST")
    private fun list(act: CreateRecordAct, type: Int, filled: Boolean = true): BaseQuickAdapter<Any, *> {
        // act.fragments is indexed by record type in tab order, and a tab has no view until its
        // fragment is created.
        waitUntil { act.fragments[type].view != null }
        // Assumes every tab uses FragText2VideoRecordBinding; the cast throws for any tab that
        // does not.
        val binding = (act.fragments[type] as BaseViewBindingFragment<*>).binding as FragText2VideoRecordBinding
        val adapter = binding.recordList.adapter as BaseQuickAdapter<Any, *>
        // With filled, the wait is for data. Without it, the wait is for the adapter's empty view,
        // as for a user with no records.
        waitUntil { if (filled) adapter.data.isNotEmpty() else adapter.hasEmptyView() }
        return adapter
    }

    /** Taps the list's first entry and starts the screen it opens. */
    private fun <A : Activity> open(adapter: BaseQuickAdapter<Any, *>, screen: Class<A>): A {
        tapRow(adapter.recyclerView, 0)
        // ActivityUtils starts it from the top activity it tracks (or the application).
        var intent: Intent? = null
        waitUntil {
            // The application's queue is checked first, then the queue of blankj's top activity.
            // Either read consumes the intent it returns.
            intent = shadowOf(app).nextStartedActivity ?: com.blankj.utilcode.util.ActivityUtils.getTopActivity()?.let { shadowOf(it).nextStartedActivity }
            intent != null
        }
        // Checks that the intent targets the expected screen before building that screen from it.
        assertEquals(screen.name, intent!!.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    @Test
    fun aiVideoRecordShowsTheVideo() {
        val created = call { VideoViewModel().generateVideo("海边的日落", "1080×1920", "5", null, null, "cogvideox", 1) }
        // generateVideo returns the new task's id as its data.
        val taskId = created!!.data as String
        val act = openRecords(CreateRecordAct.RECORD_TYPE_0)
        val adapter = list(act, 0)
        val item = adapter.data[0] as GenerateVideoItem
        // The user is new in every test, so the first entry is the record just made.
        assertEquals(taskId, item.taskId)
        assertEquals("海边的日落", item.text)
        val detail = open(adapter, VideoRecordDetailAct::class.java)
        // Waits for the download button to show before the player's URL is read.
        waitUntil { detail.binding.btnDownload.isVisible }
        val url = detail.binding.jzvdStd.jzDataSource.currentUrl.toString()
        // The player's URL must map to a served file that is not empty.
        assertTrue(Files.size(StubServer.file(url)) > 0)
    }

    @Test
    fun mineTabOpensTheRecordsHubWithEightTabs() {
        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        tap(main.binding.tvMine)
        var mine: MineFrag? = null
        waitUntil { mine = main.supportFragmentManager.fragments.filterIsInstance<MineFrag>().firstOrNull(); mine?.view != null }
        tap(mine!!.binding.l)
        // The intent is read from main's queue. The -1 default separates a missing extra from type
        // 0.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(0, intent.getIntExtra("recordType", -1))
        val act = Robolectric.buildActivity(CreateRecordAct::class.java, intent).setup().get()
        // The order matters because list(act, type) indexes these fragments by record type.
        assertEquals(listOf(VideoRecordFrag::class, VideoStyleRecordFragment::class, ImageDanceFrag::class, AiPhotographyRecordFragment::class,
            AiDrawRecordFragment::class, AiAudioRecordFrag::class, AiPersonRecordFrag::class, ImageSpecialRecordFrag::class),
            act.fragments.map { it::class })
        assertEquals(0, act.binding.viewPager.currentItem)
        // A new user has made nothing yet: the first tab shows the empty view.
        val adapter = list(act, 0, filled = false)
        assertTrue(adapter.data.isEmpty())
    }

    @Test
    fun videoStyleRecordShowsTheStyledVideo() {
        val created = call { VideoViewModel().videoStyle(pick("style-in.mp4"), 1) }
        // The call must succeed before the records list is opened.
        assertTrue(created!!.isSuccess)
        val adapter = list(openRecords(CreateRecordAct.RECORD_TYPE_1), 1)
        assertEquals(created.data, (adapter.data[0] as GenerateVideoItem).taskId)
        val detail = open(adapter, VideoStyleRecordDetailAct::class.java)
        val url = detail.binding.jzvdStd.jzDataSource.currentUrl.toString()
        assertTrue(Files.size(StubServer.file(url)) > 0)
    }

    @Test
    fun imageDanceRecordPlaysTheDance() {
        // The first dance template from the list is used to create the record.
        val template = call { ImageDanceViewModel().getImageDanceList() }!!.data!![0]
        val created = call { ImageDanceViewModel().createImageDance(pick("dancer.png"), template) }
        assertTrue(created!!.isSuccess)
        val adapter = list(openRecords(CreateRecordAct.RECORD_TYPE_2), 2)
        assertEquals(created.data, (adapter.data[0] as ImgDanceRecordBean).taskId)
        val detail = open(adapter, ImgDanceRecordDetailAct::class.java)
        waitUntil { detail.binding.btnDownload.isVisible }
        val url = detail.binding.jzvdStd.jzDataSource.currentUrl.toString()
        assertTrue(Files.size(StubServer.file(url)) > 0)
    }

    @Test
    fun portraitRecordPreviewsThePortrait() {
        val created = call { ImageRepairViewModel().generatePhotography("SHARPEN", pick("face.png"), server + "files/art/汉服模板.png") }
        assertTrue(created!!.isSuccess)
        val adapter = list(openRecords(CreateRecordAct.RECORD_TYPE_3), 3)
        val preview = open(adapter, ImagePreviewAct::class.java)
        val url = preview.intent.getStringArrayExtra("imagePaths")!![0]
        // ImageIO.read returns null for data it cannot decode, so this checks that the previewed
        // file is a readable image.
        assertNotNull(javax.imageio.ImageIO.read(StubServer.file(url).toFile()))
    }

    @Test
    fun drawingRecordPreviewsTheDrawing() {
        val created = call { Text2ImageViewModel().createImage("山间的小屋", "") }
        assertTrue(created!!.isSuccess)
        val adapter = list(openRecords(CreateRecordAct.RECORD_TYPE_4), 4)
        val preview = open(adapter, ImagePreviewAct::class.java)
        // The preview's first path must equal the URL that createImage returned.
        assertEquals(created.data.toString(), preview.intent.getStringArrayExtra("imagePaths")!![0])
    }

    @Test
    fun dubbingRecordPlaysAndDownloadsTheAudio() {
        val created = call { DubViewModel().createDub("zh_female_1", "今天天气很好。我们去公园。", 1f, 1f) }
        assertTrue(created!!.isSuccess)
        val adapter = list(openRecords(CreateRecordAct.RECORD_TYPE_5), 5)
        val item = adapter.data[0] as AudioRecordBean
        assertEquals(created.data, item.taskId)
        val detail = open(adapter, AudioRecordDetailAct::class.java)
        assertTrue(detail.binding.btnDownload.isVisible)
        tap(detail.binding.btnDownload)
        // The file is named by task id in the camera folder, for example <taskId>.mp3.
        val saved = File(FileManager.getCameraDir(app), "${item.taskId}.mp3")
        waitAdvancing(20_000) { saved.length() > 0 }
        // Equal sizes show the whole served audio was saved.
        assertEquals(Files.size(StubServer.file(item.playUrl)), saved.length())
    }

    @Test
    fun digitalHumanRecordMuxesVoiceAndSubtitles() {
        val created = call { AiPersonViewModel().create(pick("host.png"), "大家好。欢迎收看。", "zh_female_1", 1f, 1f) }
        assertTrue(created!!.isSuccess)
        val adapter = list(openRecords(CreateRecordAct.RECORD_TYPE_6), 6)
        val item = adapter.data[0] as AiPersonRecordBean
        assertEquals(created.data, item.taskId)
        val detail = open(adapter, AiPersonRecordDetailAct::class.java)
        // Gets a 60-second budget, and the looper clock must advance while the detail screen
        // builds its video.
        waitAdvancing(60_000) { detail.binding.btnDownload.isVisible }
        // The made video sits under cacheDir/aiPerson/ and is named by task id.
        val made = File(app.cacheDir, "aiPerson/${item.taskId}.mp4")
        assertTrue(made.length() > 0)
    }

    @Test
    fun effectsRecordShowsTheEffectVideo() {
        val created = call { VideoViewModel().generateVideo("变老特效", "1080×1920", "5", pick("old.png"), "", "cogvideox", 3) }
        assertTrue(created!!.isSuccess)
        val adapter = list(openRecords(CreateRecordAct.RECORD_TYPE_7), 7)
        assertEquals(created.data, (adapter.data[0] as GenerateVideoItem).taskId)
        // The 3 passed as the last argument to generateVideo comes back as the record's type, and
        // such records are listed in tab 7.
        assertEquals(3, (adapter.data[0] as GenerateVideoItem).type)
        val detail = open(adapter, VideoRecordDetailAct::class.java)
        waitUntil { detail.binding.btnDownload.isVisible }
        assertTrue(Files.size(StubServer.file(detail.binding.jzvdStd.jzDataSource.currentUrl.toString())) > 0)
    }

    @Test
    fun videoDownloadNeedsVip() {
        val taskId = call { VideoViewModel().generateVideo("雪山", "1080×1920", "5", null, null, "cogvideox", 1) }!!.data as String
        // An empty "url" extra is passed, so the screen works from the task id alone.
        val intent = Intent(app, VideoRecordDetailAct::class.java).putExtra("taskId", taskId).putExtra("url", "").putExtra("needBgMusic", true)
        val saved = File(FileManager.getCameraDir(app), "$taskId.mp4")
        // A free user meets the purchase dialog, and nothing is saved.
        val free = Robolectric.buildActivity(VideoRecordDetailAct::class.java, intent).setup().get()
        waitUntil { free.binding.btnDownload.isVisible }
        tap(free.binding.btnDownload)
        waitUntil { free.supportFragmentManager.fragments.any { it is BuyVipDialog } }
        // The file must not exist while only the purchase dialog has been shown.
        assertFalse(saved.exists())
        // A member (paid through the stand-in, then signed in again) saves the video to the camera folder.
        StubServer.makeVip(token, 30)
        // Logging in again with the same code stores the refreshed user, so the second screen sees
        // the membership.
        login()
        val vip = Robolectric.buildActivity(VideoRecordDetailAct::class.java, intent).setup().get()
        waitUntil { vip.binding.btnDownload.isVisible }
        tap(vip.binding.btnDownload)
        // The looper clock must advance here so the download callbacks run.
        waitAdvancing(20_000) { saved.length() > 0 }
        assertTrue(vip.supportFragmentManager.fragments.none { it is BuyVipDialog })
    }

    @Test
    fun collectionsFromMineTabOpenTheCollectedItem() {
        // Takes the first entry returned by getSameList(1, 1), and toggleCollect must succeed on
        // it before MineFrag is opened.
        val item = call { RepositoryImpl().getSameList(1, 1) }!!.data!!.list!![0]
        assertTrue(call { CollectViewModel().toggleCollect(item) }!!.isSuccess)
        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        tap(main.binding.tvMine)
        var mine: MineFrag? = null
        waitUntil { mine = main.supportFragmentManager.fragments.filterIsInstance<MineFrag>().firstOrNull(); mine?.view != null }
        tap(mine!!.binding.k)
        // The intent comes from main's queue, because the tap happens in MineFrag.
        val act = Robolectric.buildActivity(CollectionListActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitUntil { act.collectAdapter.data.isNotEmpty() }
        // The first collection entry must hold the item just collected.
        assertEquals(item.id, act.collectAdapter.data[0].sameItemBean!!.id)
        tapRow(act.binding.rvCollection, 0)
        // The adapter's type 1 is the video layout, which opens the video detail.
        val expected = if (act.collectAdapter.getItemViewType(0) == 1) SameVideoDetailActivity::class.java else SameImageDetailActivity::class.java
        assertEquals(expected.name, shadowOf(act).nextStartedActivity.component!!.className)
    }
}
