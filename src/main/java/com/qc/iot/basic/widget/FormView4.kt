/*
 * A titled form row that holds selectable pill-shaped TagView labels, each paired with an option
 * in an OptionEntry stored in mOptAndViews. getChecked returns the entry option of the first
 * checked view. setChecked sets every view's state by comparing that view's own option key with
 * the given key, so the two option fields need to agree, and several tags can end up checked if
 * their keys repeat. TagView restyles itself every time its isChecked is assigned. The title's
 * text, asterisk, colon and minimum width come from the FormView4 XML attributes.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.contract.KeyValuePair
import com.qc.iot.basic.R
import com.qc.iot.basic.databinding.BsWidget017Binding
import com.qc.support.widget.AsteriskTextView
import ui.ext.getColor

class FormView4 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = BsWidget017Binding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Starts empty. With no entries, getChecked returns null and setChecked does nothing.
     */
    private val mOptAndViews by lazy { arrayListOf<OptionEntry>() }
    val title: AsteriskTextView
        get() = binding.tvTitle

    fun getChecked(): KeyValuePair? {
        return mOptAndViews.firstOrNull { it.view.isChecked }?.option
    }

    /**
     * A null value checks only the views whose option or option key is null, and unchecks all the
     * others.
     */
    fun setChecked(value: KeyValuePair?) {
        mOptAndViews.forEach {
            it.view.isChecked = it.view.option?.key == value?.key
        }
    }

    class OptionEntry(val option: KeyValuePair?, val view: TagView)

    class TagView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : AppCompatTextView(context, attrs, defStyleAttr) {

        var option: KeyValuePair? = null
        /**
         * Backing state for isChecked. The setter builds new drawables on every assignment, even
         * when the value does not change.
         */
        private var checked = false
        var isChecked : Boolean
            get() {
                return checked
            }
            set(value) {
                checked = value
                // Checked means white text on the _20D6C2 colour resource. Unchecked goes back to
                // the same text colour and fill that init applies.
                if (value) {
                    setTextColor(Color.WHITE)
                    // Each assignment creates its own GradientDrawable with corner radius x22 for
                    // the pill shape.
                    val background = GradientDrawable().also {
                        it.setColor(getColor(context, R.color._20D6C2))
                        it.cornerRadius = context.resources.getDimension(R.dimen.x22)
                    }
                    setBackground(background)
                } else {
                    setTextColor(getColor(context, R.color._5D667D))
                    val background = GradientDrawable().also {
                        it.setColor(getColor(context, R.color._F4F6F7))
                        it.cornerRadius = context.resources.getDimension(R.dimen.x22)
                    }
                    setBackground(background)
                }
            }

        init {
            val contentPaddingV = context.resources.getDimensionPixelOffset(R.dimen.x8)
            val contentPaddingH = context.resources.getDimensionPixelOffset(R.dimen.x12)
            // Padding is x12 on the left and right and x8 on the top and bottom.
            setPadding(contentPaddingH, contentPaddingV, contentPaddingH, contentPaddingV)
            setHintTextColor(getColor(context, R.color._9FA8B8))
            setTextColor(getColor(context, R.color._5D667D))
            // The unit is PX because getDimension already returns pixels.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.s14))
            val background = GradientDrawable().also {
                it.setColor(getColor(context, R.color._F4F6F7))
                it.cornerRadius = context.resources.getDimension(R.dimen.x22)
            }
            setBackground(background)
        }
    }

    init {
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.FormView4).use {
                title.withPrefix = it.getBoolean(R.styleable.FormView4_necessary, false)
                title.withColon = it.getBoolean(R.styleable.FormView4_colon, false)
                title.setTextWithPrefix(it.getString(R.styleable.FormView4_title) ?: "")
                title.minEms = it.getInt(R.styleable.FormView4_titleMinEms, 0)
            }
        }
    }

}
