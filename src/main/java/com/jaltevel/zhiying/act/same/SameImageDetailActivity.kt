/*
 * Shows one shared image item passed as a Serializable intent extra and lets the user collect it
 * or open the text-to-image screen with its keyword. bindData fills the views from the item once.
 * A collect tap calls CollectViewModel in a coroutine, then mutates that same item and refreshes
 * the collect views, so later taps see the new state. After each successful toggle the updated
 * item is posted on EventBus.
 */
package com.jaltevel.zhiying.act.same

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.date.formatCount
import app.image.loadImageWithPlaceholder
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.act.tools.image.Text2ImageAct
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActivitySameImageDetailBinding
import com.jaltevel.zhiying.entity.SameItemBean
import com.jaltevel.zhiying.viewmodel.tools.CollectViewModel
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 全网同款 图片详情界面
 */
class SameImageDetailActivity : BaseViewBindingAct<ActivitySameImageDetailBinding>() {

    companion object {
        fun startActivity(context: Context, sameItemBean: SameItemBean) {
            val intent = Intent(context, SameImageDetailActivity::class.java)
            intent.putExtra("sameItemBean", sameItemBean)
            context.startActivity(intent)
        }
    }

    private val collectViewModel by lazy { CollectViewModel() }
    /**
     * Null when the extra is missing or of another type; bindData then leaves the views unset,
     * collect taps do nothing and the make-same screen gets an empty keyword.
     */
    private val sameItemBean: SameItemBean? by lazy { intent.getSerializableExtra("sameItemBean") as? SameItemBean }

    override fun createBinding(layoutInflater: LayoutInflater): ActivitySameImageDetailBinding = ActivitySameImageDetailBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 使用 ImmersionBar 设置状态栏
        ImmersionBar.with(this)
            .statusBarView(binding.viewStatus)
            .statusBarDarkFont(false)
            .init()

        // bindData runs before the listeners are attached, so the collect icon and count show the
        // item's state before any tap is handled.
        bindData()
        initData()
        setupListeners()
    }

    private fun initData() {}

    private fun setupListeners() {
        binding.titleView.setOnClickListener { onBackClick(it) }
        binding.viewCollect.setOnClickListener { onCollectClick(it) }
        binding.tvMakeSame.setOnClickListener { onMakeSameClick(it) }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onCollectClick(view: View) {
        lifecycleScope.launch {
            val sameItemBean = sameItemBean ?: return@launch
            // A null result, or one that is not a success, leaves the item and the views
            // unchanged.
            val result = collectViewModel.toggleCollect(sameItemBean)
            result?.let {
                if (it.isSuccess()) {
                    // The count is adjusted from the state before the toggle and only then is the
                    // flag flipped, so the order matters: a collected item with collectNum 5
                    // becomes 4 with collect 0, and maxOf keeps a count of 0 from going negative.
                    sameItemBean.collectNum = if (sameItemBean.isCollect()) {
                        maxOf(sameItemBean.collectNum!! - 1, 0)
                    } else {
                        sameItemBean.collectNum!! + 1
                    }
                    sameItemBean.collect = if (sameItemBean.isCollect()) {
                        0
                    } else {
                        1
                    }
                    // 更新UI
                    binding.ivCollect.isSelected = sameItemBean.isCollect()
                    binding.tvCollectNum.text = sameItemBean.collectNum.formatCount()
                    // The mutated item itself is posted, so subscribers receive the same object
                    // this screen holds.
                    EventBus.getDefault().post(sameItemBean)
                }
            }
        }
    }

    private fun onMakeSameClick(view: View) {
        val sameItemBean = sameItemBean
        Text2ImageAct.startActivity(this, false, sameItemBean?.sameKeyword.orEmpty())
    }

    @SuppressLint("SetTextI18n")
    private fun bindData() {
        val sameItemBean = sameItemBean
        sameItemBean ?: return
        binding.ivImage.loadImageWithPlaceholder(sameItemBean.imgUrl, R.mipmap.I)
        binding.tvKeywordContent.text = sameItemBean.sameKeyword
        binding.tvCollectNum.text = sameItemBean.collectNum.formatCount()
        binding.tvContent.text = "${sameItemBean.typeName}  |  ${sameItemBean.sameKeyword}"
        binding.ivCollect.isSelected = sameItemBean.isCollect()
    }
}
