/*
 * Runs the AI dubbing and audio stitching screens under Robolectric against the stub server, from
 * the tool launcher through to the audio file each produces. Each test logs in with loginAs and
 * opens its screen through open. The test then drives views through their bindings and polls until
 * asynchronous replies show up. RecyclerView rows are looked up only after layout has given the
 * window a fixed size. Finished audio is measured with seconds, so ffprobe must be on the PATH.
 * Where playback matters, ShadowMediaPlayer is told each track's length before the screen plays
 * it.
 */
package com.jaltevel.zhiying.writing

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.date.openTool
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.ServerTestBase
import com.jaltevel.zhiying.act.mine.CreateRecordAct
import com.jaltevel.zhiying.act.tools.AiAudioAct
import com.jaltevel.zhiying.act.tools.MusicStitchingActivity
import com.jaltevel.zhiying.act.tools.MusicStitchingResultAct
import com.jaltevel.zhiying.adapter.tools.DubVoiceAdapter
import com.jaltevel.zhiying.adapter.tools.StitchingMusicAdapter
import com.jaltevel.zhiying.entity.AudioRecordBean
import com.jaltevel.zhiying.frag.mine.AiAudioRecordFrag
import com.jaltevel.zhiying.frag.tools.DubClassFrag
import com.jaltevel.zhiying.frag.tools.DubSettingFrag
import com.jaltevel.zhiying.nicedialog.BuyVipDialog
import com.jaltevel.zhiying.nicedialog.ReportDialog
import com.jaltevel.zhiying.view.TitleView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.liulishuo.filedownloader.services.FileDownloadService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import stub.server.StubServer
import java.io.File
import java.time.Duration

class AudioToolsTest : ServerTestBase() {

    /**
     * Navigation is replayed rather than performed. openTool runs on a throwaway
     * AppCompatActivity, the intent it starts is taken from the host's shadow, and T is built from
     * that intent, set up and made visible. The function is inline with a reified T so that
     * T::class.java is known at the call site.
     */
    private inline fun <reified T : Activity> open(key: String, label: String, isVip: Boolean): T {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        openTool(host, key, label, isVip)
        return Robolectric.buildActivity(T::class.java, shadowOf(host).nextStartedActivity).setup().visible().get()
    }

    /**
     * Gives the window an exact size of 1080×1920 pixels and lays it out, so RecyclerView attaches
     * rows. findViewHolderForAdapterPosition only finds rows that have been laid out, which is why
     * tests call this after data arrives and again after it changes.
     */
    private fun layout(a: Activity) {
        val root = a.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    private fun seconds(file: File): Double {
        val p = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", file.path)
            .redirectErrorStream(true).start()
        return p.inputStream.bufferedReader().readText().trim().toDouble()
    }

    @Test
    fun au1_dubsTheTextWithTheChosenVoiceAndSpeed() {
        loginAs(server, "au1")
        val screen = open<AiAudioAct>("aipy", "AI配音", false)
        val classFrag = screen.supportFragmentManager.fragments.first { it is DubClassFrag }
        val voices = (classFrag as DubClassFrag).binding.contentList.adapter as DubVoiceAdapter
        waitUntil { voices.data.isNotEmpty() }
        assertEquals(listOf("温柔女声", "沉稳男声"), voices.data.map { it.name })
        tapRow(classFrag.binding.contentList, 1)
        assertTrue(screen.binding.tvRole.text.contains("沉稳男声"))
        // settings tab: speed 1.5x
        tap(screen.binding.tvSetting)
        // Runs the main-looper tasks posted by the tab switch, so the settings fragment is added
        // and its view exists before it is searched.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val settings = screen.supportFragmentManager.fragments.first { it is DubSettingFrag }
        val speed = settings.requireView().findViewById<SeekBar>(R.id.sbSpeed)
        speed.progress = 50
        // Setting progress does not report a finished drag, so the listener's onStopTrackingTouch
        // is called by hand for the screen to take the new speed.
        shadowOf(speed).onSeekBarChangeListener.onStopTrackingTouch(speed)
        screen.binding.etContent.setText("今天的天气很好我们一起去公园散步吧公园里有很多花")
        tap(screen.binding.btnCreateDub)
        waitUntil { screen.binding.sucGroup.visibility == View.VISIBLE }
        // the finished dub in the dubbing list
        tap(screen.binding.btnToAudioList)
        val records = Robolectric.buildActivity(CreateRecordAct::class.java, shadowOf(screen).nextStartedActivity).setup().visible().get()
        // Layout is repeated inside the wait because the record fragment's view appears only once
        // the activity's fragments are attached.
        waitUntil { layout(records); records.supportFragmentManager.fragments.any { it is AiAudioRecordFrag && it.view != null } }
        val frag = records.supportFragmentManager.fragments.first { it is AiAudioRecordFrag }
        @Suppress("UNCHECKED_CAST")
        val rows = (frag as AiAudioRecordFrag).binding.recordList.adapter as BaseQuickAdapter<AudioRecordBean, *>
        waitUntil { rows.data.isNotEmpty() }
        // The stub server resolves the first record's playUrl to a local file so that its length
        // can be probed.
        val audio = StubServer.file(rows.data[0].playUrl).toFile()
        // The expected length is 25 / 5.0 / 1.5 ≈ 3.33 s. With the 0.2 s tolerance, the dub must
        // last between about 3.13 and 3.53 s.
        assertEquals(25 / 5.0 / 1.5, seconds(audio), 0.2)
    }

    @Test
    fun au1_textLimitFollowsMembershipAndEmptyTextIsRefused() {
        val user = loginAs(server, "au1vip")
        val screen = open<AiAudioAct>("aipy", "AI配音", true)
        val count = screen.binding.tvContentLength
        val input = screen.binding.etContent
        assertEquals("0/500", count.text.toString())
        // 600 characters go in, but the field keeps only 500, the cap the counter showed for a
        // non-member.
        input.setText("字".repeat(600))
        assertEquals(500, input.text!!.length)
        // A non-member's create opens BuyVipDialog. The looper is idled so the dialog's fragment
        // transaction commits before the check.
        tap(screen.binding.btnCreateDub)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(screen.supportFragmentManager.fragments.any { it is BuyVipDialog })
        // blank text: refused before any request
        input.setText("   ")
        tap(screen.binding.btnCreateDub)
        waitUntil { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.q1) }
        // a member gets 5000
        StubServer.makeVip(user.tokenValue, 30)
        // Logging in again stores the user as the server now describes it. A new screen is then
        // opened so its limit is read afresh.
        loginAs(server, "au1vip")
        val vip = open<AiAudioAct>("aipy", "AI配音", true)
        assertEquals("0/5000", vip.binding.tvContentLength.text.toString())
        // report dialog from the title bar
        tap(vip.binding.titleBar.rightTextView)
        waitUntil { vip.supportFragmentManager.fragments.any { it is ReportDialog } }
    }

    @Test
    fun au2_stitchesThePickedTracksAndSavesTheResult() {
        loginAs(server, "au2")
        // Robolectric binds no service by itself: hand FileDownloader its download service's binder
        val app = RuntimeEnvironment.getApplication()
        val main = shadowOf(Looper.getMainLooper())
        // The service is created directly and its onBind binder is registered for its component,
        // so a bindService call for that component connects to it.
        val service = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, FileDownloadService.SeparateProcessService::class.java), service.onBind(Intent()))
        val screen = open<MusicStitchingActivity>("yppj", "音频拼接", false)
        val list = screen.binding.recyclerView
        val tracks = list.adapter as StitchingMusicAdapter
        waitUntil { tracks.data.size == 2 }
        layout(screen)
        for (i in 0..1) tap(list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.W3))
        tap(screen.binding.btnMerge)
        // FileDownloader hands its callbacks to the main looper with a short delay: let its clock run
        waitUntil(60_000) { main.idleFor(Duration.ofMillis(20)); shadowOf(screen).peekNextStartedActivity() != null }
        val resultScreen = Robolectric.buildActivity(MusicStitchingResultAct::class.java, shadowOf(screen).nextStartedActivity).setup().visible()
        val result = resultScreen.get()
        // left and come back to before the first play: play still moves the progress bar
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(4000, 0) }
        resultScreen.pause().resume()
        tap(result.binding.playStateImage)
        // Each poll advances the looper clock by 200 ms so that progress updates posted with a
        // delay get to run.
        waitUntil { main.idleFor(Duration.ofMillis(200)); result.binding.volumeSeekBar.progress > 0 }
        // a name longer than the file system takes (over 255 bytes) is not saved, and the screen says so
        val name = result.binding.resultNameInput.text.toString()
        // Each 长 takes 3 bytes in UTF-8, so 100 of them make a 300-byte name.
        result.binding.resultNameInput.setText("长".repeat(100))
        tap(result.binding.saveAudioButton)
        waitUntil { ShadowToast.getTextOfLatestToast() == "保存失败" }
        Thread.sleep(600)
        result.binding.resultNameInput.setText(name)
        tap(result.binding.saveAudioButton)
        waitUntil { ShadowToast.getTextOfLatestToast().startsWith("已保存至") }
        val saved = ShadowToast.getTextOfLatestToast().removePrefix("已保存至")
        // two 2 s tones from the music library
        assertEquals(4.0, seconds(File(saved)), 0.3)
    }

    @Test
    fun au2_aTrackPlayingWhenTheClassChangesLeavesTheNewClassPlayable() {
        loginAs(server, "au2")
        // the player reads each catalog track as 2 s long
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        val screen = open<MusicStitchingActivity>("yppj", "音频拼接", false)
        val list = screen.binding.recyclerView
        val tracks = list.adapter as StitchingMusicAdapter
        waitUntil { tracks.data.size == 2 }
        layout(screen)
        tap(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.C3))
        waitUntil { tracks.data[1].playing }
        // the second class holds one track: its play button plays it
        tapRow(screen.binding.magicIndicator, 1)
        waitUntil { tracks.data.size == 1 }
        layout(screen)
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.C3))
        waitUntil { tracks.data[0].playing }
    }
}
