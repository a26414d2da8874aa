/*
 * Hosts the main screen, where a bottom navigation bar swaps one of five lazily created fragments
 * into the content container. Agent accounts see only the home, alarm and mine tabs. initView
 * builds the bar, shows the tab from the launch intent and starts push setup. The view model turns
 * two event-bus messages into LiveData, which the activity observes to jump to the alarm tab or
 * rebuild the bar. Every fragment swap goes through showFragment, which records the shown fragment
 * as the one the next swap replaces.
 */
package com.qc.iot.ui.act

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import ui.ext.getColorCompat
import app.ui.frag.BaseBindingFragment
import app.user.UserSession
import app.home.ui.HomeFragment
import app.home.ui.RecordFragment
import app.scene.digital.frag.SceneMainFrag
import app.helper2.ReplaceFragment
import app.helper2.timer2
import app.tab.model.TabItem
import app.toast.ToastManager
import app.util2.PreferenceHelper
import app.push.PushFacade
import androidx.lifecycle.MutableLiveData
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.qc.iot.AppApplication
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.iot.ui.frag.DataFrag
import com.qc.iot.ui.frag.MineFrag
import com.qcloud.iot.R
import com.qcloud.iot.databinding.ActMainBinding
import com.qcloud.qclib.beans.RxBusEvent
import com.qcloud.qclib.widget.bottombar.BottomNavigationBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess

class MainAct : ThmAct<ActMainBinding, MainAct.Vm>() {

    companion object {
        /**
         * Static, so it is shared across instances: true from onResume until onStop, and read
         * through isForeground.
         */
        private var resumed = false

        /**
         * The tab index travels under the "TAB" extra, which initView and onNewIntent read back
         * with a default of 0.
         */
        fun launch(context: Context, tab: Int ) {
            val intent = Intent(context, MainAct::class.java)
            intent.putExtra("TAB", tab)
            context.startActivity(intent)
        }

        fun isForeground(): Boolean {
            return resumed
        }
    }

    class Vm : ThemeViewModel() {
        val primaryEvents by lazy { MutableLiveData<Any>() }
        val secondaryEvents by lazy { MutableLiveData<Any>() }

        @Subscribe(threadMode = ThreadMode.MAIN)
        override fun onMessageEvent(event: RxBusEvent) {
            // Only these two event types are handled here, and every other type goes to
            // ThemeViewModel's handler. Each posts the value 1, which the observers ignore, so
            // only the delivery itself matters.
            when (event.type) {
                R.id.id_change_company -> secondaryEvents.setValue(1)
                R.id.id_select_tab_record -> primaryEvents.setValue(1)
                else -> super.onMessageEvent(event)
            }
        }
    }

    /**
     * Built on first access, so selectedColor and unselectedColor are read then. The same
     * instances are re-added when refreshBottomBar rebuilds the bar.
     */
    private val homeTab by lazy {
        TabItem(2131689530, "首页")
            .setBackgroundRes(2131689535)
            .setColor(selectedColor)
            .setTextColor(unselectedColor)
    }

    private val alarmTab by lazy {
        TabItem(2131689531, "预警")
            .setBackgroundRes(2131689536)
            .setColor(selectedColor)
            .setTextColor(unselectedColor)
    }

    private val sceneTab by lazy {
        TabItem(2131689532, "场景")
            .setBackgroundRes(2131689537)
            .setColor(selectedColor)
            .setTextColor(unselectedColor)
    }

    private val dataTab by lazy {
        TabItem(2131689533, "数据")
            .setBackgroundRes(2131689538)
            .setColor(selectedColor)
            .setTextColor(unselectedColor)
    }

    private val mineTab by lazy {
        TabItem(2131689534, "我的")
            .setBackgroundRes(2131689539)
            .setColor(selectedColor)
            .setTextColor(unselectedColor)
    }

    private val homeFragment by lazy { HomeFragment() }

    private val alarmFragment by lazy { RecordFragment() }

    private val sceneFragment by lazy {
        SceneMainFrag()
    }

    private val dataFragment by lazy {
        DataFrag()
    }

    private val mineFragment by lazy {
        MineFrag()
    }

    /**
     * Holds the items in bar order, and that order must match the fragment list in selectTab.
     */
    private val tabList by lazy {
        ArrayList<TabItem>()
    }

    /**
     * A getter, so the color is resolved again on every read rather than stored.
     */
    private val selectedColor: Int
        get() {
            return getColorCompat(R.color.tab_text_selected)
        }

    private val unselectedColor: Int
        get() {
            return getColorCompat(R.color.tab_text_unselected)
        }

    /**
     * Null until the first showFragment call, and set only once the replace callback runs.
     */
    private var currentFragment: Fragment? = null



    /**
     * Starts at 0, so the first back press always counts as a first press.
     */
    private var lastBackPressTime = 0L

    override fun initView() {
        setupBottomBar()
        selectTab(intent.getIntExtra("TAB", 0))
        initPush()
    }

    private fun selectTab(tab: Int) {
        // For non-agent accounts this order matches the bar positions 0 to 4 built in
        // setupBottomBar.
        val fs = arrayListOf<BaseBindingFragment<*, *>>(
            homeFragment,
            alarmFragment,
            sceneFragment,
            dataFragment,
            mineFragment
        )
        // Positions 0 and 1 are home and alarm for every account, so they skip the agent check.
        if (tab in 0..1) {
            showFragment(fs[tab])
            return
        }
        // Agent accounts only have the home, alarm and mine tabs
        if (UserSession.getInstance().isAgent) {
            // Agent bars hold three tabs, so position 2 must map to mineFragment. For example, tab
            // 2 shows the mine fragment here but the scene fragment otherwise, and tab 4 falls
            // back to index 0.
            fs.clear()
            fs.add(homeFragment)
            fs.add(alarmFragment)
            fs.add(mineFragment)
            showFragment(fs[if (tab >= 0 && tab < fs.size) tab else 0])
        } else {
            showFragment(fs[if (tab >= 0 && tab < fs.size) tab else 0])
        }
    }

    private fun showFragment(fragment: Fragment) {
        // currentFragment is updated inside the callback, so the next swap names this fragment as
        // the one being replaced.
        ReplaceFragment(R.id.fl_main_contentLayout, currentFragment, fragment) {
            currentFragment = fragment
        }
    }

    private fun initPush() {
        JCollectionAuth.setAuth(this, true)

        val pushFacade = PushFacade.getInstance()
        pushFacade.register(this)
        timer2(10, TimeUnit.SECONDS) {
            // A missing or empty stored target means no alias is set.
            val target = PreferenceHelper.getString("target_id") ?: ""
            if (target.isNotEmpty()) {
                pushFacade.setAlias(this, target)
                timber.log.Timber.tag("jpush").d("推送，设置别名：$target")
            }
        }
    }

    private fun setupBottomBar() {
        binding.bnbMainBar.setMode(1)
        binding.bnbMainBar.setBackgroundStyle(1)
        binding.bnbMainBar.setTabSelectedListener(object : BottomNavigationBar.OnTabSelectedListener {
            override fun onTabUnselected(position: Int) {

            }

            override fun onTabSelected(position: Int) {
                selectTab(position)
            }

            override fun onTabReselected(position: Int) {
            }
        })

        tabList.run {
            clear()
            add(homeTab)
            add(alarmTab)
            if (!UserSession.getInstance().isAgent) {
                add(sceneTab)
                add(dataTab)
            }
            add(mineTab)
        }

        tabList.forEach {
            binding.bnbMainBar.addItem(it)
        }
        // The bar starts highlighting position 0, even when initView then shows another tab from
        // the intent.
        binding.bnbMainBar.setFirstSelectedPosition(0).initialise()
    }

    override fun onViewModelBound() {
        super.onViewModelBound()
        viewModel.primaryEvents.observe(this) {
            // The bar is moved to position 1 with false, and the alarm fragment is then shown
            // directly instead of through selectTab.
            binding.bnbMainBar.selectTab(1, false)
            showFragment(alarmFragment)
        }

        viewModel.secondaryEvents.observe(this) {
            refreshBottomBar()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to mineFragment whichever fragment is currently shown.
        mineFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            // The app exits only on a second press within 2000 ms. With a press at 5000 and
            // another at 6500, the gap of 1500 exits; at 7100 the gap of 2100 only shows the toast
            // again.
            if (System.currentTimeMillis() - lastBackPressTime > 2 * 1000) {
                ToastManager.show(this, R.string.press_back_exit)
                lastBackPressTime = System.currentTimeMillis()
                return true
            } else {
                AppApplication.config.exitApp(this)
                exitProcess(0)
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            val tab = intent.getIntExtra("TAB", 0)
            // The tab index goes straight to the bar without the range check that selectTab
            // applies.
            binding.bnbMainBar.selectTab(tab, true)
        }
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        JPushInterface.setBadgeNumber(this, 0)
    }

    override fun onStop() {
        super.onStop()
        resumed = false
    }

    /**
     * Runs when a change-company event arrives, because the account type may differ and change
     * which tabs exist. The bar is reset to position 0 and the home fragment is shown to match.
     */
    private fun refreshBottomBar() {
        binding.bnbMainBar.run {
            clearAll()
            addItem(homeTab).addItem(alarmTab)
            if (!UserSession.getInstance().isAgent) {
                addItem(sceneTab).addItem(dataTab)
            }
            addItem(mineTab)
            setFirstSelectedPosition(0).initialise()
            showFragment(homeFragment)
            alarmFragment.refreshFragments()
            mineFragment.refreshUserInfo()
        }
    }
}
