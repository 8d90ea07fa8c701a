package com.jaltevel.zhiying.frag.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.LogUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.act.WebViewAct
import com.jaltevel.zhiying.adapter.BuyVipProvider
import com.jaltevel.zhiying.adapter.ScoreVipRightsAdapter
import com.jaltevel.zhiying.base.BaseViewBindingFragment
import com.jaltevel.zhiying.databinding.FragmentBuyVipBinding
import com.jaltevel.zhiying.entity.CastMessage
import com.jaltevel.zhiying.entity.ProvinceEntity
import com.jaltevel.zhiying.entity.VipPackageBean
import com.jaltevel.zhiying.nicedialog.CouponReceiveDialog
import com.jaltevel.zhiying.nicedialog.PayDialog
import com.jaltevel.zhiying.viewmodel.BuyVipScoreViewModel
import com.jaltevel.zhiying.viewmodel.ConfigViewModel
import com.jaltevel.zhiying.viewmodel.UserRechargeViewModel
import java.math.BigDecimal
import kotlin.math.abs
import kotlin.random.Random
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import span.DrawableImageSpan
import app.date.SPUtil
import app.date.formatMoneyTrimmed
import app.date.parseFloatOrZero

/**
 * 购买会员的Page
 */
class BuyVipFragment : BaseViewBindingFragment<FragmentBuyVipBinding>() {

    /**
     * 显示积分页签
     */
    private var showScoreFirst = false

    /**
     * 积分 vm
     */
    private val scoreViewModel: BuyVipScoreViewModel by viewModels()

    /**
     * 配置数据
     */
    private val vm: ConfigViewModel by viewModels()

    /**
     * 会员数据
     */
    private val vipAdapter by lazy {
        BuyVipProvider()
    }

    /**
     * 权益列表
     */
    private val rightsAdapter: ScoreVipRightsAdapter by lazy {
        ScoreVipRightsAdapter()
    }

    /**
     * 会员包数据列表
     */
    private val vipPackages: MutableList<VipPackageBean> by lazy {
        mutableListOf()
    }


    /**
     * 领取优惠券 dialog
     */
    val couponDialog: CouponReceiveDialog by lazy {
        val location = IntArray(2)
        binding.cbCoupon.getLocationOnScreen(location)
        CouponReceiveDialog(
            requireContext(),
            location[1].toFloat()
        ) {
            couponShown = true
            binding.cbCoupon.visibility = View.VISIBLE
            startCouponDownTime()
        }
    }

    /**
     * 倒计时协程
     */
    private var countdownJob: Job? = null

    /**
     * 是否加载过优惠券
     */
    private var couponShown = false

    /**
     * 头像图标集合
     */
    private val avatarIcons by lazy {
        intArrayOf(
            R.mipmap.avatar1,
            R.mipmap.avatar2,
            R.mipmap.avatar3,
            R.mipmap.avatar4,
            R.mipmap.avatar5,
            R.mipmap.avatar6,
            R.mipmap.avatar7,
            R.mipmap.avatar8,
            R.mipmap.avatar9,
            R.mipmap.avatar10,
            R.mipmap.avatar11,
            R.mipmap.avatar12,
            R.mipmap.avatar13,
            R.mipmap.avatar14,
            R.mipmap.avatar15,
            R.mipmap.avatar16,
            R.mipmap.avatar17,
            R.mipmap.avatar18,
            R.mipmap.avatar19,
            R.mipmap.avatar20,
            R.mipmap.avatar21,

            )
    }

    /**
     * 省份列表
     */
    private val provinceNames: List<ProvinceEntity> by lazy {
        listOf(
            ProvinceEntity("北京", "北京市"),
            ProvinceEntity("天津", "天津市"),
            ProvinceEntity("河北", "石家庄市"),
            ProvinceEntity("山西", "太原市"),
            ProvinceEntity("辽宁", "沈阳市"),
            ProvinceEntity("吉林", "长春市"),
            ProvinceEntity("黑龙江", "哈尔滨市"),
            ProvinceEntity("上海", "上海市"),
            ProvinceEntity("江苏", "南京市"),
            ProvinceEntity("浙江", "杭州市"),
            ProvinceEntity("安徽", "合肥市"),
            ProvinceEntity("福建", "福州市"),
            ProvinceEntity("江西", "南昌市"),
            ProvinceEntity("山东", "济南市"),
            ProvinceEntity("河南", "郑州市"),
            ProvinceEntity("湖北", "武汉市"),
            ProvinceEntity("湖南", "长沙市"),
            ProvinceEntity("广东", "广州市"),
            ProvinceEntity("广西", "南宁市"),
            ProvinceEntity("海南", "海口市"),
            ProvinceEntity("重庆", "重庆市"),
            ProvinceEntity("四川", "成都市"),
        )
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBuyVipBinding {
        return FragmentBuyVipBinding.inflate(layoutInflater, container, false)
    }

    /**
     * 格式化倒计时
     */
    @SuppressLint("DefaultLocale")
    fun formatCountdown(startTime: Long): String {
        // The countdown covers 24 hours from startTime. For example, 3,723,004 ms remaining gives
        // hours 1, minutes 123 / 60 = 2, seconds 3, ms 4, shown as "01:02:03:004".
        val remaining = (24 * 60 * 60 * 1000) - System.currentTimeMillis() + startTime
        val hours = remaining / 1000 / 3600
        val minutes = (remaining / 1000 % 3600) / 60
        val seconds = (remaining / 1000 % 60)
        val milliseconds = (remaining % 1000)
        return String.format("%02d:%02d:%02d:%03d", hours, minutes, seconds, milliseconds)
    }

    fun calculatePrice(selectedItem: VipPackageBean?): BigDecimal? {
        //useType 0 所有人
        //useType 1 老会员
        val discount = if ((selectedItem?.useType == 0 || (selectedItem?.useType == 1 && SPUtil.isVip())) && selectedItem?.discount.parseFloatOrZero() > 0) {
            selectedItem?.discount?.let { BigDecimal(it) } ?: BigDecimal(1f.toString())
        } else {
            BigDecimal(1f.toString())
        }
        // This returns null when there is no item or no amount. The amount must be a numeric
        // string, because the BigDecimal constructor throws otherwise.
        return selectedItem?.amount?.let {
            BigDecimal(it).multiply(discount)
        }
    }

    /**
     * 获取默认的套餐
     */
    fun getDefaultPackage(): VipPackageBean? {

        if (vipAdapter.data.isEmpty()) {
            return null
        }
        // A package flagged isDefault == 1 wins; otherwise the first package is used.
        return vipAdapter.data.firstOrNull { it.isDefault == 1 } ?: vipAdapter.data[0]
    }

    private fun initData() {
        if (isDetached) return
        lifecycleScope.launch {
            // The three requests run concurrently; each await only waits for its own result, and
            // any result may be null.
            val vipPackageDeferred = async { scoreViewModel.packageInfoList() }
            val configDeferred = async { vm.getConfig() }
            val rightsDeferred = async { scoreViewModel.scoreRights() }

            val vipRes = vipPackageDeferred.await()
            val configList = configDeferred.await()
            val rightsRes = rightsDeferred.await()

            //默认套餐
            if (vipRes?.isSuccess == true && !vipRes.data.isNullOrEmpty()) {
                vipPackages.clear()
                vipPackages.addAll(vipRes.data)
                val defaultItem = vipPackages.firstOrNull { it.isDefault == 1 }
                if (defaultItem == null) {
                    vipPackages[0].isDefault = 1
                }
            }
            // The adapter gets its own list, but the items are shared, so isDefault changes made
            // through the adapter also show in vipPackages.
            vipAdapter.setList(vipPackages.toMutableList())
            // Posting waits until cbCoupon is laid out, so the position read by couponDialog is
            // real.
            binding.cbCoupon.post {
                // 处理优惠券
                val hasCoupon = vipPackages.any { v -> v.id == 3 }
                if (hasCoupon) {
                    checkCoupon()
                }
            }
            //按钮
            updatePayButton()

            //会员积分权益提示信息
            if (configList?.isSuccess == true) {
                val dictValue = configList.data.dictValue
                binding.tvVipRightsTips.text = dictValue
            }
            //显示权益列表
            if (rightsRes?.isSuccess == true) {
                rightsRes.data?.takeIf { it.isNotEmpty() }?.let {
                    rightsAdapter.setList(it)
                }
            }

        }
        // This runs right away and does not wait for the network results above.
        buildCouponSpans()

    }

    private fun bindListeners() {
        binding.tvVipAgreement.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", "会员服务协议")
            bundle.putString("url", "https://app.example/vip.html")
            startActivity(
                Intent(requireContext(), WebViewAct::class.java)
                    .apply {
                        putExtra("data", bundle)
                    }
            )
        }

        vipAdapter.setOnItemClickListener { _, _, position ->
            if (position in 0 until vipAdapter.data.size) {

                // The clicked item is marked before the same-item check, so a repeat click returns
                // with the selection unchanged and no redraw. Otherwise the old selection is
                // cleared so only one item has isDefault == 1.
                val item = vipAdapter.data[position]
                val previousItem = vipAdapter.data.firstOrNull { it.isDefault == 1 }
                item.isDefault = 1
                if (previousItem != null) {
                    val previousIndex = vipAdapter.data.indexOf(previousItem)
                    if (previousIndex == position) {
                        return@setOnItemClickListener
                    }

                    previousItem.isDefault = 0
                    vipAdapter.notifyItemChanged(previousIndex)
                }

                // The coupon banner belongs only to the package with id 3.
                binding.cbCoupon.visibility = if (item.id == 3 )View.VISIBLE else View.GONE

                vipAdapter.notifyItemChanged(position)

                updatePayButton()

            }
        }

        binding.btnOpenNow.setOnClickListener {
            showVipPayDialog()
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument means the VIP tab behaves normally and coupons may be shown.
        showScoreFirst = arguments?.getBoolean("showScoreFirst", false) ?: false
        initRecyclerViews()
        initData()
        bindListeners()
    }

    private fun initRecyclerViews() {
        binding.rvVipList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvVipList.adapter = vipAdapter

        binding.rvRightsList.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvRightsList.adapter = rightsAdapter
    }

    fun showVipPayDialog() {
        // The selection is the item with isDefault == 1. With none, packageId is null and the
        // dialog shows "0.00".
        val selectedItem = vipAdapter.data.firstOrNull { it.isDefault == 1 }
        val price = calculatePrice(selectedItem)
        val discount = selectedItem?.zfbCoupon
        val packageId = selectedItem?.id
        PayDialog(
            activity,
            price?.let { formatMoneyTrimmed(it) } ?: "0.00",
            discount,
            "zfb"
        ) { _, payWay ->
            lifecycleScope.launch {
                scoreViewModel.submitPy(payWay, 2, packageId)
            }
        }.setOutCancel(true).show(childFragmentManager)
    }

    fun buildCouponSpans() {
        try {
            val spans = Array<SpannableString?>(10) { null }
            for (i in 0..9) {
                // One random value picks the province, the minutes (abs % 29, 0 to 28) and the
                // avatar.
                val abs = abs(Random.nextInt())

                val provinceName = provinceNames[abs % provinceNames.size]
                val spannableString1 =
                    "  来自" + provinceName + "的用户 " + (abs % 29).toString() + "分钟前 开通了 年会员 "

                val spannableString = SpannableString(spannableString1)

                val drawable1: Drawable? =
                    ContextCompat.getDrawable(
                        requireContext(),
                        avatarIcons[abs % avatarIcons.size]
                    )
                drawable1?.let { drawable ->
                    spannableString.setSpan(
                        DrawableImageSpan(requireContext(), drawable), 0, 1, 1
                    )
                }

                val span = ForegroundColorSpan(resources.getColor(R.color.g1))
                val keyWord = "终身会员"
                val indexOfKeyWord = spannableString.indexOf(keyWord)

                spannableString.setSpan(
                    span, indexOfKeyWord, indexOfKeyWord + 3,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                spans[i] = spannableString
            }
        } catch (e: Exception) {
            LogUtils.d(e.message)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updatePayButton() {
        vipAdapter.data.firstOrNull { it.isDefault == 1 }?.let {
            // When calculatePrice returns null, the button shows "0.00".
            val price = calculatePrice(it)
            val color = Color.parseColor("#F6371E")
            val utils = SpanUtils.with(binding.btnOpenNow)
                .append("立即支付")
                .append("¥" + (price?.let { formatMoneyTrimmed(it) } ?: "0.00") + "元")
                .setForegroundColor(color).setFontSize(24, true).setBold()
            utils.create()
        }
    }

    private fun checkCoupon() {
        // Coupons stay hidden while the score tab is shown first. The EventBus handler clears this
        // flag and checks again.
        if (showScoreFirst) return
        val lastCouponTime = UserRechargeViewModel.cTime()
        // A coupon taken within the last 24 hours goes straight to the banner and countdown.
        // Otherwise the dialog is shown, and receiving it starts the same countdown.
        if (System.currentTimeMillis() - lastCouponTime < 24 * 60 * 60 * 1000) {
            binding.cbCoupon.visibility = View.VISIBLE
            couponShown = true
            startCouponDownTime()
        } else {
            val information = IntArray(2)
            binding.cbCoupon.getLocationInWindow(information)
            couponDialog.show()
        }
    }

    private fun updateCouponText() {
        val themeColor = Color.parseColor("#F6371E")
        val ct = UserRechargeViewModel.cTime()
        SpanUtils.with(binding.cbCoupon)
            .append("优惠提醒：你有")
            .append("98元")
            .setForegroundColor(themeColor).setFontSize(13, true).setBold()
            .append("优惠券，即将失效")
            .append(formatCountdown(ct))
            .setForegroundColor(themeColor).setFontSize(13, true).setBold()
            .create()
    }


    private fun startCouponDownTime() {
        // showReal is set on the id 3 package so its row redraws with the coupon state.
        val pkg = vipAdapter.data.firstOrNull { it.id == 3 }
        if (pkg != null) {
            val index = vipAdapter.data.indexOf(pkg)
            pkg.showReal = true
            vipAdapter.notifyItemChanged(index)
        }
        // errors of the countdown are swallowed
        countdownJob = CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                while (true) {
                    withContext(Dispatchers.Main) {
                        updateCouponText()
                    }
                    // Redrawing about every 33 ms (roughly 30 times a second) keeps the
                    // millisecond field moving.
                    delay(33)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countdownJob?.cancel()
        countdownJob = null
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showCouponDialog(needToShow: CastMessage<Boolean>) {
        // Only this message code reacts. It lifts the score-first block and rechecks the coupon
        // after layout.
        if (needToShow.code == 28672) {
            showScoreFirst = false
            binding.cbCoupon.post {
                val hasCoupon = vipPackages.any { v -> v.id == 3 }
                if (hasCoupon) {
                    checkCoupon()
                }
            }
        }
    }

    companion object {
        fun newInstance(showScoreFirst: Boolean): BuyVipFragment {
            val fragment = BuyVipFragment()
            val bundle = Bundle()
            // This key is the one onViewCreated reads back.
            bundle.putBoolean("showScoreFirst", showScoreFirst)
            fragment.arguments = bundle
            return fragment
        }
    }

}
