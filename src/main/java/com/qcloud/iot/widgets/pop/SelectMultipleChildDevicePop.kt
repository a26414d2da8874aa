/*
 * Shows a popup listing TemplateDeviceBean entries in a vertical RecyclerView; a tap asks the
 * adapter to mark that row, reports the bean at that position to onDeviceSelectListener and closes
 * the popup. The list given to the constructor is loaded once during init and can later be swapped
 * with replaceList, while refreshSelect updates the adapter's marks by value rather than by
 * position.
 */
package com.qcloud.iot.widgets.pop

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qcloud.iot.R
import com.qcloud.iot.adapters.MultipleDeviceChildAdapter
import com.qcloud.iot.beans.TemplateDeviceBean
import com.qcloud.iot.listener.OnDeviceSelectListener
import com.qcloud.qclib.base.BasePopupWindow

/**
 * 多设备选择器PopWindow
 */
class SelectMultipleChildDevicePop(context: Context, private val list: List<TemplateDeviceBean>) :
    BasePopupWindow(context) {

    private var listKey: RecyclerView? = null
    private var mAdapter: MultipleDeviceChildAdapter? = null
    private var popHeight = 0
    var onDeviceSelectListener: OnDeviceSelectListener? = null

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Runs during construction, so the click handler and the initial list are in place before
        // the popup can be shown.
        initView()
    }

    private fun initView() {
        listKey = mView?.findViewById(R.id.recycler_view)
        listKey?.layoutManager = LinearLayoutManager(mContext)
        mAdapter = MultipleDeviceChildAdapter(mContext)
        listKey?.adapter = mAdapter
        mAdapter?.setOnItemClickListener { parent, view, position, id ->
            mAdapter?.refreshMultipleChoice(position)
            // The bean is read after refreshMultipleChoice, at the same position that was tapped.
            val bean = mAdapter!!.mList[position]
            // With no listener set, a tap still marks the row and closes the popup.
            onDeviceSelectListener?.onDeviceSelect(bean)
            dismiss()
        }
        mAdapter?.replaceList(list)

        // Both measure specs are 0, which means UNSPECIFIED, so the view reports its natural,
        // unconstrained size.
        mView?.measure(0, 0)
        popHeight = mView?.measuredHeight ?: 0
    }

    fun replaceList(list: List<TemplateDeviceBean>) {
        mAdapter?.replaceList(list)
    }

    override fun getViewId(): Int = R.layout.pop_select_device

    override fun getAnimId(): Int = R.style.AnimationPopupWindow_bottom_to_up

    fun refreshSelect(value: String?) {
        // A null value is sent to the adapter as an empty string.
        mAdapter?.refreshMultipleChoice(value ?: "",false)
    }
}
