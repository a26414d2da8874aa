/*
 * Hosts the main tabs: a bottom bar whose items depend on whether the user is an agent, and four
 * fragments swapped into one panel. Bar taps go to MainVMImpl.selectTab, and its selectedTab value
 * comes back to handleTabChange, which picks the fragment. Start and new intents carry a START_TAB
 * code, and tabToIndex turns it into a bar position. The activity also handles double-press exit
 * and keeps a static foreground flag.
 */
package com.qcloud.iot.ui.main.widget

import androidx.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.qc.iot.AppApplication
import com.qc.iot.basic.ui.aty.BaseActivity
import com.qcloud.iot.R
import com.qcloud.iot.ui.main.viewmodel.MainVMImpl
import com.qcloud.iot.ui.scene.widget.SceneActivity
import com.qcloud.qclib.widget.bottombar.BottomNavigationBar
import app.toast.ToastManager
import com.qcloud.qclib.widget.bottombar.BottomNavigationItem
import app.home.ui.HomeFragment
import com.qcloud.iot.ui.record.widget.RecordFragment
import com.qcloud.iot.ui.mine.widget.MineFragment
import app.user.UserSession
import com.qc.iot.ui.frag.DataFrag
import app.helper2.ReplaceFragment
import kotlin.system.exitProcess

class MainActivity : BaseActivity<MainVMImpl>() {
    override fun getViewModelClass(): Class<MainVMImpl> = MainVMImpl::class.java
    override fun getLayoutId(): Int = R.layout.activity_main

    // 当前选择的 Fragment
    private var currentFragment: Fragment? = null

    // Fragment
    private var homeFragment: HomeFragment? = null
    private var devicesFragment: DataFrag? = null
    private var messageFragment: RecordFragment? = null
    private var mineFragment: MineFragment? = null

    // 底部导航项
    private var homeTab: BottomNavigationItem? = null
    private var mineTab: BottomNavigationItem? = null
    private var sceneTab: BottomNavigationItem? = null
    private var messageTab: BottomNavigationItem? = null
    private var devicesTab: BottomNavigationItem? = null

    /**
     * Zero at start, so the first back press always counts as more than two seconds after the
     * last.
     */
    private var lastBackPressTime: Long = 0

    override fun initView() {
        setupSceneButton()
        setupBottomBar()

        // setupBottomBar must run first, because selectTab adds the items it creates with !!.
        selectTab(intent.getIntExtra("START_TAB", 0))
    }

    override fun initData() {
        super.initData()
        viewModel?.run {
            // If initView has already chosen a tab, LiveData still delivers that latest value to
            // this new observer once the activity is active.
            selectedTab.observe(this@MainActivity, Observer {
                it?.run { handleTabChange(it) }
            })

            reselectTab.observe(this@MainActivity, Observer {
                onReselectTab(it)
            })

            openScene.observe(this@MainActivity, Observer {
                onOpenScene(it)
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the mine fragment gets results, and only once it has been created.
        mineFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            // Example: presses at 0 s and 1.5 s exit the app, while presses at 0 s and 2.5 s just
            // show the toast twice. The first press is consumed by returning true.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastManager.show(this, R.string.msg_press_to_exit)
                lastBackPressTime = System.currentTimeMillis()
                return true
            } else {
                AppApplication.config.finishAll()
                exitProcess(0)
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent ?: return
        val index = intent.getIntExtra("START_TAB", 0)
        // The bar is not rebuilt here, so the position applies to the items already added; a
        // missing extra selects position 0.
        findViewById<BottomNavigationBar>(R.id.bottom_bar)!!.selectTab(viewModel?.tabToIndex(index) ?: 0,
            true)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared in onStop rather than onPause, so it stays true while the activity
        // is paused but still visible.
        isForeground = true
    }

    override fun onStop() {
        super.onStop()
        isForeground = false
    }

    //**********************
    // 方法
    //**********************

    private fun setupSceneButton() {
        findViewById<AppCompatImageView>(R.id.btn_scene)!!.setOnClickListener {
            onSceneClicked(it)
        }
    }

    private fun onSceneClicked(v: View) {
        SceneActivity.start(this)
    }

    private fun setupBottomBar() {
        findViewById<BottomNavigationBar>(R.id.bottom_bar)!!.setMode(1)
        findViewById<BottomNavigationBar>(R.id.bottom_bar)!!.setBackgroundStyle(1)

        homeTab = BottomNavigationItem(R.mipmap.tab_home_s, R.string.tab_home)
        homeTab?.setInactiveIcon(R.mipmap.tab_home_n)

        devicesTab =
            BottomNavigationItem(R.mipmap.tab_devices_s, R.string.tab_devices)
        devicesTab?.setInactiveIcon(R.mipmap.tab_devices_n)

        messageTab = BottomNavigationItem(R.mipmap.tab_message_s, R.string.tab_message)
        messageTab?.setInactiveIcon(R.mipmap.tab_message_n)

        mineTab = BottomNavigationItem(R.mipmap.tab_mine_s, R.string.tab_mine)
        mineTab?.setInactiveIcon(R.mipmap.tab_mine_n)

        // The scene item has an empty title and is added only for users who are not agents.
        sceneTab = BottomNavigationItem(R.mipmap.tab_scene, "")

        findViewById<BottomNavigationBar>(R.id.bottom_bar)!!.setTabSelectedListener(object :
            BottomNavigationBar.OnTabSelectedListener {
            override fun onTabUnselected(position: Int) {
            }

            override fun onTabSelected(position: Int) {
                // Taps pass through the view model, which converts the position to a code and
                // emits selectedTab.
                viewModel?.selectTab(position)
            }

            override fun onTabReselected(position: Int) {
            }

        })
    }

    private fun selectTab(startTab: Int) {
        findViewById<BottomNavigationBar>(R.id.bottom_bar)!!.clearAll()
        val index = viewModel?.tabToIndex(startTab) ?: 0

        findViewById<BottomNavigationBar>(R.id.bottom_bar)!!
            .addItem(homeTab!!)
            .addItem(devicesTab!!)

        // 设置底部导航栏布局
        if (UserSession.getInstance().isAgent) {
            // Agents get three items (home, devices and mine) and the scene button layout is
            // hidden. Everyone else gets five items with that layout shown.
            findViewById<BottomNavigationBar>(R.id.bottom_bar)!!
                .addItem(mineTab!!)

            findViewById<LinearLayout>(R.id.layout_scene)!!.visibility = View.GONE
        } else {
            findViewById<BottomNavigationBar>(R.id.bottom_bar)!!
                .addItem(sceneTab!!)
                .addItem(messageTab!!)
                .addItem(mineTab!!)

            findViewById<LinearLayout>(R.id.layout_scene)!!.visibility = View.VISIBLE
        }

        // Example: a non-agent with START_TAB 3 gets index 3, so the message item is selected, and
        // selectTab(3) below emits code 3, showing RecordFragment. An agent with START_TAB 4 gets
        // index 2 and code 4, showing MineFragment.
        findViewById<BottomNavigationBar>(R.id.bottom_bar)!!
            .setFirstSelectedPosition(index)
            .initialise()

        viewModel?.selectTab(index)
    }

    private fun setupCurrentFragment(newFragment: Fragment) {
        ReplaceFragment(R.id.layout_panel,
            currentFragment,
            newFragment,
            false) {
            // currentFragment changes only in the block handed to ReplaceFragment, which also
            // receives the previous fragment.
            currentFragment = newFragment
        }
    }

    private fun handleTabChange(tab: Int?) {
        // Codes match MainVMImpl.selectTab; code 2 and null show nothing new.
        when (tab) {
            0 -> showDevicesFragment()
            1 -> showHomeFragment()
            3 -> showMessageFragment()
            4 -> showMineFragment()
        }
    }

    private fun onReselectTab(integer: Int?) {
        // The event value is ignored: the home fragment is shown and bar position 1 is marked.
        showHomeFragment()
        findViewById<BottomNavigationBar>(R.id.bottom_bar)!!
            .selectTab(1, false)
    }

    private fun onOpenScene(openScene: Int?) {
        // Rebuilds the whole bar as if the activity had started with code 0.
        selectTab(0)
    }

    private fun showHomeFragment() {
        // Each fragment is created on first use and then reused, so switching back passes the same
        // instance to ReplaceFragment.
        if (null == homeFragment) {
            homeFragment = HomeFragment()
        }
        setupCurrentFragment(homeFragment!!)
    }

    private fun showDevicesFragment() {
        if (null == devicesFragment) {
            devicesFragment = DataFrag()
        }
        setupCurrentFragment(devicesFragment!!)
    }

    private fun showMessageFragment() {
        if (null == messageFragment) {
            messageFragment = RecordFragment()
        }
        setupCurrentFragment(messageFragment!!)
    }

    private fun showMineFragment() {
        if (null == mineFragment) {
            mineFragment = MineFragment()
        }
        setupCurrentFragment(mineFragment!!)
    }

    //*********************
    // 静态成员
    //*********************

    companion object {
        /**
         * Static, so every MainActivity instance shares it; it is read through isForeground().
         */
        private var isForeground = false

        fun isForeground() = isForeground

        fun start(context: Context, startTab: Int) {
            // START_TAB holds a tab code, not a bar position; tabToIndex converts it on arrival.
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("START_TAB", startTab)
            context.startActivity(intent)
        }
    }
}
