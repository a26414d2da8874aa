/*
 * Popup that shows a two-level device list and returns either one clicked option or a
 * multi-selection. refreshOpts keeps every option in mAllOpts but gives the adapter only entries
 * that are not level III. Level-III entries are spliced in below their level-II parent on expand
 * and removed on collapse. Clicking an item dismisses the popup and reports that item through
 * onOptChange. The confirm button reports all selected items wrapped in one MultiOption through
 * onOptsChange. Calls that go through mListAdapter do nothing until initView has created it.
 */
package com.qc.iot.scene.analysis.biz.n019

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.qc.iot.basic.R
import com.qc.support.widget.MaxRecyclerView
import model.Level
import app.dialog.selector.BaseOptionPopup
import ui.ext.UiUtils
import app.scene.chart.OptionAdapter
import app.ui.contract.KeyValuePair

class DeviceSelector(context: Context) : BaseOptionPopup(context) {

    /**
     * Full option list in source order. The expand logic relies on each level-III entry directly
     * following its level-II parent here.
     */
    private val mAllOpts: ArrayList<KeyValuePair> by lazy { ArrayList<KeyValuePair>() }
    private var mListAdapter: OptionAdapter? = null

    private fun onClick(clickedItem: KeyValuePair) {
        dismiss()
        onOptChange(clickedItem)
    }

    /**
     * For example, with [II a, III a1, III a2, II b], expanding a inserts a1 and a2 at
     * clickPosition+1. Collapsing removes the run of level-III rows after the clicked row.
     */
    private fun onMoreClick(expand: Boolean, clickPosition: Int, clickedItem: KeyValuePair) {
        val listAdapter = mListAdapter ?: return
        if (expand) {
            // 展开：插入该二级选项之后连续的三级选项
            val addSet = ArrayList<KeyValuePair>()
            // Switches from searching for the parent to collecting its children. Collection stops
            // at the first entry that is not level III.
            var found = false
            for (pair in mAllOpts) {
                if (!found) {
                    // A match needs both level II and an equal key. With no match, addSet stays
                    // empty and an empty insert is made.
                    if (Level.II.code == UiUtils.getLevelValue(pair) && pair.key == clickedItem.key) {
                        found = true
                        continue
                    }
                } else {
                    if (UiUtils.getLevelValue(pair) == Level.III.code) {
                        addSet.add(pair)
                    } else {
                        break
                    }
                }
            }
            listAdapter.insertItems(clickPosition + 1, addSet)
        } else {
            // 收起：移除点击位置之后连续的三级选项
            val adapterState = listAdapter.items
            val tempSet = adapterState ?: emptyList()
            val removeSet = ArrayList<Vo>()
            // Skips the scan when the clicked row is the last one. removeItems is still called,
            // with an empty set.
            if (clickPosition + 1 in tempSet.indices) {
                for (i in clickPosition + 1 until tempSet.size) {
                    val state = tempSet[i]
                    if (UiUtils.getLevelValue(state.option) == Level.III.code) {
                        removeSet.add(state)
                    } else {
                        break
                    }
                }
            }
            listAdapter.removeItems(clickPosition + 1, removeSet)
        }
    }

    /**
     * Selects or clears every adapter item, swaps the icon on the "all" label and stores the state
     * so the next tap flips it.
     */
    private fun setAllChecked(check: Boolean) {
        mListAdapter?.selectAll(check)
        mView?.findViewById<AppCompatTextView>(R.id.tv_all)?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (check) R.drawable.bs_ic007 else R.drawable.bs_dw004, 0)
        isAllChecked = check
    }

    /**
     * In this class only setAllChecked assigns this flag, so selecting items one by one does not
     * change it.
     */
    private var isAllChecked = false

    /**
     * Does nothing, so a title passed in is not displayed.
     */
    override fun setTitle(title: String) {
    }

    override fun getOpts() = mAllOpts

    override fun getViewId() = R.layout.bs_dialog009

    override fun setCheckedOpts(opts: List<KeyValuePair>?) {
        mListAdapter?.setSelection(opts)
    }

    /**
     * Returns an empty list until initView has created the adapter.
     */
    override fun getCheckedOpts() = mListAdapter?.selectedItems ?: emptyList()

    override fun initView(view: View) {
        val context = view.context
        val listAdapter = OptionAdapter().apply {
            itemClickListener = { clickedItem -> onClick(clickedItem) }
            selectChangeListener = { expand, clickPosition, clickedItem -> onMoreClick(expand, clickPosition, clickedItem) }
            // Returns the same mAllOpts reference on every call, so the adapter sees its contents
            // after later refreshOpts calls.
            dataSupplier = { mAllOpts }
        }
        mListAdapter = listAdapter


        view.findViewById<View>(R.id.parent)!!.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            val radius = context.resources.getDimension(R.dimen.x12)
            // The eight values are x/y radius pairs starting top-left and going clockwise, so only
            // the top two corners are rounded.
            cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        }

        view.findViewById<View>(R.id.tv_all)!!.setOnClickListener {
            setAllChecked(!isAllChecked)
        }

        view.findViewById<MaxRecyclerView>(R.id.recycler_view)?.run {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
        }

        view.findViewById<View>(R.id.bn_left)!!.setOnClickListener {
            dismiss()
        }

        view.findViewById<View>(R.id.bn_right)!!.setOnClickListener {
            dismiss()
            val list = mListAdapter?.selectedItems ?: emptyList()
            // The whole selection is folded into one MultiOption, so listeners receive a
            // single-element list.
            onOptsChange(arrayListOf(MultiOption(list)))
        }

    }

    override fun refreshOpts(opts: List<KeyValuePair>) {
        mAllOpts.clear()
        mAllOpts += opts
        // Level-III entries start hidden and appear only when their parent is expanded.
        val dataSet = opts.filter { UiUtils.getLevelValue(it) != Level.III.code }
        val dataState = dataSet.map { Vo(it) }
        mListAdapter?.toggleOption(null)
        mListAdapter?.replaceItems(dataState)
    }
}
