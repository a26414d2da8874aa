/*
 * Bottom-sheet popup listing TemplateDeviceBean items in the pop_select_device layout. The
 * constructor's list fills SelectDeviceAdapter when the popup is built, and replaceList swaps the
 * contents later. Tapping a row marks it selected, reports that device to onItemClickListener and
 * then closes the popup.
 */
package com.qcloud.iot.widgets.pop

import android.content.Context
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qcloud.iot.R
import com.qcloud.iot.adapters.SelectDeviceAdapter
import com.qcloud.iot.beans.TemplateDeviceBean
import com.qcloud.qclib.base.BasePopupWindow

class SelectDevicePop(context: Context, private val list: List<TemplateDeviceBean>) :
    BasePopupWindow(context) {

    private var listKey: RecyclerView? = null
    private var mAdapter: SelectDeviceAdapter? = null
    private var popHeight = 0

    var onItemClickListener: OnItemClickListener? = null

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        initView()
    }


    override fun getViewId(): Int {
        return R.layout.pop_select_device
    }

    override fun getAnimId(): Int {
        return R.style.AnimationPopupWindow_bottom_to_up
    }

    private fun initView() {

        listKey = mView?.findViewById(R.id.recycler_view)
        listKey?.layoutManager = LinearLayoutManager(mContext)

        mAdapter = SelectDeviceAdapter(mContext)
        listKey?.adapter = mAdapter
        // The selection is refreshed before the item is read and the popup closed. The position
        // indexes the adapter's mList, so it follows the latest replaceList.
        mAdapter?.setOnItemClickListener(AdapterView.OnItemClickListener { _, _, position, _ ->
            mAdapter?.refreshSelect(position)
            val bean = mAdapter!!.mList[position]
            onItemClickListener?.onItemClick(bean)
            dismiss()
        })

        mAdapter?.replaceList(list)


        //自适应高度
        mView?.measure(0, 0)
        popHeight = mView?.measuredHeight ?: 0
    }


    /**
     * Changes only what the adapter shows. The constructor's list field stays as it was.
     */
    fun replaceList(list: List<TemplateDeviceBean>) {
        mAdapter?.replaceList(list)
    }


    interface OnItemClickListener {
        fun onItemClick(bean: TemplateDeviceBean)
    }
}
