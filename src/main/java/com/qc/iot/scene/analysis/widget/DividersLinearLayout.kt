/*
 * A vertical LinearLayoutCompat that applies its divider styling through ViewUtils.setDivider as
 * soon as it is built, using the x12 dimension as the size, so no XML attributes are needed.
 */
package com.qc.iot.scene.analysis.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.LinearLayoutCompat

import com.qc.iot.scene.analysis.R

import app.helper2.ViewUtils

/**
 * 设置分割线，且样式属性写死了
 */
class DividersLinearLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0

) : LinearLayoutCompat(context, attributeSet, defStyleAttr) {
    init {
        orientation = VERTICAL
        ViewUtils.setDivider(this, context.resources.getDimensionPixelOffset(R.dimen.x12), 7)
    }
}
