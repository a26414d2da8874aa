/*
 * Adjusts the status bar across SDK levels and vendor ROMs: it colors the bar, lets the layout
 * extend under it and switches its icons between dark and light. The public entry points branch on
 * Build.VERSION.SDK_INT and RomUtils checks. They then set decorView.systemUiVisibility flags,
 * write window colors, or call the reflective vendor helpers. setFullScreenLayout and
 * setDarkStatusIcon share applyTransparentFlags. setTranslucentStatus adds a top view sized by
 * ScreenUtils.getStatusBarHeight.
 */
package app.util2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import java.lang.reflect.Field
import java.lang.reflect.Method

object StatusBarUtils {
    fun addStatusBarColorView(activity : Activity, statusColor: Int = Color.TRANSPARENT) {
        // The new view spans the full width, is as tall as the status bar and is pinned to the top
        // of the decor view. With the default transparent color it only occupies that strip.
        val statusBarView = View(activity)
        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            ScreenUtils.getStatusBarHeight(activity)
        )
        lp.gravity = Gravity.TOP
        statusBarView.layoutParams = lp
        // With a ratio of 0, blendARGB returns its first color, so the background is exactly
        // statusColor.
        statusBarView.setBackgroundColor(ColorUtils.blendARGB(statusColor, statusColor, 0f))
        statusBarView.visibility = View.VISIBLE
        // 避免重复添加StatusBarView
        val parent = statusBarView.parent
        if (parent != null) {
            (parent as ViewGroup).removeView(statusBarView)
        }
        (activity.window.decorView as ViewGroup).addView(statusBarView)
    }

    /**
     * 是否存在导航栏（真实尺寸大于可用尺寸）
     */
    fun hasNavigationBar(activity : Activity):Boolean {
        // Compares the real display size with the size apps may use. For example, a 1080x2340 real
        // screen that reports 1080x2214 usable has a 126 px gap, so this returns true. Below
        // JELLY_BEAN_MR1 the real size stays 0, so the result is false.
        val wm = activity.windowManager
        val display: Display = wm.defaultDisplay
        val size = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(size)
        }
        val widthTotal: Int = size.widthPixels
        val heightTotal: Int = size.heightPixels
        val size2 = DisplayMetrics()
        display.getMetrics(size2)
        val widthNotContainNavigationBar: Int = size2.widthPixels
        val heightNotContainNavigationBar: Int = size2.heightPixels
        return widthTotal - widthNotContainNavigationBar > 0 || heightTotal - heightNotContainNavigationBar > 0
    }

    /**
     * Sets the bar to transparent on the window and returns the given visibility with
     * LAYOUT_FULLSCREEN added. The caller must write the returned value to
     * decorView.systemUiVisibility for the layout change to take effect. Every caller here reaches
     * it only on LOLLIPOP or later, which window.statusBarColor requires.
     */
    fun applyTransparentFlags(systemUiVisibility: Int, window : Window) : Int {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // blendARGB(0, 0, 0f) is 0, a fully transparent color.
        window.statusBarColor = ColorUtils.blendARGB(0, 0, 0f)

        return systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    fun setTranslucentStatus(activity : Activity) {
        // A translucent status bar lets content draw under it, and the added view then covers that
        // strip.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addStatusBarColorView(activity)
    }

    fun isTablet(activity: Activity): Boolean {
        // Returns true when the screen is at least 600 dp wide, or whenever the orientation is
        // portrait.
        val isPortrait = activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        return ScreenUtils.getScreenWidthDp(activity) >= 600f || isPortrait
    }

    /**
     * 沉浸式状态栏
     *
     * 判断当前设备是否支持MIUI或Flyme
     *
     * @return true表示当前设备支持MIUI或Flyme，可进行沉浸式状态栏修改。
     */
    fun isDarkModeSupported(): Boolean {
        // True when either RomUtils vendor flag is set, or on M and later, where
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists.
        return RomUtils.isMiui || RomUtils.isFlyme || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    /**
     * 沉浸式状态栏
     *
     * 把状态栏文字颜色和图标设置为深色或浅色
     *
     * @param lightStatusBar true表示设置为深色的icon和字体 , false将会显示为浅色的icon和字体。
     * @param forceChangeStatusColor true表示强制修改状态栏颜色为透明。
     */
    fun setDarkStatusIcon(activity : Activity, lightStatusBar: Boolean, forceChangeStatusColor: Boolean = false ) {
        // The branches are tried in order. A device matching isMiuiV6OrAbove never reaches the
        // plain M branch, so that branch sets the light-status flag itself on M and later. When
        // lightStatusBar is false there, only the vendor flag is cleared and systemUiVisibility is
        // left as it was.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return
        }
        if (RomUtils.isMiuiV6OrAbove()) {
            val window: Window = activity.window
            setMiuiDarkIcon(window, lightStatusBar)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && lightStatusBar) {
                val visible: Int = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                var value: Int = StatusBarUtils.applyTransparentFlags(visible, window)
                value = value or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                if (forceChangeStatusColor) {
                    // applyTransparentFlags has already made the bar transparent either way.
                    // forceChangeStatusColor only decides whether the LAYOUT_FULLSCREEN bit from
                    // its result is kept. The flags are distinct bits, so + gives the same value
                    // as or.
                    activity.window.decorView.systemUiVisibility = value or (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR + View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                } else {
                    activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR + View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                }
            }
        } else if (RomUtils.isFlymeOs4OrAbove()) {
            val window: Window = activity.window
            setFlymeDarkIcon(window, lightStatusBar)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Assigning replaces every earlier visibility bit, e.g. a LAYOUT_FULLSCREEN bit set by
            // setFullScreenLayout.
            activity.window.decorView.systemUiVisibility = if (lightStatusBar) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR + View.SYSTEM_UI_FLAG_LAYOUT_STABLE else View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } else {
            // Below M, no light-icon flag exists, so lightStatusBar is ignored here.
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION + View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    /**
     * MIUI 设置状态栏深色图标、文字
     */
    @SuppressLint("PrivateApi")
    fun setMiuiDarkIcon(window: Window, darkIcon: Boolean): Boolean {
        // Finds the vendor LayoutParams class and its dark-mode constant by reflection, then calls
        // setExtraFlags(value, mask) with that constant as the mask. Passing the constant as the
        // value sets the flag, and passing 0 clears it. Any reflective failure, such as the class
        // being absent, returns false.
        return try {
            val clazz: Class<out Window> = window.javaClass
            val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
            val field: Field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
            // The field is static, so the object argument to getInt is ignored.
            val darkModeFlag: Int = field.getInt(layoutParams)
            val extraFlagField: Method = clazz.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            if (darkIcon) {
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag)
            } else {
                extraFlagField.invoke(window, 0, darkModeFlag)
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Flyme 设置状态栏深色图标、文字
     */
    fun setFlymeDarkIcon(window: Window, dark: Boolean): Boolean {
        // Reads a hidden bit constant and a hidden flags field of WindowManager.LayoutParams by
        // reflection. It sets or clears that bit in the window's attributes and returns true only
        // if every step succeeds.
        var result = false
        try {
            val lp = window.attributes
            val darkFlag =
                WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
            darkFlag.isAccessible = true
            val meizuFlags =
                WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags")
            meizuFlags.isAccessible = true
            val bit = darkFlag.getInt(null)
            var value = meizuFlags.getInt(lp)
            value = if (dark) {
                value or bit
            } else {
                // Clearing uses and with the inverted bit so other bits in the field keep their
                // values, e.g. 0b1010 with bit 0b0010 becomes 0b1000.
                value and bit.inv()
            }
            meizuFlags.setInt(lp, value)
            // Reassigning the attributes is what makes the window apply the changed flags.
            window.attributes = lp
            result = true
        } catch (e: Exception) {
            // 不支持时返回 false
        }

        return result
    }

    /**
     * Utilities to change a system status bar color between versions,
     * as well as enabling a full-screen layout
     *
     *
     * Basically, KitKat is when coloring status bar became possible,
     * but you have to enable full-screen layout. And also in KitKat you can't change
     * status bar icons color. Lollipop allows to change icons color via decorView
     * only, and MIUI/Flyme have additional attribute for that.
     */
    @SuppressLint("ObsoleteSdkInt")
    fun setStatusBarColor2(
        activity: Activity,
        @ColorInt statusBarColor: Int,
        nativeInterface: Boolean,
        overlay: Boolean
    ) {

        // set color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On LOLLIPOP and later the color goes straight to the window, unless nativeInterface
            // is true. In that case nothing is changed and overlay is not used.
            if (!nativeInterface) {
                activity.window.statusBarColor = statusBarColor
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // KITKAT has no statusBarColor, so the layout is made full screen and the color is
            // handed to StatusBarHelper instead.
            setFullScreenLayout(activity)

            // Change statusbar if needed
            val rootContent =
                (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)

            if (rootContent != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                // fitsSystemWindows makes the first content child pad itself clear of the system
                // bars.
                rootContent.fitsSystemWindows = true
            }

            val helper = StatusBarHelper(activity)
            helper.setVisible(true)
            helper.setStatusBarColor(statusBarColor)

            val grandFather: ViewGroup = activity.window.decorView as ViewGroup
            val androidContent = grandFather.findViewById<ViewGroup>(android.R.id.content)
            // overlay pads android.R.id.content by the status bar height, e.g. 24 dp at density 3
            // gives 72 px. Otherwise the padding is reset to 0.
            if (overlay) {
                androidContent?.setPadding(
                    0,
                    ScreenUtils.getStatusBarHeight(activity),
                    0,
                    0
                )
            } else {
                androidContent?.setPadding(0, 0, 0, 0)
            }
        }
    }

    fun setFullScreenLayout(activity: Activity) {
        val window = activity.window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On LOLLIPOP and later, when RomUtils.isEmui is false, the window gets a transparent
            // bar plus LAYOUT_STABLE and LAYOUT_FULLSCREEN. On KITKAT, or when isEmui is true, it
            // falls back to translucent status plus an added view and keeps only LAYOUT_STABLE.
            // Below KITKAT nothing changes.
            val flag: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !RomUtils.isEmui) {
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or applyTransparentFlags(View.SYSTEM_UI_FLAG_LAYOUT_STABLE, window)
            } else {
                setTranslucentStatus(activity)
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
            window.decorView.systemUiVisibility = flag
        }
    }
}
