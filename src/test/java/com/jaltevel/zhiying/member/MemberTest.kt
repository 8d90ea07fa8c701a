// Jobs M1-M7: the paywall (VIP and score packs, the order and its check), the coupon, sign-in and tasks, the free trial and the score history, driven from the screens against StubServer.
package com.jaltevel.zhiying.member

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.date.SPUtil
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.ServerTestBase
import com.jaltevel.zhiying.act.MainAct
import com.jaltevel.zhiying.act.SignInAct
import com.jaltevel.zhiying.frag.HomeFrag
import java.time.LocalDate
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.entity.CastMessage
import com.jaltevel.zhiying.entity.User
import com.jaltevel.zhiying.frag.home.MineFrag
import com.jaltevel.zhiying.frag.mine.BuyScoreFragment
import com.jaltevel.zhiying.frag.mine.BuyVipFragment
import com.jaltevel.zhiying.nicedialog.PayDialog
import com.jaltevel.zhiying.nicedialog.CouponReceiveDialog
import com.jaltevel.zhiying.nicedialog.ReceiveFreeVipDialog
import com.jaltevel.zhiying.viewmodel.UserRechargeViewModel
import com.jaltevel.zhiying.act.mine.ScoreDetailAct
import com.jaltevel.zhiying.act.mine.ScoreDetailAdapter
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import com.jaltevel.zhiying.nicedialog.SignInRuleDialog
import android.widget.TextView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.server.StubServer
import java.time.Duration

/**
 * Each test logs in, drives the screens and checks what they show against StubServer's scores,
 * orders and membership.
 */
class MemberTest : ScreenTestBase() {

    @Test
    fun buyVipOrderStaysUnpaidUntilTheTestPaysItThenVipShows() {
        val user = login()
        val token = user.tokenValue!!
        val (main, mine) = mineTab()
        val act = paywall(main, mine)
        val buyVip = act.fragment<BuyVipFragment>()!!

        tap(buyVip.binding.btnOpenNow)
        payNow(act, buyVip)
        // The order exists on the server once it shows in StubServer's list; single below also
        // proves there is exactly one.
        runUntil { StubServer.orders(token).isNotEmpty() }
        settle()
        val no = StubServer.orders(token).single()
        // Before payment the order is unpaid and the stored user is not a member.
        assertFalse(orderPaid(token, no))
        assertFalse(SPUtil.isVip())

        // The test pays the order; Alipay then reports success and the screen checks the order.
        StubServer.payOrder(no)
        // Posted on the default EventBus as a payment result would be; the screen then checks the
        // order, which payOrder has just marked paid.
        EventBus.getDefault().post(CastMessage(CastMessage.ALI_PAY_SUCCESS, "支付成功"))
        // Waits for the end-time line to show membership.
        runUntil { act.binding.tvVipEndTime.text.startsWith("VIP有效") }
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        assertTrue(SPUtil.isVip())
    }

    @Test
    fun orderCheckGivesUpAfterFiveTriesWhileTheOrderIsUnpaid() {
        val token = login().tokenValue!!
        val (main, mine) = mineTab()
        val act = paywall(main, mine)
        val buyVip = act.fragment<BuyVipFragment>()!!
        tap(buyVip.binding.btnOpenNow)
        payNow(act, buyVip)
        runUntil { StubServer.orders(token).isNotEmpty() }
        settle()

        // Alipay reports success but the server never saw the money.
        EventBus.getDefault().post(CastMessage(CastMessage.ALI_PAY_SUCCESS, "支付成功"))
        // With the order left unpaid, the screen's checks end in this toast and no membership.
        runUntil { ShadowToast.getTextOfLatestToast() == "支付失败，请联系右上角客服" }
        assertFalse(orderPaid(token, StubServer.orders(token).single()))
        assertFalse(SPUtil.isVip())
        // The end-time line keeps the R.string.Z1 text it had before the attempt.
        assertEquals(act.getString(R.string.Z1), act.binding.tvVipEndTime.text.toString())
    }

    @Test
    fun scorePackBoughtFromTheSignInPageOpensOnTheScoreTab() {
        val token = login().tokenValue!!
        val main = start(MainAct::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        tap(main.fragment<HomeFrag>()!!.binding.btnScoreTask)
        val signIn = follow(main, SignInAct::class.java)
        tap(signIn.binding.btnMineScore)
        val act = follow(signIn, BuyVipScoreV2Act::class.java)
        // Item 1 is the pager's second page; arriving from the sign-in page opens it there rather
        // than on page 0.
        assertEquals(1, act.binding.viewPager.currentItem)
        // Waits for both score packs to load before buying.
        runUntil { act.fragment<BuyScoreFragment>()?.let { it.scoreProvider.data.size == 2 } == true }
        val buyScore = act.fragment<BuyScoreFragment>()!!

        val before = StubServer.score(token)
        tap(buyScore.binding.btnOpenScore)
        payNow(act, buyScore)
        runUntil { StubServer.orders(token).isNotEmpty() }
        settle()
        val no = StubServer.orders(token).single()
        // Creating the order leaves the score unchanged.
        assertEquals(before, StubServer.score(token))
        StubServer.payOrder(no)
        // Paying on the server adds 100 points at once, without the screen taking part.
        assertEquals(before + 100, StubServer.score(token))
    }

    @Test
    fun signInTodayIsRecordedAndTheRewardAdTaskWaitsForAnAd() {
        val token = login().tokenValue!!
        val main = start(MainAct::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        tap(main.fragment<HomeFrag>()!!.binding.btnScoreTask)
        val act = follow(main, SignInAct::class.java)
        runUntil { act.infoAdapter.data.size == 7 && act.taskAdapter.data.isNotEmpty() }

        // dayOfWeek runs from 1 for Monday to 7 for Sunday, so rows are indexed day minus 1: on a
        // Wednesday, value 3, the row is 2.
        val today = LocalDate.now().dayOfWeek.value
        val before = StubServer.score(token)
        tapRow(act.binding.rvSignIn, today - 1)
        runUntil { act.infoAdapter.data[today - 1].isSign == 1 }
        val points = act.infoAdapter.data[today - 1].integral!!.toInt()
        // The server added exactly the points the row shows.
        assertEquals(before + points, StubServer.score(token))
        val week = get("zhiying-pro/userTask/getUserWeekSign", token).asJsonArray
        // The server's own week record agrees with the row.
        assertEquals(1, week[today - 1].asJsonObject["isSign"].asInt)

        // The reward video task: the ad stand-in has no ad, so nothing is claimed.
        val adTask = act.taskAdapter.data.indexOfFirst { it.id == 5 }
        // The ad task is found by id 5, not by position, so the task order the server returns does
        // not matter.
        tapRow(act.binding.rvTask, adTask)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(act.getString(R.string.P2), ShadowToast.getTextOfLatestToast())
        // The score is unchanged after the ad task.
        assertEquals(before + points, StubServer.score(token))

        // The rule dialog shows the rule text from the server.
        tap(act.binding.titleBar.rightTextView)
        // The title bar's right text opens the rule dialog as a fragment, whose view is read once
        // the looper has run.
        runUntil { act.supportFragmentManager.fragments.any { it is SignInRuleDialog } }
        shadowOf(Looper.getMainLooper()).idle()
        val rule = act.supportFragmentManager.fragments.first { it is SignInRuleDialog }.requireView()
        assertTrue(rule.findViewById<TextView>(R.id.tv_rule_text).text.startsWith("1. 每天可签到一次"))
    }

    @Test
    fun couponReceivedOnThePaywallStartsTheCountdown() {
        login()
        val (main, mine) = mineTab()
        val act = paywall(main, mine)
        val buyVip = act.fragment<BuyVipFragment>()!!
        // Package 3 carries the coupon, so the coupon dialog opens over the paywall.
        runUntil { ShadowDialog.getLatestDialog() is CouponReceiveDialog }
        val dialog = ShadowDialog.getLatestDialog() as CouponReceiveDialog
        // Tapping R.id.pag_view in the dialog takes the coupon and closes the dialog.
        tap(dialog.findViewById<View>(R.id.pag_view))
        runUntil { !dialog.isShowing }
        // receiveTime is static on UserRechargeViewModel; a value above 0 means a receive time was
        // recorded.
        assertTrue(UserRechargeViewModel.receiveTime > 0)
        assertEquals(View.VISIBLE, buyVip.binding.cbCoupon.visibility)
        // The coupon text may arrive after the checkbox appears, so it is waited for.
        runUntil { buyVip.binding.cbCoupon.text.contains("98元优惠券") }
    }

    @Test
    fun freeTrialOnTheHuaweiChannelIsTakenOnce() {
        // The package file carries the channel in its zip comment (channel, length, magic), as the channel tool writes it.
        val apk = File.createTempFile("zhiying", ".apk")
        // One empty entry keeps the archive valid; setComment puts the channel string at the
        // archive's end.
        ZipOutputStream(apk.outputStream()).use { it.putNextEntry(ZipEntry("AndroidManifest.xml")); it.closeEntry(); it.setComment("huawei\u0006\u0000ltlovezh") }
        // Set before login and before MainAct starts, so the channel is read from this file.
        RuntimeEnvironment.getApplication().applicationInfo.sourceDir = apk.path
        val token = login().tokenValue!!
        val main = start(MainAct::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val home = main.fragment<HomeFrag>()!!
        // The free-trial button shows on this channel for a fresh user.
        assertEquals(View.VISIBLE, home.binding.ivFreeVip.visibility)

        tap(home.binding.ivFreeVip)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = home.childFragmentManager.fragments.first { it is ReceiveFreeVipDialog }
        // R.id.d0 in ReceiveFreeVipDialog takes the trial.
        tap(dialog.requireView().findViewById<View>(R.id.d0))
        // Once the trial is taken, the button hides.
        runUntil { home.binding.ivFreeVip.visibility == View.GONE }
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast())
        // The trial is the app's own three minutes; the server's member state is untouched.
        assertFalse(get("zhiying-pro/user/getVipState", token).asBoolean)
    }

    @Test
    fun scoreHistoryListsTheServersRecords() {
        login()
        val act = start(ScoreDetailAct::class.java)
        val list = act.binding.recyclerView.adapter as ScoreDetailAdapter
        runUntil { list.data.isNotEmpty() }
        // The first record's description must match the server's first entry for a new account.
        assertEquals("新用户赠送", list.data[0].businessDesc)
    }
}
