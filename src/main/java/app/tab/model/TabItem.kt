/*
 * Describes one tab's icon, title, colours and background, each of which can come from more than
 * one source. Each resolve method picks one source per call through a Context. A non-zero resource
 * id wins first, then a non-empty colour string, then the raw stored value. The setters return the
 * same instance so calls can be chained.
 */
package app.tab.model

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * 页面 item
 */
open class TabItem(
    var iconRes: Int,
    var title: String
) {

    var iconDrawable: Drawable? = null

    var backgroundRes = 0

    var background: Drawable? = null

    var backgroundSet = false

    var titleRes = 0

    @ColorRes
    var colorRes = 0

    var colorString: String? = null

    var color = 0

    @ColorRes
    var textColorRes = 0

    var textColorString: String? = null

    var textColor = 0

    var tag: BaseItem<*>? = null

    @ColorInt
    fun resolveColor(context: Context): Int {
        return when {
            // Zero means the resource is unset, so any non-zero colorRes hides colorString and
            // color entirely.
            colorRes != 0 -> ContextCompat.getColor(context, colorRes)
            // Color.parseColor throws IllegalArgumentException for text it cannot parse.
            TextUtils.isEmpty(colorString).not() -> Color.parseColor(colorString!!)
            else -> color
        }
    }

    fun resolveIcon(context: Context): Drawable? {
        return if (iconRes != 0) ContextCompat.getDrawable(context, iconRes) else iconDrawable
    }

    @ColorInt
    fun resolveTextColor(context: Context): Int {
        return when {
            textColorRes != 0 -> ContextCompat.getColor(context, textColorRes)
            TextUtils.isEmpty(textColorString).not() -> Color.parseColor(textColorString!!)
            else -> textColor
        }
    }

    fun resolveBackground(context: Context): Drawable? {
        return when {
            backgroundRes != 0 -> ContextCompat.getDrawable(context, backgroundRes)
            else -> background
        }
    }

    fun resolveTitle(context: Context): String {
        return when (titleRes) {
            // A zero titleRes falls back to the plain title.
            0 -> title
            else -> context.getString(titleRes)
        }
    }

    fun setColor(color: Int): TabItem {
        this.color = color
        return this
    }

    fun setTextColor(textColor: Int): TabItem {
        this.textColor = textColor
        return this
    }

    fun setBackgroundRes(backgroundRes: Int): TabItem {
        this.backgroundRes = backgroundRes
        // Only this setter raises backgroundSet; assigning backgroundRes directly leaves the flag
        // unchanged.
        backgroundSet = true
        return this
    }

}
