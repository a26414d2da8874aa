/*
 * Renders a rounded, toggleable status filter chip whose fill, border and text colors come from
 * the solidColor and strokeColor attribute strings. The init block builds a plain and a bordered
 * background from those strings and routes the view's own clicks into handleClick. handleClick
 * flips the checked state, swaps the background through setChecked and reports the key to the
 * listener.
 */
package com.qc.iot.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.common.ext.orDefault
import app.base.common.ext.setPressedBackground
import app.main.widget.databinding.AppWidget007Binding
import com.qcloud.iot.R

/**
 * 设备状态筛选视图
 */
class DevStatusFilterView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Rounded fill in the solid color, shown while unchecked; assigned in init after the
     * attributes are read.
     */
    private val normalBackground: Drawable

    /**
     * The same fill plus a 3-pixel border in the stroke color, shown while checked.
     */
    private val checkedBackground: Drawable

    /**
     * Declared above init, so the binding already exists when init sets the text colors.
     */
    private val binding = AppWidget007Binding.bind(
        LayoutInflater.from(context).inflate(R.layout.app_widget007, this, true)
    )

    private var clickable = true

    private var checked = false

    /**
     * Stays null until setKey is called, so checking such a view reports null.
     */
    private var key: Int? = null

    fun getKey(): Int? {
        return key
    }

    /**
     * 边框及文本颜色
     */
    private var strokeColor: String? = null

    /**
     * 背景色或背景颜色
     */
    private var solidColor: String? = null

    private fun getColorSolid(): Int {
        return try {
            // Color.parseColor throws on text it cannot read, so a missing or malformed attribute
            // ends up as black.
            Color.parseColor(solidColor.orDefault())
        } catch (e: Exception) {
            e.printStackTrace()
            Color.BLACK
        }
    }

    private fun getColorStroke(): Int {
        return try {
            Color.parseColor(strokeColor.orDefault())
        } catch (e: Exception) {
            e.printStackTrace()
            Color.BLACK
        }
    }

    private fun getColorPressed(): Int {
        return try {
            // Puts an alpha byte in front of the stroke hex, so "#FF0000" becomes "#1AFF0000", a
            // faint tint of the border color. An eight-digit stroke value gives ten digits, which
            // fails to parse and yields black.
            val alphaColorHex = "1A"
            val colorHex = strokeColor.orDefault().replace("#", "")
            Color.parseColor("#$alphaColorHex$colorHex")
        } catch (e: Exception) {
            e.printStackTrace()
            Color.BLACK
        }
    }

    private var checkedChangeListener: ((key: Int?) -> Unit)? = null

    fun setOnCheckedChangeListener(listener: ((key: Int?) -> Unit)?) {
        checkedChangeListener = listener
    }

    /**
     * Does nothing, so callers cannot replace the toggle; init registers the real handler through
     * super.setOnClickListener.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        // 点击由内部处理，忽略外部设置的监听
    }

    private fun handleClick(v: DevStatusFilterView) {
        if (v.clickable) {
            checked = !v.checked
            v.setChecked(checked)
            // Passes the key only when the view becomes checked and null when it becomes
            // unchecked.
            checkedChangeListener?.invoke(if (checked) v.key else null)
            v.checked = checked
        }
    }


    fun setKey(key: Int) {
        this.key = key
    }

    fun setFilterViewClickable(clickable: Boolean) {
        this.clickable = clickable
    }

    /**
     * Changes only the state and the background and never calls the listener, so setting the state
     * in code sends no notification.
     */
    fun setChecked(isChecked: Boolean) {
        checked = isChecked
        val background = if (isChecked) {
            this.checkedBackground
        } else {
            this.normalBackground
        }
        setPressedBackground(
            background, pressedColor = getColorPressed()
        )
    }

    fun setTitle(title: String) {
        binding.titleView.text = title
    }

    fun setNum(num: Int) {
        binding.numView.text = num.toString()
    }

    init {
        if (null != attributeSet) {
            val t = context.obtainStyledAttributes(attributeSet, R.styleable.DevStatusFilterView)
            try {
                solidColor = t.getString(R.styleable.DevStatusFilterView_solidColor)
                strokeColor = t.getString(R.styleable.DevStatusFilterView_strokeColor)
            } finally {
                t.recycle()
            }
        }
        // The attributes must already be read at this point, because the color getters parse the
        // solidColor and strokeColor fields.
        val finalStrokeColor = getColorStroke()
        val radius = context.resources.getDimension(R.dimen.dp_4)
        normalBackground = GradientDrawable().apply {
            cornerRadius = radius
            setColor(getColorSolid())
        }
        checkedBackground = GradientDrawable().apply {
            cornerRadius = radius
            setColor(getColorSolid())
            setStroke(3, finalStrokeColor)
        }
        setPressedBackground(
            normalBackground, pressedColor = getColorPressed()
        )
        super.setOnClickListener { handleClick(this) }
        binding.numView.setTextColor(finalStrokeColor)
        binding.titleView.setTextColor(finalStrokeColor)
    }
}
