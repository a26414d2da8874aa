/*
 * Themes BasicEditText by supplying its normal and activated colors and its delete icon.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.qc.iot.basic.R
import com.qc.support.widget.BasicEditText

open class ThemeEditText @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : BasicEditText(context, attributeSet, defStyleAttr) {

    /**
     * Both color getters return resource ids, not resolved color ints; getDeleteDrawable may
     * return null when the drawable cannot be loaded.
     */
    override fun getNormalColor(): Int = R.color.color_F5F5F5

    override fun getActivatedColor(): Int = R.color.color_4ECFC0

    override fun getDeleteDrawable(): Drawable? = ContextCompat.getDrawable(
        context,
        R.drawable.bs_ic003
    )
}
