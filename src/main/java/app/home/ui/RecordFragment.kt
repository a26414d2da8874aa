/*
 * Hosts the record screen: a two-page pager holding an alert list and a processing list under a
 * search toolbar. Searches are posted on EventBus as an RxBusEvent whose menu id depends on the
 * current page. When pages switch, the typed search text is saved per page and swapped in, and the
 * indicator's shadow is set from the selected page. refreshFragments reloads both pages by list
 * position.
 */
package app.home.ui

import android.content.Context
import android.view.ViewOutlineProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.adapter.TitlePagerAdapter
import ui.ext.setupIndicator
import app.ui.frag.BaseBindingFragment
import app.ui.frag.BaseListFragment
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.ui.frag.AlertFrag
import com.qc.iot.ui.frag.ProcessFrag
import com.qcloud.iot.R
import com.qcloud.iot.databinding.FragRecordBinding
import com.qcloud.qclib.beans.RxBusEvent
import org.greenrobot.eventbus.EventBus

/**
 * 记录界面
 */
class RecordFragment : BaseBindingFragment<FragRecordBinding, ThemeViewModel>() {

    //保存搜索内容
    private var savedSearchFirst: String = ""
    private var savedSearchSecond: String = ""

    //frag列表
    private val fragmentItems: ArrayList<BaseListFragment<out ThemeViewModel, out Any>> by lazy {
        // Built once per fragment instance; positions 0 and 1 must stay AlertFrag and ProcessFrag
        // because refreshFragments casts by index.
        arrayListOf(AlertFrag(), ProcessFrag())
    }

    //适配器
    private val pagerAdapter: RecordPagerAdapter by lazy {
        // Lazy and uses requireContext, so the first access must happen while attached, as it does
        // in onInitContent; the titles follow the fragment order.
        RecordPagerAdapter(
            requireContext(),
            childFragmentManager,
            fragmentItems,
            arrayListOf("实时预警", "处理记录")
        )
    }

    override fun onInitContent() {
        val context = requireContext()
        val binding = getBinding()
        // 设置搜索框提示
        binding.toolbar.setHint("请输入设备SN码")
        // ProcessFrag gets the text under menu_item_sort, and any other page gets it under
        // menu_item_search.
        binding.toolbar.setOnSearchListener { text ->
            if (pagerAdapter.getCurrentFragment() is ProcessFrag) {
                EventBus.getDefault().post(
                    RxBusEvent.newBuilder(R.id.menu_item_sort)
                        .obj(text).build()
                )
            } else {
                EventBus.getDefault().post(
                    RxBusEvent.newBuilder(R.id.menu_item_search)
                        .obj(text).build()
                )
            }
        }
        context.setupIndicator(binding.indicator, pagerAdapter, binding.viewPager) { index: Int, selected: Int ->
            // 页面切换时，恢复上次的搜索内容
            when (index) {
                // With index 0 the current text goes to the first slot and the second slot is
                // shown; any other index does the reverse.
                0 -> {
                    savedSearchFirst = binding.toolbar.getSearchContent()
                    binding.toolbar.setSearchContent(savedSearchSecond)
                }
                else -> {
                    savedSearchSecond = binding.toolbar.getSearchContent()
                    binding.toolbar.setSearchContent(savedSearchFirst)
                }
            }

            // 根据当前选中的页面设置指示器的阴影
            if (0 == selected) {
                binding.indicator.outlineProvider = ViewOutlineProvider.BOUNDS
                binding.indicator.elevation = context.resources.getDimension(R.dimen.app_elevation)
            } else {
                binding.indicator.outlineProvider = ViewOutlineProvider.BACKGROUND
                binding.indicator.elevation = context.resources.getDimension(R.dimen.app_elevation_none)
            }
        }
    }

    /**
     * 刷新页面
     */
    fun refreshFragments() {
        // Does nothing while detached; page 0 reloads unconditionally and page 1 goes through
        // reloadIfAdded.
        if (!this.isAdded) return
        (fragmentItems[0] as AlertFrag).reload()
        (fragmentItems[1] as ProcessFrag).reloadIfAdded()
    }

    /**
     * 适配器
     */
    class RecordPagerAdapter(
        context: Context,
        fragmentManager: FragmentManager,
        private val frags: List<Fragment>,
        titles: List<String>,
    ) : TitlePagerAdapter(context, fragmentManager, titles) {
        /**
         * Returns the same instances held in the list rather than creating new ones.
         */
        override fun getFragmentForPage(position: Int): Fragment = frags[position]
    }

}
