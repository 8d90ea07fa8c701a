/*
 * Screen for buying a VIP membership or score packs. Two fragment pages sit in a ViewPager2 under
 * a MagicIndicator tab bar, below a header with the cached user's avatar, name and VIP expiry.
 * showPayDialog works out the price and opens PayDialog. The chosen pay way leads payOrder to
 * create an order through BuyVipScoreViewModel and start WeChat or Alipay. Results arrive as
 * CastMessage events on EventBus and are routed by code to the result handlers, which log
 * analytics and poll checkOrderInfo before posting UpdateUserInfoEvent. The paying flag links
 * these steps to onPause, which otherwise sends guide-flow users on to SplashAct.
 */
package com.jaltevel.zhiying.act.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.act.SplashAct
import com.jaltevel.zhiying.base.App
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.base.CommViewPagerFragmentAdapter
import com.jaltevel.zhiying.databinding.ActBuyVipBinding
import com.jaltevel.zhiying.entity.AliOrderResultBean
import com.jaltevel.zhiying.entity.CastMessage
import com.jaltevel.zhiying.entity.CouponInfo
import com.jaltevel.zhiying.entity.GetUserInfoSucEvent
import com.jaltevel.zhiying.entity.UpdateUserInfoEvent
import com.jaltevel.zhiying.entity.User
import com.jaltevel.zhiying.entity.VipPackageBean
import com.jaltevel.zhiying.entity.WxOrderResultBean
import com.jaltevel.zhiying.frag.mine.BuyScoreFragment
import com.jaltevel.zhiying.frag.mine.BuyVipFragment
import com.jaltevel.zhiying.nicedialog.PayDialog
import com.jaltevel.zhiying.viewmodel.BuyVipScoreViewModel
import com.jaltevel.zhiying.viewmodel.ConfigViewModel
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.modelpay.PayReq
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import app.date.MagicIndicatorBinder
import app.date.SPUtil
import app.date.formatMoneyTrimmed
import app.date.parseDoubleOrZero
import app.date.parseFloatOrZero
import app.date.setDebouncedClickListener
import app.date.showShort
import app.image.loadRoundedImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pay.AliPayUtil
import analytics.Analytics
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import java.math.BigDecimal
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.UIUtil

class BuyVipScoreV2Act : BaseViewBindingAct<ActBuyVipBinding>() {

    private val viewModel by viewModels<BuyVipScoreViewModel>()
    private val configViewModel by viewModels<ConfigViewModel>()
    /**
     * Any value containing 引导页 switches on the guide flow: extra analytics events, the right-hand
     * title text, and the jumps to SplashAct from the settings action and from onPause.
     */
    private var from = ""
    private var showScoreFirst: Boolean = false
    /**
     * Filled once in initViewPager before the navigator adapter reads it. getCount and
     * getTitleView index into it, so it must match the fragment list in length and order.
     */
    private val tabTitles by lazy { mutableListOf<String>() }

    private var buyVipFragment:BuyVipFragment? = null

    override fun createBinding(inflater: LayoutInflater): ActBuyVipBinding {
        return ActBuyVipBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing extras become "" and false, so later contains checks never see null.
        from = intent?.getStringExtra("from") ?: ""
        showScoreFirst = intent?.getBooleanExtra("showScoreFirst",false) ?: false

        // initPage attaches the pager adapter before initData selects a page, so the starting page
        // can be applied.
        initPage()
        initData()
        initClickListeners()
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * paying is true from the start of a payment until its result event arrives.
     * guideSplashStarted is set once the settings action has launched SplashAct. Both keep onPause
     * from opening SplashAct.
     */
    private var paying = false
    private var guideSplashStarted = false
    override fun onPause() {
        super.onPause()
        // In the guide flow, every pause that happens outside a payment and before the settings
        // action marks CK_SPLASH_GUIDE and opens SplashAct.
        if(from.contains("引导页") && !paying && !guideSplashStarted){
            SPUtil.putObject(this, "CK_SPLASH_GUIDE", true)
            ActivityUtils.startActivity(SplashAct::class.java)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfo(getUserInfoSucEvent: GetUserInfoSucEvent) {
       refreshUserInfo()
    }

    fun refreshUserInfo(){
        // Reads the object cached under "user". A null user or wxUser leaves the name null and
        // shows drawable e1 and string Z1.
        val user = SPUtil.loadObject(this@BuyVipScoreV2Act, "user") as User?
        if (!user?.wxUser?.header.isNullOrBlank()) {
            binding.ivAvatar.loadRoundedImage(user?.wxUser?.header, true)
        } else {
            binding.ivAvatar.setImageResource(R.drawable.e1)
        }
        val nickName = user?.wxUser?.userName
        binding.tvNickName.text = nickName

        val expireDate = user?.wxUser?.expireDate
        // A non-empty expireDate is appended after VIP有效 as it is, with no formatting.
        val endTime = if(!expireDate.isNullOrEmpty()){
            "VIP有效$expireDate"
        }else{
            getString(R.string.Z1)
        }
        binding.tvVipEndTime.text = endTime
    }

    private fun initData() {
        if (showScoreFirst) {
            // Index 1 is BuyScoreFragment in the list built by initViewPager. false jumps without
            // a scroll animation.
            binding.viewPager.setCurrentItem(1, false);
        } else {
            binding.viewPager.setCurrentItem(0, false)
        }

        // This value is only the preselection passed to PayDialog. payOrder acts on the
        // selectedPayWay that the dialog returns.
        payWay = "zfb"
    }

    private fun initClickListeners() {
        binding.titleBar.setOnBackListener {
            onBackPressed()
        }

        // Acts only in the guide flow. guideSplashStarted is set before the launch, so the onPause
        // caused by leaving does not start SplashAct a second time.
        binding.titleBar.setOnSettingsListener {
            if(from.contains("引导页")){
                SPUtil.putObject(this, "CK_SPLASH_GUIDE", true)
                guideSplashStarted = true
                ActivityUtils.startActivity(SplashAct::class.java)
                finish()
            }
        }

        binding.ivAvatar.setDebouncedClickListener {

        }

        binding.tvNickName.setDebouncedClickListener {

        }
    }


    private fun initPage() {
        EventBus.getDefault().register(this)
        val map = mutableMapOf(
            "from" to from
        )
        // Fires on every onCreate, including recreation after a configuration change.
        Analytics.onEvent("event_pay_show", map)
        if(from.contains("引导页")) {
            Analytics.onEvent("event_guide_pay_show", map)
        }
        // 沉浸式状态栏
        ImmersionBar.with(this)
            .statusBarView(binding.viewStatus)
            .statusBarDarkFont(false)
            .init()

        if(from.contains("引导页")) {
            // The right-hand text appears only in the guide flow, matching the check in the
            // settings action.
            binding.titleBar.setRightText("免费体验")
        }else{
            binding.titleBar.setRightText("")
        }
        refreshUserInfo()

        initViewPager()
    }

     private var wxOutTradeNo = ""

     /**
      * Copies the server order fields into a WeChat SDK PayReq and sends it through
      * App.instance.wxApi. If the app or the API is null, no request is sent.
      */
     fun startWxPay(wxPayReq: WxOrderResultBean) {
         // Kept so that onWxPayResult can poll checkOrderInfo with this trade number when the
         // result event arrives.
         wxOutTradeNo = wxPayReq.outTradeNo ?: ""
         paying = true

         val payReq = PayReq()
         payReq.appId = wxPayReq.appid
         payReq.partnerId = wxPayReq.partnerid
         payReq.prepayId = wxPayReq.prepayid
         payReq.packageValue = wxPayReq.packagevalue
         payReq.nonceStr = wxPayReq.noncestr
         payReq.timeStamp = wxPayReq.timestamp
         payReq.sign = wxPayReq.sign
         val app = App.instance
         if (app != null) {
             app.wxApi
                 ?.sendReq(payReq)
         }
    }


    /**
     * Only data whose text is exactly 支付成功 counts as success. Any other text, including "null" for
     * missing data, is logged as error_type.
     */
    fun onWxPayResult(castMessage: CastMessage<*>){
        paying = false

        val map = mutableMapOf(
            "from" to from,
            "pay_way" to "微信",
            "error_type" to castMessage.data.toString(),
        )

        when (castMessage.data.toString()) {
            "支付成功" -> {
                Analytics.onEvent("event_pay_suc", map)
                if(from.contains("引导页")) {
                    Analytics.onEvent("event_guide_pay_suc", map)
                }

                // The loading indicator stays up here and checkOrderInfo dismisses it.
                checkOrderInfo(wxOutTradeNo)
            }

            else -> {
                dismissLoading()
                Analytics.onEvent("event_pay_error", map)
                if(from.contains("引导页")) {
                    Analytics.onEvent("event_guide_pay_error", map)
                }
            }
        }
    }
    
    private var aliOrderSn = ""

    fun startAliPay(orderBean: AliOrderResultBean) {
        paying = true
        // Stored for the later checkOrderInfo poll. A null orderSn becomes "", which is also what
        // AliPayUtil.pay receives.
        aliOrderSn = orderBean.orderSn ?: ""
        AliPayUtil
            .pay(this, orderBean.orderSn ?: "",from)
    }


    fun onAliPayResult(castMessage: CastMessage<*>){
        paying = false

        val map = mutableMapOf(
            "from" to from,
            "pay_way" to "支付宝",
            "error_type" to castMessage.data.toString(),
        )
        when (castMessage.data.toString()) {
            "支付成功" -> {
                Analytics.onEvent("event_pay_suc", map)
                if(from.contains("引导页")) {
                    Analytics.onEvent("event_guide_pay_suc", map)
                }

                checkOrderInfo(aliOrderSn)
            }
            else -> {
                // runOnUiThread runs immediately when already on the main thread, which is the
                // case when this is reached through the MAIN-mode subscriber.
                runOnUiThread {
                    dismissLoading()
                }

                Analytics.onEvent("event_pay_error", map)
                if(from.contains("引导页")) {
                    Analytics.onEvent("event_guide_pay_error", map)
                }
            }
        }
    }

    /**
     * Polls up to five times with a one-second wait after each miss. A hit needs isSuccess() and
     * data == true, and a null response is a miss. For example, a hit on the third query follows
     * two waits and shows 支付成功. Five misses show the failure toast and then wait once more before
     * the loop ends. The coroutine is tied to lifecycleScope, so it stops if the activity is
     * destroyed.
     */
    fun checkOrderInfo(orderSn: String) {
        lifecycleScope.launch {
            var checkCount = 0
            var isSuccess = false

            // 最多查询 5 次，每次间隔 1 秒
            while (checkCount < 5 && !isSuccess) {
                val response = viewModel.checkOrderInfo(orderSn)
                if (response?.isSuccess() == true) {
                    isSuccess = response.data == true
                }
                if (isSuccess) {
                    dismissLoading()
                    showShort("支付成功")
                    break
                }else {
                    checkCount++
                    if (checkCount == 5 && !isSuccess) {
                        dismissLoading()
                        showShort("支付失败，请联系右上角客服")
                    }
                    delay(1000)
                }
            }

            // Reached on both success and failure, so UpdateUserInfoEvent is posted either way and
            // subscribers reload user info.
            dismissLoading()

            EventBus.getDefault().post(UpdateUserInfoEvent())
        }
    }

    /**
     * Builds the fragments and titles first, then the navigator that reads tabTitles, then
     * attaches the adapter.
     */
    fun initViewPager() {

        buyVipFragment = BuyVipFragment.newInstance(showScoreFirst)

        // Page 1 is the score packs, the page showScoreFirst opens on.
        val fragments = mutableListOf<Fragment>(buyVipFragment!!, BuyScoreFragment.newInstance())
        tabTitles.addAll(listOf("开通会员", "购买积分"))

        initTabIndicator()
        binding.viewPager.adapter = CommViewPagerFragmentAdapter(supportFragmentManager, lifecycle, fragments)

        // A limit of 2 keeps both pages alive, so switching tabs does not recreate the fragments.
        binding.viewPager.offscreenPageLimit = 2

        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

        })
    }

    fun initTabIndicator() {

        val commonNavigator = CommonNavigator(this)
        commonNavigator.setAdjustMode(false)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ColorTransitionPagerTitleView(context)
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.a))
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.B))
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                titleView.setText(tabTitles[index])
                // A tap jumps straight to the page through selectPage, without smooth scrolling.
                titleView.setOnClickListener { view -> selectPage(index, view) }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val lineView = LinePagerIndicator(context)
                lineView.setMode(2)
                lineView.setLineHeight(UIUtil.dip2px(context, 4.0).toFloat())
                lineView.setLineWidth(UIUtil.dip2px(context, 20.0).toFloat())
                lineView.setRoundRadius(UIUtil.dip2px(context, 2.0).toFloat())
                lineView.setStartInterpolator(AccelerateInterpolator())
                lineView.setEndInterpolator(DecelerateInterpolator(2.0f))
                lineView.setColors(ContextCompat.getColor(context, R.color.a))
                return lineView
            }

            override fun getCount(): Int {
                // Equals the number of fragments only while tabTitles is filled once in step with
                // the fragment list.
                return tabTitles.size
            }
        })

        binding.magicIndicator.setNavigator(commonNavigator)

        MagicIndicatorBinder.bindViewPager2(binding.magicIndicator, binding.viewPager)
    }

    /**
     * The view argument is not read. A tab tap always switches without animation.
     */
    private fun selectPage(index: Int, view: View) {
        binding.viewPager.setCurrentItem(index, false)
    }

    private var payWay = "zfb"

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxPayEvent(castMessage: CastMessage<*>) {
        // Codes other than the two handled here are ignored.
        when (castMessage.code) {
            // 微信支付结果
            4160 -> {
                onWxPayResult(castMessage)
            }
            // 支付宝支付结果
            4161 -> {
                onAliPayResult(castMessage)
            }
        }
    }

    fun showPayDialog(selectedItem: VipPackageBean?, selectedCoupon: CouponInfo?) {
        // null when no package is selected. payOrder then sends 0 as the package id.
        val buyVipId = selectedItem?.let { (it.id) }
        // Receives the amount string from calculatePayAmount, the item's zfbCoupon and the current
        // payWay. The callback launches payOrder in lifecycleScope because payOrder suspends.
        PayDialog(
            this@BuyVipScoreV2Act,
            calculatePayAmount(selectedItem, selectedCoupon),
            selectedItem?.zfbCoupon,
            payWay,
            { _, selectedPayWay ->
                lifecycleScope.launch {
                payOrder(selectedPayWay, buyVipId, selectedCoupon)
                }
            }).setOutCancel(true)
            .show(supportFragmentManager)
    }
    /**
     * 计算支付金额
     */
    fun calculatePayAmount(selectedItem: VipPackageBean?, selectedCoupon: CouponInfo?): String {
        // 确定折扣率
        val useVipPrice = when {
            // The VIP price applies when useType is 0, or when useType is 1 and SPUtil reports the
            // user as VIP. Any other useType, or no item, uses the full price.
            selectedItem == null -> false
            selectedItem.useType == 0 -> true  // 0:直接使用vip价
            selectedItem.useType == 1 && SPUtil.isVip() -> true // 1： vip用户使用
            else -> false
        }

        val discount = when {
            // A discount that parses to 0 or below falls back to 1.0, so a zero discount never
            // makes the price zero.
            useVipPrice && selectedItem?.discount.parseFloatOrZero() > 0 -> {
                selectedItem?.discount?.let { BigDecimal(it) } ?: BigDecimal("1.0")
            }

            else -> BigDecimal("1.0") // 默认折扣率
        }

        // 计算原始金额（应用折扣）
        var payAmount = selectedItem?.amount?.let { BigDecimal(it).multiply(discount) }

        // 应用优惠券
        if (selectedCoupon != null && selectedCoupon.isUse != 1) {
            selectedCoupon.amount?.let { couponAmount ->
                payAmount = payAmount?.subtract(BigDecimal.valueOf(couponAmount.toLong()))
            }
        }

        // 确保最小支付金额
        val formattedAmount = payAmount?.formatMoneyTrimmed()?.parseDoubleOrZero() ?: 0.0
        // Example: amount 30, discount 0.8, useType 0 gives 24; a coupon of 5 gives 19, returned
        // as "19.0". An amount of 3 with a coupon of 5 gives -2, which is raised to 0.01.
        val success = formattedAmount.coerceAtLeast(0.01)

        return success.toString()
    }

    suspend fun payOrder(
        payWay: String,
        buyVipId: Int?,
        selectedCoupon: CouponInfo?,
        type: Int = 2 // 2: VIP order, as BuyVipFragment places it; 1: score pack
    ){
        // Pay ways other than "wx" and "ali" do nothing. If the response or its data is null, no
        // payment starts and paying stays false.
        when (payWay) {
            "wx" -> {
                // buyVipId falls back to 0. The coupon id is sent as null when no coupon was
                // chosen.
                viewModel.createWxOrder(type, buyVipId ?: 0, selectedCoupon?.id)?.data?.let { startWxPay(it) }
            }

            "ali" -> {
                viewModel.createAliOrder(type, buyVipId ?: 0, selectedCoupon?.id)?.data?.let { startAliPay(it) }
            }
        }
    }

    companion object {
        /**
         * A null context starts nothing. from has no default, so every caller must supply a source
         * tag.
         */
        fun startActivity(context: Context?, showScoreFirst: Boolean = false, from: String) {
            val intent = Intent(context, BuyVipScoreV2Act::class.java)
            intent.putExtra("showScoreFirst", showScoreFirst)
            intent.putExtra("from", from)
            context?.startActivity(intent)
        }
    }


}
