/*
 * Supplies the scene pager: tab titles from replaceList and one SceneFragment per page, filtered
 * by a status code. The first request for a page creates its fragment and caches it in a field;
 * later requests return that instance, which is why the second when can assert non-null.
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
import com.qcloud.iot.ui.scene.widget.SceneFragment
import com.qcloud.qclib.widget.viewpager.adapter.IndicatorFragmentPagerAdapter

class SceneViewAdapter (
    context: Context,
    fragmentManager: FragmentManager
) : IndicatorFragmentPagerAdapter(fragmentManager){

    private val mList: MutableList<String> = ArrayList()
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    private var mAllFrg: SceneFragment? = null  // 全部
    private var mEnableFrg: SceneFragment? = null// 启用
    private var mDisableFrg: SceneFragment? = null // 停用

    override fun getCount(): Int {
        return mList.size
    }

    /**
     * Inflates tab_view_adapter only when no view is recycled; either way the root is cast to
     * AppCompatTextView and given the title at that position.
     */
    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup): View {
        var tv = convertView
        if (convertView == null) {
            tv = inflater.inflate(R.layout.tab_view_adapter, container, false)
        }
        (tv as AppCompatTextView).text = mList[position]
        return tv
    }

    /**
     * Position 1 gets status 0, position 2 status 1, and any other position the shared all-scenes
     * fragment with -1.
     */
    override fun getFragmentForPage(position: Int): Fragment {
        when (position) {
            1 -> if (mEnableFrg == null) {
                mEnableFrg = SceneFragment.newInstance(0)
            }
            2 -> if (mDisableFrg == null) {
                mDisableFrg = SceneFragment.newInstance(1)
            }
            else -> if (mAllFrg == null) {
                mAllFrg = SceneFragment.newInstance(-1)
            }
        }
        when (position) {
            1 -> return mEnableFrg!!
            2 -> return mDisableFrg!!
            else -> return mAllFrg!!
        }
    }

    /**
     * Only a non-empty list replaces the titles and calls notifyDataSetChanged; an empty one
     * leaves the tabs unchanged.
     */
    fun replaceList(list: List<String>) {
        if (list.isNotEmpty()) {
            mList.clear()
            mList.addAll(list)
            notifyDataSetChanged()
        }
    }
}
