/*
 * Shows a list of TemplateDeviceBean entries in a full-width popup whose height follows its
 * content, and reports the row the user taps. The constructor list fills the adapter once during
 * init, and replaceList can swap it later. A tap marks that row selected in the adapter, hands its
 * bean to onDeviceSelectListener, and then closes the popup.
 */
package com.qcloud.iot.widgets.pop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qcloud.iot.R
import com.qcloud.iot.adapters.DeviceWithChildAdapter
import com.qcloud.iot.beans.TemplateDeviceBean
import com.qcloud.iot.listener.OnDeviceSelectListener
import com.qcloud.qclib.base.BasePopupWindow

class SelectDeviceWithChildPop(context: Context, private val list: MutableList<TemplateDeviceBean>) : BasePopupWindow(context) {

    private var listKey: RecyclerView? = null
    private var mAdapter: DeviceWithChildAdapter? = null

    private var popHeight = 0
    /**
     * Set this before the popup is shown; if it is null, a tap still marks the row and closes the
     * popup without reporting anything.
     */
    var onDeviceSelectListener: OnDeviceSelectListener? = null

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        initView()
    }

    private fun initView() {
        listKey = mView?.findViewById(R.id.recycler_view)
        listKey?.layoutManager = LinearLayoutManager(mContext)
        mAdapter = DeviceWithChildAdapter(mContext)
        listKey?.adapter = mAdapter
        mAdapter?.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The selection mark is updated first, the bean is read and reported next, and
                // dismiss comes last, so the listener runs while the popup is still open.
                mAdapter?.refreshSelect(position)
                val item = mAdapter!!.mList[position]
                onDeviceSelectListener?.onDeviceSelect(item)
                dismiss()
            }

        })
        mAdapter?.replaceList(list)
        // measure(0, 0) passes two UNSPECIFIED specs, so the measured height is the content's
        // natural height.
        mView?.measure(0, 0)
        popHeight = mView?.measuredHeight ?: 0
    }

    fun replaceList(list: MutableList<TemplateDeviceBean>) {
        mAdapter?.replaceList(list)
    }

    override fun getViewId(): Int {
        return R.layout.pop_select_device
    }

    override fun getAnimId(): Int {
        return R.style.AnimationPopupWindow_bottom_to_up
    }
}
