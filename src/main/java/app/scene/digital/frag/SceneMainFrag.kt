/*
 * Shows the digital scene screen: a toolbar with an add button, and three tabs that list all,
 * enabled and disabled scenes. SceneTabAdapter builds the tabs, creating one SceneListFrag per tab
 * with a status code and reusing it afterwards. Coming back from the add screen, or a callback
 * from the indicator, refreshes whichever list is visible.
 */
package app.scene.digital.frag

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.adapter.TitlePagerAdapter
import ui.ext.setGone
import ui.ext.setVisible
import ui.ext.setupIndicator
import app.ui.frag.BaseBindingFragment
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.scene.digital.R
import com.qc.iot.scene.digital.act.AddAct
import com.qc.iot.scene.digital.databinding.ScDgFragMainBinding
import com.qc.iot.scene.digital.frag.SceneListFrag
import com.qc.support.ext.launchFragmentForResult

/**
 * ```
 * 数字场景
 *  支持根据场景状态（全部、启用、禁用）过滤；
 * ```
 */
class SceneMainFrag : BaseBindingFragment<ScDgFragMainBinding, ThemeViewModel>() {

  /**
   * This is lazy so that requireContext and childFragmentManager are read only when onInitContent
   * first uses tabAdapter, which is after the fragment is attached.
   */
  private val tabAdapterLazy = lazy { SceneTabAdapter(requireContext(), childFragmentManager) }

  override fun onInitContent() {
    val context = requireContext()
    getBinding().apply {
      toolbar.apply {
        setTitle("数字场景")
        getTitleView().setPadding(context.resources.getDimensionPixelOffset(R.dimen.x16), 0, 0, 0)
        setGone(leftBtn)
        rightBtn.apply {
          setVisible(this)
          setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bs_ic008))
          setOnClickListener {
            openAddScene()
          }
        }
      }
      // The callback ignores both of its arguments and refreshes the current list on every call.
      context.setupIndicator(indicatorView, tabAdapter, viewPager, 3) { _, _ -> refreshCurrentList() }
    }
  }

  /**
   * 跳转至新增数字场景界面
   */
  fun openAddScene() {
    // The result callback refreshes the visible list, so a newly added scene can appear.
    launchFragmentForResult(
      AddAct.FACTORY.createIntent(requireContext(), ""),
    ) { refreshCurrentList() }
  }

  val tabAdapter get() = tabAdapterLazy.value

  /**
   * 刷新当前列表
   */
  fun refreshCurrentList() {
    (tabAdapter.getCurrentFragment() as SceneListFrag?)?.finishRefresh()
  }

  class SceneTabAdapter(context: Context, fragmentManager: FragmentManager) :
    TitlePagerAdapter(context, fragmentManager, listOf("全部", "启用", "禁用")) {

    private var allFrag: SceneListFrag? = null
    private var enabledFrag: SceneListFrag? = null
    private var disabledFrag: SceneListFrag? = null

    override fun getFragmentForPage(position: Int): Fragment {
      // Status code per tab: position 0 gets -1, position 1 gets 0, and any other position gets 1.
      // Each fragment is stored the first time it is requested, so later calls for that position
      // return the same instance.
      return when (position) {
        0 -> allFrag ?: SceneListFrag.newInstance(-1).also { allFrag = it }
        1 -> enabledFrag ?: SceneListFrag.newInstance(0)
          .also { enabledFrag = it }
        else -> disabledFrag ?: SceneListFrag.newInstance(1)
          .also { disabledFrag = it }
      }
    }
  }
}
