/*
 * Base dialog whose subclasses supply only the content view. onCreate sets that view, then sizes
 * the window to 86% of the screen width for the current orientation with a 0.6 dim. show adds a
 * landscape-only path that keeps immersive, hidden-navigation flags on the dialog window.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.StyleRes
import app.util2.ScreenUtils
import com.qcloud.qclib.R

abstract class BaseDialog(context: Context, @StyleRes themeResId: Int = R.style.BaseDialog) :
    Dialog(context, themeResId) {

    abstract fun createContentView(): View

    /**
     * Compares the live configuration, so the result follows rotation.
     */
    fun isPortrait() = Configuration.ORIENTATION_PORTRAIT == context.resources.configuration.orientation

    open fun applyLayoutParams() {
        // For example, a 1080 px portrait width gives 1080 × 0.86 = 928.8, which is truncated to a
        // dialog 928 px wide.
        val screenWidth = (if (isPortrait()) ScreenUtils.getPortraitWidth(context) else ScreenUtils.getLandscapeWidth(context)).toDouble()
        val layoutParams = window?.attributes
        layoutParams?.width = (screenWidth * 0.86).toInt()
        layoutParams?.alpha = 1f
        layoutParams?.dimAmount = 0.6f
        window?.attributes = layoutParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(createContentView())
        // This must follow setContentView, because window attributes are applied to the window
        // that setContentView prepared.
        applyLayoutParams()
    }

    override fun show() {
        if (isPortrait()) {
            super.show()
        } else {
            // 解决导航栏隐藏后，弹框弹出时重新出现的问题，如果不用下列做法，会在弹框弹出时显示导航栏
            window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            super.show()
            // The flags are applied after super.show(), while the window is still unfocusable, so
            // the dialog matches a screen whose bars are hidden.
            window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            // Focus is restored only after the flags are set, so the dialog can take input again.
            window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
    }

}
