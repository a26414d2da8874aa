/*
 * Supplies a two-page tabbed pager. Position 1 shows a HandleRecordFragment and every other
 * position shows an OnTimeAlarmFragment; each fragment is created on first request and the same
 * instance is returned afterwards. Tab labels come from a string list whose size is also the page
 * count, so there are no pages until replaceList receives a non-empty list.
 */
package com.qcloud.iot.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.qcloud.iot.R
import com.qcloud.iot.ui.record.widget.HandleRecordFragment
import com.qcloud.iot.ui.record.widget.OnTimeAlarmFragment
import com.qcloud.qclib.widget.viewpager.adapter.IndicatorFragmentPagerAdapter

class RecordViewAdapter(context: Context, fragmentManager: FragmentManager) : IndicatorFragmentPagerAdapter(fragmentManager) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val mList: ArrayList<String> = ArrayList()

    private var mOnTimeFrg: OnTimeAlarmFragment? = null
    private var mRecordFrg: HandleRecordFragment? = null

    override fun getCount(): Int {
        return mList.size
    }

    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup): View {
        // A recycled tab view is reused, otherwise one is inflated; the cast requires the layout's
        // root to be an AppCompatTextView.
        val view = convertView ?: inflater.inflate(R.layout.tab_view_adapter, container, false)
        (view as AppCompatTextView).text = mList[position]
        return view
    }

    override fun getFragmentForPage(position: Int): Fragment {
        return if (position == 1) {
            mRecordFrg ?: HandleRecordFragment().also { mRecordFrg = it }
        } else {
            mOnTimeFrg ?: OnTimeAlarmFragment().also { mOnTimeFrg = it }
        }
    }

    fun replaceList(list: List<String>) {
        // An empty list is ignored, so the previous labels and page count stay in place.
        if (list.isNotEmpty()) {
            mList.clear()
            mList.addAll(list)
            notifyDataSetChanged()
        }
    }
}
