// Jobs SH1-SH3 and ST1-ST6: invite and share, saving media to the gallery, the image preview, settings, about, feedback, contact, web pages and report, driven from the screens against StubServer.
package com.jaltevel.zhiying.member

import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import app.date.SPUtil
import app.download.getCameraDirectory
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.act.LoginAct
import com.jaltevel.zhiying.act.WebViewAct
import com.jaltevel.zhiying.act.ImagePreviewAct
import com.jaltevel.zhiying.act.mine.AboutUsActivity
import com.jaltevel.zhiying.act.mine.FeedBackAct
import com.jaltevel.zhiying.act.mine.InviteAct
import com.jaltevel.zhiying.act.mine.SettingsAct
import com.jaltevel.zhiying.act.tools.GetArticleAct
import com.jaltevel.zhiying.act.tools.image.AiImageRepairResultAct
import com.jaltevel.zhiying.frag.InviteFrag
import com.jaltevel.zhiying.nicedialog.ConformDialog
import com.jaltevel.zhiying.nicedialog.ContactUsDialog
import com.jaltevel.zhiying.nicedialog.ReportDialog
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.zhy.view.flowlayout.TagFlowLayout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import stub.server.StubServer
import java.io.File

/**
 * Screen tests for sharing, gallery saves, image preview, settings, feedback, contact, the
 * agreement page and reporting. Each test starts from a fresh application and a user created by
 * login() where one is needed.
 */
class ShareSettingsTest : ScreenTestBase() {

    /**
     * The application is read again on each use, so the getter always returns the current test's
     * instance.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs the tasks already due on the main looper without moving its clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The "all files" permission check looks at the device's external storage, which a phone has. */
    @Before
    fun externalStorage() {
        // Runs before every test, because each test gets a new environment.
        ShadowEnvironment.addExternalDir("sdcard")
    }

    /**
     * URL of a picture served under files/art/. The tests read back the same bytes with
     * StubServer.file(url).
     */
    private fun art(seed: String) = server + "files/art/$seed.png"

    /** Pictures in the camera directory, the gallery's folder the app saves into. */
    private fun cameraFiles(): List<File> = File(getCameraDirectory(app)).listFiles()?.filter { it.isFile } ?: emptyList()

    /** A client app on the phone, signed (WeChat's SDK reads the signature of the client it finds). */
    private fun install(name: String) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        // The package name is set on both PackageInfo and ApplicationInfo, so lookups by name
        // match either one.
        packageName = name
        applicationInfo = ApplicationInfo().apply { packageName = name }
        // The signature bytes are the package name's bytes, so each installed client gets a
        // distinct, non-empty signature.
        signatures = arrayOf(Signature(name.toByteArray()))
    })

    @Test
    fun inviteAsksForWeChatWhenItIsMissingThenSharesTwiceToWeChatAndToQq() {
        // The user must be stored before mineTab() starts MainAct.
        login()
        // Only this client is installed at first, so the first tap on row 0 reaches the
        // missing-client check.
        install("com.tencent.mobileqq")
        val (main, mine) = mineTab()
        tap(mine.binding.n)
        val act = follow(main, InviteAct::class.java)
        val list = act.fragment<InviteFrag>()!!.binding.listView

        // The first tap on row 0 happens before the second client is installed, so only the toast
        // is expected.
        tapRow(list, 0)
        idle()
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast())
        // With WeChat there, a share to a chat and one to Moments in a row each take the app's icon.
        install("com.tencent.mm")
        // Rows 0 to 2 are tapped in a row. The test passes as long as none of these shares throws
        // and the file checked below exists.
        tapRow(list, 0)
        tapRow(list, 1)
        tapRow(list, 2)
        // The QQ share hands over the picture it wrote for the QQ client.
        assertTrue(File(act.cacheDir, "share_qq.png").length() > 0)
    }

    @Test
    fun resultImageIsSavedToTheGallery() {
        login()
        val url = art("修复结果")
        // Files already in the folder before the test are excluded from the diff below.
        val before = cameraFiles().toSet()
        val act = start(AiImageRepairResultAct::class.java, android.content.Intent(app, AiImageRepairResultAct::class.java).putExtra("resultImagePath", url))
        tap(act.binding.btnCreate)
        // The loop waits for a new file whose length equals the served file's length, so a partly
        // written file does not count as saved.
        runUntil { (cameraFiles() - before).any { it.length() == StubServer.file(url).toFile().length() } }
        // single() fails on zero or on several new files, so a double save also fails the test.
        val saved = (cameraFiles() - before).single()
        assertTrue(saved.name.endsWith("_0.png"))
        assertArrayEquals(StubServer.file(url).toFile().readBytes(), saved.readBytes())
        assertEquals("已下载至相册", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun previewSavesTheShownImage() {
        // Two pictures are passed with position 1, so the second one is shown first.
        val urls = arrayOf(art("预览一"), art("预览二"))
        val before = cameraFiles().toSet()
        val act = start(ImagePreviewAct::class.java, android.content.Intent(app, ImagePreviewAct::class.java)
            .putExtra("imagePaths", urls).putExtra("position", 1))
        // The save must wait until the pager reaches item 1, or it could save the first picture.
        runUntil { act.binding.viewPager.currentItem == 1 }
        tap(act.binding.saveImageButton)
        runUntil { ShadowToast.getTextOfLatestToast() == "已下载到本地相册" }
        val saved = (cameraFiles() - before).single()
        // The bytes are compared with urls[1], which proves the shown picture was saved rather
        // than the first one.
        assertArrayEquals(StubServer.file(urls[1]).toFile().readBytes(), saved.readBytes())
    }

    @Test
    fun settingsExitLogsOutOnTheServerAndOpensLogin() {
        // The token is kept so the server can be queried with it after logout.
        val token = login().tokenValue!!
        val (main, mine) = mineTab()
        tap(mine.binding.p)
        val act = follow(main, SettingsAct::class.java)
        tap(act.binding.exit)
        idle()
        // The dialog is found only after idle() commits it; first throws if it was never shown.
        val dialog = act.supportFragmentManager.fragments.first { it is ConformDialog }
        tap(dialog.requireView().findViewById<View>(R.id.tv_confirm))
        // The wait ends once the stored "user" entry has been cleared, which happens after the
        // confirm tap.
        runUntil { SPUtil.loadObject<Any>(app, "user") == null }
        // follow throws unless some source started LoginAct.
        follow(act, LoginAct::class.java)
        // The token no longer opens the user's data.
        assertTrue(runCatching { get("zhiying-pro/user/getUserInfo", token) }.getOrNull()?.isJsonNull != false)
    }

    @Test
    fun aboutShowsVersionAndChannel() {
        val (main, mine) = mineTab()
        tap(mine.binding.j)
        val act = follow(main, AboutUsActivity::class.java)
        // The expected text is built from the installed versionName plus a fixed suffix, so a
        // version bump does not break the test.
        assertEquals("v${app.packageManager.getPackageInfo(app.packageName, 0).versionName}-xiaomi", act.binding.tvAppVersion.text.toString())
    }

    @Test
    fun feedbackWithPictureIsStoredAndEmptyFeedbackIsRefused() {
        // The token is used to read back the feedback stored on the server.
        val token = login().tokenValue!!
        val (main, mine) = mineTab()
        tap(mine.binding.m)
        val act = follow(main, FeedBackAct::class.java)

        // The first submit is sent with empty content. It must be refused with a toast and must
        // store nothing.
        tap(act.binding.submitButton)
        idle()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        assertTrue(StubServer.feedback(token).isEmpty())

        // The user picks a picture in the selector.
        val picture = File(app.cacheDir, "shot.png").apply { writeBytes(StubServer.file(art("反馈截图")).toFile().readBytes()) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the selector ignores taps within its double-tap window of start
        tap(act.binding.addImage)
        // The selector's result listener is called directly with the picked file. The listener
        // only exists after the addImage tap, so that tap must come first.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(app, picture.path)))
        act.binding.contentEdit.setText("保存按钮有时没反应")
        act.binding.phoneEdit.setText("13800000000")
        Thread.sleep(600) // the submit button ignores taps within 500 ms of the last
        tap(act.binding.submitButton)
        // The screen finishes itself after a successful submit, and that ends the wait.
        runUntil { act.isFinishing }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        val stored = StubServer.feedback(token).single()
        assertEquals("保存按钮有时没反应", stored["content"].asString)
        assertEquals("13800000000", stored["phone"].asString)
        // The stored "image" URL resolves to the same bytes as the picked file, so the upload
        // carried the file through unchanged.
        assertArrayEquals(picture.readBytes(), StubServer.file(stored["image"].asString).toFile().readBytes())
    }

    @Test
    fun contactCopiesTheServiceWeChat() {
        val (_, mine) = mineTab()
        tap(mine.binding.b)
        idle()
        // The dialog is opened from MineFrag, so it is looked up in mine's child fragment manager
        // rather than the activity's.
        val view = mine.childFragmentManager.fragments.first { it is ContactUsDialog }.requireView()
        tap(view.findViewById<View>(R.id.btn_copy))
        idle()
        // primaryClip!! throws if nothing was copied.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        // The clip is compared with the text the dialog shows, so the test does not hard-code the
        // account.
        assertEquals(view.findViewById<TextView>(R.id.tv_wechat).text.toString(), clip.toString())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun agreementOpensInTheWebPage() {
        val (main, mine) = mineTab()
        tap(mine.binding.p)
        val settings = follow(main, SettingsAct::class.java)
        tap(settings.binding.userAgree)
        val act = follow(settings, WebViewAct::class.java)
        // The cast is needed for shadowOf, and lastLoadedUrl is the URL last passed to loadUrl.
        assertEquals("https://docs.example/agreement/user.html", shadowOf(act.binding.webView as WebView).lastLoadedUrl)
        assertTrue(act.binding.webView.settings.javaScriptEnabled)
    }

    @Test
    fun reportFromTheArticleToolSubmits() {
        // The screen is started directly with its extras and without a login.
        val act = start(GetArticleAct::class.java, android.content.Intent(app, GetArticleAct::class.java)
            .putExtra("needVip", false).putExtra("dictLabel", "文案提取"))
        tap(act.binding.titleBar.rightTextView)
        idle()
        val view = act.supportFragmentManager.fragments.first { it is ReportDialog }.requireView()
        // The layout is found by id as a TagFlowLayout whose adapter must hold six entries.
        val reasons = view.findViewById<TagFlowLayout>(R.id.W1)
        assertEquals(6, reasons.adapter.count)
        // Tapping child 1 selects the second entry before the dialog is submitted.
        tap(reasons.getChildAt(1))
        tap(view.findViewById<View>(R.id.h8))
        idle()
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast())
        // A successful report removes the dialog from the fragment manager.
        assertNull(act.supportFragmentManager.fragments.firstOrNull { it is ReportDialog })
    }
}
