/*
 * Collects small UI helpers: clipboard copy with a toast, level lookup for options, rounded solid
 * and gradient backgrounds, colour lookup and an icon map. The UiUtils object forwards to these
 * top-level functions so callers can reach them through one object. The JvmName annotations stop
 * the extension getColor and the levelValue getter from clashing on the JVM with top-level
 * functions of the same signature.
 */
package ui.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import app.callback.LevelSource
import app.ui.contract.KeyValuePair
import androidx.core.content.ContextCompat
import com.qc.iot.basic.R
import app.toast.ToastManager

/**
 * 将指定内容拷贝到剪切板
 */
fun Context.copyToClipboard(str: String) {
    val cm = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    cm.setPrimaryClip(ClipData.newPlainText("example", str))
    ToastManager.show(this, "")
}

fun getLevelValue(i: KeyValuePair?): Int {
    // Returns 0 when i is null or is not a LevelSource.
    return (i as? LevelSource)?.getLevel() ?: 0
}

/**
 * 创建纯色背景
 */
fun Context.createSolidBackground(color: Int = Color.WHITE): GradientDrawable {
    // 圆角背景
    return GradientDrawable().apply {
        setColor(color)
        // One radius for all four corners, taken from the x4 dimension.
        cornerRadius = this@createSolidBackground.resources.getDimension(R.dimen.x4)
    }
}


/**
 * 创建渐变背景
 */
fun Context.createGradientBackground(): GradientDrawable {
    // run yields the block's last value, hence the trailing this.
    return GradientDrawable().run {
        orientation = GradientDrawable.Orientation.LEFT_RIGHT // 水平渐变
        colors = intArrayOf(getColor(this@createGradientBackground, R.color._42D1E2),  getColor(this@createGradientBackground, R.color._20D6C2)) // 起始色和结束色
        this
    }
}

/**
 * Builds a new map on each call, so changes made by one caller are not seen by others.
 */
fun getIconMap(): LinkedHashMap<String, Int> {
    var imageMap: LinkedHashMap<String, Int> = LinkedHashMap()
    imageMap[""] = R.mipmap.transportation_ic_001
    imageMap[""] = R.mipmap.transportation_ic_002
    imageMap[""] = R.mipmap.transportation_ic_003
    imageMap[""] = R.mipmap.transportation_ic_004
    imageMap[""] = R.mipmap.transportation_ic_005
    imageMap[""] = R.mipmap.transportation_ic_006
    imageMap[""] = R.mipmap.transportation_ic_007
    imageMap[""] = R.mipmap.transportation_ic_008
    imageMap[""] = R.mipmap.transportation_ic_009
    imageMap[""] = R.mipmap.transportation_ic_010
    return imageMap
}

/** The colour of a colour resource. */
fun getColor(context: Context, colorResId: Int): Int = ContextCompat.getColor(context, colorResId)

/** The colour of a colour resource, called on the context. */
@JvmName("colorOf")
fun Context.getColor(colorResId: Int): Int = ContextCompat.getColor(this, colorResId)

/** Light grey rounded background of a search or input field. */
fun Context.createInputBackground(): GradientDrawable = createSolidBackground(getColor(this, R.color._F4F4F4))

/** White rounded background of a list item. */
fun Context.createItemBackground(): GradientDrawable = createSolidBackground(Color.WHITE)

/** The level of an option (0 when it has none). */
@get:JvmName("levelValueOf")
val KeyValuePair?.levelValue: Int get() = getLevelValue(this)

/** The helpers above, called as UiUtils.x(context, ...). */
object UiUtils {
    // A property whose getter rebuilds the map on each read. The JvmName keeps its getter from
    // clashing with getIconMap below.
    @get:JvmName("iconMap")
    val iconMap: LinkedHashMap<String, Int> get() = getIconMap()

    // Fully qualified so the call reaches the top-level function and not this member itself.
    fun getIconMap(): LinkedHashMap<String, Int> = ui.ext.getIconMap()

    fun getLevelValue(i: KeyValuePair?): Int = ui.ext.getLevelValue(i)

    fun copyToClipboard(context: Context, str: String) = context.copyToClipboard(str)

    fun createSolidBackground(context: Context, color: Int = Color.WHITE): GradientDrawable =
        context.createSolidBackground(color)

    fun createGradientBackground(context: Context): GradientDrawable = context.createGradientBackground()

    // createBackground and createContentBackground both return the light grey input background.
    fun createBackground(context: Context): GradientDrawable = context.createInputBackground()

    fun createContentBackground(context: Context): GradientDrawable = context.createInputBackground()

    fun createItemBackground(context: Context): GradientDrawable = context.createItemBackground()
}
