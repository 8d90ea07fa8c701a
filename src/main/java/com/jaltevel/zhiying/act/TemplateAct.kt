/*
 * A two-pane picker for prompt templates, read from the "gen_lan_data" list inside the Intent's
 * "data" bundle. The left list shows categories, and the first is marked checked on open; the
 * right grid shows the children of the checked category, three per row. Tapping a child toggles
 * it, changes the selected-count on its category (found by matching spellLabel to a category name)
 * and adds it to or removes it from selectedChildren. The start button returns the selected names,
 * joined with commas, as the "tempData" result and closes the screen.
 */
package com.jaltevel.zhiying.act

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.date.AppLog
import app.date.showShort
import com.jaltevel.zhiying.adapter.TempLeftListAdapter
import com.jaltevel.zhiying.adapter.TempRightListAdapter
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActTemplateBinding
import com.jaltevel.zhiying.entity.DesTempCla
import com.chad.library.adapter.base.BaseQuickAdapter

class TemplateAct : BaseViewBindingAct<ActTemplateBinding>() {
    /**
     * The same list object is handed to the left adapter. Left-list positions therefore match
     * indices here, and onCategoryClick relies on that.
     */
    var categories: ArrayList<DesTempCla> = ArrayList()
    /**
     * Chosen children in the order they were tapped; confirmSelection joins their names in this
     * order.
     */
    var selectedChildren: MutableList<DesTempCla.ChildBean?>? = null

    private var leftAdapter: TempLeftListAdapter? = null
    private var rightAdapter: TempRightListAdapter? = null

    override fun createBinding(inflater: LayoutInflater): ActTemplateBinding {
        return ActTemplateBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        binding.title.setOnBackListener { closePage(this) }
        binding.title.setText("咒语生成器")

        try {
            val bundle = intent?.getBundleExtra("data")
            categories = bundle?.getParcelableArrayList<DesTempCla>("gen_lan_data") ?: ArrayList()
            
            selectedChildren = ArrayList()

            binding.leftListView?.layoutManager = LinearLayoutManager(this)
            leftAdapter = TempLeftListAdapter(this)
            binding.leftListView?.adapter = leftAdapter

            // Opens with the first category checked and its children in the grid. The whole setup
            // sits inside the try, so any exception is printed and setup stops at that point.
            categories[0].isChecked = true
            leftAdapter?.setList(categories)

            rightAdapter = TempRightListAdapter(this)
            binding.rightListView?.layoutManager =
                GridLayoutManager(this, 3)
            binding.rightListView?.adapter = rightAdapter
            rightAdapter?.setList(categories[0].child)

            leftAdapter?.setOnItemClickListener { adapter, view, position ->
                onCategoryClick(this, adapter, view, position)
            }

            rightAdapter?.setOnItemClickListener { adapter, view, position ->
                onChildClick(this, adapter, view, position)
            }

            binding.startGenBtn?.setOnClickListener { view ->
                confirmSelection(this, view)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun closePage(activity: TemplateAct) {
        activity.finish()
    }

    private fun onCategoryClick(
        activity: TemplateAct,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Clears every category's check mark before setting the tapped one, so at most one
        // category stays checked. notifyDataSetChanged then redraws every row.
        for (i in adapter.data.indices) {
            val item = adapter.data[i] as DesTempCla
            item.isChecked = false
        }
        (adapter.getItem(position) as DesTempCla?)?.let {
            it.isChecked = true
        }
        adapter.notifyDataSetChanged()
        // The grid is refilled with the same ChildBean objects each time. A child's isChecked
        // therefore survives switching categories and back.
        activity.rightAdapter?.setList(activity.categories[position].child)
    }

    private fun onChildClick(
        activity: TemplateAct,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        (adapter.getItem(position) as DesTempCla.ChildBean?)?.isChecked =
            !(adapter.getItem(position) as DesTempCla.ChildBean).isChecked
        adapter.notifyItemChanged(position)
        val label = (adapter.getItem(position) as DesTempCla.ChildBean).spellLabel
        // The category is found by name, not by the current left selection.
        val categoryIndex = activity.findCategoryIndex(label)
        AppLog.d("找到位置>>$categoryIndex")
        if ((adapter.getItem(position) as DesTempCla.ChildBean).isChecked) {
            activity.leftAdapter?.getItem(categoryIndex)?.let { item ->
                item.checkedNum = (activity.leftAdapter?.getItem(categoryIndex))?.checkedNum?.plus(1) ?: 0
            }
            activity.leftAdapter?.notifyItemChanged(categoryIndex)
            activity.selectedChildren?.add(adapter.getItem(position) as DesTempCla.ChildBean?)
        } else {
            activity.leftAdapter?.getItem(categoryIndex)?.let { item ->
                item.checkedNum = (activity.leftAdapter?.getItem(categoryIndex))?.checkedNum?.minus(1) ?: 0
            }
            activity.leftAdapter?.notifyItemChanged(categoryIndex)
            // remove deletes the first element equal to this child, so one selection is undone for
            // each uncheck.
            activity.selectedChildren?.remove(adapter.getItem(position) as DesTempCla.ChildBean?)
        }
    }

    /**
     * Scans every category without stopping early. When names repeat, the last match wins; the
     * result is -1 when the adapter has no data or no name matches.
     */
    fun findCategoryIndex(spellLabel: String): Int {
        var index = -1
        if (leftAdapter?.data != null && leftAdapter!!.data.isNotEmpty()) {
            for (i in leftAdapter!!.data.indices) {
                if (spellLabel == leftAdapter!!.data[i].name) {
                    index = i
                }
            }
        }
        return index
    }

    private fun confirmSelection(activity: TemplateAct, view: View) {
        AppLog.d("选择的数据>>" + activity.selectedChildren)
        // With nothing selected the screen stays open and shows a "please select" toast.
        if (activity.selectedChildren != null && activity.selectedChildren!!.isNotEmpty()) {
            val intent = android.content.Intent()
            val stringBuffer = StringBuffer()
            for (i in activity.selectedChildren!!.indices) {
                stringBuffer.append(activity.selectedChildren!![i]?.name + ",")
            }
            var tempDataStr = stringBuffer.toString()
            // The list is non-empty here, so the string ends with a comma that this strips. For
            // example, names "A" and "B" build "A,B," and return "A,B".
            if (!android.text.TextUtils.isEmpty(tempDataStr)) {
                tempDataStr = tempDataStr.substring(0, tempDataStr.length - 1)
            }
            intent.putExtra("tempData", tempDataStr)
            activity.setResult(android.app.Activity.RESULT_OK, intent)
            activity.finish()
        } else {
            showShort("请选择")
        }
    }
}
