/*
 * Shows the scene rules for one scene as tabbed pages, with an indicator bar over a ViewPager
 * whose pages come from SceneRuleViewAdapter. openActivity passes the scene id and name as extras,
 * and initViewAndData reads them before building the views, because the adapter captures sceneId
 * when it is created. After the views exist, the view model's initData runs, and bindData sends
 * each string list it publishes to the adapter's replaceList. Switching tabs makes the newly
 * selected SceneRuleFragment reload its data.
 */
package com.qcloud.iot.ui.scene.widget

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.qcloud.iot.R
import com.qcloud.iot.adapters.SceneRuleViewAdapter
import com.qcloud.iot.base.BaseActivity
import com.qcloud.iot.ui.scene.viewmodel.SceneVMImpl
import app.user.UserSession
import com.qcloud.iot.widgets.toolbar.CustomToolbar
import com.qcloud.qclib.widget.viewpager.indicator.IndicatorViewPager
import com.qcloud.qclib.widget.viewpager.listener.OnTransitionTextListener
import com.qcloud.qclib.widget.viewpager.slidebar.DrawableBar
import com.qcloud.qclib.widget.viewpager.slidebar.ScrollBar
import kotlinx.android.synthetic.main.activity_data_scene.*

class SceneRuleActivity : BaseActivity<SceneVMImpl>() {

    companion object {
        /**
         * The extra keys must match the ones read in initViewAndData, or the screen gets empty
         * strings.
         */
        fun openActivity(context: Context, id: String, name: String) {
            val intent = Intent(context, SceneRuleActivity::class.java)
            intent.putExtra("key_of_id", id)
            intent.putExtra("key_of_name", name)

            context.startActivity(intent)
        }

    }

    private var sceneId: String = ""
    private var mIndicatorViewPager: IndicatorViewPager? = null
    private var mAdapter: SceneRuleViewAdapter? = null

    override fun initViewModel(): Class<SceneVMImpl> {
        return SceneVMImpl::class.java
    }

    override fun initViewAndData() {
        // This must run before initView, because the adapter built there takes sceneId as it is at
        // that moment.
        sceneId = intent?.getStringExtra("key_of_id") ?: ""
        val name = intent?.getStringExtra("key_of_name") ?: ""

        toolbar.setTitleText(name)

        initView()
        mViewModel?.initData()
    }

    override fun bindData() {
        super.bindData()

        // The safe call drops any list that arrives while mAdapter is still null, which is before
        // initView has run.
        mViewModel?.listValue?.observe(this, Observer<List<String>> { t -> mAdapter?.replaceList(t) })
    }

    private fun initView() {
        // The right-hand add icon is hidden for agent sessions, so only non-agent users can reach
        // toAdd.
        toolbar.isRightIcon(!UserSession.getInstance().isAgent)
        toolbar.onBtnClickListener = object : CustomToolbar.OnBtnClickListener {
            override fun onBtnClick(view: View, keyword: String) {
                // the toolbar's right button opens the add page, any other button closes
                if (view.id == R.id.iv_right) {
                    toAdd()
                } else {
                    this@SceneRuleActivity.finish()
                }
            }
        }

        val context: Context = this
        fiv_scene.scrollBar = DrawableBar(context, R.drawable.bg_scroll_bar, ScrollBar.Gravity.BOTTOM)
        val selectColor = ContextCompat.getColor(context, R.color.colorPrimary)
        val checkColor = ContextCompat.getColor(context, R.color.colorSubTitle)
        fiv_scene.onTransitionListener = OnTransitionTextListener().setColor(selectColor, checkColor)

        // The ViewPager keeps up to three pages on each side alive, so those fragments are not
        // rebuilt on a tab switch and do not get a fresh start from it.
        vp_scene.offscreenPageLimit = 3
        mIndicatorViewPager = IndicatorViewPager(fiv_scene, vp_scene)
        mAdapter = SceneRuleViewAdapter(context, supportFragmentManager, sceneId)
        mIndicatorViewPager?.adapter = mAdapter
        mIndicatorViewPager?.onIndicatorPageChangeListener = object : IndicatorViewPager.OnIndicatorPageChangeListener {
            override fun onIndicatorPageChange(preItem: Int, currentItem: Int) {
                // Because retained pages are not rebuilt, the newly selected page is told to
                // reload here. The cast throws if the current fragment is some other type, and it
                // yields null when there is none.
                val fragment = mAdapter?.getCurrentFragment() as SceneRuleFragment?
                fragment?.refreshData()
            }
        }
    }

    private fun toAdd() {
        // The first argument is the rule id, as in SceneRuleFragment's edit call, and it is passed
        // empty here.
        AddSceneRuleActivity.openActivity(this, "", sceneId)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_data_scene
    }
}
