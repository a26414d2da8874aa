/*
 * An AppCompatTextView subclass with the usual three constructors and an empty companion object;
 * it adds no behaviour.
 */
package com.qcloud.qclib.widget.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

@Suppress("unused")
class LineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr){

    companion object

}
