/*
 * Shows key/value entries in a popup list and hands the tapped entry to onItemClickListener before
 * closing. Construction sizes the window and runs initView, which binds a KeyValueAdapter to
 * list_key, loads the given list and measures the content once. showAsDropUp uses that height to
 * place the popup above an anchor view.
 */
package com.qcloud.iot.widgets.pop

import android.content.Context
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qcloud.iot.R
import com.qcloud.iot.adapters.KeyValueAdapter
import com.qcloud.iot.beans.KeyValueBean2
import com.qcloud.qclib.base.BasePopupWindow

class DeviceScreenPop constructor(context: Context, private val list: List<KeyValueBean2>, xWidth: Int=0) : BasePopupWindow(context) {

    private var listKey: RecyclerView? = null
    private var mAdapter: KeyValueAdapter? = null
    private var popHeight = 0
    var onItemClickListener: OnItemClickListener? = null

    init {
        width = if (xWidth<=0) WindowManager.LayoutParams.MATCH_PARENT else xWidth
        height = WindowManager.LayoutParams.WRAP_CONTENT
        // The fields above are declared before this block so their null initializers run first; if
        // they were declared below it, they would overwrite what initView sets.
        initView()
    }

    private fun initView() {
        listKey = mView?.findViewById(R.id.list_key)
        listKey?.layoutManager = LinearLayoutManager(mContext)
        mAdapter = KeyValueAdapter(mContext)
        listKey?.adapter = mAdapter
        mAdapter?.setOnItemClickListener { _, _, position, _ ->
            mAdapter?.refreshSelect(position)
            val bean = mAdapter!!.mList[position]
            onItemClickListener?.onItemClick(bean)
            dismiss()
        }
        mAdapter?.replaceList(list)
        // Zero specs are UNSPECIFIED, so this gives the natural height of the content for the
        // initial list only; later replaceList calls do not update popHeight.
        mView?.measure(0, 0)
        popHeight = mView?.measuredHeight ?: 0
    }

    fun replaceList(list: List<KeyValueBean2>) {
        mAdapter?.replaceList(list)
    }

    fun refreshSelect(value: String) {
        mAdapter?.refreshSelectByValue(value)
    }

    fun refreshSelect(key: Int?) {
        mAdapter?.refreshSelectByKey(key)
    }

    /**
     * 在view上方显示
     *
     * @param v 所在的view 
     */
    fun showAsDropUp(v: View) {
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        // An anchor whose top is at y=800, with popHeight 300, gives y=500, so the popup's bottom
        // meets the anchor's top.
        showAtLocation(v, 0, location[0], location[1] - popHeight)
    }

    override fun getAnimId(): Int {
        return R.style.AnimationPopupWindow_bottom_to_up
    }

    override fun getViewId(): Int {
        return R.layout.pop_screen_device
    }

    interface OnItemClickListener {
        fun onItemClick(bean: KeyValueBean2)
    }
}
