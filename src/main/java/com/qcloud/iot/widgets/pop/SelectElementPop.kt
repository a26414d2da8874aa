/*
 * Offers a list of ElementBean items in a full-width popup and passes the tapped item to the
 * nested OnItemClickListener. Items come from the constructor list during init and can be swapped
 * by replaceList. On a tap, the adapter marks the position selected, the bean at that position is
 * read from the adapter's list and reported, and then the popup closes.
 */
package com.qcloud.iot.widgets.pop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qcloud.iot.R
import com.qcloud.iot.adapters.ElementAdapter
import com.qcloud.iot.beans.ElementBean
import com.qcloud.qclib.base.BasePopupWindow

class SelectElementPop(context: Context, private val list: MutableList<ElementBean>) : BasePopupWindow(context) {

    private var listKey: RecyclerView? = null
    private var mAdapter: ElementAdapter? = null
    private var popHeight = 0
    /**
     * If this is left null, taps still select the row and close the popup, but no one is told.
     */
    var onItemClickListener: OnItemClickListener? = null

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        initView()
    }

    private fun initView() {
        listKey = mView?.findViewById(R.id.list_key)
        listKey?.layoutManager = LinearLayoutManager(mContext)
        mAdapter = ElementAdapter(mContext)
        listKey?.adapter = mAdapter
        mAdapter?.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                mAdapter?.refreshSelect(position)
                // The bean is read from the adapter's current list, so after replaceList it comes
                // from the new list rather than the constructor one.
                val item = mAdapter!!.mList[position]
                onItemClickListener?.onItemClick(item)
                dismiss()
            }

        })
        mAdapter?.replaceList(list)
        mView?.measure(0, 0)
        popHeight = mView?.measuredHeight ?: 0
    }

    fun replaceList(list: MutableList<ElementBean>) {
        mAdapter?.replaceList(list)
    }

    override fun getViewId(): Int {
        return R.layout.pop_select_element
    }

    override fun getAnimId(): Int {
        return R.style.AnimationPopupWindow_bottom_to_up
    }

    interface OnItemClickListener {
        fun onItemClick(bean: ElementBean)
    }
}
