package com.jaltevel.zhiying.frag.mine

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.adapter.BuyScoreProvider
import com.jaltevel.zhiying.adapter.ScoreVipRightsAdapter
import com.jaltevel.zhiying.base.BaseViewBindingFragment
import com.jaltevel.zhiying.databinding.FragmentBuyScoreBinding
import com.jaltevel.zhiying.entity.ProvinceEntity
import com.jaltevel.zhiying.entity.VipPackageBean
import com.jaltevel.zhiying.nicedialog.PayDialog
import com.jaltevel.zhiying.viewmodel.BuyVipScoreViewModel
import com.jaltevel.zhiying.viewmodel.ConfigViewModel
import java.math.BigDecimal
import kotlin.random.Random
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import span.DoodleSpan
import app.date.SPUtil
import app.date.formatMoneyTrimmed
import app.date.parseFloatOrZero

class BuyScoreFragment : BaseViewBindingFragment<FragmentBuyScoreBinding>() {
    companion object {
        fun newInstance(): BuyScoreFragment {
            return BuyScoreFragment()
        }
    }

    private val buyVipScoreViewModel by viewModels<BuyVipScoreViewModel>()
    private val configViewModel by viewModels<ConfigViewModel>()
    val scoreProvider: BuyScoreProvider by lazy { BuyScoreProvider() }

    val rightsAdapter: ScoreVipRightsAdapter by lazy { ScoreVipRightsAdapter() }

    val vipPackages: MutableList<VipPackageBean> by lazy { mutableListOf() }
    val iconResIds: IntArray by lazy {
        intArrayOf(R.drawable.mipmap_icon_hy11)
    }
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBuyScoreBinding {
        return FragmentBuyScoreBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerViews()

        initData()
        bindListeners()
    }

    private fun initData() {
        // The three requests run concurrently, but the views are only updated after all three have
        // finished, because each result is awaited in turn.
        lifecycleScope.launch {
            // 并发调用
            val deferred1 = async { buyVipScoreViewModel.getScorePackageInfo() }
            val deferred2 = async { configViewModel.getConfigItem(286) }
            val deferred3 = async { configViewModel.getConfigList("jfqy") }

            val r1 = deferred1.await()
            val r2 = deferred2.await()
            val r3 = deferred3.await()
            if (r1 != null && r1.isSuccess && !r1.data.isNullOrEmpty()) {
                vipPackages.clear()
                vipPackages.addAll(r1.data)
                val def = vipPackages.firstOrNull { it.isDefault() ==1 }
                if (def == null){
                    // When the server marks no package as default, the first one is selected so
                    // the buy button always has a selection. The list is known to be non-empty
                    // here because of the check above.
                    vipPackages[0].setDefault(1)

                }

            }
            // Only the list is copied. The package objects are shared, so setDefault calls made
            // through the adapter also change the entries in vipPackages.
            scoreProvider.setList(vipPackages.toMutableList())

            if (r2 != null && r2.isSuccess) {
                binding.tvConfigTip.text = r2.data.dictValue
            }
            if (r3 != null && r3.isSuccess ) {
                if (!r3.data.isNullOrEmpty()){
                    rightsAdapter.setList(r3.data)
                }

            }


        }
         // This runs right away, without waiting for the requests started above.
         showMarqueeTips()
    }

    private fun bindListeners() {
        // Single selection: the previous default is cleared and both rows are redrawn. Tapping the
        // row that is already selected changes nothing.
        scoreProvider.setOnItemClickListener { adapter, view, position ->
            val item = scoreProvider.data[position]
            val currentDefault = scoreProvider.data.firstOrNull { it.isDefault() == 1 }
            if (currentDefault != null) {
                val defIndex = scoreProvider.data.indexOf(currentDefault)
                if (defIndex == position) return@w1
                currentDefault.setDefault(0)
                scoreProvider.notifyItemChanged(defIndex)
            }
            item.setDefault(1)
            scoreProvider.notifyItemChanged(position)

             }

        binding.btnBuy.setOnClickListener {
            val select = scoreProvider.data.firstOrNull { it.isDefault() == 1 }
            // The discount applies when useType is 0, or when it is 1 and the user is a VIP.
            val useVipDiscount = select != null &&
                    select.useType != null &&
                    (select.useType == 0 || (select.useType == 1 && SPUtil.isVip()))
            // If the discount is missing or not positive, the multiplier is 1.0. For example,
            // amount "30" with discount "0.8" gives a price of 24.
            val discount = BigDecimal(
                if (useVipDiscount && select?.discount.parseFloatOrZero() > 0)
                    select?.discount ?: "1.0" else "1.0"
            )
            val price = select?.amount?.let{BigDecimal(it)}?.multiply(discount)
            val flag = "zfb"
            val id = select?.id
            val callBack = object : PayResultCallback(this@BuyScoreFragment, 1, id) {}
            // With no package selected, the price is null and the dialog shows "0.00".
            PayDialog(activity, price?.formatMoneyTrimmed() ?: "0.00",select?.zfbCoupon,flag,callBack )
                .setOutCancel(true)
                .show(childFragmentManager)

        }

    }

    private fun initRecyclerViews() {
        // 积分档位横向 RecyclerView
        binding.rvScorePackages.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvScorePackages.adapter = scoreProvider
        // VIP权益表格：4列
        binding.rvRights.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvRights.adapter = rightsAdapter
    }
    private fun showMarqueeTips(){
        try {
            val sb = Array<SpannableString?>(10){null}
            val count  =10
            // One random value picks the province and the icon, and sets the minute to between 0
            // and 28.
            for (i in 0 until count) {
                val rand  = Math.abs(Random.nextInt())
                val province = provinces[(rand % provinces.size)]
                val minute = rand % 29
                val tip =
                    "  来自" + province + "的用户 " + minute + "分钟前" + " 购买了" + " 豪华套餐 "
                 val spannableString = SpannableString(tip)
                val drawable = ContextCompat.getDrawable(
                    requireContext(),
                    iconResIds[(rand % iconResIds.size)]
                )
                 if (drawable != null) {
                    val span = DoodleSpan(requireContext(), drawable)
                    // The icon covers the first character, which is the leading space of the tip.
                    spannableString.setSpan(span, 0, 1, 1)
                }
                val colorSpan =
                    ForegroundColorSpan(resources.getColor(R.color.g1))
                val BoldTip= "豪华套餐"
                // The tip always contains this text, so the index is always found.
                val index = spannableString.indexOf(BoldTip)
                spannableString.setSpan(
                    colorSpan,
                    index,
                    index + BoldTip.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                sb[i] = spannableString
            }
            binding.marqueeView.setInAnimation(R.anim.a)
            binding.marqueeView.setOutAnimation(R.anim.b)
            binding.marqueeView.setTexts(sb)
            binding.marqueeView.startFlipping(2000L)
        }catch (e:Exception){
            LogUtils.d(e.message)
        }
    }

    /**
     * Because this is lazy, it is first built when showMarqueeTips reads it.
     */
    val provinces :List<ProvinceEntity> by lazy {  mutableListOf<ProvinceEntity>()}
}
