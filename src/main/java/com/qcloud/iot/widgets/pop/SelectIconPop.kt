/*
 * Presents IconResBean entries in a four-column grid inside a full-width popup, and passes the
 * tapped icon to the nested OnItemClickListener before closing. The constructor list is loaded
 * once during init, and replaceList swaps it afterwards.
 */
package com.qcloud.iot.widgets.pop

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qcloud.iot.R
import com.qcloud.iot.adapters.IconAdapter
import com.qcloud.iot.beans.IconResBean
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.base.BasePopupWindow

class SelectIconPop(context: Context, private val list: MutableList<IconResBean>) : BasePopupWindow(context) {

    private var listIcon: RecyclerView? = null
    private var mAdapter: IconAdapter? = null
    private var popHeight = 0
    var onItemClickListener: OnItemClickListener? = null

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        initView()
    }

    private fun initView() {
        listIcon = mView?.findViewById(R.id.list_icon)
        listIcon?.layoutManager = GridLayoutManager(mContext, 4)
        mAdapter = IconAdapter(mContext)
        listIcon?.adapter = mAdapter
        // The holder click hands over the bean directly and no selection state is refreshed in the
        // adapter; the listener runs first and dismiss follows.
        mAdapter?.setOnHolderClick(object : CommonRecyclerAdapter.OnHolderClickListener<IconResBean> {
            override fun onHolderClick(view: View, t: IconResBean, position: Int) {
                onItemClickListener?.onItemClick(t)
                dismiss()
            }
        })
        mAdapter?.replaceList(list)
        // measure(0, 0) measures with UNSPECIFIED specs, so popHeight holds the content's
        // unconstrained height.
        mView?.measure(0, 0)
        popHeight = mView?.measuredHeight ?: 0
    }

    fun replaceList(list: MutableList<IconResBean>) {
        mAdapter?.replaceList(list)
    }

    override fun getViewId(): Int {
        return R.layout.pop_select_icon
    }

    override fun getAnimId(): Int {
        return R.style.AnimationPopupWindow_bottom_to_up
    }

    interface OnItemClickListener {
        fun onItemClick(bean: IconResBean)
    }
}
