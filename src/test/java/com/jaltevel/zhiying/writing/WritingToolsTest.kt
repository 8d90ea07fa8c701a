/*
 * Drives the writing tools under Robolectric against the stub server: copy extraction, template
 * screens that hand a filled prompt to the chat, hot-topic writing, rewriting and banned-word
 * lookup. It also defines loginAs, the top-level login helper shared with the audio tests in this
 * package. loginAs calls the login endpoint directly and stores the user through the login
 * screen's own callback. Screens are opened the way the home grid opens them, and each next screen
 * is built from the intent its predecessor started. Asynchronous results are awaited by polling
 * view text, adapter data or the latest toast.
 */
package com.jaltevel.zhiying.writing

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.date.openTool
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.ChatMsg
import com.jaltevel.zhiying.ServerTestBase
import com.jaltevel.zhiying.act.AIChatAct
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActCreateOfficeBinding
import com.jaltevel.zhiying.frag.home.HomeChatFrag
import com.jaltevel.zhiying.act.LoginAct
import com.jaltevel.zhiying.act.create.CreateDyActivity
import com.jaltevel.zhiying.act.create.CreateGZHActivity
import com.jaltevel.zhiying.act.create.CreateLifeActivity
import com.jaltevel.zhiying.act.create.CreateOfficeActivity
import com.jaltevel.zhiying.act.create.CreateThesisStudyActivity
import com.jaltevel.zhiying.act.create.CreateXhsActivity
import com.jaltevel.zhiying.act.tools.AiWritingAct
import com.jaltevel.zhiying.act.tools.GetArticleAct
import com.jaltevel.zhiying.act.tools.HomeCreateActivity
import com.jaltevel.zhiying.act.tools.ProhibitedWordsAct
import com.jaltevel.zhiying.act.tools.ShortVideoArticleAct
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.nicedialog.BuyVipDialog
import com.jaltevel.zhiying.adapter.ChatMessageAdapter
import com.jaltevel.zhiying.adapter.tools.GetArticleAdapter
import com.jaltevel.zhiying.entity.User
import com.jaltevel.zhiying.nicedialog.ReportDialog
import com.jaltevel.zhiying.view.TitleView
import com.luck.picture.lib2.PictureSelectorActivity
import com.luck.picture.lib2.entity.LocalMedia
import com.zhy.view.flowlayout.TagFlowLayout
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
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.awt.image.BufferedImage
import javax.imageio.ImageIO

/** Logs in through user/wxLogin the way the login screen stores it (LoginAct.onLoginSuccess). */
fun loginAs(server: String, code: String): User {
    // The code is sent as a one-field JSON body. server must end with a slash, since the path is
    // appended to it directly.
    val body = """{"code":"$code"}""".toRequestBody("application/json".toMediaType())
    val reply = OkHttpClient().newCall(Request.Builder().url(server + "zhiying-pro/user/wxLogin").post(body).build())
        .execute().body!!.string()
    // Only the reply's data object is mapped to User. The body!! above fails the call if the reply
    // has no body.
    val user = Gson().fromJson(JsonParser.parseString(reply).asJsonObject["data"], User::class.java)
    LoginAct.onLoginSuccess(RuntimeEnvironment.getApplication(), user)
    return user
}

class WritingToolsTest : ServerTestBase() {

    /**
     * A bare, set-up AppCompatActivity whose only role is to be the context that openTool starts
     * from.
     */
    private fun host(): Activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** Opens a tool the way the home grid does and starts the screen it asks for. */
    private inline fun <reified T : Activity> open(key: String, label: String, member: Boolean = false): T {
        val host = host()
        openTool(host, key, label, member)
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(T::class.java, intent).setup().visible().get()
    }

    /**
     * Takes the last intent recorded on from's shadow and asserts that it targets cls before
     * building and showing that screen. A wrong navigation therefore fails here rather than at a
     * later cast.
     */
    private fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().visible().get()
    }

    /**
     * Gives the window an exact 1080-pixel width and the given height, then lays it out. A
     * RecyclerView's rows exist only after this, and a smaller height leaves fewer rows attached.
     */
    private fun layout(a: Activity, height: Int = 1920) {
        val root = a.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, height)
    }

    @Test
    fun w1_extractsCopyFromLinkAndLocalImage() {
        loginAs(server, "w1")
        // as a member tool, a non-member's 提取文案 asks to buy, and 开通VIP opens the paywall
        val gated = open<GetArticleAct>("watq", "文案提取", member = true)
        tapRow(gated.binding.typeList, 0)
        val asked = follow(gated, ShortVideoArticleAct::class.java)
        asked.binding.etUrl.setText(server + "files/clip/w1.mp4")
        tap(asked.binding.btnGetArticle)
        waitUntil { asked.supportFragmentManager.fragments.any { it is BuyVipDialog } }
        val dialog = asked.supportFragmentManager.fragments.first { it is BuyVipDialog }
        tap(dialog.requireView().findViewById(R.id.tv_buy_vip))
        // Tapping tv_buy_vip opens BuyVipScoreV2Act, and the label passed to openTool arrives as
        // its from extra.
        val paywall = shadowOf(asked).nextStartedActivity
        assertEquals(BuyVipScoreV2Act::class.java.name, paywall.component!!.className)
        assertEquals("文案提取", paywall.getStringExtra("from"))
        // When the tool is opened again without the member flag, the same extraction runs without
        // asking the user to buy.
        val list = open<GetArticleAct>("watq", "文案提取")
        // type 0: paste a link
        tapRow(list.binding.typeList, 0)
        val byLink = follow(list, ShortVideoArticleAct::class.java)
        byLink.binding.etUrl.setText(server + "files/clip/w1.mp4")
        tap(byLink.binding.btnGetArticle)
        val linkResult = byLink.binding.tvResult
        waitUntil { linkResult.text.contains("类型：video") }
        // type 2: a local image, delivered as the user's pick
        val png = File(list.cacheDir, "pick.png")
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png)
        tapRow(list.binding.typeList, 2)
        // Waits for the picker's pending request, then answers it through its listener with one
        // LocalMedia whose originalPath is the PNG.
        waitUntil { PictureSelectorActivity.pending != null }
        PictureSelectorActivity.pending!!.listener.onResult(listOf(LocalMedia().apply { originalPath = png.path }))
        // The image screen is started only after the pick is handled, so this wait has to come
        // before follow.
        waitUntil { shadowOf(list).peekNextStartedActivity()?.component?.className == ShortVideoArticleAct::class.java.name }
        val byImage = follow(list, ShortVideoArticleAct::class.java)
        tap(byImage.binding.btnGetArticle)
        val imageResult = byImage.binding.tvResult
        waitUntil { imageResult.text.isNotEmpty() }
        assertTrue(imageResult.text.toString(), imageResult.text.contains("图片 40×30"))
    }

    /**
     * Fills each row of a template screen, taps create and returns the first message the chat shows. With
     * [keyboardUp] the window keeps the part of the screen above the keyboard (240dp), and each row is scrolled
     * to before it is filled.
     */
    private fun <T : BaseViewBindingAct<ActCreateOfficeBinding>> templateInChat(cls: Class<T>, id: Int, system: String, description: String, vararg inputs: String, keyboardUp: Boolean = false): String {
        // The template is described entirely by extras: the id, a fixed title, the system prompt
        // and the description with its {slot} placeholders.
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
            .putExtra("officeId", id).putExtra("title", "模板").putExtra("systemPrompt", system).putExtra("description", description)
        // Must run before the activity is built so that its resources see the short screen.
        if (keyboardUp) RuntimeEnvironment.setQualifiers("+h240dp")
        val screen = Robolectric.buildActivity(cls, intent).setup().visible().get()
        // The 720-pixel height pairs with the 240dp qualifier. Otherwise the full 1920 pixels are
        // used.
        val height = if (keyboardUp) 720 else 1920
        layout(screen, height)
        val rows = screen.binding.inputList
        // Input i goes into row i, so inputs must be passed in the order the screen lists its
        // rows.
        inputs.forEachIndexed { i, s ->
            rows.scrollToPosition(i)
            // Scrolling alone does not attach the row; the relayout does. Without it,
            // findViewByPosition would return null.
            layout(screen, height)
            rows.layoutManager!!.findViewByPosition(i)!!.findViewById<EditText>(R.id.H1).setText(s)
        }
        // With the short window, row 0 has scrolled out by the time the last row is filled. The
        // returned prompt therefore shows that values typed into detached rows are kept.
        if (keyboardUp) assertEquals(null, rows.layoutManager!!.findViewByPosition(0))
        tap(screen.binding.createButton)
        val chat = follow(screen, AIChatAct::class.java)
        waitUntil { chat.supportFragmentManager.fragments.any { it is HomeChatFrag } }
        val frag = chat.supportFragmentManager.fragments.first { it is HomeChatFrag } as HomeChatFrag
        // The lambda re-reads the adapter on every poll and picks the first message of type
        // SEND_MSG.
        val sent = { (frag.binding.listContent.adapter as ChatMessageAdapter).data.firstOrNull { it.type == ChatMsg.SEND_MSG } }
        // the answer's stream ends before the next test (EventBus's main poster would stay stuck)
        waitUntil { sent() != null && androidx.lifecycle.ViewModelProvider(frag)[com.jaltevel.zhiying.viewmodel.HomeChatViewModel::class.java].eventLiveData.value?.state == app.chat.ChatStatus.结束 }
        // A message with null content comes back as an empty string.
        return sent()!!.content ?: ""
    }

    @Test
    fun w2_shortVideoTemplateOpensChatFilled() {
        loginAs(server, "w2")
        // The description 写一条关于{condition}的短视频脚本, with 露营 filling {condition}, gives the asserted
        // prompt.
        assertEquals("写一条关于露营的短视频脚本",
            templateInChat(CreateDyActivity::class.java, 308, "你是编剧，主题{condition}", "写一条关于{condition}的短视频脚本", "露营"))
    }

    @Test
    fun w3_lifeTemplateOpensChatFilled() {
        loginAs(server, "w3")
        assertEquals("给小明取个昵称", templateInChat(CreateLifeActivity::class.java, 322, "起名助手{name}", "给{name}取个昵称", "小明"))
        // rows filled, then scrolled out of view, still give their answers
        assertEquals("给妈妈小红的祝福：温暖", templateInChat(CreateLifeActivity::class.java, 1269, "祝福{people}", "给{people}的祝福：{condition}",
            "妈妈", "小红", "温暖", keyboardUp = true))
    }

    @Test
    fun w4_officeTemplateOpensChatFilled() {
        loginAs(server, "w4")
        // The second input, 800, matches no slot in 写一份{theme}. It is expected after the filled
        // description as 字数:800.
        assertEquals("写一份年终方案字数:800",
            templateInChat(CreateOfficeActivity::class.java, 310, "方案助手{theme}", "写一份{theme}", "年终方案", "800"))
        // The four inputs fill {position}, {summarize}, {work} and {characteristic} in order, with
        // nothing between the last three.
        assertEquals("会计：对账报税细心", templateInChat(CreateOfficeActivity::class.java, 252, "岗位{position}", "{position}：{summarize}{work}{characteristic}",
            "会计", "对账", "报税", "细心", keyboardUp = true))
    }

    @Test
    fun w5_articleThesisAndXhsTemplatesOpenChatFilled() {
        loginAs(server, "w5")
        assertEquals("公众号文章：春天", templateInChat(CreateGZHActivity::class.java, 278, "{theme}", "公众号文章：{theme}", "春天"))
        assertEquals("论文主题：人工智能", templateInChat(CreateThesisStudyActivity::class.java, 278, "{theme}", "论文主题：{theme}", "人工智能"))
        assertEquals("写5条护肤笔记", templateInChat(CreateXhsActivity::class.java, 249, "{number}个{theme}", "写{number}个{theme}笔记", "5条", "护肤"))
    }

    @Test
    fun w6_hotTopicWritesFromALabelAndASampleAndStopsAtTheModerationCheck() {
        loginAs(server, "w6")
        // opened as the home grid opens it (hotId 0): the samples of every topic are offered
        val screen = open<HomeCreateActivity>("ywz", "热点创作")
        val tags = screen.binding.tagFlowLayout
        // Tags are added after the topics load, so the test waits for both an adapter and at least
        // one child view before tapping the first tag.
        waitUntil { tags.adapter != null && tags.childCount > 0 }
        tap(tags.getChildAt(0))
        val result = screen.binding.tvResult
        waitUntil { result.text.isNotEmpty() }
        assertTrue(result.text.toString(), result.text.contains("春节"))
        // a chosen sample (of another topic), written by 自己生成
        val samples = screen.binding.rvSample.adapter as com.jaltevel.zhiying.adapter.tools.HotSampleAdapter
        waitUntil { samples.data.size == 3 }
        // The sample is chosen by its template text rather than by position in the list.
        tapRow(screen.binding.rvSample, samples.data.indexOfFirst { it.template == "山川湖海，都在路上。" })
        tap(screen.binding.btnCreate)
        waitUntil { result.text.contains("山川湖海") }
        // a sample with a {content} slot takes the new input each time 自己生成 is tapped
        tapRow(screen.binding.rvSample, samples.data.indexOfFirst { it.title == "春节祝福" })
        for (who in listOf("家人", "朋友")) {
            screen.binding.etContent.setText(who)
            // Typing alone already updates the result with the 关于「…」 text. The loop checks that
            // each new input replaces the previous one after 自己生成 is tapped.
            waitUntil { result.text.contains("关于「$who」") }
            Thread.sleep(600)
            tap(screen.binding.btnCreate)
            waitUntil { result.text.contains("给${who}的新春祝福") }
        }
        // text with a banned word is refused before writing
        screen.binding.etContent.setText("全网第一的赌博")
        // No button is tapped: setting the text is enough to trigger the check and its toast.
        waitUntil { ShadowToast.getTextOfLatestToast() == "内容不合规，请修改后重试" }
    }

    @Test
    fun w7_rewritesTheText() {
        loginAs(server, "w7")
        val screen = open<AiWritingAct>("aiznxz", "AI智能写作")
        screen.binding.etOriContent.setText("今天天气很好。我们去公园。")
        tap(screen.binding.btnAiOri)
        val result = screen.binding.tvResult
        waitUntil { result.text.isNotEmpty() }
        // The expected result puts the second sentence first, joined to the first by a comma.
        assertEquals("我们去公园，今天天气很好。", result.text.toString())
    }

    @Test
    fun w7_emptyInputSendsNothing() {
        loginAs(server, "w7e")
        val screen = open<AiWritingAct>("aiznxz", "AI智能写作")
        tap(screen.binding.btnAiOri)
        waitUntil { ShadowToast.getTextOfLatestToast() == "请输入原文内容" }
        // Nothing was sent, so the result view stays empty after the toast.
        assertEquals("", screen.binding.tvResult.text.toString())
    }

    @Test
    fun w8_listsTheBannedWordsFound() {
        loginAs(server, "w8")
        val screen = open<ProhibitedWordsAct>("wjccx", "违禁词查询")
        screen.binding.originalContentInput.setText("本店最好，销量第一")
        tap(screen.binding.goButton)
        val words = screen.binding.prohibitedList
        waitUntil { (words.adapter?.itemCount ?: 0) > 0 }
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("最好", "第一"), (words.adapter as com.chad.library.adapter.base.BaseQuickAdapter<String, *>).data)
        // In the cleaned text, each found word is replaced by **.
        assertEquals("本店**，销量**", screen.binding.afterText.text.toString())
    }

    @Test
    fun reportDialogOnTheCopyExtractionList() {
        val list = open<GetArticleAct>("watq", "文案提取")
        tap(list.binding.titleBar.rightTextView)
        waitUntil { list.supportFragmentManager.fragments.any { it is ReportDialog } }
    }
}
