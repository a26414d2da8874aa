/*
 * An indicator pager adapter whose tabs are text views inflated from bs_item002, each showing the
 * titleList entry at its position.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import com.qcloud.qclib.widget.viewpager.adapter.IndicatorPagerAdapter
import com.qc.iot.basic.R

abstract class TitlePagerAdapter(context: Context, fragmentManager: FragmentManager,
                                 val titleList: List<String>) : IndicatorPagerAdapter(fragmentManager) {

	val inflater = LayoutInflater.from(context)

	/**
	 * Fixed at construction, so if titleList is later changed through a mutable reference, the tab
	 * count does not follow.
	 */
	private val count = titleList.size

	override fun getCount(): Int = count

	override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup): View {
		// A recycled convertView is reused as it is; the cast requires the root of bs_item002 to
		// be an AppCompatTextView.
		val holder = convertView ?: inflater.inflate(R.layout.bs_item002, container, false)
		(holder as AppCompatTextView).text = titleList[position]
		return holder
	}

}
