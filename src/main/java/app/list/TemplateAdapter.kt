/*
 * Feeds a fragment pager with one page per Template, each tab showing the template's name.
 * getFragmentForPage maps the template's url through the AnalysisRouter routes to a fragment
 * class. It builds that fragment once per template id, gives it a TEMPLATE_ID argument and keeps
 * it in fragmentCache. Codes with no route fall back to RecordPageConfig.
 */
package app.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.analysis.routes.AnalysisRouter
import app.helper2.StringUtils
import app.home.ui.RecordPageConfig
import com.qcloud.qclib.widget.viewpager.adapter.IndicatorFragmentPagerAdapter
import com.qcloud.qzxing.R
import com.qc.iot.entity.Template
import timber.log.Timber

/**
 * 模板适配器
 */
class TemplateAdapter(fragmentManager: FragmentManager) :
    IndicatorFragmentPagerAdapter(fragmentManager) {

    private val templates: MutableList<Template> by lazy { mutableListOf() }
    override fun getCount() = templates.size

    private val fragmentCache : HashMap<String, Fragment> by lazy { kotlin.collections.HashMap() }

    override fun getFragmentForPage(position: Int): Fragment {
        val list = templates
        val cache = fragmentCache
        // Keyed by template id: templates that route to the same class get a page each (one
        // fragment instance cannot stand at two pager positions).
        val templateId = StringUtils.orDefault(list[position].id)
        val code : String = StringUtils.orDefault(list[position].url)
        Timber.d("analysis code : $code")
        // Routes are rebuilt on every page request. A missing class, or a null instance, yields a
        // new RecordPageConfig that is never cached.
        AnalysisRouter.buildRoutes().let { routes ->
            val clz = routes.get(code)
           clz?.let {
               var fragment = cache[templateId]
               if(fragment == null) {
                   fragment = clz.getConstructor()?.newInstance()
                   fragment?.let { f ->
                       cache[templateId] = f
                       val args = Bundle()
                       args.putString("TEMPLATE_ID", templateId)
                       f.arguments = args
                   }
               }
               fragment
           }
        }?.let { fragment ->
            return fragment
        }?: return RecordPageConfig()
    }

    override fun getViewForTab(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        // A recycled tab view is reused, and the cast below needs the layout's root to be an
        // AppCompatTextView.
        view = view?: let {
            LayoutInflater.from(parent.context).inflate(R.layout.simple_item_text1, parent, false)
        }
        val itemView = view as AppCompatTextView
        itemView.text = templates[position].name
        return itemView
    }

    fun clearCache() {
        // Only the cache is emptied, so pages requested afterwards get new fragment instances.
        fragmentCache.clear()
    }

    fun setTemplates(list: List<Template>) {
        // An empty list is ignored and the current pages stay. The cache survives replacement, so
        // a template id seen before gets its earlier fragment back.
        if(list.isEmpty()) {
            return
        }
        templates.clear()
        templates.addAll(list)
        notifyDataSetChanged()
    }


}
