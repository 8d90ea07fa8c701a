// Account jobs A1, A3-A8: WeChat and account login, the agreement dialog, the Mine tab's profile, editing the nickname,
// logout, deleting the account and a 401 sending the user back to login, against StubServer.
package com.jaltevel.zhiying.start

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.date.SPUtil
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.ServerTestBase
import com.jaltevel.zhiying.act.AccountLoginAct
import com.jaltevel.zhiying.act.LoginAct
import com.jaltevel.zhiying.act.MainAct
import com.jaltevel.zhiying.act.SplashAct
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.act.mine.EditUserInfoAct
import com.jaltevel.zhiying.act.mine.SettingsAct
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.base.BaseViewBindingFragment
import com.jaltevel.zhiying.entity.User
import com.jaltevel.zhiying.frag.home.MineFrag
import com.jaltevel.zhiying.nicedialog.ConformDialog
import com.jaltevel.zhiying.nicedialog.InputDialog
import com.jaltevel.zhiying.wxapi.WXEntryActivity
import com.luck.picture.lib2.PictureSelectorActivity
import com.luck.picture.lib2.entity.LocalMedia
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.server.StubServer
import java.awt.image.BufferedImage
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import javax.imageio.ImageIO

class AccountTest : ServerTestBase() {
    /**
     * A getter, so each use reads the application of the test now running rather than one captured
     * earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Reads a view binding's public field by name through reflection, so one helper reaches views
     * of any screen without naming its binding class; a wrong name throws NoSuchFieldException,
     * and a wrong view type fails only where the caller uses the result, because V is erased.
     */
    private fun <V : View> view(binding: Any, name: String): V {
        @Suppress("UNCHECKED_CAST")
        return binding.javaClass.getField(name).get(binding) as V
    }

    /**
     * Assumes the activity extends BaseViewBindingAct; any other activity fails the cast.
     */
    private fun <V : View> view(act: Activity, name: String): V = view((act as BaseViewBindingAct<*>).binding, name)

    /**
     * Polls until the activity has started a screen, then asserts its class; nextStartedActivity
     * removes the intent from Robolectric's queue, so each call sees the next start only. The
     * intent is returned so the caller can build that screen with its extras.
     */
    private fun next(act: Activity, expected: Class<*>): Intent {
        var intent: Intent? = null
        waitUntil { shadowOf(act).nextStartedActivity?.also { intent = it } != null }
        assertEquals(expected.name, intent!!.component!!.className)
        return intent!!
    }

    /**
     * Reified so the type test works at runtime; single() fails the test if the dialog was added
     * twice.
     */
    private inline fun <reified T : DialogFragment> dialog(act: FragmentActivity): T {
        waitUntil { act.supportFragmentManager.fragments.any { it is T } }
        return act.supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /**
     * Calls the server directly over HTTP, so a test can check what the server holds rather than
     * what the app shows. The token goes into Authorization as is, and only POST sends a body.
     * From status 400 up the error stream is read, so a refused token still yields the JSON
     * envelope and its code, e.g. 401 in logoutEndsTheSession.
     */
    private fun call(method: String, path: String, token: String?, body: String = "{}"): JsonObject {
        val c = URL(server + "zhiying-pro/" + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("Authorization", it) }
        if (method == "POST") {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        val stream = if (c.responseCode < 400) c.inputStream else c.errorStream
        return Gson().fromJson(stream.reader().readText(), JsonObject::class.java)
    }

    /** A user signed in at the server, stored the way LoginAct stores it. */
    private fun signIn(code: String): User {
        val data = call("POST", "user/wxLogin", null, """{"code":"$code"}""")["data"]
        // The envelope's data field becomes a User stored under the key "user", the key storedUser
        // reads back.
        return Gson().fromJson(data, User::class.java).also { SPUtil.putObject(app, "user", it) }
    }

    /**
     * Null until a user is stored under "user"; the tests poll it to learn that a login or logout
     * has finished.
     */
    private fun storedUser() = SPUtil.loadObject<User>(app, "user")

    @Test
    fun weChatLoginFromTheGuideStoresTheUserAndOpensThePaywall() {
        // The from extra carries the same value the guide's report page passes in
        // StartTest.guidePagesLeadToLogin.
        val login = Robolectric.buildActivity(LoginAct::class.java,
            Intent(app, LoginAct::class.java).putExtra("from", "引导页_报告页_结束")).setup().get()
        // The agreement box is ticked first, so the WeChat tap goes ahead instead of showing the
        // agreement popup.
        tap(view(login, "checkbox"))
        tap(view(login, "wxLogin"))
        // WeChat's part: its SDK hands the auth response to WXEntryActivity's IWXAPIEventHandler.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // errCode 0 is the SDK's success code; the server exchanges the code for a user.
        entry.onResp(SendAuth.Resp().apply { errCode = 0; code = "wx-code-1" })
        // The user is stored asynchronously after the exchange, so the test waits for it before
        // reading.
        waitUntil { storedUser() != null }
        assertTrue(storedUser()!!.wxUser!!.userName.startsWith("微信用户"))
        // Code 200 in the envelope shows the server accepts the stored token.
        assertEquals(200, call("POST", "user/getUserInfo", storedUser()!!.tokenValue)["code"].asInt)
        // ActivityUtils starts screens from the top activity it has seen: let it see this test's
        com.blankj.utilcode.util.Utils.init(app)
        // Built from the intent LoginAct started, extras included; the controller is kept so the
        // test can drive pause itself.
        val paywall = Robolectric.buildActivity(BuyVipScoreV2Act::class.java, next(login, BuyVipScoreV2Act::class.java)).setup()
        // 免费体验 leaves the guide's paywall for the app once: the pause that follows starts no second SplashAct
        tap(paywall.get().binding.titleBar.rightTextView)
        paywall.pause()
        // Drains every start recorded on the application in order; generateSequence ends at the
        // first null.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.className }.toList()
        assertEquals(1, started.count { it == SplashAct::class.java.name })
    }

    @Test
    fun accountLoginNeedsBothFieldsThenSignsIn() {
        val act = Robolectric.buildActivity(AccountLoginAct::class.java).setup().get()
        view<EditText>(act, "etPhone").setText("13800000001")
        // With only the phone filled, the tap is refused with a toast and no user is stored.
        tap(view(act, "btnLoginNow"))
        waitUntil { ShadowToast.shownToastCount() > 0 }
        assertNull(storedUser())
        view<EditText>(act, "etPassword").setText("secret1")
        // A pause before the second tap, as the video tests use where a button ignores taps within
        // 500 ms.
        Thread.sleep(600)
        tap(view(act, "btnLoginNow"))
        waitUntil { storedUser() != null }
        assertEquals("13800000001", storedUser()!!.wxUser!!.userName)
        // A successful login also finishes the login screen.
        assertTrue(act.isFinishing)
    }

    @Test
    fun loginWithoutTheBoxTickedAsksForTheAgreement() {
        val login = Robolectric.buildActivity(LoginAct::class.java).setup().get()
        // With the box unticked, the tap shows the agreement popup instead of starting a screen.
        tap(view(login, "accountLogin"))
        // The popup is a PopupWindow, so it is found through the application's shadow rather than
        // a fragment manager.
        val popup = shadowOf(app as android.app.Application).latestPopupWindow
        assertTrue(popup.isShowing)
        tap(popup.contentView.findViewById(R.id.btn_agree))
        // Agreeing sets the box's selected state and then continues to the screen first asked for.
        assertTrue(view<View>(login, "checkbox").isSelected)
        next(login, AccountLoginAct::class.java)
    }

    @Test
    fun mineTabShowsTheProfile() {
        // Signed in before MainAct is built, so the stored user is there when the Mine tab binds.
        val user = signIn("wx-profile")
        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        tap(main.findViewById(R.id.tvMine))
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFrag>().single()
        waitUntil { mine.isVisible }
        val binding = (mine as BaseViewBindingFragment<*>).binding
        assertEquals(user.wxUser!!.userName, view<TextView>(binding, "o").text.toString())
        // The expected text starts with a tab character and uses a full-width colon, exactly as
        // the screen formats it.
        assertEquals("\tID：${user.wxUser!!.uid}", view<TextView>(binding, "r").text.toString())
    }

    @Test
    fun editNicknameIsSavedAtTheServer() {
        val user = signIn("wx-edit")
        val act = Robolectric.buildActivity(EditUserInfoAct::class.java).setup().get()
        tap(view(act, "nicknameButton"))
        val input = dialog<InputDialog>(act)
        input.dialog!!.findViewById<EditText>(R.id.H1).setText("新昵称")
        tap(input.dialog!!.findViewById(R.id.J0))
        // The stored user changing shows the app saved the server's answer; the screen and then
        // the server itself are checked next.
        waitUntil { storedUser()?.wxUser?.userName == "新昵称" }
        assertEquals("新昵称", view<TextView>(act, "nicknameText").text.toString())
        val remote = call("POST", "user/getUserInfo", user.tokenValue)["data"].asJsonObject
        assertEquals("新昵称", Gson().fromJson(remote, User::class.java).wxUser!!.userName)
    }

    @Test
    fun pickedPhotoBecomesTheAvatar() {
        val user = signIn("wx-avatar")
        val act = Robolectric.buildActivity(EditUserInfoAct::class.java).setup().get()
        // Kept to tell the loaded avatar from the placeholder by identity.
        val placeholder = view<ImageView>(act, "headImage").drawable
        tap(view(act, "avatarButton"))
        // A 64 by 64 PNG written with ImageIO, since the test runs on the JVM.
        val photo = File(app.cacheDir, "avatar.png").also { ImageIO.write(BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", it) }
        // pending fails the test if the avatar tap opened no selector; the listener receives the
        // file as the user's pick.
        PictureSelectorActivity.pending!!.listener.onResult(mutableListOf(LocalMedia().apply { path = photo.path; realPath = photo.path }))
        // The stored header becomes an http address only after the upload and the profile update
        // have both returned.
        waitUntil { storedUser()?.wxUser?.header?.startsWith("http") == true }
        val remote = Gson().fromJson(call("POST", "user/getUserInfo", user.tokenValue)["data"], User::class.java).wxUser!!
        assertEquals(storedUser()!!.wxUser!!.header, remote.header)
        assertEquals(user.wxUser!!.userName, remote.userName)
        // Byte for byte equal, so the server keeps the picked file unchanged at the avatar's
        // address.
        assertArrayEquals(photo.readBytes(), StubServer.file(remote.header!!).toFile().readBytes())
        // the screen shows the image Glide fetched from the new avatar's address in place of the placeholder
        waitUntil { view<ImageView>(act, "headImage").drawable.let { it is BitmapDrawable && it !== placeholder } }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun expiredTokenSendsTheUserBackToLogin() {
        // A stored user holding only a token the server does not know.
        SPUtil.putObject(app, "user", User().apply { tokenValue = "expired" })
        // the nickname edit's update goes through ResultState's 401 handling like every other call
        val act = Robolectric.buildActivity(EditUserInfoAct::class.java).setup().get()
        tap(view(act, "nicknameButton"))
        val input = dialog<InputDialog>(act)
        input.dialog!!.findViewById<EditText>(R.id.H1).setText("新昵称")
        tap(input.dialog!!.findViewById(R.id.J0))
        var intent: Intent? = null
        // Reads the next start recorded for the application.
        waitUntil { shadowOf(app as android.app.Application).nextStartedActivity?.also { intent = it } != null }
        assertEquals(LoginAct::class.java.name, intent!!.component!!.className)
        // The from value travels inside a Bundle extra named data.
        assertEquals("Net401", intent!!.getBundleExtra("data")!!.getString("from"))
        // The 401 handling also removes the stored user.
        assertNull(storedUser())
    }

    /**
     * Opens settings, taps the given button, checks the confirm dialog's message and confirms; it
     * returns once the stored user is gone, which both logout and account deletion do.
     */
    private fun settingsAction(button: String, message: String) {
        val act = Robolectric.buildActivity(SettingsAct::class.java).setup().get()
        tap(view(act, button))
        val confirm = dialog<ConformDialog>(act)
        assertEquals(message, confirm.dialog!!.findViewById<TextView>(R.id.tv_content).text.toString())
        tap(confirm.dialog!!.findViewById(R.id.tv_confirm))
        waitUntil { storedUser() == null }
    }

    @Test
    fun logoutEndsTheSession() {
        val user = signIn("wx-logout")
        settingsAction("exit", "确定退出登录吗？")
        // The old token is refused afterwards, so the session ended at the server too, not just in
        // the app.
        assertEquals(401, call("POST", "user/getUserInfo", user.tokenValue)["code"].asInt)
    }

    @Test
    fun deleteAccountRemovesTheUser() {
        val user = signIn("wx-delete")
        settingsAction("accountCancel", "注销后账号数据将无法恢复，确定注销吗？")
        assertEquals(401, call("POST", "user/getUserInfo", user.tokenValue)["code"].asInt)
        // The same code signs in again as a new user with a different uid, so the deleted account
        // was not reused.
        assertNotEquals(user.wxUser!!.uid, signIn("wx-delete").wxUser!!.uid)
    }
}
