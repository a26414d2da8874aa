/*
 * Builds a white horizontal bar holding a left and a right button from its inflated layout. Labels
 * and padding come from XML attributes at construction. Callers change texts and click listeners
 * through setters that return the bar itself, so calls can be chained.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.qc.iot.basic.R
import com.qc.iot.basic.databinding.BsWidget005Binding

class SaveButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding = BsWidget005Binding.inflate(LayoutInflater.from(context), this)

    fun getLeftButton(): ThmButton2 = binding.leftButton

    fun getRightButton(): ThmButton1 = binding.rightButton

    fun setLeftClickListener(listener: OnClickListener?): SaveButton {
        getLeftButton().setOnClickListener(listener)
        return this
    }

    fun setRightClickListener(listener: OnClickListener?): SaveButton {
        getRightButton().setOnClickListener(listener)
        return this
    }

    fun setLeftText(text: String?): SaveButton {
        // textView is nullable, so a button without one takes no text.
        getLeftButton().textView?.setText(text)
        return this
    }

    fun setRightText(text: String?): SaveButton {
        getRightButton().textView?.setText(text)
        return this
    }

    init {
        orientation = HORIZONTAL
        val defHorizontal = context.resources.getDimensionPixelOffset(R.dimen.x12)
        val defVertical = context.resources.getDimensionPixelOffset(R.dimen.x16)
        // -1 marks a padding side the XML did not set; an explicit padding of -1 px is treated the
        // same way.
        var left = -1
        var top = -1
        var right = -1
        var bottom = -1
        if (null != attrs) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.SaveButton)
            try {
                left = ta.getDimensionPixelOffset(R.styleable.SaveButton_android_paddingLeft, -1)
                top = ta.getDimensionPixelOffset(R.styleable.SaveButton_android_paddingTop, -1)
                right = ta.getDimensionPixelOffset(R.styleable.SaveButton_android_paddingRight, -1)
                bottom = ta.getDimensionPixelOffset(R.styleable.SaveButton_android_paddingBottom, -1)
                // Labels default to 取消 and 保存 only when attributes exist; a bar built in code with
                // null attrs keeps whatever its layout shows.
                setLeftText(ta.getString(R.styleable.SaveButton_leftBnText) ?: "取消")
                setRightText(ta.getString(R.styleable.SaveButton_rightBnText) ?: "保存")
            } finally {
                ta.recycle()
            }
        }
        // Unset sides fall back per axis: left and right use x16, top and bottom use x12. So a bar
        // with only paddingLeft set keeps that value, and the other three sides take defaults.
        setPadding(if (-1 == left) defVertical else left, if (-1 == top) defHorizontal else top, if (-1 == right) defVertical else right, if (-1 == bottom) defHorizontal else bottom)
        setBackgroundColor(Color.WHITE)
    }
}
