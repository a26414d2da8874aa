/*
 * Takes a one-time snapshot of the activity's orientation and its screen and bar sizes from
 * ScreenUtils, plus the two translucency flags it is given. Nothing is recomputed later, so a
 * rotation needs a new instance.
 */
package app.util2

import android.app.Activity
import android.content.res.Configuration

class StatusBarConfig(activity: Activity, translucentStatusBar: Boolean, translucentNavBar: Boolean) {
    //是否竖屏
    val portrait: Boolean = activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    //屏幕密度(用于px 与 dp 转换)
    val density: Float = ScreenUtils.getDensity(activity)
    //屏幕宽度
    val screenWidth: Int = ScreenUtils.getScreenWidth(activity)
    // 获取ActionBar高度
    val actionBarHeight: Int = ScreenUtils.getActionBarHeight(activity)
    // 导航栏宽度
    val navBarWidth: Int = ScreenUtils.getNavigationBarWidth(activity)
    //状态栏高度
    val statusBarHeight: Int = ScreenUtils.getStatusBarHeight(activity)
    /**
     * False when ScreenUtils reports a height of zero or less.
     */
    val hasStatusBar: Boolean = statusBarHeight > 0
    //是否透明状态栏
    val translucentStatusBar: Boolean = translucentStatusBar
    //是否透明导航栏
    val translucentNavBar: Boolean = translucentNavBar
}
