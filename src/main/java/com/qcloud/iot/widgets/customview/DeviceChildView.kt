/*
 * Embeds a selectable device list. initViewAndData puts a SelectDeviceAdapter on a
 * FullyLinearLayoutManager, and bindData swaps in the device list and the listener that receives
 * each tapped TemplateDeviceBean. Because mAdapter is created only in initViewAndData, a bindData
 * call made before that point leaves the list unchanged.
 */
package com.qcloud.iot.widgets.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import com.qcloud.iot.R
import com.qcloud.iot.adapters.SelectDeviceAdapter
import com.qcloud.iot.beans.TemplateDeviceBean
import com.qcloud.iot.listener.OnDeviceSelectListener
import com.qcloud.qclib.base.BaseLinearLayout
import com.qcloud.qclib.widget.layoutmanager.FullyLinearLayoutManager

class DeviceChildView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseLinearLayout(context, attrs, defStyleAttr) {
    private var mAdapter: SelectDeviceAdapter? = null
    override fun getViewId(): Int = R.layout.layout_device_child

    /**
     * Replaced on every bindData call. While it is null, a tap only moves the selection highlight.
     */
    private var onDeviceSelectListener: OnDeviceSelectListener? = null
    override fun initViewAndData() {
        this.mAdapter = SelectDeviceAdapter(mContext)
        findViewById<RecyclerView>(R.id.list_child)!!.layoutManager = FullyLinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.list_child)!!.adapter = mAdapter
        mAdapter?.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The highlight is updated first, and then the listener receives the bean at the
                // tapped position, cast from the adapter's own list.
                mAdapter?.refreshSelect(position)
                val bean = mAdapter!!.mList[position] as TemplateDeviceBean
                onDeviceSelectListener?.onDeviceSelect(bean)
            }
        })
    }

    fun bindData(list: MutableList<TemplateDeviceBean>?, listener: OnDeviceSelectListener?) {
        this.onDeviceSelectListener = listener
        mAdapter?.replaceList(list)
    }
}
