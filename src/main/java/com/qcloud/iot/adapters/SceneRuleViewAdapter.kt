/*
 * Feeds a tabbed pager of scene rules for one id: tab titles come from replaceList, and each page
 * is a SceneRuleFragment filtered by a status code. Fragments are created on first request and
 * cached in three fields, so later calls for the same page return the same instance. The page
 * count follows the title list, so there are no pages until a non-empty list has been supplied.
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
import com.qcloud.iot.ui.scene.widget.SceneRuleFragment
import com.qcloud.qclib.widget.viewpager.adapter.IndicatorFragmentPagerAdapter

class SceneRuleViewAdapter (
    context: Context,
    fragmentManager: FragmentManager,
    private val id:String

) : IndicatorFragmentPagerAdapter(fragmentManager){

    /**
     * Tab titles; their count is the page count.
     */
    private val mList: MutableList<String> = ArrayList()
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    private var mAllFrg: SceneRuleFragment? = null  // 全部
    private var mEnableFrg: SceneRuleFragment? = null// 启用
    private var mDisableFrg: SceneRuleFragment? = null // 停用

    override fun getCount(): Int {
        return mList.size
    }

    /**
     * Reuses convertView when given; the inflated tab layout must have an AppCompatTextView root
     * or the cast below fails.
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
     * Position 1 maps to status 0, position 2 to status 1, and every other position, including 0,
     * to -1; page 2, for example, builds newInstance(id, 1) once and returns it on every later
     * call.
     */
    override fun getFragmentForPage(position: Int): Fragment {
        when (position) {
            1 -> if (mEnableFrg == null) {
                mEnableFrg = SceneRuleFragment.newInstance(id,0)
            }
            2 -> if (mDisableFrg == null) {
                mDisableFrg = SceneRuleFragment.newInstance(id,1)
            }
            else -> if (mAllFrg == null) {
                mAllFrg = SceneRuleFragment.newInstance(id,-1)
            }
        }
        when (position) {
            1 -> return mEnableFrg!!
            2 -> return mDisableFrg!!
            else -> return mAllFrg!!
        }
    }

    /**
     * An empty list is ignored, so the current tabs stay instead of the count dropping to zero.
     */
    fun replaceList(list: List<String>) {
        if (list.isNotEmpty()) {
            mList.clear()
            mList.addAll(list)
            notifyDataSetChanged()
        }
    }
}
