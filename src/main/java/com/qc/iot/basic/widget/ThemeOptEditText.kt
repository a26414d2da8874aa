/*
 * Extends OptEditText with a clear icon in the end slot and an optional underline in the bottom
 * slot of its compound drawables. Construction loads attributes, builds the underline and icon,
 * then hides the icon. After that, focus and text changes show the icon only while the field is
 * focused and non-empty, and a tap on it empties the text. The view registers itself through super
 * as its own touch and focus listener, so the public setters only store the caller's listeners,
 * which it then forwards to.
 */
package com.qc.iot.basic.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.qc.iot.basic.R
import com.qc.support.widget.OptEditText
import app.helper2.runDelayed
import java.util.concurrent.TimeUnit

class ThemeOptEditText @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : OptEditText(context, attributeSet, defStyleAttr), View.OnTouchListener, View.OnFocusChangeListener {

    /**
     * Both hold color resource ids, resolved with ContextCompat.getColor where they are used.
     */
    private val normalColor: Int get() = R.color.color_F5F5F5
    private val activatedColor: Int get() = R.color.color_4ECFC0

    // 左, 上, 右, 底
    private var startDrawable: Drawable? = null
    private var topDrawable: Drawable? = null
    private var endDrawable: Drawable? = null
    private var underlineDrawable: Drawable? = null

    // 每条属性独立开关
    private var withUnderline = false // 是否显示底部线
    private var cleanable = true // 是否支持一键清除内容

    private var drawableEndVisible: Boolean = false

    private fun setDrawableEndVisible(visible: Boolean) {
        // A field that is not cleanable never toggles, so its end drawable from XML stays as init
        // placed it.
        if (!cleanable) {
            return
        }
        if (drawableEndVisible == visible) { // 保持上一次的可见性
            return
        }
        drawableEndVisible = visible
        setCompoundDrawables(startDrawable, topDrawable, if (visible) endDrawable else null, underlineDrawable)
    }

    private var touchListener: OnTouchListener? = null
    private var focusChangeListener2: OnFocusChangeListener? = null

    // 文本变化监听: (文本, start, before, count)
    private var textChangeListener: ((CharSequence, Int, Int, Int) -> Unit)? = null

    /**
     * Typing "a" into a focused field shows the icon; deleting back to an empty string hides it.
     */
    override fun onEditableChanged(editable: Editable?) {
        setDrawableEndVisible(isFocused && text.toString().length > 0)
    }

    /**
     * 加载相关的属性
     */
    @SuppressLint("CustomViewStyleable")
    fun loadAttributes(attrs: AttributeSet?) {
        if (null != attrs) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.BasicEditText)
            try {
                startDrawable = ta.getDrawable(R.styleable.BasicEditText_android_drawableStart)
                endDrawable = ta.getDrawable(R.styleable.BasicEditText_android_drawableEnd)
                topDrawable = ta.getDrawable(R.styleable.BasicEditText_android_drawableTop)
                topDrawable = ta.getDrawable(R.styleable.BasicEditText_android_drawableTop)
                withUnderline = ta.getBoolean(R.styleable.BasicEditText_withUnderline, withUnderline)
                cleanable = ta.getBoolean(R.styleable.BasicEditText_cleanable, cleanable)
            } finally {
                ta.recycle()
            }
        }
        // setCompoundDrawables draws with the bounds each drawable already has, so bounds are set
        // here from the minimum size.
        startDrawable?.also {
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
        }
        topDrawable?.also {
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
        }
        endDrawable?.also {
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
        }
    }

    /**
     * 设置基础参数
     */
    @SuppressLint("ClickableViewAccessibility")
    fun initViews() {
        val context = context
        if (withUnderline) { // 需要底部线
            underlineDrawable = GradientDrawable().apply {
                this.setColor(
                    ContextCompat.getColor(
                        context,
                        normalColor
                    )
                )
                setSize(5000, context.resources.getDimensionPixelOffset(R.dimen.x1))
            }
            underlineDrawable!!.setBounds(0, 0, underlineDrawable!!.minimumWidth, underlineDrawable!!.minimumHeight) // 设置bounds
            // This early call still uses the drawableEnd from XML; the final call in init replaces
            // the slot.
            setCompoundDrawables(startDrawable, topDrawable, endDrawable, underlineDrawable) // 设置下线线
        }

        if (cleanable) {
            // The clear icon replaces any drawableEnd from XML, and its intrinsic size becomes the
            // hit area that onTouch tests.
            endDrawable = ContextCompat.getDrawable(
                context,
                R.mipmap.sup_ic_002
            )
            endDrawable?.setBounds(0, 0, endDrawable!!.intrinsicWidth, endDrawable!!.intrinsicHeight)
            compoundDrawablePadding = 0
            // Registered through super because this class's own setOnTouchListener only stores the
            // caller's listener.
            super.setOnTouchListener(this)
        }

        // 监听焦点变化
        super.setOnFocusChangeListener(this)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // 设置underlineDrawable
        if (null != underlineDrawable && underlineDrawable is GradientDrawable) {
            (underlineDrawable!! as GradientDrawable).setColor(
                ContextCompat.getColor(
                    context,
                    if (hasFocus) activatedColor else normalColor // 需要是否激活状态, 决定底部线的颜色
                )
            )
            // Re-sets the drawables so the recolored underline is applied, keeping the end slot as
            // it was before the update below.
            setCompoundDrawables(startDrawable, topDrawable, if (drawableEndVisible) endDrawable else null, underlineDrawable)
        }
        setDrawableEndVisible(hasFocus && text.toString().length > 0)
        focusChangeListener2?.onFocusChange(v, hasFocus)

        if (hasFocus) { // 最最最最最后才设置选定位置
            // Fifty milliseconds later the cursor moves to the end of the text, for example index
            // 5 for "hello"; an empty field is left alone.
            runDelayed(this, 50, TimeUnit.MILLISECONDS) {
                val str = text.toString()
                if (str.length > 0) {
                    setSelection(str.length)
                }
            }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence reaches the listener as the string "null", since toString is called on
        // the nullable value.
        textChangeListener?.invoke(s.toString(), start, before, count)
    }

    /**
     * 监测'endDrawable'位置, 找到删除按钮的位置
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (cleanable && isFocused) {
            if (null != event) {
                endDrawable?.apply {
                    // width and paddingRight resolve to the view here. With width 600,
                    // paddingRight 20 and a 48 by 48 icon in a 100 px tall view, a hit needs x
                    // above 532 and below 600, and y above 26 and below 74.
                    if (event.x > width - paddingRight - intrinsicWidth && event.x < width && event.y > (height - intrinsicHeight) / 2 && event.y < (height - intrinsicHeight) / 2 + intrinsicHeight) {
                        // Every event inside the area is consumed so editing ignores it, but only
                        // ACTION_UP clears the text.
                        if (event.action == MotionEvent.ACTION_UP) {
                            setText("")
                        }
                        return true
                    }
                }
            }
            // Outside the icon the caller's listener runs, and returning false lets the field
            // handle the touch normally.
            touchListener?.onTouch(v, event)
            return false
        }
        // When the field is unfocused or not cleanable, the event goes to the view's own
        // onTouchEvent and its result is returned.
        return super.onTouchEvent(event)
    }

    override fun setOnFocusChangeListener(l: OnFocusChangeListener?) {
        focusChangeListener2 = l
    }

    fun setOnTextChangeListener(listener: ((CharSequence, Int, Int, Int) -> Unit)?) {
        textChangeListener = listener
    }

    override fun setOnTouchListener(l: OnTouchListener?) {
        touchListener = l
    }

    /**
     * Attributes load first so initViews knows withUnderline and cleanable. The last call hides
     * the clear icon until the field has focus and text, and keeps the end drawable of a field
     * that is not cleanable.
     */
    init {
        loadAttributes(attributeSet)
        initViews()
        setFocusableInTouchMode(true)
        drawableEndVisible = !cleanable
        setCompoundDrawables(startDrawable, topDrawable, if (drawableEndVisible) endDrawable else null, underlineDrawable)
    }
}
