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
import com.jaltevel.zhiying.act.mine.VideoRecordDetailAct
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer
import java.nio.file.Files

class RecordsTest : ServerTestBase() {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var token: String
    private var loginCode = ""

    /** Runs a suspend call of the app on the main thread (uploads answer there) and returns its result. */
    private fun <T> call(block: suspend () -> T): T {
        var done = false
        var value: T? = null
        CoroutineScope(Dispatchers.Main).launch { value = block(); done = true }
        waitUntil(20_000) { done }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    /** Logs in as the app does after the WeChat code arrives: user/wxLogin, then LoginAct.onLoginSuccess stores the user. */
    private fun login() {
        val res = call { RepositoryImpl().get(URLs.apiBaseUrl).wxLogin(WXReq().apply { code = loginCode }) }
        LoginAct.onLoginSuccess(app, res.data)
        token = res.data!!.tokenValue!!
    }

    @Before
    fun loggedIn() {
        loginCode = "records" + System.nanoTime()
        login()
        StubServer.setScore(token, 1000)
    }

    private fun openRecords(type: Int): CreateRecordAct {
        // The extra CreateRecordAct.startActivity puts, as the tools' result screens call it.
        val intent = Intent(app, CreateRecordAct::class.java).putExtra("recordType", type)
        return Robolectric.buildActivity(CreateRecordAct::class.java, intent).setup().get()
    }

    @Suppress("UNCHECKED_CAST")
    private fun list(act: CreateRecordAct, type: Int): BaseQuickAdapter<Any, *> {
        waitUntil { act.fragments[type].view != null }
        val binding = (act.fragments[type] as BaseViewBindingFragment<*>).binding as FragText2VideoRecordBinding
        val adapter = binding.recordList.adapter as BaseQuickAdapter<Any, *>
        waitUntil { adapter.data.isNotEmpty() }
        return adapter
    }

    /** Taps the list's first entry and starts the screen it opens. */
    private fun <A : Activity> open(adapter: BaseQuickAdapter<Any, *>, screen: Class<A>): A {
        adapter.getOnItemClickListener()!!.onItemClick(adapter as BaseQuickAdapter<*, *>, android.view.View(app), 0)
        var intent: Intent? = null
        waitUntil { intent = shadowOf(app).nextStartedActivity; intent != null }
        assertEquals(screen.name, intent!!.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    @Test
    fun aiVideoRecordShowsTheVideo() {
        val created = call { VideoViewModel().generateVideo("海边的日落", "1080×1920", "5", null, null, "cogvideox", 1) }
        val taskId = created!!.data as String
        val act = openRecords(CreateRecordAct.RECORD_TYPE_0)
        val adapter = list(act, 0)
        val item = adapter.data[0] as GenerateVideoItem
        assertEquals(taskId, item.taskId)
        assertEquals("海边的日落", item.text)
        val detail = open(adapter, VideoRecordDetailAct::class.java)
        waitUntil { detail.binding.btnDownload.isVisible }
        val url = detail.binding.jzvdStd.jzDataSource.currentUrl.toString()
        assertTrue(Files.size(StubServer.file(url)) > 0)
    }
}
