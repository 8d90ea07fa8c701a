// Image tools (jobs I1-I9): each screen opened the way the app opens it, the picture picked through the selector's own
// result callback, the job run against StubServer, the result the screen shows checked against the file the server made.
package com.jaltevel.zhiying.image

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.date.openTool
import app.download.getCameraDirectory
import com.blankj.utilcode.util.GsonUtils
import com.jaltevel.zhiying.ServerTestBase
import com.jaltevel.zhiying.act.LoginAct
import com.jaltevel.zhiying.act.tools.image.*
import com.jaltevel.zhiying.databinding.*
import com.jaltevel.zhiying.entity.AiImageRepairBean
import com.jaltevel.zhiying.entity.User
import com.jaltevel.zhiying.nicedialog.BuyVipDialog
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib2.PictureSelectorActivity
import com.luck.picture.lib2.entity.LocalMedia
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stub.server.StubServer
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * Native graphics mode makes bitmaps hold real pixels, so the pictures the screens decode and show
 * keep the colours the assertions read back.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageToolsTest : ServerTestBase() {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Each test is a fresh app process: blankj's Utils (ActivityUtils' top activity) follows this test's application.
     * "All files access" (asked before the doodle screen opens) granted, as the system settings grant it.
     */
    @org.junit.Before
    fun freshProcess() {
        com.blankj.utilcode.util.Utils.init(app)
        // The v3 selector drops a pick opened within 600 ms of the last (a double tap); its clock restarts with each test.
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.set(null, -1_000L)
        // Gives the app an external storage directory to save into.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("emulated0")
        // AppOpsManager checks the package against the uid, so the uid must be shown to own the
        // app's package before the mode below applies.
        shadowOf(app.packageManager).setPackagesForUid(app.applicationInfo.uid, app.packageName)
        shadowOf(app.getSystemService(android.app.AppOpsManager::class.java))
            .setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, android.app.AppOpsManager.MODE_ALLOWED)
    }

    // ---- the user, the picture, the screens ----

    /** Logs in as WeChat user [code] (server reply stored the way LoginAct stores it); returns the token. */
    private fun login(code: String): String {
        // The code is sent as given, so logging in twice with the same code sends the same request
        // both times.
        val body = """{"code":"$code"}""".toRequestBody("application/json".toMediaType())
        val reply = OkHttpClient().newCall(Request.Builder().url(server + "zhiying-pro/user/wxLogin").post(body).build())
            .execute().body!!.string()
        val user = GsonUtils.fromJson(JsonParser.parseString(reply).asJsonObject["data"].toString(), User::class.java)
        LoginAct.onLoginSuccess(app, user)
        // StubServer keys scores, orders and membership by this token in the calls below.
        return user.tokenValue
    }

    /** A paid user: made a member on the server only, then logged in so the stored user carries it. */
    private fun loginVip(code: String): String = login(code).also { StubServer.makeVip(it, 30); login(code) }

    /** The photo the user picks: 64x64, left half red, right half blue. */
    private fun photo(): File {
        val img = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        // 0xC82828 is (200, 40, 40) and 0x2828C8 is (40, 40, 200), so pixel (5, 5) lies in the red
        // half and (50, 5) in the blue one.
        for (y in 0 until 64) for (x in 0 until 64) img.setRGB(x, y, if (x < 32) 0xC82828 else 0x2828C8)
        // The nanoTime name gives each pick its own file in the cache directory.
        return File(app.cacheDir, "pick_${System.nanoTime()}.png").also { ImageIO.write(img, "png", it) }
    }

    private fun rgb(file: File, x: Int, y: Int): Triple<Int, Int, Int> {
        val p = ImageIO.read(file).getRGB(x, y)
        // getRGB packs alpha, red, green and blue into one int; shifting by 16 and 8 and masking
        // with 255 drops alpha and keeps each colour, so 0xC82828 gives (200, 40, 40).
        return Triple((p shr 16) and 255, (p shr 8) and 255, p and 255)
    }

    /**
     * A bare FragmentActivity, created, started and resumed, used only as the screen that launches
     * a tool.
     */
    private fun host(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** The next screen [from] (or, through ActivityUtils, the app) starts, started and resumed. */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        var intent: Intent? = null
        // The activity's own queue is read first and the application's only when it is empty; each
        // read removes the intent it returns.
        until { (shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity)?.also { intent = it } != null }
        assertEquals(cls.name, intent!!.component!!.className)
        // The very intent that was started builds the new screen, so its extras reach onCreate as
        // the launcher set them.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** openTool with a home-grid key, as the home tab calls it; the screen it opens. */
    private fun <T : Activity> openTool(key: String, label: String, isMember: Boolean, cls: Class<T>): T {
        val home = host()
        // With an Activity first, this call resolves to the imported app.date.openTool, not to
        // this method.
        openTool(home, key, label, isMember)
        return next(home, cls)
    }

    /** The user's pick, handed to the (lib2) selector's result callback. */
    private fun pick(from: Activity, file: File) {
        // Waits for the selector's pending request, whose listener is then called with the pick.
        until { PictureSelectorActivity.pending != null }
        // This read takes the selector's intent off the queue, so a later next sees only what
        // starts after it.
        assertEquals(PictureSelectorActivity::class.java.name, shadowOf(from).nextStartedActivity.component!!.className)
        // Both path and realPath point at the file, so the screen reads the same picture whichever
        // one it uses.
        val media = LocalMedia().apply { path = file.absolutePath; realPath = file.absolutePath; mimeType = "image/png" }
        PictureSelectorActivity.pending!!.listener.onResult(mutableListOf(media))
        // Idling the main looper runs what the callback posted before the test taps on.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The user's pick, handed to the (v3) selector's result callback. */
    private fun pick3(media: com.luck.picture.lib.entity.LocalMedia) {
        val config = SelectorProviders.getInstance().selectorConfig
        // Waits until a result listener is on the shared selector config; calling it earlier would
        // dereference null.
        until { config.onResultCallListener != null }
        config.onResultCallListener.onResult(arrayListOf(media))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** A value the screen holds (a field of it or of its base class; a lazy one by its delegate). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> field(target: Any, name: String): T {
        // Starts at the runtime class and climbs the superclasses, so a field in a subclass is
        // found before one of the same name in a base.
        var c: Class<*>? = target.javaClass
        while (c != null) {
            // A Kotlin property declared with by lazy is stored in a field whose name carries the
            // $delegate suffix, so either spelling matches.
            c.declaredFields.firstOrNull { it.name == name || it.name == "$name\$delegate" }?.let { f ->
                val v = f.apply { isAccessible = true }.get(target)
                // A delegate is a Lazy; reading its value runs the initializer if it has not run
                // yet.
                return (if (f.name != name) (v as Lazy<*>).value else v) as T
            }
            c = c.superclass
        }
        // Reached only once the walk passes Object and finds no match.
        throw NoSuchFieldException(name)
    }

    /** Saves through the shared download path and returns the gallery file holding the result. */
    private fun savedToGallery(url: String, save: View): File {
        val dir = File(getCameraDirectory(app))
        // Snapshot of the directory before the tap; listFiles returns null when the directory does
        // not exist, which counts as empty.
        val before = dir.listFiles()?.toSet() ?: emptySet()
        click(save)
        val bytes = StubServer.file(url).toFile().readBytes()
        var saved: File? = null
        // A file counts only if it is new and byte-for-byte equal to the file StubServer holds for
        // the URL, so an older or different file never matches.
        until { saved = dir.listFiles()?.firstOrNull { it !in before && it.readBytes().contentEquals(bytes) }; saved != null }
        return saved!!
    }

    /** The result screen: holds the URL, its file is the processed image; saving puts it in the gallery. */
    private fun result(from: Activity): Pair<String, File> {
        val act = next(from, AiImageRepairResultAct::class.java)
        // resultImagePath is read from the result screen; the assertion message is the URL itself,
        // so a failure prints it.
        val url = act.resultImagePath
        assertTrue(url, url.startsWith(server))
        // binding is read by reflection; on this screen the save action is btnCreate.
        savedToGallery(url, field<ActAiImageRepairResultBinding>(act, "binding").btnCreate)
        return url to StubServer.file(url).toFile()
    }

    // ---- jobs ----

    @Test
    fun i1_textToImage() {
        val token = login("i1")
        val act = openTool("wst", "文生图", false, Text2ImageAct::class.java)
        val b = field<ActText2ImageBinding>(act, "binding")
        // 灵感 fills the prompt with a picture prompt of the server's list.
        until { field<List<*>?>(act, "assistItems") != null }
        click(b.btnSpriteText)
        assertTrue(b.etContent.text.toString(), b.etContent.text!!.endsWith("风格"))
        click(b.llGenModel2)
        click(b.btnCreate)
        // savedImageUrl turns non-null once generation finishes, and the result group must then be
        // visible.
        until { field<String?>(act, "savedImageUrl") != null }
        val url = field<String>(act, "savedImageUrl")
        assertEquals(View.VISIBLE, b.resultGroup.visibility)
        assertTrue(ImageIO.read(StubServer.file(url).toFile()).width > 0)
        // Scores start at 100 in these tests, as the cases that spend nothing show; this
        // generation costs 5.
        assertEquals(100 - 5, StubServer.score(token))
        // Set before the tap, so the album save sees mounted external storage.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        // Registered before the tap so the album save's insert goes through the wrapping provider;
        // the list fills in as inserts happen.
        val inserted = mediaStoreTakingWildcardTypes()
        click(b.btnSaveImage)
        until { ShadowToast.getTextOfLatestToast() == "已保存至相册" }
        // single fails unless exactly one insert happened; the DATA column of that row gives the
        // file's path on disk.
        val saved = app.contentResolver.query(inserted.single(), arrayOf(MediaStore.Images.Media.DATA), null, null, null)!!
            .use { it.moveToFirst(); File(it.getString(0)) }
        assertTrue(saved.path, saved.path.contains("/DCIM/") && saved.length() > 0)
        // Comparing widths ties the gallery file to the generated image rather than to any picture
        // on disk.
        assertTrue(ImageIO.read(saved).width == ImageIO.read(StubServer.file(url).toFile()).width)
    }

    /**
     * The album save (blankj's save2Album) inserts with the wildcard MIME type (image/ and a star), which the device's media store takes and
     * Robolectric's FakeMediaProvider refuses; this media store names the type from the file's extension first.
     */
    private fun mediaStoreTakingWildcardTypes(): List<android.net.Uri> {
        // Returned at once but filled only by later inserts, so the caller reads it after the save
        // has run.
        val inserted = mutableListOf<android.net.Uri>()
        val info = android.content.pm.ProviderInfo().apply { authority = MediaStore.AUTHORITY }
        // Robolectric's own media provider does the storage; the wrapper only rewrites the type
        // and records the Uri.
        val fake = org.robolectric.fakes.FakeMediaProvider().apply { attachInfo(app, info) }
        // Both providers carry the media store authority, and this registration replaces whatever
        // was registered for it before.
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, object : android.content.ContentProvider() {
            override fun onCreate() = true
            override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? {
                val type = values?.getAsString(MediaStore.MediaColumns.MIME_TYPE)
                if (type != null && type.endsWith("/*")) values.put(MediaStore.MediaColumns.MIME_TYPE, type.replace("*",
                    values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).substringAfterLast('.').lowercase().replace("jpg", "jpeg")))
                // A null result from the fake is passed back and not recorded.
                return fake.insert(uri, values)?.also { inserted += it }
            }
            override fun query(uri: android.net.Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = fake.query(uri, p, s, a, o)
            override fun update(uri: android.net.Uri, v: android.content.ContentValues?, s: String?, a: Array<String>?) = fake.update(uri, v, s, a)
            override fun delete(uri: android.net.Uri, s: String?, a: Array<String>?) = fake.delete(uri, s, a)
            override fun getType(uri: android.net.Uri) = fake.getType(uri)
            override fun openFile(uri: android.net.Uri, mode: String) = fake.openFile(uri, mode)
        }.apply { attachInfo(app, info) })
        return inserted
    }

    @Test
    fun i2_photoStyle() {
        val token = login("i2")
        val act = openTool("imgStyle", "图片风格化", false, ImageStyleActivity::class.java)
        val b = field<ActivityImageStyleBinding>(act, "binding")
        // Waits for the style list, so a first style exists when the test generates.
        until { b.rvStyle.adapter!!.itemCount > 0 }
        click(b.ivChooseImage)
        pick(act, photo())
        click(b.btnCreate)
        val (_, file) = result(act)
        val (r, g, bl) = rgb(file, 5, 5)   // first style "grey"
        // Equal channels mean grey; r above 0 rules out an all-black pixel.
        assertTrue(r == g && g == bl && r > 0)
        // From 100, 4 points are spent on this job.
        assertEquals(96, StubServer.score(token))
    }

    @Test
    fun i3_photoToAnime() {
        login("i3")
        val act = openTool("imageComic", "人像动漫化", false, ImageComicActivity::class.java)
        val b = field<ActivityImageComicBinding>(act, "binding")
        until { b.rvStyle.adapter!!.itemCount > 0 }
        click(b.ivChooseImage)
        pick(act, photo())
        click(b.btnCreate)
        val (_, file) = result(act)
        assertEquals(Triple(255, 0, 0), rgb(file, 5, 5))   // first style "poster": 200/64*85
    }

    @Test
    fun i4_hdRepair() {
        loginVip("i4")
        val act = openTool("tpxf", "图片修复", true, ImageRepairActivity::class.java)
        val b = field<ActivityImageRepairBinding>(act, "binding")
        click(b.ivChooseImage)
        pick(act, photo())
        click(b.btnCreate)
        // This tool passes through an extra screen before the result; that screen's create button
        // starts the job.
        val nextAct = next(act, AiImageRepairNextAct::class.java)
        click(field<ActAiImageStyleBinding>(nextAct, "binding").btnCreate)
        val (_, file) = result(nextAct)
        // (5, 5) sits in the red half, away from the edge, so its colour (200, 40, 40) comes back
        // unchanged.
        assertEquals(Triple(200, 40, 40), rgb(file, 5, 5))        // flat areas keep their colour
        // x = 31 is the last red column, beside the blue half; sharpening pushes its red above the
        // original 200.
        assertTrue(rgb(file, 31, 5).first > 200)                  // the edge is sharpened
    }

    @Test
    fun i5_colorize() {
        loginVip("i5")
        val act = openTool("hbss", "黑白上色", true, BlackWhiteColorActivity::class.java)
        val b = field<ActivityBlackWhiteColorBinding>(act, "binding")
        click(b.ivChooseImage)
        pick(act, photo())
        click(b.btnCreate)
        val (_, file) = result(act)
        val (r, g, bl) = rgb(file, 5, 5)
        // Sepia orders the channels red over green over blue; the message shows all three on
        // failure.
        assertTrue("sepia $r $g $bl", r > g && g > bl)
    }

    @Test
    fun i6_doodleErase() {
        login("i6")
        val home = host()
        openTool(home, "tmxc", "涂抹消除", false)
        val act = next(home, DoodleEraseActivity::class.java)
        // The gallery opens with the screen; the media store answers the picked content Uri with the file.
        val photo = photo()
        // The insert yields a content Uri and a DATA path; the photo is then copied to that path
        // so the Uri opens to the picture.
        val uri = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, android.content.ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, photo.name); put(MediaStore.Images.Media.MIME_TYPE, "image/png") })!!
        val stored = app.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)!!
            .use { it.moveToFirst(); File(it.getString(0)) }
        photo.copyTo(stored, overwrite = true)
        // path is the content Uri string, not a file path, as a gallery pick supplies it.
        pick3(com.luck.picture.lib.entity.LocalMedia().apply { path = uri.toString(); mimeType = "image/png" })
        // The doodle editor: the user marks the right half.
        val edit = shadowOf(act).nextStartedActivityForResult
        // The for-result record is taken from the activity so receiveResult below answers that
        // same request; it must be the editor's.
        assertEquals(com.vachel.editor.PictureEditActivity::class.java.name, edit.intent.component!!.className)
        val mask = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        // Columns 32 to 63 are white and the rest stay black, which marks exactly the blue half.
        for (y in 0 until 64) for (x in 32 until 64) mask.setRGB(x, y, 0xFFFFFF)
        val maskFile = File(app.cacheDir, "mask.png").also { ImageIO.write(mask, "png", it) }
        // receiveResult delivers the result to the activity as if the editor had finished with
        // RESULT_OK and these two paths.
        shadowOf(act).receiveResult(edit.intent, Activity.RESULT_OK,
            Intent().putExtra("result_image_save_path", photo.absolutePath).putExtra("result_image_mask_path", maskFile.absolutePath))
        val b = field<ActDoodleEraseBinding>(act, "binding")
        // The save button stays hidden until a result exists; its turning visible is the signal
        // that the job finished.
        assertEquals(View.GONE, b.saveImageButton.visibility)
        click(b.createButton)
        until { b.saveImageButton.visibility == View.VISIBLE }
        val url = field<String>(act, "resultImagePath")
        val (r, _, bl) = rgb(StubServer.file(url).toFile(), 50, 5)
        // (50, 5) was blue; red above 150 and blue below 100 show it was repainted with the red
        // half's colour.
        assertTrue("right half painted with the left's colour: $r $bl", r > 150 && bl < 100)
        savedToGallery(url, b.saveImageButton)
    }

    @Test
    fun i7_smartCutOut() {
        login("i7")
        val act = openTool("znkt", "智能抠图", false, SmartMattingAct::class.java)
        val b = field<ActSmartMattingBinding>(act, "binding")
        click(b.btnChooseImg)
        pick(act, photo())
        until { b.btnSaveImage.visibility == View.VISIBLE }
        val url = field<String>(act, "resultImagePath")
        val cut = ImageIO.read(StubServer.file(url).toFile())
        // ushr 24 leaves only the alpha byte: 0 is fully transparent, 255 fully opaque.
        assertEquals(0, cut.getRGB(5, 5) ushr 24)            // the corner colour is cut away
        assertEquals(255, cut.getRGB(50, 5) ushr 24)         // the rest stays
        savedToGallery(url, b.btnSaveImage)
    }

    @Test
    fun i8_aiPortrait() {
        val token = login("i8")
        val list = openTool("aixz", "AI写真", false, AiPhotographyListAct::class.java)
        // waitFor keeps polling until the fragment is attached, then returns it.
        val page = waitFor { list.supportFragmentManager.fragments.filterIsInstance<com.jaltevel.zhiying.frag.tools.AiPhotographyListFragment>().firstOrNull() }
        // Waits until the list has rows, so row 0 exists when it is tapped.
        val adapter = waitFor { field<com.jaltevel.zhiying.adapter.tools.AiPhotographyAdapter>(page, "photographyAdapter").takeIf { it.data.isNotEmpty() } }
        assertTrue(tapRow(page.requireView().findViewById(com.jaltevel.zhiying.R.id.E7), 0))
        val act = next(list, AiPhotographyAct::class.java)
        val b = field<ActGenerateAvatarBinding>(act, "binding")
        click(b.originalImage)
        val photo = photo()
        pick3(com.luck.picture.lib.entity.LocalMedia().apply { path = photo.absolutePath; realPath = photo.absolutePath; mimeType = "image/png" })
        // imagePath becomes non-empty once the pick has reached the screen; only then is create
        // tapped.
        until { field<String>(act, "imagePath").isNotEmpty() }
        assertEquals(View.GONE, b.successGroup.visibility)
        click(b.createButton)
        until { b.successGroup.visibility == View.VISIBLE }
        assertEquals(96, StubServer.score(token))
    }

    @Test
    fun i9_avatar() {
        login("i9")
        val home = host()
        // Built by hand with the jumpType and title the screen is started with, in place of a
        // home-grid key.
        val item = AiImageRepairBean(jumpType = "GenerateAvatar", title = "百变头像")
        GenerateAvatarAct.start(home, item)
        val act = next(home, GenerateAvatarAct::class.java)
        val b = field<ActGenerateAvatarBinding>(act, "binding")
        until { b.styleList.adapter!!.itemCount > 0 }
        click(b.originalImage)
        pick(act, photo())
        click(b.createButton)
        val (_, file) = result(act)
        assertEquals(Triple(40, 40, 200), rgb(file, 5, 5))   // first style "mirror"
    }

    // ---- rules ----

    @Test
    fun memberTool_freeUserGetsPurchaseDialog_paidUserGoesOn() {
        // The token taken here is checked again after loginVip below, which logs in with the same
        // code.
        val token = login("gate")
        val act = openTool("hbss", "黑白上色", true, BlackWhiteColorActivity::class.java)
        val b = field<ActivityBlackWhiteColorBinding>(act, "binding")
        click(b.ivChooseImage)
        pick(act, photo())
        click(b.btnCreate)
        // The gate shows up as a BuyVipDialog fragment on the tool screen.
        until { act.supportFragmentManager.fragments.any { it is BuyVipDialog } }
        // Nothing was spent and no screen was started, so the job never ran.
        assertEquals(100, StubServer.score(token))
        assertEquals(null, shadowOf(app).nextStartedActivity)

        loginVip("gate")
        // The same screen and picked photo, now with member state stored, reaches the result, and
        // 4 points are spent.
        click(b.btnCreate)
        result(act)
        assertEquals(96, StubServer.score(token))
    }

    @Test
    fun emptyPrompt_isAskedFor_screenStays() {
        val token = login("prompt")
        val act = openTool("wst", "文生图", false, Text2ImageAct::class.java)
        val b = field<ActText2ImageBinding>(act, "binding")
        click(b.btnCreate)
        // The toast repeats the prompt field's hint, so the check follows whatever hint the layout
        // sets.
        until { ShadowToast.getTextOfLatestToast() == b.etContent.hint.toString() }
        // The screen stays open and the hint is not blank, so the toast matched above was not
        // empty text.
        assertTrue(!act.isFinishing && b.etContent.hint.isNotBlank())
        assertEquals(100, StubServer.score(token))
    }

    @Test
    fun noPhoto_isAskedFor() {
        val token = login("empty")
        val act = openTool("imgStyle", "图片风格化", false, ImageStyleActivity::class.java)
        click(field<ActivityImageStyleBinding>(act, "binding").btnCreate)
        until { ShadowToast.getTextOfLatestToast() == "请选择照片" }
        assertEquals(100, StubServer.score(token))
    }

    /** A tap, past the throttle of the last one (the screens drop taps within 500 ms, on the wall and the looper clock). */
    private fun click(v: View) {
        // 510 ms of real time passes the wall-clock throttle; idling one second moves the looper
        // clock past it too.
        Thread.sleep(510)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // Fails the test when tap reports that the view did not take the tap.
        assertTrue(tap(v))
    }

    /** waitUntil, naming the last message the app showed when it fails. */
    private fun until(condition: () -> Boolean) = try { waitUntil(condition = condition) }
        catch (e: AssertionError) { throw AssertionError("${e.message}; last toast: ${ShadowToast.getTextOfLatestToast()}") }

    private fun <T> waitFor(get: () -> T?): T {
        var v: T? = null
        // The last value fetched is kept, so the non-null one that ended the wait is returned
        // without fetching again.
        until { get().also { v = it } != null }
        return v!!
    }
}
