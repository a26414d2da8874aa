/*
 * Hosts two task lists in a two-page pager, with page 0 for the auto list and page 1 for the
 * manual list, each with its own status filter. The two tabs, the pager and one shared option
 * dialog are kept in step by the page listener, so the checked tab, filter label and dialog
 * selection always follow the current page. Dialog choices and editor results are routed to the
 * fragment at the current index by casting the list entry. The KEY1–KEY3 extras written by
 * newIntent are read back on each access.
 */
package com.qc.iot.scene.digital.act

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.iot.scene.digital.R
import com.qc.iot.scene.digital.databinding.ScDgActTaskBinding
import com.qc.iot.scene.digital.entity.Task
import com.qc.iot.scene.digital.frag.AutoListFrag
import com.qc.iot.scene.digital.frag.ManListFrag
import com.qc.support.ext.launchActivityForResult
import app.scene.digital.cache.SceneOptCache
import app.dialog.selector.OptionDialog
import ui.ext.setVisible
import app.ui.frag.BaseListFragment
import app.model.pair.StringPair
import app.ui.contract.KeyValuePair
import app.helper2.orDefault
import androidx.fragment.app.FragmentPagerAdapter

class TaskAct : ThmAct<ScDgActTaskBinding, ThemeViewModel>() {

    /**
     * Reuses a fragment of each type that the fragment manager already holds, so filter calls
     * reach the instance on screen; otherwise it creates a new one. The order must match the pager
     * positions and the casts that use index 0 and index 1.
     */
    private val fragments: ArrayList<BaseListFragment<out ThemeViewModel, Task.CellData>> by lazy {
        val restored = supportFragmentManager.fragments
        arrayListOf(
            restored.filterIsInstance<AutoListFrag>().firstOrNull() ?: AutoListFrag.newInstance(key1, operatorExtra),
            restored.filterIsInstance<ManListFrag>().firstOrNull() ?: ManListFrag.newInstance(key1, operatorExtra)
        )
    }
    /**
     * Each page keeps its last chosen filter, so switching pages can restore that page's label and
     * dialog selection.
     */
    private var autoFilter: KeyValuePair = StringPair("", "全部")
    private var manFilter: KeyValuePair = StringPair("", "全部")
    /**
     * One dialog serves both pages. A choice is stored in the current page's filter and applied to
     * that page's fragment only.
     */
    private val dropdown: OptionDialog by lazy {
        val options = arrayListOf(StringPair("", "全部"), StringPair("0", "启用"), StringPair("1", "禁用"))
        val e = OptionDialog(this)
        e.setOptions(options)
        e.select(options[0])
        e.setOnSelectListener { s ->
            updateFilterLabel(s)
            when (binding.viewPager.getCurrentItem()) {
                0 -> {
                    autoFilter = s
                    (fragments[0] as AutoListFrag).applyFilter(autoFilter)
                }
                1 -> {
                    manFilter = s
                    (fragments[1] as ManListFrag).applyFilter(manFilter)
                }
            }
        }
        e
    }

    val key1: String get() = intent?.getStringExtra("KEY1").orDefault()

    /**
     * 标题参数
     */
    val titleExtra get() = intent?.getStringExtra("KEY2")

    /**
     * 操作权限
     */
    val operatorExtra get() = intent?.getBooleanExtra("KEY3", false) ?: false

    override fun initView() {
        binding.toolbar.apply {
            setTitle(titleExtra ?: "数字场景")
            rightBtn.apply {
                setVisible()
                setImageDrawable(ContextCompat.getDrawable(this@TaskAct, R.drawable.bs_ic008))
                setOnClickListener { launchEditor() }
            }
        }

        // Page 0 is shown first, so its tab starts checked.
        binding.tvAuto.setChecked(true)
        binding.tvAuto.setOnClickListener {
            // A click on the tab that is already checked does nothing. Otherwise the click sets
            // both tabs and moves the pager, and the page listener then updates the filter state.
            if (!binding.tvAuto.isChecked()) {
                binding.tvAuto.setChecked(true)
                binding.tvMan.setChecked(false)
                binding.viewPager.setCurrentItem(0, true)
            }
        }
        binding.tvMan.setOnClickListener {
            if (!binding.tvMan.isChecked()) {
                binding.tvAuto.setChecked(false)
                binding.tvMan.setChecked(true)
                binding.viewPager.setCurrentItem(1, true)
            }
        }
        binding.tvFilter.setOnClickListener { showDropdown() }
        binding.viewPager.apply {
            // With only two pages, a limit of 1 keeps both fragments alive while either page is
            // shown.
            offscreenPageLimit = 1
            adapter = FragPagerAdapter(supportFragmentManager, fragments)
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                // This runs for both swipes and tab clicks. It restores that page's stored filter
                // into the label and the dialog, so the dialog never shows the other page's
                // choice.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            binding.tvAuto.setChecked(true)
                            binding.tvMan.setChecked(false)
                            updateFilterLabel(autoFilter)
                            dropdown.select(autoFilter)
                        }
                        1 -> {
                            binding.tvAuto.setChecked(false)
                            binding.tvMan.setChecked(true)
                            updateFilterLabel(manFilter)
                            dropdown.select(manFilter)
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            })
        }
    }

    /**
     * Opens the editor for the current page: Task2ModifyAct on page 0 and Task1ModifyAct on page
     * 1. When it returns, the callback calls applyFilter() with no argument on that page's
     * fragment.
     */
    private fun launchEditor() {
        val position = binding.viewPager.getCurrentItem()
        when (position) {
            0 -> {
                launchActivityForResult(Task2ModifyAct.createIntent(this, key1)) {
                    (fragments[0] as AutoListFrag).applyFilter()
                }
            }
            1 -> {
                launchActivityForResult(Task1ModifyAct.createIntent(this, key1)) {
                    (fragments[1] as ManListFrag).applyFilter()
                }
            }
        }
    }

    fun showDropdown() {
        dropdown.show()
    }

    private fun updateFilterLabel(item: KeyValuePair?) {
        // An empty or non-String key shows the placeholder; otherwise the pair's value is shown.
        // For example, key "1" shows "禁用", while the first option shows "选择状态".
        binding.tvFilter.text = if ((item?.key as? String).isNullOrEmpty()) "选择状态" else item?.value
    }

    override fun onDestroy() {
        // The shared scene option cache is cleared before the superclass teardown runs.
        SceneOptCache.instance.clear()
        super.onDestroy()
    }

    /**
     * Serves fragments from the supplied list by index, and the page count is the list size.
     */
    class FragPagerAdapter(fm: FragmentManager, val frags: List<Fragment>) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return frags[position]
        }

        override fun getCount(): Int {
            return frags.size
        }
    }

    companion object Launcher {

        /**
         * The extras are read back through key1, titleExtra and operatorExtra. A missing KEY3
         * reads as false.
         */
        fun newIntent(context: Context, key1: String?, title: String?, operator: Boolean): Intent {
            return Intent(context, TaskAct::class.java).putExtra("KEY1", key1).putExtra("KEY2", title).putExtra("KEY3", operator)
        }
    }
}
