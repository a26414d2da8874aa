/*
 * Supplies a tab label and a page fragment for each Template in the list. The page class is looked
 * up from the template's url through ConfigExt.getAnalPage. Created fragments are cached under the
 * class name plus the template id, so a template gets the same fragment back and its TEMPLATE_ID
 * argument is set only once. If no class matches, or the constructor gives null, a new
 * DevelopFragment is returned, and that fragment is not cached.
 */
package com.qcloud.iot.adapters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.qc.support.ext.valid
import com.qcloud.iot.R
import com.qc.iot.entity.Template
import com.qcloud.iot.ext.ConfigExt
import com.qcloud.iot.ui.data.scene020.AnalFrag
import com.qcloud.iot.ui.data.widget.DevelopFragment
import com.qcloud.qclib.widget.viewpager.adapter.IndicatorFragmentPagerAdapter

class DataViewAdapter(context: Context, fragmentManager: FragmentManager) :
    IndicatorFragmentPagerAdapter(fragmentManager) {

    private val mList: MutableList<Template> by lazy { mutableListOf<Template>() }

    private val mFragMap: HashMap<String, Fragment> by lazy { hashMapOf<String, Fragment>() }

    override fun getCount(): Int = mList.size

    /**
     * A recycled convertView is reused as is, and the layout's root is expected to be an
     * AppCompatTextView for the cast below.
     */
    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup): View {
        val target: View = convertView ?: LayoutInflater.from(container.context).inflate(
            R.layout.tab_view_adapter,
            container,
            false
        )
        (target as AppCompatTextView).text = mList[position].name
        return target
    }

    /**
     * Before resolving the page, this notifies the first added AnalFrag that the map's iteration
     * reaches, then stops looking.
     */
    override fun getFragmentForPage(position: Int): Fragment {
        val list = mList
        val map = mFragMap
        for (key in map.keys) {
            val frag = map[key]
            if (frag != null && frag.isAdded && frag is AnalFrag) {
                frag.onPageChange()
                break
            }
        }
        val url = list[position].url.valid()
        val id = list[position].id.valid()
        val clazz = ConfigExt.getAnalPage(url)
        if (clazz != null) {
            // For example, page class name X with id 7 gives the key X_7, so two templates sharing
            // a page class still get separate fragments.
            val key = clazz.name + "_" + id
            var fragment = map[key]
            if (fragment == null) {
                // This needs a public no-argument constructor on the page class.
                fragment = clazz.getConstructor()?.newInstance()
                if (fragment != null) {
                    map[key] = fragment
                    val argument = Bundle()
                    argument.putString("TEMPLATE_ID", id)
                    fragment.arguments = argument
                }
            }
            if (fragment != null) {
                return fragment
            }
        }
        return DevelopFragment()
    }

    fun replaceList(list: List<Template>) {
        // An empty list is ignored, so the existing tabs stay in place.
        if (list.isEmpty()) {
            return
        }
        mList.run {
            clear()
            addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * Only the fragment cache is dropped; the template list and the tabs are unchanged.
     */
    fun clear() {
        mFragMap.clear()
    }
}
