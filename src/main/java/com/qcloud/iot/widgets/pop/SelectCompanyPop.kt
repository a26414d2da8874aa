/*
 * Bottom-sheet popup that lists Company items, with a fixed title asking the user to pick one. The
 * constructor's list fills SelectCompanyAdapter when the popup is built, and replaceList swaps the
 * contents later. Tapping a row marks it selected in the adapter, passes that company to
 * onItemClickListener and then closes the popup.
 */
package com.qcloud.iot.widgets.pop

import android.content.Context
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qcloud.iot.R
import com.qcloud.iot.adapters.SelectCompanyAdapter
import com.qc.iot.basic.entity.Company
import com.qcloud.qclib.base.BasePopupWindow

class SelectCompanyPop(context: Context, private val list: List<Company>) :
    BasePopupWindow(context) {

    private var listKey: RecyclerView? = null
    private var mAdapter: SelectCompanyAdapter? = null
    private var tvName: AppCompatTextView? = null
    private var popHeight = 0

    var onItemClickListener: OnItemClickListener? = null

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        initView()
    }


    override fun getViewId(): Int {
        return R.layout.pop_key_value_with_name
    }

    override fun getAnimId(): Int {
        return R.style.AnimationPopupWindow_bottom_to_up
    }


    private fun initView() {

        tvName = mView?.findViewById(R.id.tv_name)
        tvName?.setText(R.string.tip_select_company)


        listKey = mView?.findViewById(R.id.list_key)
        listKey?.layoutManager = LinearLayoutManager(mContext)

        mAdapter = SelectCompanyAdapter(mContext)
        listKey?.adapter = mAdapter
        // The click position indexes the adapter's own mList, so it must match whatever
        // replaceList last set. The !! cannot fail here, because mAdapter is assigned just above
        // and never set back to null.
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
     * Replaces the rows shown. It does not change the constructor's list.
     */
    fun replaceList(list: List<Company>) {
        mAdapter?.replaceList(list)
    }


    interface OnItemClickListener {
        fun onItemClick(bean: Company)
    }
}
