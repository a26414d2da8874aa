/*
 * Titled popup list for choosing several entries: each tap flips the tapped entry's selection in
 * KeyValueWithIconAdapter and reports it to onItemClickListener. The popup stays open until
 * btn_close is tapped. initView wires tvName, list_key and the adapter and loads the initial list.
 * setName, replaceList and refreshSelect adjust the title, the rows or a given value's choice
 * later.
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

class MultipleChoicePop constructor(context: Context, private val list: List<KeyValueBean2>) : BasePopupWindow(context) {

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
        mAdapter?.setOnItemClickListener { _, _, position, _ ->
            val bean = mAdapter!!.mList[position]
            // Toggles by value rather than by position: an isSelect of true is sent as false, and
            // false as true.
            mAdapter?.refreshMultipleChoice(bean.value, !bean.isSelect)
            // Re-read after the toggle so the listener gets the entry at this position as it
            // stands now.
            val reBean = mAdapter!!.mList[position]
            onItemClickListener?.onItemClick(reBean)
        }
        mAdapter?.replaceList(list)
        // The item click handler never dismisses, so this button is the way to close the popup
        // from inside it.
        mView?.findViewById<AppCompatTextView>(R.id.btn_close)?.setOnClickListener { dismiss() }
        mView?.measure(0, 0)
        popHeight = mView?.measuredHeight ?: 0
    }

    fun setName(name: String) {
        tvName?.text = name
    }

    fun setName(nameRes: Int) {
        tvName?.setText(nameRes)
    }

    fun replaceList(list: List<KeyValueBean2>) {
        mAdapter?.replaceList(list)
    }

    fun refreshSelect(value:String, isChoice: Boolean) {
        mAdapter?.refreshMultipleChoice(value, isChoice)
    }

    override fun getAnimId(): Int {
        return R.style.AnimationPopupWindow_bottom_to_up
    }

    override fun getViewId(): Int {
        return R.layout.pop_multiple_choice
    }

    interface OnItemClickListener {
        fun onItemClick(bean: KeyValueBean2)
    }
}
