/*
 * Edit text that can draw start, top and end drawables, an optional underline drawn as the bottom
 * compound drawable, and a clear button in the end slot. Construction runs loadAttributes and then
 * setupViews. When cleanable, setupViews replaces the end drawable with getDeleteDrawable and
 * registers the view as its own touch and text listener. Focus and text changes set
 * drawableEndVisible, whose setter redraws the drawables so the clear icon shows only while the
 * field is focused and not empty. setOnFocusChangeListener and setOnTouchListener only store the
 * caller's listener, which the internal handlers then call.
 */
package com.qc.support.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import app.helper2.runDelayed
import com.qc.support.R
import java.util.concurrent.TimeUnit

/**
 * BasicEditText 是支持自定义drawableStart drawableEnd drawableUnderline
 * 支持获取 drawableEnd  清空输入
 */
open class BasicEditText @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attributeSet, defStyleAttr), TextWatcher, View.OnTouchListener,
    View.OnFocusChangeListener {

    var startDrawable: Drawable? = null
    var topDrawable: Drawable? = null
    var endDrawable: Drawable? = null
    var underlineDrawable: Drawable? = null
    /**
     * Read only in setupViews during construction, so setting it later adds no underline.
     */
    var withUnderline = false //是否需要创建下滑线
    /**
     * Besides setupViews, this gates the drawableEndVisible setter and the hit test in onTouch.
     */
    var cleanable = true //是否点击 endDrawable 则清除

    /**
     * Returning null leaves endDrawable null, so no clear icon is drawn and onTouch never reports
     * a hit.
     */
    open fun getDeleteDrawable(): Drawable? = ContextCompat.getDrawable(context, R.mipmap.sup_ic_002)

    /**
     * Both hooks return color resource ids, which are resolved with ContextCompat.getColor.
     */
    open fun getNormalColor(): Int = R.color.black //下滑线没有焦点时的颜色
    open fun getActivatedColor(): Int = R.color.black //下滑线获取焦点时的颜色

    fun loadAttributes(attrs: AttributeSet?) {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.BasicEditText).run {
                try {
                    startDrawable = getDrawable(R.styleable.BasicEditText_android_drawableStart)
                    endDrawable = getDrawable(R.styleable.BasicEditText_android_drawableEnd)
                    topDrawable = getDrawable(R.styleable.BasicEditText_android_drawableTop)
                    topDrawable = getDrawable(R.styleable.BasicEditText_android_drawableTop)
                    withUnderline = getBoolean(R.styleable.BasicEditText_withUnderline, withUnderline)
                    cleanable = getBoolean(R.styleable.BasicEditText_cleanable, cleanable)
                } finally {
                    recycle()
                }
            }
        }

        // setCompoundDrawables uses each drawable's existing bounds, so bounds are set here from
        // the minimum sizes.
        startDrawable?.let { it.setBounds(0, 0, it.minimumWidth, it.minimumHeight) }
        topDrawable?.let { it.setBounds(0, 0, it.minimumWidth, it.minimumHeight) }
        endDrawable?.let { it.setBounds(0, 0, it.minimumWidth, it.minimumHeight) }
    }


    init {
        // Must run first because setupViews reads withUnderline and cleanable.
        loadAttributes(attributeSet)
        setupViews()
    }

    /**
     * Its initializer runs after the init block, so the first drawable state comes from setupViews
     * rather than from this setter. The setter does nothing when the field is not cleanable and
     * skips the redraw when the value is unchanged.
     */
    private var drawableEndVisible: Boolean = !cleanable
        set(value) {
            if (!cleanable) return
            if (field == value) return
            field = value
            setCompoundDrawables(
                startDrawable, topDrawable, if (value) endDrawable else null,
                underlineDrawable
            )
        }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Called only when cleanable, because that is the only case in which the view registers
        // itself as a text watcher.
        drawableEndVisible = isFocused && text.toString().isNotEmpty()
    }

    fun setupViews() {

        if (withUnderline) {
            //创建下滑线
            val gradientDrawable = GradientDrawable()
            gradientDrawable.setColor(ContextCompat.getColor(context, getNormalColor()))
            // The fixed width spans the whole field, and the height comes from R.dimen.x1.
            gradientDrawable.setSize(5000, context.resources.getDimensionPixelOffset(R.dimen.x1))
            underlineDrawable = gradientDrawable
            gradientDrawable.setBounds(
                0,
                0,
                gradientDrawable.minimumWidth,
                gradientDrawable.minimumHeight
            )
            setCompoundDrawables(startDrawable, topDrawable, endDrawable, underlineDrawable)
        }
        if (cleanable) {
            //连接 endDrawable
            val drawable = getDeleteDrawable()
            if (drawable != null)
                // The clear icon is sized from its intrinsic dimensions, and onTouch uses the same
                // dimensions for its hit area.
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            endDrawable = drawable
            compoundDrawablePadding = 0
            // super is called so the registration bypasses the override below, which only stores a
            // caller's listener.
            super.setOnTouchListener(this)
            addTextChangedListener(this)
        }
        // Always registered, so the underline color and the clear icon track focus even when no
        // caller listener is set.
        super.setOnFocusChangeListener(this)

        isFocusableInTouchMode = true

        // The clear icon starts hidden; it appears once the field is focused and has text. A field
        // that is not cleanable keeps its end drawable.
        setCompoundDrawables(startDrawable, topDrawable, if (cleanable) null else endDrawable, underlineDrawable)
    }

    /**
     * Recolors the underline only when it is a GradientDrawable, then recomputes the clear icon's
     * visibility, then forwards the event to the caller's listener.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val drawable = underlineDrawable
        if (drawable is GradientDrawable) {
            if (hasFocus) {
                drawable.setColor(ContextCompat.getColor(context, getActivatedColor()))
            } else {
                drawable.setColor(ContextCompat.getColor(context, getNormalColor()))
            }
            setCompoundDrawables(
                startDrawable, topDrawable, if (drawableEndVisible) endDrawable else null,
                underlineDrawable
            )
        }

        drawableEndVisible = hasFocus && text.toString().isNotEmpty()
        userFocusListener?.onFocusChange(v, hasFocus)
        if (hasFocus) {
            //延时把光标移到末尾
            runDelayed(this, 50, TimeUnit.MILLISECONDS) {
                val txt = text.toString()
                if (txt.isNotEmpty())
                    setSelection(txt.length)
            }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)
    }

    /**
     * Hit test on the clear icon: x must lie between width - paddingRight - iconWidth and width,
     * and y must lie in a band of icon height centered vertically. For example, height 100 and
     * icon height 40 give y in (30, 70). A hit consumes every action but clears the text only on
     * ACTION_UP. A miss calls the caller's listener and returns false so normal editing continues.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // When not cleanable or not focused, the caller's touch listener is not called from here.
        if (!cleanable || !isFocused) {
            return super.onTouchEvent(event)
        }
        event?.let {
            if (endDrawable != null && it.x > (width - paddingRight - endDrawable!!.intrinsicWidth)
                && it.x < width
                && it.y > (height - endDrawable!!.intrinsicHeight) / 2
                && it.y < (height - endDrawable!!.intrinsicHeight) / 2 + endDrawable!!.intrinsicHeight
            ) {
                if (it.action == MotionEvent.ACTION_UP) {
                    this.setText("")
                }
                return true
            }
        }
        userTouchListener?.onTouch(v, event)
        return false
    }

    private var userFocusListener: View.OnFocusChangeListener? = null
    override fun setOnFocusChangeListener(l: View.OnFocusChangeListener?) {
        userFocusListener = l
    }

    private var userTouchListener: View.OnTouchListener? = null
    override fun setOnTouchListener(l: View.OnTouchListener?) {
        userTouchListener = l
    }
}
