/*
 * Places plain views in the activity's decor view behind a translucent status bar and a
 * translucent navigation bar. The constructor reads translucency from the theme and then from the
 * window flags, builds a StatusBarConfig, and adds only the views that are needed. Each view
 * starts transparent and GONE, so callers show and tint the top strip through setVisible and
 * setStatusBarColor.
 */
package app.util2

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

@SuppressLint("ResourceType")
class StatusBarHelper(activity: Activity) {

    @JvmField
    var visible = false//状态栏是否可见
    private var statusBarView: View? = null
    private var navBarView:View? = null
    private var translucentStatus: Boolean = false
    private var translucentNav: Boolean = false
    val config: StatusBarConfig
     fun setStatusBarColor(color:Int){
         if(translucentStatus && statusBarView != null){
             statusBarView?.setBackgroundColor(color)
         }
     }
    fun setVisible(isVisible:Boolean){
        // visible is recorded even when there is no status bar view to change.
        visible = isVisible
        if(translucentStatus && statusBarView != null){
            statusBarView?.visibility = if(isVisible) View.VISIBLE else View.GONE
        }
    }
    fun addNavBarView(activity: Activity, decorViewGroup: ViewGroup){
        navBarView = View(activity)
        val lp: FrameLayout.LayoutParams
        // Tablets get a full-width strip at the bottom whose height is taken from statusBarHeight;
        // other devices get a full-height strip, navBarWidth wide, on the right.
        if(StatusBarUtils.isTablet(activity)){
            lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, config.statusBarHeight)
            lp.gravity = Gravity.BOTTOM
        }else{
            lp = FrameLayout.LayoutParams(config.navBarWidth, ViewGroup.LayoutParams.MATCH_PARENT)
            lp.gravity = Gravity.RIGHT;
        }
        navBarView?.layoutParams = lp
        navBarView?.setBackgroundColor(Color.TRANSPARENT)
        navBarView?.visibility = View.GONE
        decorViewGroup.addView(navBarView)
    }
    fun addStatusBarView(activity: Activity, decorViewGroup: ViewGroup) {
        statusBarView = View(activity)
        val lp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            config.statusBarHeight
        )
        lp.gravity = Gravity.TOP
        // On non-tablets the top strip stops navBarWidth short of the right edge, which is the
        // area addNavBarView covers on those devices.
        if (translucentNav && !StatusBarUtils.isTablet(activity)) {
            lp.rightMargin = config.navBarWidth;
        }
        statusBarView?.layoutParams = lp
        statusBarView?.setBackgroundColor(Color.TRANSPARENT)
        statusBarView?.visibility = View.GONE
        decorViewGroup.addView(statusBarView)
    }

    init {
        val win = activity.window
        val decorView = win.decorView
        val decorViewGroup: ViewGroup = decorView as ViewGroup
        //透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Indexes 0 and 1 of the result follow the order of this attribute array, and the
            // finally block recycles the TypedArray even if a read throws.
            val a = activity.obtainStyledAttributes( intArrayOf(android.R.attr.windowTranslucentStatus, android.R.attr.windowTranslucentNavigation))
            try {
                translucentStatus = a.getBoolean(0, false)
                //透明导航栏
                translucentNav = a.getBoolean(1, false)
            } finally {
                a.recycle()
            }
            // 获取通过代码设置的透明状态栏配置
            val mFlags = win.attributes.flags
            // In Kotlin the infix and binds tighter than !=, so this tests the masked bit; the
            // window flags can only turn translucency on, never off.
            if (mFlags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS != 0) {
                translucentStatus = true
            }
            if (mFlags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION != 0) {
                translucentNav = true
            }
        }
        // config is built before translucentNav is cleared below, so config.translucentNavBar can
        // be true when no navigation bar view is added.
        config = StatusBarConfig(activity, translucentStatus, translucentNav)
        if (!StatusBarUtils.hasNavigationBar(activity)) {
            translucentNav = false
        }
        if (translucentStatus) {
            addStatusBarView(activity, decorViewGroup)
        }

        if (translucentNav) {
            addNavBarView(activity, decorViewGroup)
        }
    }
}
