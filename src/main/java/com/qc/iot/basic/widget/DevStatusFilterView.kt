/*
 * A toggleable filter chip that shows a count and a title. XML attributes supply fill and stroke
 * color strings, which init parses once into the checked background, the text color of both labels
 * and the pressed ripple tint. A click handler registered on the superclass flips the checked
 * state, swaps the background through setChecked and reports the key to the checked-change
 * listener. The public setOnClickListener ignores its argument, so nothing can replace that
 * handler. setChecked changes only the look and never notifies the listener.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.qc.iot.basic.R
import com.qc.iot.basic.databinding.BsWidget011Binding
import app.helper2.orDefault
import app.helper2.setRippleBackground

class DevStatusFilterView @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * Receives key when a click checks the view and null when a click unchecks it. If setKey was
     * never called, both cases deliver null.
     */
    private var checkedListener: ((key: Int?) -> Unit)? = null
    // 传递给回调的关键字
    var key: Int? = null
        private set
    private var checked = false
    private var clickable = false
    /**
     * Raw color strings from the colorSolid and colorStroke attributes. They stay null when no
     * attribute set is passed, and the getColor helpers below parse them on demand.
     */
    private var colorSolid: String? = null
    private var colorStroke: String? = null
    private val binding: BsWidget011Binding
    private val normalBackground: Drawable
    private val checkedBackground: Drawable

    init {
        val layoutInflater = LayoutInflater.from(context)
        var view = layoutInflater.inflate(R.layout.bs_widget011, this, true)
        binding = BsWidget011Binding.bind(view)
        // Clicks are honored by default, and setFilterViewClickable can turn them off later.
        clickable = true
        val it = attributeSet
        if (it != null) {
            val typedArray = context.obtainStyledAttributes(
                    it,
                    R.styleable.DevStatusFilterView)
            try {
                colorSolid = typedArray.getString(R.styleable.DevStatusFilterView_colorSolid)
                colorStroke = typedArray.getString(R.styleable.DevStatusFilterView_colorStroke)
            } finally {
                typedArray.recycle()
            }
        }

        // Computed only after the attributes have been read, because getColorStroke parses
        // colorStroke.
        val colorForeground = getColorStroke()
        // The unchecked background uses a fixed color resource, and only the checked background
        // uses colorSolid.
        normalBackground = GradientDrawable().apply {
            cornerRadius = context.resources.getDimension(R.dimen.x4)
            setColor(ContextCompat.getColor(context, R.color._F4F4F4))
        }
        checkedBackground = GradientDrawable().apply {
            cornerRadius = context.resources.getDimension(R.dimen.x4)
            setColor(getColorSolid())
        }
        setRippleBackground(normalBackground, backgroundColor = getColorPressed())
        // Registered on super because this class's own setOnClickListener discards its argument.
        super.setOnClickListener {
            // 是否允许点击
            if (clickable) {
                // 选中状态反转
                val newCheckedState = !checked
                // setChecked already stores the new state and swaps the background before the
                // listener runs. For example, with key 3 a first click reports 3 and a second
                // click reports null.
                setChecked(newCheckedState)
                // 判断是否存在监听器
                checkedListener?.let { l ->
                    // 回调给监听器
                    l(if (newCheckedState) key else null)
                }
                checked = newCheckedState
            }
        }
        binding.wgt11v1.setTextColor(colorForeground)
        binding.wgt11v2.setTextColor(colorForeground)
        // Adds the same fixed inset above and below the content and clears the horizontal padding
        // to zero.
        setPadding(0, context.resources.getDimensionPixelOffset(R.dimen.x4), 0, context.resources.getDimensionPixelOffset(R.dimen.x4))
    }

    // region 获取颜色

    // 获取按下状态下的颜色
    private fun getColorPressed(): Int {
        var color = Color.BLACK
        // Builds an ARGB string by putting a fixed alpha byte in front of the stroke's hex digits
        // once '#' is stripped. Any parse failure, such as a stroke that already has eight digits,
        // silently keeps black.
        try {
            // 从边框颜色上获取
            color = Color.parseColor("#1A" + colorStroke.orDefault().replace("#", ""))
        } catch (e: Exception) {
        }
        return color
    }

    // 获取填充颜色
    private fun getColorSolid(): Int = try {
        // A missing or unparseable fill logs the stack trace and falls back to black.
        Color.parseColor(colorSolid.orDefault())
    } catch (e: Exception) {
        e.printStackTrace()
        Color.BLACK
    }

    // 获取边框颜色
    private fun getColorStroke(): Int = try {
        // Used as the text color of both labels, with the same black fallback as the fill.
        Color.parseColor(colorStroke.orDefault())
    } catch (e: Exception) {
        e.printStackTrace()
        Color.BLACK
    }

    // endregion

    // region 覆写 setOnClickListener

    override fun setOnClickListener(l: OnClickListener?) {
        // 空实现（不允许设置点击监听）
    }

    // endregion

    /**
     * 设置关键字
     *
     * @param key 关键字
     */
    fun setKey(key: Int) {
        // Read only when a click checks the view, so changing it does not re-notify the listener.
        this.key = key
    }

    /**
     * 设置控件是否允许点击
     *
     * @param clickable 是否允许点击
     */
    fun setFilterViewClickable(clickable: Boolean) {
        // While false, clicks neither toggle the state nor reach the listener, but setChecked
        // still works.
        this.clickable = clickable
    }

    /**
     * 设置选中状态
     *
     * @param checked 是否选中
     */
    fun setChecked(checked: Boolean) {
        // Updates only the state and background and does not call the listener, so programmatic
        // selection is silent.
        this.checked = checked
        // 更新背景
        setRippleBackground(
                if (checked) checkedBackground else normalBackground,
                backgroundColor = getColorPressed())
    }

    /**
     * 设置标题
     *
     * @param title 状态标题
     */
    fun setTitle(title: String) {
        binding.wgt11v2.text = title
    }

    /**
     * 设置数量
     *
     * @param num 数量
     */
    fun setNum(num: Int) {
        binding.wgt11v1.text = num.toString()
    }

    /**
     * 选中状态改变监听器
     *
     * @param listener 监听器
     */
    fun setOnCheckedChangeListener(listener: ((key: Int?) -> Unit)?) {
        // Only one listener is kept, so a new one replaces the old, and null removes it.
        this.checkedListener = listener
    }

}
