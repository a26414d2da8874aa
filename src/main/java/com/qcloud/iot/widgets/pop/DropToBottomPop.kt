/*
 * Popup list of key/value entries that reports the tapped entry to onItemClickListener and then
 * closes. initView binds a KeyValueAdapter to list_key and loads the initial list. replaceList and
 * the refreshSelect overloads change the rows or the marked entry later.
 */
package com.qcloud.iot.widgets.pop

import android.content.Context
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qcloud.iot.R
import com.qcloud.iot.adapters.KeyValueAdapter
import com.qcloud.iot.beans.KeyValueBean2
import com.qcloud.qclib.base.BasePopupWindow

class DropToBottomPop constructor(context: Context, private val list: List<KeyValueBean2>, xWidth: Int=0, private val isRefresh:Boolean=true) : BasePopupWindow(context) {

    private var listKey: RecyclerView? = null
    private var mAdapter: KeyValueAdapter? = null
    private var popHeight = 0
    var onItemClickListener: OnItemClickListener? = null

    init {
        // An xWidth of 0 (the default) or less means full width; 300 gives a popup 300 px wide.
        width = if (xWidth<=0) WindowManager.LayoutParams.MATCH_PARENT else xWidth
        height = WindowManager.LayoutParams.WRAP_CONTENT
        initView()
    }

    private fun initView() {
        listKey = mView?.findViewById(R.id.list_key)
        listKey?.layoutManager = LinearLayoutManager(mContext)
        mAdapter = KeyValueAdapter(mContext)
        listKey?.adapter = mAdapter
        mAdapter?.setOnItemClickListener { _, _, position, _ ->
            if (isRefresh) mAdapter?.refreshSelect(position)
            // Read after the selection update, so the listener sees the entry as the adapter now
            // holds it.
            val bean = mAdapter!!.mList[position]
            onItemClickListener?.onItemClick(bean)
            dismiss()
        }
        mAdapter?.replaceList(list)
        mView?.measure(0, 0)
        popHeight = mView?.measuredHeight ?: 0
    }

    fun replaceList(list: List<KeyValueBean2>) {
        mAdapter?.replaceList(list)
    }

    fun refreshSelect(key: Int) {
        mAdapter?.refreshSelectByKey(key)
    }

    fun refreshSelect(value: String) {
        mAdapter?.refreshSelectByValue(value)
    }

    override fun getAnimId(): Int {
        return R.style.AnimationPopupWindow_up_to_bottom
    }

    override fun getViewId(): Int {
        return R.layout.pop_drop_bottom
    }

    interface OnItemClickListener {
        fun onItemClick(bean: KeyValueBean2)
    }
}
