/*
 * Wraps framework calls whose form depends on the SDK level (HTML parsing, color lookup and
 * drawable lookup) behind single methods. Each method picks the newer API when
 * Build.VERSION.SDK_INT allows it. No state is kept.
 */
package app.util2

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat

object CompatUtils {

    fun fromHtml(source: String?): CharSequence {
        // When StringUtils.isEmpty reports the source empty, an empty CharSequence is returned
        // without calling Html.fromHtml.
        if (StringUtils.isEmpty(source)) {
            return ""
        }
        val  result =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FROM_HTML_MODE_LEGACY 作为 HTML标签支持，但可能无法处理某些更奇特的 HTML，尤其是那些不正确的 HTML。
            Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(source)
        }

        return result
    }

    fun getColor2(context: Context, colorId: Int): Int {
        // From M, ContextCompat resolves the color with the context's theme. Below M, the
        // deprecated Resources.getColor is used.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ContextCompat.getColor(context, colorId)
        } else {
            context.resources.getColor(colorId)
        }
    }

    fun getDrawable2(context: Context, drawableId: Int): Drawable? {
        // Three tiers: ContextCompat from M, Context.getDrawable from LOLLIPOP, and the deprecated
        // Resources.getDrawable below that.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ContextCompat.getDrawable(context, drawableId)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            context.getDrawable(drawableId)
        } else {
            context.resources.getDrawable(drawableId)
        }
    }

    fun setBackground(view: View, drawable: Drawable) {
        // Clearing the resource id first drops any background that was set by id before the new
        // Drawable is assigned.
        view.setBackgroundResource(0)
        view.background = drawable
    }

}
