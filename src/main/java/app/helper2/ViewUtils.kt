/*
 * View helpers for the keyboard, LinearLayoutCompat dividers, ripple backgrounds, touch
 * hit-testing against an EditText and delayed execution; ViewUtils forwards three of them.
 */
package app.helper2

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.content.res.ColorStateList
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.LinearLayoutCompat

/**
 * 隐藏软键盘
 */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Hiding is requested only while the input method reports active, using this view's window
    // token.
    if (imm.isActive) {
        imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}

/**
 * 设置线性布局间隔线
 */
fun <T: LinearLayoutCompat> T.setDivider(dividerSize: Int, showDividers: Int = 0x00000002) {
    val drawable = GradientDrawable()
    // The divider is a blank GradientDrawable sized along the stacking direction: a vertical
    // layout with dividerSize 8 gets a 1×8 drawable, a horizontal one 8×1.
    when (orientation) {
        LinearLayoutCompat.VERTICAL -> drawable.setSize(1, dividerSize)
        LinearLayoutCompat.HORIZONTAL -> drawable.setSize(dividerSize, 1)
        else -> drawable.setSize(1, 1)
    }
    dividerDrawable = drawable
    this.showDividers = showDividers
}

/**
 * 修改水波纹效果背景
 * @param contentDrawable 内容Drawable
 * @param mask 遮罩Drawable
 * @param rippleColor 默认状态的水波纹颜色
 * @param backgroundColor 按下、聚焦、激活状态的水波纹颜色
 */
fun View.setRippleBackground(
    contentDrawable: Drawable, 
    mask: ShapeDrawable? = null, 
    rippleColor: Int = Color.WHITE,
    backgroundColor: Int = Color.LTGRAY,
) {
    // A state list takes the first matching row, so the empty default row must stay last; colors
    // pair with rows by position.
    val states = arrayOf(
        intArrayOf(android.R.attr.state_pressed),
        intArrayOf(android.R.attr.state_focused),
        intArrayOf(android.R.attr.state_activated),
        intArrayOf()
    )
    val colors = intArrayOf(backgroundColor, backgroundColor, backgroundColor, rippleColor)

    val colorStateList = ColorStateList(states, colors)
    this.background = RippleDrawable(colorStateList, contentDrawable, mask)
}

/**
 * 扩展函数：判断点击是否在 EditText 外部
 */
fun View.isTouchOutsideEditText(motionEvent: MotionEvent): Boolean {
    if (this is EditText) {
        val location = intArrayOf(0, 0)
        // The bounds are in window coordinates, so the event's x and y must be window-relative
        // too.
        getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        val right = left + width
        val bottom = top + height

        // Strict comparisons count a touch exactly on an edge as outside, e.g. left 0 and width
        // 100 with x 100 gives true; non-EditText views give false.
        return !(motionEvent.x > left && motionEvent.x < right &&
                motionEvent.y > top && motionEvent.y < bottom)
    }
    return false
}

/**
 * The helpers above, called as ViewUtils.name(view, ...).
 */
object ViewUtils {
    fun hideKeyboard(view: View) = view.hideKeyboard()

    fun <T : LinearLayoutCompat> setDivider(layout: T, dividerSize: Int, showDividers: Int = 0x00000002) =
        layout.setDivider(dividerSize, showDividers)

    fun isTouchOutsideEditText(view: View, motionEvent: MotionEvent) = view.isTouchOutsideEditText(motionEvent)
}

/**
 * Runs [block] on the view's thread after [delay] in [unit].
 */
fun runDelayed(view: View, delay: Long, unit: java.util.concurrent.TimeUnit, block: () -> Unit) {
    // Runs on the view's UI thread, with the delay converted to milliseconds, e.g. 2 SECONDS
    // becomes 2000.
    view.postDelayed(block, unit.toMillis(delay))
}

/**
 * Runs [action] on the main thread after [delay] milliseconds.
 */
fun runDelayed(delay: Long = 300, action: () -> Unit) {
    // Creates a new main-looper Handler per call and returns nothing, so the caller cannot cancel
    // the action.
    android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(action, delay)
}
