/*
 * Toolbar base class whose button and text-view accessors and setTitle(String) are hooks with
 * empty defaults: each accessor returns null and setTitle does nothing until a subclass overrides
 * it. Kotlin calls that pass a String resolve to this overload instead of Toolbar's CharSequence
 * one.
 */
package com.qc.support.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar

open class BasicToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr) {

    open val leftBtn: AppCompatImageButton?
        get() = null

    open val rightBtn: AppCompatImageButton?
        get() = null

    open val rightTextView: AppCompatTextView?
        get() = null

    //默认空实现
    open fun setTitle(title: String) {
    }
}
