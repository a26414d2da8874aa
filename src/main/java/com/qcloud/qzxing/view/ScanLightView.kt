/*
 * A text view used as the torch switch. setLightState marks it selected while the torch is on,
 * puts that state's icon above the text and replaces the text.
 */
package com.qcloud.qzxing.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

/**
 * The torch switch under the scan frame: its picture above its text.
 */
class ScanLightView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), ScanLightViewCallBack {

    override fun setLightState(on: Boolean, iconRes: Int, text: String) {
        isSelected = on
        setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, iconRes), null, null)
        this.text = text
    }
}
