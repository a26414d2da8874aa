/*
 * Reports screen sizes, density and system-bar heights in pixels or dp. Most getters run through
 * getDisplayMetrics2, which fills a fresh DisplayMetrics from the default display on every call,
 * so values follow the current orientation. getScreenMinDp instead reads the activity's display
 * with getRealMetrics. Bar heights come from framework dimen resources looked up by name, and any
 * missing resource yields 0.
 */
package app.util2

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager
import kotlin.math.min

object ScreenUtils {

    /**
     * 获取屏幕高度(px)
     *
     * @param context
     * @return
     */
    fun getScreenHeight(context: Context): Int {
        return getDisplayMetrics2(context).heightPixels
    }

    /**
     * 获取屏幕比例
     *
     * @param context
     * @return
     */
    fun getScreenRatio(context: Context): Float {
        // Height over width as a float, e.g. 2340 / 1080 ≈ 2.17 when upright and about 0.46 after
        // rotation to landscape.
        return getScreenHeight(context) * 1f / getScreenWidth(context)
    }

    /**
     * 获取屏幕宽度(px)
     *
     * @param context
     * @return
     */
    fun getScreenWidth(context: Context): Int {
        return getDisplayMetrics2(context).widthPixels
    }

    /** 375 units of the 375-wide design in px on this screen: its full width. */
    fun get375Px(context: Context): Int = getScreenWidth(context)

    /** Screen density (px per dp). */
    /** The screen's width when held upright: its shorter side. */
    fun getPortraitWidth(context: Context): Int = getDisplayMetrics2(context).run { min(widthPixels, heightPixels) }

    /** The screen's width when held sideways: its longer side. */
    fun getLandscapeWidth(context: Context): Int = getDisplayMetrics2(context).run { maxOf(widthPixels, heightPixels) }

    fun getDensity(context: Context): Float {
        return getDisplayMetrics2(context).density
    }

    /** Screen width in dp. */
    fun getScreenWidthDp(context: Context): Float {
        val dm = getDisplayMetrics2(context)
        // Pixels over density: 1080 px at density 2.75 is about 392.7 dp.
        return dm.widthPixels / dm.density
    }

    /**
     * 获取屏幕DisplayMetrics
     * @param context
     * @return
     */
    fun getDisplayMetrics2(context: Context): DisplayMetrics {
        val dm = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The context must provide WINDOW_SERVICE; getMetrics fills dm in place.
        wm.defaultDisplay.getMetrics(dm)
        return dm
    }

    /**
     * 获取屏幕可用宽/高(dp)中较小的值
     * 使用 `DisplayMetrics` 获取的屏幕宽/高(px)除以密度
     */
    @SuppressLint("NewApi")
    fun getScreenMinDp(activity: Activity): Float {
        val dm = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            activity.windowManager.defaultDisplay.getRealMetrics(dm) //获取屏幕的真实大小（包括虚拟按键所在区域）
        } else {
            activity.windowManager.defaultDisplay.getMetrics(dm)
        }
        val widthDp = dm.widthPixels.toFloat() / dm.density // 获取屏幕可用宽度(dp)
        val heightDp = dm.heightPixels.toFloat() / dm.density // 获取屏幕可用高度(dp)
        // Taking the smaller dp side gives the same result in both orientations: 1080 x 2340 at
        // 2.75 gives 392.7.
        return min(widthDp, heightDp)
    }

    /**
     * 获取通知bar高度
     *
     * @param context
     * @return 状态栏高度
     */
    @SuppressLint("PrivateApi")
    fun getStatusBarHeight(context: Context): Int {
        // From API 30 the public resource lookup is used. Older releases read the id from the
        // internal R.dimen class by reflection, and any failure there returns 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return getStatusBarHeightByResource(context)
        }
        try {
            val c = Class.forName("com.android.internal.R\$dimen")
            val obj = c.newInstance()
            val field = c.getField("status_bar_height")
            // The field's value is the resource id, converted to an Int through its string form.
            val x = field[obj].toString().toInt()
            return context.resources.getDimensionPixelSize(x)
        } catch (e: Exception) {
            return 0
        }
    }

    /**
     * 获取状态栏高度，通过资源id的方式来获取
     */
    fun getStatusBarHeightByResource(context: Context): Int {
        val resources = context.resources
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the name is unknown, which maps to a height of 0.
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }

    /**
     * 获取底部导航栏高
     *
     * @param activity
     * @return 底部导航栏高
     */
    @SuppressLint("ObsoleteSdkInt")
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    fun getNavigationBarHeight(activity: Activity): Int {
        val res = activity.resources
        var result = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {// hasNavBar
            if (StatusBarUtils.hasNavigationBar(activity)) {
                var key = "navigation_bar_height"
                // Any orientation other than portrait, undefined included, uses the landscape
                // dimen.
                if (res.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
                    key = "navigation_bar_height_landscape"
                }
                // result stays 0 unless StatusBarUtils.hasNavigationBar reports a bar.
                result = getDimenPixelSize(res, key)
            }
        }
        return result
    }

    /**
     * 获取资源
     *
     * @param res
     * @param key
     * @return
     */
    fun getDimenPixelSize(res: Resources, key: String): Int {
        var result = 0
        val resourceId = res.getIdentifier(key, "dimen", "android")
        // Resource ids are positive, and 0 means not found, so result then stays 0.
        if (resourceId > 0) {
            result = res.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * 获取底部导航栏宽
     *
     * @param activity
     * @return 底部导航栏宽
     */
    @SuppressLint("ObsoleteSdkInt")
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    fun getNavigationBarWidth(activity: Activity): Int {
        val res = activity.resources
        var result = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {// hasNavBar
            if (StatusBarUtils.hasNavigationBar(activity)) {
                // Width has a single dimen, with no orientation switch.
                result = getDimenPixelSize(res, "navigation_bar_width")
            }
        }
        return result
    }

    /**
     * 获取actionbar高度
     *
     * @param paramActivity
     * @return actionbar高度
     */
    @SuppressLint("ObsoleteSdkInt")
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    fun getActionBarHeight(paramActivity: Activity): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            val tv = TypedValue()
            // Resolves the theme's actionBarSize attribute and converts its complex dimension to
            // pixels with the activity's display metrics.
            paramActivity.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)
            TypedValue.complexToDimensionPixelSize(tv.data, paramActivity.resources.displayMetrics)
        } else {
            // Releases before API 14 fall back to passing a fixed 48f to DensityUtils.dpToPx.
            DensityUtils.dpToPx(paramActivity, 48f)
        }
    }
}
