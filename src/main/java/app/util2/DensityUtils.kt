package app.util2

import android.content.Context

/** dp to px by the screen density. */
object DensityUtils {
    fun dpToPx(context: Context, dp: Float): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
