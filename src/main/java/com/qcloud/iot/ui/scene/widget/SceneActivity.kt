/*
 * Hosts three scene tabs in a ViewPager, driven by an indicator strip, under a toolbar that either
 * closes the screen or opens the add-scene screen. initView calls setupViews first, because
 * pagerAdapter stays null until then, and only afterwards passes the three tab titles to the
 * adapter. Each tab change asks the newly current SceneFragment to refresh its data. The view
 * model is a memberless ThemeViewModel subclass.
 */
package com.qcloud.iot.ui.scene.widget

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.aty.BaseActivity
import com.qcloud.iot.widgets.toolbar.CustomToolbar
import com.qcloud.iot.R
import com.qcloud.qclib.widget.viewpager.indicator.FixedIndicatorView
import app.user.UserSession
import com.qcloud.qclib.widget.viewpager.indicator.IndicatorViewPager
import com.qcloud.qclib.widget.viewpager.slidebar.DrawableBar
import com.qcloud.qclib.widget.viewpager.slidebar.ScrollBar
import com.qcloud.qclib.widget.viewpager.listener.OnTransitionTextListener
import com.qcloud.iot.adapters.SceneViewAdapter
import com.qc.iot.scene.digital.act.AddAct
import com.qcloud.iot.ui.scene.widget.SceneFragment

class SceneActivity : BaseActivity<SceneActivity.Vm>() {

    /**
     * Declares no members and only supplies the concrete view-model type that the generic base
     * class needs.
     */
    class Vm : ThemeViewModel()

    private var indicatorHelper: IndicatorViewPager? = null
    private var pagerAdapter: SceneViewAdapter? = null

    companion object {
        fun start(context: Context) {
            val i = Intent(context, SceneActivity::class.java)
            context.startActivity(i)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.sce_activity_scene
    }

    override fun getViewModelClass(): Class<Vm> {
        return Vm::class.java
    }

    private fun setupViews() {
        val toolbar = findViewById<CustomToolbar>(R.id.title_bar)!!
        // The right-hand add icon is shown only when the session user is not an agent.
        toolbar.isRightIcon(UserSession.getInstance().isAgent.not())
        toolbar.onBtnClickListener = object : CustomToolbar.OnBtnClickListener {
            override fun onBtnClick(btn: View, text: String) {
                // Any toolbar button other than the right icon closes the screen.
                if (btn.id == R.id.iv_right) {
                    onAddSceneClick()
                } else {
                    finish()
                }
            }
        }

        val indicatorView = findViewById<FixedIndicatorView>(R.id.sort_indicator)!!
        indicatorView.setScrollBar(DrawableBar(this, R.drawable.sce_indicator_scene, ScrollBar.Gravity.BOTTOM))
        val selectedColor = ContextCompat.getColor(this, R.color.common_theme_color)
        val unselectedColor = ContextCompat.getColor(this, R.color.common_text_color_3)
        indicatorView.setOnTransitionListener(OnTransitionTextListener().setColor(selectedColor, unselectedColor))

        val viewPager = findViewById<ViewPager>(R.id.pager)!!
        // With three tabs, a limit of 3 keeps every page alive, so switching tabs does not rebuild
        // the fragments. The page-change listener below refreshes them instead.
        viewPager.offscreenPageLimit = 3
        indicatorHelper = IndicatorViewPager(indicatorView, viewPager)

        // A local non-null reference is handed to setAdapter, while the nullable field keeps it
        // for the page-change listener.
        val pagerAdapter2 = SceneViewAdapter(this, supportFragmentManager)
        pagerAdapter = pagerAdapter2
        indicatorHelper?.setAdapter(pagerAdapter2)
        indicatorHelper?.setOnIndicatorPageChangeListener(object : IndicatorViewPager.OnIndicatorPageChangeListener {
            override fun onIndicatorPageChange(preItem: Int, currentItem: Int) {
                // After each page change, the fragment that the adapter reports as current is
                // refreshed; if that is null, nothing happens.
                val pageFragment = pagerAdapter?.getCurrentFragment() as SceneFragment?
                pageFragment?.refreshData()
            }
        })
    }

    private fun onAddSceneClick() {
        startAddScene()
    }

    private fun startAddScene() {
        // Opens the add-scene screen through AddAct's factory, passing an empty string.
        startActivity(AddAct.FACTORY.createIntent(this, ""))
    }

    override fun initView() {
        setupViews()
        // These three titles define the three tabs, in this order.
        pagerAdapter?.replaceList(mutableListOf(getString(R.string.str_0109),
                getString(R.string.str_0155),
                getString(R.string.str_0156)))

    }
}
