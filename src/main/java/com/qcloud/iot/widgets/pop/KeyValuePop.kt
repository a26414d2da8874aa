/*
 * Titled popup list backed by KeyValueWithIconAdapter: a tap marks the entry selected, passes it
 * to onItemClickListener and closes the popup. initView finds the tvName title and the list_key
 * list, wires the adapter and loads the initial list. setName fills the title from a string or a
 * string resource, and replaceList and refreshSelect update the rows or the marked entry
 * afterwards. The window always spans the full width.
 */
package com.qcloud.iot.widgets.pop

import android.content.Context
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qcloud.iot.R
import com.qcloud.iot.adapters.KeyValueWithIconAdapter
import com.qcloud.iot.beans.KeyValueBean2
import com.qcloud.qclib.base.BasePopupWindow

class KeyValuePop constructor(context: Context, private val list: List<KeyValueBean2>) : BasePopupWindow(context) {

    private var listKey: RecyclerView? = null
    private var mAdapter: KeyValueWithIconAdapter? = null
    var onItemClickListener: OnItemClickListener? = null
    private var tvName: AppCompatTextView? = null
    private var popHeight = 0

    init {
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        initView()
    }

    private fun initView() {
        tvName = mView?.findViewById(R.id.tvName)
        listKey = mView?.findViewById(R.id.list_key)
        listKey?.layoutManager = LinearLayoutManager(mContext)
        mAdapter = KeyValueWithIconAdapter(mContext)
        listKey?.adapter = mAdapter
        // The steps run in order (select, read, notify, dismiss), so the listener runs while the
        // popup is still showing.
        mAdapter?.setOnItemClickListener { _, _, position, _ ->
            mAdapter?.refreshSelect(position)
            val bean = mAdapter!!.mList[position]
            onItemClickListener?.onItemClick(bean)
            dismiss()
        }
        mAdapter?.replaceList(list)
        mView?.measure(0, 0)
        popHeight = mView?.measuredHeight ?: 0
    }

    fun setName(name: String) {
        tvName?.text = name
    }

    /**
     * An Int argument selects this overload and is read as a string resource id, so numbers meant
     * as text must be converted to String first.
     */
    fun setName(nameRes: Int) {
        tvName?.setText(nameRes)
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
        return R.style.AnimationPopupWindow_bottom_to_up
    }

    override fun getViewId(): Int {
        return R.layout.pop_key_value_with_name
    }

    interface OnItemClickListener {
        fun onItemClick(bean: KeyValueBean2)
    }
}
