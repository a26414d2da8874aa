/*
 * Resolves color attributes from a context's theme and sets view backgrounds.
 */
package app.util2

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

object ThemeUtils {

    fun getThemeColor(activity: Context, themeColorId: Int): Int {
        return getThemeColorOrDefault(activity, themeColorId, 0)
    }

    fun getThemeColorOrDefault(activity: Context, themeColorId: Int, def: Int): Int {
        var result = def
        // A one-element attribute array puts the color at index 0, and an unresolved attribute
        // gives def. recycle runs in finally so the TypedArray is released even if getColor
        // throws.
        val typedArray = activity.theme.obtainStyledAttributes(intArrayOf(themeColorId))
        try {
            result = typedArray.getColor(0, def)
        } finally {
            typedArray.recycle()
        }
        return result
    }

    fun setViewBackground(view: View, drawable: Drawable?){
        // A null drawable leaves the current background in place rather than clearing it.
        if(drawable == null){
            return
        }
        view.background = drawable
    }
}
