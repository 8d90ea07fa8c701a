/*
 * Drives each video tool the way a user reaches it, under Robolectric and against StubServer. Each
 * test logs in a fresh account, opens a tool through openTool on a new MainAct (or through a
 * create-tab fragment), and builds each next screen from the intent the app started. It then feeds
 * picks into the picture selectors' result listeners, taps create, and waits for a toast or popup.
 * The media is real: ffmpeg generates the clips, tones and images' companions, ffprobe measures
 * durations and streams, and the shadow media player gets its durations from ffprobe. Charges are
 * checked by reading StubServer's balance for the logged-in token before and after create.
 */
package com.jaltevel.zhiying.video

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import com.jaltevel.zhiying.act.MainAct
import androidx.recyclerview.widget.RecyclerView
import app.date.SPUtil
import app.date.genStoryDetailBgMusic
import app.download.getCameraDirectory
import app.date.openTool
import app.net.RepositoryImpl
import com.jaltevel.zhiying.ServerTestBase
import com.jaltevel.zhiying.act.LoginAct
import com.jaltevel.zhiying.act.tools.GetRemoveWatermarkAct
import com.jaltevel.zhiying.act.tools.RemoveWatermarkAct
import com.jaltevel.zhiying.act.tools.XHSRemoveWatermarkAct
import com.jaltevel.zhiying.act.tools.video.GenerateVideoActivity
import com.jaltevel.zhiying.act.tools.video.VideoStyleActivity
import com.jaltevel.zhiying.act.tools.video.VideoStitchingAct
import com.jaltevel.zhiying.act.tools.video.ChooseBgMusicActivity
import com.jaltevel.zhiying.act.tools.video.VideoStitchingResultAct
import com.jaltevel.zhiying.act.tools.video.VideoAddRemarkAct
import com.jaltevel.zhiying.act.tools.video.DrawVideoActivity
import com.jaltevel.zhiying.act.tools.video.ChooseVoiceActivity
import com.jaltevel.zhiying.act.tools.video.GenDrawVideoResultActivity
import com.jaltevel.zhiying.databinding.ActivityDrawVideoBinding
import com.jaltevel.zhiying.databinding.ActivtyChooseVoiceBinding
import com.jaltevel.zhiying.databinding.ActivityGenDrawVideoResultBinding
import com.jaltevel.zhiying.databinding.ActChooseBgMusicBinding
import com.jaltevel.zhiying.frag.aiVideo.DrawVideoFragment
import com.jaltevel.zhiying.frag.tools.DubClassFrag
import com.jaltevel.zhiying.databinding.ActVideoStitchingBinding
import com.jaltevel.zhiying.databinding.ActVideoStitchingResultBinding
import com.jaltevel.zhiying.databinding.ActVideoAddRemarkBinding
import com.jaltevel.zhiying.entity.BackgroundMusic
import com.jaltevel.zhiying.frag.tools.LocalVideoFragment
import com.jaltevel.zhiying.act.tools.video.VideoRemoveSoundAct
import com.jaltevel.zhiying.act.tools.video.ImageDanceAct
import com.jaltevel.zhiying.act.tools.video.AiPersonActivity
import com.jaltevel.zhiying.act.tools.video.AiLipSyncActivity
import com.jaltevel.zhiying.act.tools.video.AiPicSingActivity
import com.jaltevel.zhiying.databinding.ActivityAiPersonBinding
import com.jaltevel.zhiying.databinding.ActivityAiLipSyncBinding
import com.jaltevel.zhiying.databinding.ActivityAiPicSingBinding
import com.jaltevel.zhiying.entity.AiClassInfo
import com.jaltevel.zhiying.frag.home.AiPersonFragment
import com.jaltevel.zhiying.act.tools.video.ImageSpecialEffectsActivity
import com.jaltevel.zhiying.databinding.ActVideoRemoveSoundBinding
import com.jaltevel.zhiying.databinding.ActImageDanceBinding
import com.jaltevel.zhiying.frag.tools.OneImageSpecialEffectsFragment
import com.jaltevel.zhiying.frag.tools.TwoImageSpecialEffectsFragment
import com.jaltevel.zhiying.nicedialog.tools.ImgDanceVideoDialog
import com.jaltevel.zhiying.databinding.ActivityImageSpecialEffectsBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.luck.picture.lib.config.SelectorProviders
import com.jaltevel.zhiying.databinding.ActRemoveWatermarkBinding
import com.jaltevel.zhiying.databinding.ActVideoStyleBinding
import com.jaltevel.zhiying.databinding.ActXhsRemoveWatermarkBinding
import com.jaltevel.zhiying.databinding.FragXhsImagesBinding
import com.jaltevel.zhiying.frag.tools.Image2VideoFragment
import com.jaltevel.zhiying.frag.tools.Text2VideoFragment
import com.jaltevel.zhiying.frag.tools.XHSImageFragment
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.luck.picture.lib2.PictureSelectorActivity
import com.luck.picture.lib2.entity.LocalMedia
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import com.blankj.utilcode.util.Utils
import stub.server.StubServer
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The video tools (jobs V1-V14), each reached the way a user reaches it, against StubServer. */
class VideoToolsTest : ServerTestBase() {
    /**
     * This getter is read again on every use, so it always gives the application of the running
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set in login. StubServer.score is looked up by this token to read the balance of this test's
     * own account.
     */
    private lateinit var token: String

    /**
     * Runs before every test. It resets the state that would otherwise carry over between tests,
     * then logs in a new account.
     */
    @Before
    fun login() {
        // Utilities that start screens from the top activity forget the screens of earlier tests; saving needs a storage volume.
        Utils.init(app)
        ShadowEnvironment.addExternalDir(File(app.cacheDir, "sdcard").path)
        // The picture selector keeps its last tap time across tests, while the test clock starts again.
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        // The media player reads a file's length as the device would (here with ffprobe).
        ShadowMediaPlayer.setMediaInfoProvider { ds ->
            val path = DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }.get(ds) as String
            // The file path is read from DataSource's private dataSource field by reflection.
            // ffprobe's seconds are turned into milliseconds, so a 2-second clip reports 2000.
            ShadowMediaPlayer.MediaInfo((duration(path) * 1000).toInt(), 0)
        }
        // The user name ends in System.nanoTime(), so each test gets its own account and its own
        // score balance. The !! fails the test if login returns nothing.
        val user = runBlocking { RepositoryImpl().accountLogin("video" + System.nanoTime(), "pw") }!!.data
        LoginAct.onLoginSuccess(app, user)
        // The token must be non-null, because every score check below reads the balance through
        // it.
        token = user.tokenValue!!
    }

    /** openTool as MainAct's tool list calls it; returns the screen it started, set up. */
    private fun <T : Activity> open(key: String, cls: Class<T>, isVip: Boolean = false): T {
        // A new MainAct is built and set up on each call. key is passed twice, in the two places
        // where v9PictureBook passes a key and a title.
        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        openTool(main, key, key, isVip)
        return follow(cls)
    }

    /** Starts the screen the app started last. */
    private fun <T : Activity> follow(cls: Class<T>): T {
        // The looper is idled first, so starts posted to the main thread have happened before the
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity also removes the intent from the queue, so the next follow sees the
        // start after this one.
        val intent = shadowOf(app).nextStartedActivity
        // Fails with both class names if the app started any other screen.
        assertEquals(cls.name, intent.component!!.className)
        // The screen is built from the exact intent that was started, so its extras reach it.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <B> binding(act: Activity) = (act as BaseViewBindingAct<*>).binding as B

    /** Create tapped with [field] empty: the field's hint is shown as what is missing, and the screen stays. */
    private fun emptyTextAsked(act: Activity, create: View, field: android.widget.TextView) {
        tap(create)
        // The toast must match the field's hint text exactly.
        toast(field.hint.toString())
        // A screen that is not finishing has neither closed nor moved on after the rejected tap.
        assertTrue(!act.isFinishing)
    }

    private fun toast(text: String) = try {
        // Polls for up to 30 s and compares only the latest toast, so a later toast hides an
        // earlier match.
        waitUntil(30_000) { ShadowToast.getTextOfLatestToast() == text }
    } catch (e: AssertionError) {
        // On timeout, the failure is rethrown with the number of toasts shown and the latest text,
        // to show what appeared instead.
        throw AssertionError("no toast '$text'; shown: " + ShadowToast.shownToastCount() + " latest: " + ShadowToast.getTextOfLatestToast())
    }

    /** The user's pick in the picture selector the screen opened. */
    private fun pick(vararg files: File) {
        // pending is read from the PictureSelectorActivity class and has to be set when this is
        // called. The !! fails if the screen never opened the selector.
        val pending = PictureSelectorActivity.pending!!
        // Each file becomes a LocalMedia whose path and realPath are both the file's path.
        pending.listener.onResult(files.map { f -> LocalMedia().apply { path = f.path; realPath = f.path } }.toMutableList())
    }

    private fun png(name: String = "pic.png") = File(app.cacheDir, name).also {
        // Makes a 64×96 RGB gradient. Red rises with x (x*4, up to 252), green rises with y (y*2,
        // up to 190), and blue is fixed. The 64-pixel width is what v5PhotoEffectsTwoPhotos
        // expects doubled to 128.
        val img = BufferedImage(64, 96, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 64) for (y in 0 until 96) img.setRGB(x, y, (x * 4 shl 16) or (y * 2 shl 8) or 0x40)
        ImageIO.write(img, "png", it)
    }

    private fun mp4(name: String = "clip.mp4", seconds: Int = 2) = File(app.cacheDir, name).also {
        // Generates a testsrc picture at 320×240 and 10 fps plus a sine tone. -shortest ends the
        // file with the shorter stream, so the clip has both video and audio and lasts `seconds`.
        ffmpeg("-f", "lavfi", "-i", "testsrc=duration=$seconds:size=320x240:rate=10", "-f", "lavfi", "-i",
            "sine=duration=$seconds", "-shortest", "-pix_fmt", "yuv420p", it.path)
    }

    private fun ffmpeg(vararg args: String) {
        // -y overwrites an existing output, so reusing a name replaces the file. stderr is merged
        // and fully read before waitFor, so a full pipe cannot stall the process.
        val p = ProcessBuilder(listOf("/usr/bin/ffmpeg", "-y", "-loglevel", "error") + args).redirectErrorStream(true).start()
        p.inputStream.readBytes()
        // Any non-zero exit from ffmpeg fails the test.
        assertEquals(0, p.waitFor())
    }

    private fun probe(file: String, entries: String): String {
        // csv=p=0 prints bare values, one per line, without section names. The exit code is not
        // checked here.
        val p = ProcessBuilder("/usr/bin/ffprobe", "-v", "error", "-show_entries", entries, "-of", "csv=p=0", file).start()
        return p.inputStream.readBytes().decodeToString().also { p.waitFor() }
    }

    private fun duration(file: String) = probe(file, "format=duration").trim().toDouble()

    @Test
    fun v1TextToVideo() {
        val act = open("textVideo", GenerateVideoActivity::class.java)
        val b = act.supportFragmentManager.fragments.filterIsInstance<Text2VideoFragment>().single().binding
        // Waits until the create button's text contains 积分 before doing anything on the screen.
        waitUntil { b.btnCreateVideo.text.contains("积分") }
        // The balance before create, compared at the end to show that a charge was taken.
        val before = StubServer.score(token)
        emptyTextAsked(act, b.btnCreateVideo, b.etContent)
        Thread.sleep(600) // the button ignores taps within 500 ms
        b.etContent.setText("海边日落，一只猫在散步")
        tap(b.btnCreateVideo)
        toast("文生视频，创建成功")
        assertEquals(View.VISIBLE, b.sucGroup.visibility)
        // The balance must have dropped after a successful create.
        assertTrue(StubServer.score(token) < before)
    }

    @Test
    fun v2ImageToVideo() {
        val act = open("imgVideo", GenerateVideoActivity::class.java)
        // The fragment can exist before its view does. Its binding is read only once the view is
        // attached.
        waitUntil { act.supportFragmentManager.fragments.any { it is Image2VideoFragment && it.view != null } }
        val b = act.supportFragmentManager.fragments.filterIsInstance<Image2VideoFragment>().single().binding
        tap(b.ivOriImage)
        // Hands the generated picture to the selector that the tap on ivOriImage opened.
        pick(png())
        emptyTextAsked(act, b.btnCreateVideo, b.etContent)
        Thread.sleep(600)
        b.etContent.setText("让画面动起来")
        tap(b.btnCreateVideo)
        toast("图生视频，创建成功")
        assertEquals(View.VISIBLE, b.sucGroup.visibility)
    }

    @Test
    fun v3VideoStyle() {
        val act = open("styleVideo", VideoStyleActivity::class.java)
        val b = binding<ActVideoStyleBinding>(act)
        val clip = mp4()
        tap(b.ivChooseVideo)
        pick(clip)
        // The picked clip's path must be what the player now plays.
        assertEquals(clip.path, b.jzvdStd.jzDataSource.currentUrl)
        // Create is tapped only after the style list has loaded at least one item.
        waitUntil { b.rvStyle.adapter!!.itemCount > 0 }
        tap(b.btnCreate)
        toast("视频风格化，创建成功")
        assertEquals(View.VISIBLE, b.sucGroup.visibility)
        // opening 视频合成 clears its own selection, not the style video's record
        open("sphc", VideoStitchingAct::class.java)
        // Exactly one recent-video record remains, and it still holds the clip picked for styling.
        assertEquals(clip.path, SPUtil.recentVideoRecords.single().videoLocalPath)
    }

    @Test
    fun v13RemoveWatermarkFromShareLink() {
        val list = open("dspqsy", GetRemoveWatermarkAct::class.java)
        // Row 0 of the list is the entry that starts RemoveWatermarkAct.
        tapRow(binding<com.jaltevel.zhiying.databinding.ActGetArticleBinding>(list).typeList, 0)
        val act = follow(RemoveWatermarkAct::class.java)
        val b = binding<ActRemoveWatermarkBinding>(act)
        b.urlInput.setText("https://v.douyin.example/abc123")
        tap(b.takeMaterialButton)
        // Polls until the screen has a parsed video with a resource URL.
        waitUntil { act.video?.resourceUrl != null }
        val url = act.video!!.resourceUrl!!
        assertEquals(url, b.videoPlayer.jzDataSource.currentUrl)
        // StubServer serves a non-empty file at that URL.
        assertTrue(StubServer.file(url).toFile().length() > 0)
        tap(b.saveButton)
        toast("已下载至相册")
    }

    @Test
    fun v14NoteExtraction() {
        val act = open("xhsqsy", XHSRemoveWatermarkAct::class.java)
        val b = binding<ActXhsRemoveWatermarkBinding>(act)
        b.etUrl.setText("https://www.xiaohongshu.example/explore/note1")
        tap(b.btnTakeMaterial)
        // The images fragment is looked up right after the tap, and its list is filled later.
        val images = act.supportFragmentManager.fragments.filterIsInstance<XHSImageFragment>().single().binding
        // The note is expected to yield exactly two images.
        waitUntil { images.resultList.adapter!!.itemCount == 2 }
        tap(images.selectAllButton)
        // The URLs are captured in list order, so index i matches the _i suffix of the saved
        // files.
        val urls = (images.resultList.adapter as com.jaltevel.zhiying.adapter.tools.RemoveWatermarkResultAdapter).data.map { it.imageUrl!! }
        tap(images.saveButton)
        toast("已下载至相册")
        // both pictures land whole in the album's Camera folder, as <millis>_<index>.png
        val camera = File(getCameraDirectory(app))
        // For each URL, a file ending in _i.png must exist in the Camera folder, with a size equal
        // to the server's file.
        waitUntil(30_000) { urls.indices.all { i -> camera.listFiles()!!.any { it.name.endsWith("_$i.png") && it.length() == java.nio.file.Files.size(StubServer.file(urls[i])) } } }
        // and their downloads end before the next test
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun v12RemoveSound() {
        val act = open("spqys", VideoRemoveSoundAct::class.java)
        val b = binding<ActVideoRemoveSoundBinding>(act)
        val clip = mp4()
        tap(b.btnAddVideo)
        pick(clip)
        // The picked clip must be what the player now plays.
        assertEquals(clip.path, b.jzVideo.jzDataSource.currentUrl)
        tap(b.btnSaveVideo)
        toast("已下载至相册")
    }

    @Test
    fun v4ImageDance() {
        val act = open("tptw", ImageDanceAct::class.java)
        val b = binding<ActImageDanceBinding>(act)
        // Polls until the template list has loaded.
        waitUntil { act.modelAdapter.data.isNotEmpty() }
        // Selects the template in row 1 before its preview button is tapped.
        tapRow(b.modelList, 1)
        // the template's preview opens over the screen, and closes
        tap(b.modelList.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(com.jaltevel.zhiying.R.id.btn_preview))
        waitUntil { act.supportFragmentManager.fragments.any { it is ImgDanceVideoDialog } }
        val preview = act.supportFragmentManager.fragments.filterIsInstance<ImgDanceVideoDialog>().single()
        tap(preview.requireView().findViewById(com.jaltevel.zhiying.R.id.iv_close))
        // Idles the looper so that the dialog's dismissal is carried out before the check below.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(act.supportFragmentManager.fragments.none { it is ImgDanceVideoDialog })
        tap(b.ivOriImage)
        pick(png())
        tap(b.btnCreate)
        toast("图片跳舞，创建成功")
        assertEquals(View.VISIBLE, b.sucGroup.visibility)
    }

    @Test
    fun v5PhotoEffectsOnePhoto() {
        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        // Starts the effects screen directly with its companion method, passing false and a title,
        // instead of going through openTool.
        ImageSpecialEffectsActivity.startActivity(main, false, "AI特效")
        val act = follow(ImageSpecialEffectsActivity::class.java)
        val frag = act.supportFragmentManager.fragments.filterIsInstance<OneImageSpecialEffectsFragment>().single()
        val b = frag.binding
        // Polls until the cost is on the button and one effect is already selected.
        waitUntil { b.btnCreate.text.contains("积分") && frag.effectsAdapter.data.any { it.isSelect } }
        // every effect of the list is there to choose
        tapRow(b.rvEffects, 1)
        // Tapping row 1 must select it.
        assertTrue(frag.effectsAdapter.data[1].isSelect)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the selector ignores taps within 600 ms of boot
        tap(b.ivOriImage)
        // Uses com.luck.picture.lib's LocalMedia, the type this selector's result listener takes,
        // not the lib2 type that pick uses.
        val media = com.luck.picture.lib.entity.LocalMedia().apply { val f = png(); path = f.path; realPath = f.path }
        // The listener is set only once the selector has opened, so the result is handed over
        // after it appears.
        waitUntil { SelectorProviders.getInstance().selectorConfig?.onResultCallListener != null }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        tap(b.btnCreate)
        toast("AI照片特效，创建成功")
    }

    @Test
    fun v5PhotoEffectsTwoPhotos() {
        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        ImageSpecialEffectsActivity.startActivity(main, false, "AI特效")
        val act = follow(ImageSpecialEffectsActivity::class.java)
        // the user switches to the "2张照片" tab
        val tabs = binding<ActivityImageSpecialEffectsBinding>(act).magicIndicator.navigator as CommonNavigator
        // Taps tab index 1 of the indicator to switch the pager to the second fragment.
        tap(tabs.getPagerTitleView(1) as View)
        waitUntil { act.supportFragmentManager.fragments.any { it is TwoImageSpecialEffectsFragment && it.view != null } }
        val frag = act.supportFragmentManager.fragments.filterIsInstance<TwoImageSpecialEffectsFragment>().single()
        val b = frag.binding
        // Polls until the cost is shown and the effect list is filled.
        waitUntil { b.btnCreate.text.contains("积分") && b.rvEffects.adapter!!.itemCount > 0 }
        val before = StubServer.score(token)
        // each photo picked in the gallery, which hands back the media store's content Uri
        for ((slot, name) in listOf(b.ivOriImage1 to "left.png", b.ivOriImage2 to "right.png")) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the selector ignores taps within 600 ms
            // A media store row is inserted for each photo. Its DATA path is then queried and the
            // generated picture is copied there, so the content Uri resolves to a real image.
            val uri = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, name); put(MediaStore.Images.Media.MIME_TYPE, "image/png") })!!
            app.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)!!
                .use { it.moveToFirst(); png().copyTo(File(it.getString(0)), true) }
            // Keeps the listener that was set before this slot's tap.
            val last = SelectorProviders.getInstance().selectorConfig?.onResultCallListener
            tap(slot)
            // Waits for a new listener object, so the result goes to this slot's request and not
            // to the previous slot's.
            waitUntil { SelectorProviders.getInstance().selectorConfig?.onResultCallListener.let { it != null && it !== last } }
            SelectorProviders.getInstance().selectorConfig.onResultCallListener
                .onResult(arrayListOf(com.luck.picture.lib.entity.LocalMedia().apply { path = uri.toString(); mimeType = "image/png" }))
        }
        // the two photos joined side by side are what is uploaded
        waitUntil { File(frag.outputPath!!).let { it.exists() && ImageIO.read(it)?.width == 128 } }
        tap(b.btnCreate)
        toast("AI照片特效，创建成功")
        // The balance must have dropped after create.
        assertTrue(StubServer.score(token) < before)
    }

    @Test
    fun v10VideoStitching() {
        val act = open("sphc", VideoStitchingAct::class.java)
        val local = act.supportFragmentManager.fragments.filterIsInstance<LocalVideoFragment>().single()
        // Selects two clips of 2 s and 3 s with ids 1 and 2, as if picked in the local list.
        listOf(mp4("a.mp4", 2), mp4("b.mp4", 3)).forEachIndexed { i, f ->
            local.onSelect(LocalMedia().apply { id = i + 1L; path = f.path; realPath = f.path; mimeType = "video/mp4" })
        }
        tap(binding<ActVideoStitchingBinding>(act).btnStitching)
        // Stitching runs with real ffmpeg, so the wait for the result screen allows up to 60 s.
        waitUntil(60_000) { shadowOf(app).peekNextStartedActivity() != null }
        val result = follow(VideoStitchingResultAct::class.java)
        val b = binding<ActVideoStitchingResultBinding>(result)
        val stitched = b.jzVideoPlayer.jzDataSource.currentUrl.toString()
        // 2 s + 3 s gives about 5 s, within 0.3 s.
        assertEquals(5.0, duration(stitched), 0.3)
        // background music picked in the music list, mixed in with FFmpeg
        val music = File(app.cacheDir, "music.mp3").also { ffmpeg("-f", "lavfi", "-i", "sine=frequency=440:duration=8", it.path) }
        // The result the music list would return, built ahead of time with the tone's local path
        // as musicUrl.
        val pickIntent = Intent().putExtra("audioPath", BackgroundMusic(id = 1, title = "钢琴", musicUrl = music.path))
        tap(b.btnChooseMusic)
        // The start-for-result request is intercepted instead of building the music screen.
        val musicList = shadowOf(result).nextStartedActivityForResult.intent
        assertEquals(ChooseBgMusicActivity::class.java.name, musicList.component!!.className)
        // Delivers the prepared pick as RESULT_OK to the waiting result screen.
        shadowOf(result).receiveResult(musicList, Activity.RESULT_OK, pickIntent)
        // Polls until the player switches to the mixed file.
        waitUntil(60_000) { b.jzVideoPlayer.jzDataSource.currentUrl.toString() != stitched }
        val mixed = b.jzVideoPlayer.jzDataSource.currentUrl.toString()
        // The mix keeps the video's 5 s even though the music is 8 s long.
        assertEquals(5.0, duration(mixed), 0.3)
        // The mixed file must contain an audio stream.
        assertTrue(probe(mixed, "stream=codec_type").contains("audio"))
        tap(b.btnSaveVideo)
        toast("已保存至相册")
    }

    @Test
    fun v11ImageOverlay() {
        val act = open("spjsy", VideoAddRemarkAct::class.java)
        val b = binding<ActVideoAddRemarkBinding>(act)
        val clip = mp4()
        tap(b.btnAddVideo)
        pick(clip)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the selector ignores taps within 600 ms of boot
        // Tapping btnChooseMusic on this screen opens the selector that the overlay picture is
        // handed to.
        tap(b.btnChooseMusic)
        waitUntil { SelectorProviders.getInstance().selectorConfig?.onResultCallListener != null }
        val media = com.luck.picture.lib.entity.LocalMedia().apply { val f = png("logo.png"); path = f.path; realPath = f.path }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        // Polls until the player leaves the original clip for the output file.
        waitUntil(60_000) { b.jzVideo.jzDataSource.currentUrl.toString() != clip.path }
        val out = b.jzVideo.jzDataSource.currentUrl.toString()
        // The overlay keeps the clip's 2-second length.
        assertEquals(2.0, duration(out), 0.3)
        // Waits out the 500 ms window in which the save button ignores taps.
        Thread.sleep(600)
        tap(b.btnSaveVideo)
        toast("已保存至相册")
    }

    /** The user's pick in the (v3) picture selector the screen opened, handed over as the media store's content URI. */
    private fun pick3(file: File, mime: String) {
        // Waits until the screen has opened the selector and set its result listener.
        waitUntil { SelectorProviders.getInstance().selectorConfig?.onResultCallListener != null }
        // Registers a provider under the media authority. Its query returns one _data column
        // holding the cacheDir file named by the Uri's last segment, and its type is mime. So the
        // file must sit in app.cacheDir under that name, as the files from png(), mp4() and mp3()
        // do.
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("media", object : android.content.ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: android.net.Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
                android.database.MatrixCursor(arrayOf("_data")).apply { addRow(arrayOf(File(app.cacheDir, uri.lastPathSegment!!).path)) }
            override fun getType(uri: android.net.Uri) = mime
            override fun insert(uri: android.net.Uri, v: android.content.ContentValues?) = null
            override fun delete(uri: android.net.Uri, s: String?, a: Array<out String>?) = 0
            override fun update(uri: android.net.Uri, v: android.content.ContentValues?, s: String?, a: Array<out String>?) = 0
        })
        // The content Uri ends with the file name, which is what the provider's query resolves
        // back to the file.
        val uri = "content://media/external/file/" + file.name
        val media = com.luck.picture.lib.entity.LocalMedia().apply { path = uri; realPath = file.path; mimeType = mime }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        SelectorProviders.getInstance().selectorConfig.onResultCallListener = null
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the selector ignores taps within 600 ms
    }

    /**
     * A 3-second 440 Hz tone saved as mp3.
     */
    private fun mp3(name: String = "song.mp3") = File(app.cacheDir, name).also { ffmpeg("-f", "lavfi", "-i", "sine=frequency=440:duration=3", it.path) }

    /** The success popup the create call shows. */
    private fun created(title: String) {
        // Polls for up to 30 s for the latest popup to be showing. On timeout, the failure carries
        // the latest toast.
        try { waitUntil(30_000) { shadowOf(app).latestPopupWindow?.isShowing == true } }
        catch (e: AssertionError) { throw AssertionError("no popup; latest toast: " + ShadowToast.getTextOfLatestToast()) }
        // The popup's tv_title text must equal title exactly. v8PhotoSings expects it to be empty.
        assertEquals(title, shadowOf(app).latestPopupWindow.contentView.findViewById<android.widget.TextView>(com.jaltevel.zhiying.R.id.tv_title).text.toString())
    }

    /** AiPersonFragment's item [key] of the create tab, clicked; returns the screen it started. */
    private fun <T : Activity> fromCreateTab(key: String, cls: Class<T>): T {
        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        // A one-item list, so row 0 of the create list is the item for key.
        val frag = AiPersonFragment.newInstance(listOf(AiClassInfo(createTime = "", dictValue = key, dictLabel = key)))
        // commitNow attaches the fragment synchronously, so its binding exists before the row is
        // tapped.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, frag).commitNow()
        tapRow(frag.binding.videoCreateList, 0)
        return follow(cls)
    }

    @Test
    fun v6DigitalHuman() {
        val act = open("aiszr", AiPersonActivity::class.java)
        val b = binding<ActivityAiPersonBinding>(act)
        // Polls until the content list has at least one item.
        waitUntil { b.rvContent.adapter!!.itemCount > 0 }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the selector ignores taps within 600 ms of boot
        tap(b.ivOriImage)
        // The picture is handed over as a media content Uri.
        pick3(png(), "image/png")
        b.etInput.setText("大家好 我是数字人")
        val before = StubServer.score(token)
        tap(b.btnCreate)
        created("生成视频中...")
        // Exactly 60 is taken from the balance for this create.
        assertEquals(before - 60, StubServer.score(token))
    }

    @Test
    fun v7LipSync() {
        // The screen is reached through the create tab's item, not through openTool.
        val act = fromCreateTab("dkx", AiLipSyncActivity::class.java)
        val b = binding<ActivityAiLipSyncBinding>(act)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        tap(b.btnVideo)
        // Picks a video for the first slot, then an audio file for the second.
        pick3(mp4(), "video/mp4")
        tap(b.btnMusic)
        pick3(mp3(), "audio/mpeg")
        val before = StubServer.score(token)
        tap(b.btnCreate)
        created("生成视频中...")
        // Exactly 60 is taken from the balance for this create.
        assertEquals(before - 60, StubServer.score(token))
        // with no player ever started, the picked audio can be removed
        cn.jzvd.Jzvd.releaseAllVideos()
        tap(b.ivDelete2)
        // After the delete, the tip for the empty second slot shows again.
        assertEquals(View.VISIBLE, b.tvTwoTips.visibility)
    }

    @Test
    fun v8PhotoSings() {
        val act = fromCreateTab("tpcg", AiPicSingActivity::class.java)
        val b = binding<ActivityAiPicSingBinding>(act)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        tap(b.ivOriImage2)
        pick3(png(), "image/png")
        tap(b.btnMusic)
        pick3(mp3(), "audio/mpeg")
        val before = StubServer.score(token)
        tap(b.btnCreate)
        // The success popup here has an empty title.
        created("")
        // Exactly 60 is taken from the balance for this create.
        assertEquals(before - 60, StubServer.score(token))
    }

    // ---- gates and empty input

    @Test
    fun removeWatermarkGateAndEmptyLink() {
        // Opens the tool with isVip set to true.
        val list = open("dspqsy", GetRemoveWatermarkAct::class.java, isVip = true)
        tapRow(binding<com.jaltevel.zhiying.databinding.ActGetArticleBinding>(list).typeList, 0)
        val act = follow(RemoveWatermarkAct::class.java)
        val b = binding<ActRemoveWatermarkBinding>(act)
        tap(b.takeMaterialButton)
        // With an empty link, the toast shows the url_empty_tips string.
        toast(act.getString(com.jaltevel.zhiying.R.string.url_empty_tips))
        b.urlInput.setText("https://v.douyin.example/abc123")
        // Waits out the window in which the button ignores taps.
        Thread.sleep(600)
        tap(b.takeMaterialButton)
        // With a link given, a dialog whose class is named BuyVipDialog appears. It is matched by
        // its simple name.
        waitUntil { act.supportFragmentManager.fragments.any { it.javaClass.simpleName == "BuyVipDialog" } }
        // No video was fetched behind the dialog.
        assertEquals(null, act.video)
    }

    @Test
    fun v9PictureBook() {
        // The downloader's service, bound in process as the system would bind it.
        val service = Robolectric.buildService(com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            android.content.ComponentName(app, com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService::class.java),
            service.onBind(Intent(app, com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService::class.java)))
        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        openTool(main, "aihb", "AI绘本", false)
        // Collects fragments at every depth through the child managers, because DrawVideoFragment
        // can be nested.
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // Polls until a template fragment has loaded data.
        waitUntil { all(main.supportFragmentManager).any { it is DrawVideoFragment && it.adapter.data.isNotEmpty() } }
        val templates = all(main.supportFragmentManager).filterIsInstance<DrawVideoFragment>().first()
        tapRow(templates.binding.rvDrawVideoTemplate, 0)
        val act = follow(DrawVideoActivity::class.java)
        val b = binding<ActivityDrawVideoBinding>(act)
        emptyTextAsked(act, b.btnCreate, b.etContent)
        // the voice, picked in the voice list
        tap(b.btnChooseVoice)
        val voiceIntent = shadowOf(act).nextStartedActivityForResult.intent
        // Also drops the same start from the application's queue, so the later peek and follow see
        // only the result screen.
        shadowOf(app).nextStartedActivity
        val voices = Robolectric.buildActivity(ChooseVoiceActivity::class.java, voiceIntent).setup().get()
        val dub = voices.supportFragmentManager.fragments.filterIsInstance<DubClassFrag>().single().binding
        waitUntil { dub.contentList.adapter!!.itemCount > 0 }
        // Picks the voice in row 0, then confirms it with btnCreateDub.
        tapRow(dub.contentList, 0)
        tap(binding<ActivtyChooseVoiceBinding>(voices).btnCreateDub)
        // Passes the voice screen's own result intent back to the waiting screen as RESULT_OK.
        shadowOf(act).receiveResult(voiceIntent, Activity.RESULT_OK, shadowOf(voices).resultIntent)
        // background music, picked in the music list
        tap(b.btnChooseBgMusic)
        val musicIntent = shadowOf(act).nextStartedActivityForResult.intent
        // Drops this start from the application's queue as well, for the same reason as the voice
        // pick.
        shadowOf(app).nextStartedActivity
        val musics = Robolectric.buildActivity(ChooseBgMusicActivity::class.java, musicIntent).setup().get()
        val musicList = binding<ActChooseBgMusicBinding>(musics).musicList
        waitUntil { musicList.adapter!!.itemCount > 0 }
        tapRow(musicList, 0)
        // Passes the music screen's own result intent back to the waiting screen as RESULT_OK.
        shadowOf(act).receiveResult(musicIntent, Activity.RESULT_OK, shadowOf(musics).resultIntent)
        b.etContent.setText("小兔子找朋友")
        tap(b.btnCreate)
        // FileDownloader hands its callbacks to the main looper with a short delay: let its clock run
        waitUntil(90_000) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); shadowOf(app).peekNextStartedActivity() != null }
        val result = follow(GenDrawVideoResultActivity::class.java)
        val rb = binding<ActivityGenDrawVideoResultBinding>(result)
        val video = rb.jzVideo.jzDataSource.currentUrl.toString()
        // The voice path is read from the result screen's intent extras, to compare durations with
        // the video.
        val dubPath = result.intent.getStringExtra("dubPath")!!
        // the pictures share the voice's length, under the voice and the music
        assertTrue(File(video).length() > 0)
        // The video lasts as long as the voice, within 0.3 s.
        assertEquals(duration(dubPath), duration(video), 0.3)
        assertTrue(probe(video, "stream=codec_type").contains("audio"))
        // The music path in the extras must be non-empty.
        assertTrue(result.intent.getStringExtra("bgMusicPath")!!.isNotEmpty())
        // the voice turned down on its slider: the video is mixed again
        val first = File(video).readBytes()
        // Lets go of the volume bar at 30% of its track.
        drag(rb.sbVolume, 0.3f)
        // Waits for the loading popup to go away, up to 60 s.
        waitUntil(60_000) { result.supportFragmentManager.fragments.none { it is com.jaltevel.zhiying.win.LoadingPopup } }
        // The file at the same path has changed, while its length and audio stream still hold.
        assertTrue(!File(video).readBytes().contentEquals(first))
        assertEquals(duration(dubPath), duration(video), 0.3)
        assertTrue(probe(video, "stream=codec_type").contains("audio"))
    }

    @Test
    fun v9PictureBookMusicLongerThanTheStoryIsCutToIt() {
        val music = File(app.cacheDir, "music.mp3")
        ffmpeg("-f", "lavfi", "-i", "sine=duration=5", music.path)
        var result: Int? = null
        // Launched on MainScope. result is set only when genStoryDetailBgMusic returns, and the
        // test polls for it below.
        MainScope().launch { result = genStoryDetailBgMusic(music.path, 2) }
        waitUntil(60_000) { result != null }
        // Returns 1 for this case.
        assertEquals(1, result)
        // The 5-second file is cut in place to the 2 s asked for.
        assertEquals(2.0, duration(music.path), 0.3)
    }

    /** The user's drag along [bar], let go at [fraction] of its length. */
    private fun drag(bar: android.widget.SeekBar, fraction: Float) {
        // The bar must be laid out and visible, or the touch position below would mean nothing.
        assertTrue(bar.isShown && bar.width > 0 && bar.height > 0)
        // For example, a bar 200 px wide with 10 px padding on each side, let go at 0.3, gives x =
        // 10 + 180 × 0.3 = 64.
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * fraction
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP)) {
            // Down, move and up all go at the same x and at mid-height, with downTime and
            // eventTime both 0.
            bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, bar.height / 2f, 0))
        }
    }
}
