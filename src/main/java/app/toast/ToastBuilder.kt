/*
 * Holds a mutable set of toast appearance settings, starting from fixed defaults: text size and
 * color, per-type colors and icons, background and gravity. Callers create one and change fields
 * directly or through the chainable setters. They then call apply(), which copies every field into
 * ToastDelegate. Field changes made later are not pushed until apply() runs again.
 */
package app.toast

import android.graphics.Color
import android.view.Gravity
import com.qcloud.qclib.R

class ToastBuilder {

    var textSize: Float = 14f

    /**
     * 字体颜色
     */
    var textColor: Int = Color.parseColor("#FFFFFF");

    /**
     * 错误时的颜色
     */
    var errorColor = Color.parseColor("#D50000");

    /**
     * 消息提示时的颜色
     */
    var infoColor = Color.parseColor("#3F51B5");

    /**
     * 成功时的颜色
     */
    var successColor = Color.parseColor("#388E3C");

    /**
     * 警告时的颜色
     */
    var warningColor = Color.parseColor("#FFA900");


    /**
     * 背景颜色
     */
    var backgroundColor = Color.parseColor("#353A3E");

    /**
     * 背景资源
     */
    var backgroundDrawable = R.drawable.toast_bg

    /**
     * 成功图标
     */
    var successIcon = R.mipmap.icon_toast_success

    /**
     * 消息图标
     */
    var infoIcon = R.mipmap.icon_toast_info

    /**
     * 警告图标
     */
    var warningIcon = R.mipmap.icon_toast_warning

    /**
     * 错误图标
     */
    var errorIcon: Int = R.mipmap.icon_toast_error

    /**
     * 位置
     */
    var gravity = Gravity.BOTTOM

    companion object {
        /**
         * Same as calling the constructor, but it reads well at the head of a chain, e.g.
         * ToastBuilder.create().setTextSize(16f).apply().
         */
        fun create(): ToastBuilder {
            return ToastBuilder()
        }
    }

    /**
     * 设置显示位置
     */
    fun setGravity(gravity: Int): ToastBuilder {
        this.gravity = gravity
        // Returning this lets calls chain, so several settings can be changed in one expression.
        return this
    }

    /**
     * 文字大小
     */
    fun setTextSize(textSize: Float): ToastBuilder {
        this.textSize = textSize
        return this
    }

    /**
     * 背景
     */
    fun setBackgroundDrawable(backgroundDrawable: Int): ToastBuilder {
        this.backgroundDrawable = backgroundDrawable
        return this
    }


    /**
     * Pushes all thirteen fields to ToastDelegate in one pass, so defaults are also applied for
     * any field the caller left alone. It returns nothing, so it must be the last call in a chain.
     */
    fun apply() {
        ToastDelegate.setTextSize(textSize)

        ToastDelegate.setTextColor(textColor)

        ToastDelegate.setErrorColor(errorColor)

        ToastDelegate.setInfoColor(infoColor)

        ToastDelegate.setSuccessColor(successColor)

        ToastDelegate.setWarningColor(warningColor)

        ToastDelegate.setBackgroundColor(backgroundColor)

        ToastDelegate.setBackgroundDrawable(backgroundDrawable)

        ToastDelegate.setSuccessIcon(successIcon)

        ToastDelegate.setInfoIcon(infoIcon)

        ToastDelegate.setWarningIcon(warningIcon)

        ToastDelegate.setErrorIcon(errorIcon)

        ToastDelegate.setGravity(gravity)
    }
}
