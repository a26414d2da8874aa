package com.qc.iot.scene.configuration.widget

import android.content.Context
import android.util.AttributeSet
import com.qc.iot.basic.widget.ThemeEditText

/**
 * The number field of the configuration forms (bound two ways through FormValues.readFloat/writeFloat); an empty
 * or unreadable field reads back as defFloatValue, null until a setter gives one.
 */
class ConfigEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ThemeEditText(context, attrs, defStyleAttr) {

    var defFloatValue: Float? = null
}
