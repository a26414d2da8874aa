/*
 * An EditText that shows a clear icon at its right end while it has focus and non-blank text, and
 * empties the text when that icon is tapped. In init it registers itself as its own focus, touch
 * and text listener. The public listener setters are overridden so that a caller's listeners are
 * only stored. The focus listener is then called after this view's own handling, and the touch
 * listener only for touches that miss the visible icon.
 */
package com.qcloud.qclib.widget.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import app.util2.StringUtils
import com.qcloud.qclib.R

class ClearEditText @JvmOverloads constructor(
    val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(mContext, attrs, defStyleAttr), View.OnTouchListener, View.OnFocusChangeListener,
    TextWatcher {
    /**
     * Right drawable from XML if one was set, otherwise the library default; its bounds are fixed
     * once in init, which setCompoundDrawables needs in order to draw it.
     */
    private var clearIcon: Drawable? = null
    private var userFocusListener: View.OnFocusChangeListener? = null
    private var userTouchListener: View.OnTouchListener? = null

    private fun setClearIconVisible(needShow: Boolean) {
        val dr = if (needShow) clearIcon else null
        val draws = compoundDrawables
        // Only the right slot changes; the left, top and bottom drawables are passed back as they
        // are.
        setCompoundDrawables(draws[0], draws[1], dr, draws[3])
    }

    override fun afterTextChanged(s: Editable) {
        // Requires focus, so text set in code while the field is unfocused leaves the icon hidden.
        setClearIconVisible(isFocused && StringUtils.isNotBlank("$s"))
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //no need, do not delete this method.
    }

    override fun onFocusChange(view: View, focus: Boolean) {
        setClearIconVisible(focus && StringUtils.isNotBlank("$text"))
        // Forwarded after the icon update, so the caller's listener still fires even though this
        // view holds the real registration.
        userFocusListener?.onFocusChange(view, focus)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val drawableRight = 2
        val tmpDrawable = compoundDrawables[drawableRight]
        // A non-null right drawable means the icon is currently shown; touches while it is hidden
        // skip the hit test.
        tmpDrawable?.let {
            // The hit area is measured with the clear icon's own size
            val icon = clearIcon!!
            // Example: width 300, paddingRight 20, icon 40x40, height 100 gives a hit when x is in
            // (240, 300) and y is in (30, 70).
            val isClickIcon =
                event.x > width - paddingRight - icon.intrinsicWidth &&
                        event.x < width &&
                        event.y > (height - icon.intrinsicHeight) / 2 &&
                        event.y < (height - icon.intrinsicHeight) / 2 + icon.intrinsicHeight
            if (isClickIcon) {
                if (event.action == MotionEvent.ACTION_UP) {
                    setText("")
                }
                // Returning true for every event on the icon consumes it, including DOWN and MOVE,
                // so the EditText's own touch handling and the caller's listener never see it; the
                // text clears only on UP.
                return true
            }
        }
        // With no caller listener this returns false, and the EditText handles the touch normally.
        return userTouchListener?.onTouch(view, event) ?: false
    }

    override fun setOnFocusChangeListener(listener: View.OnFocusChangeListener?) {
        userFocusListener = listener
    }

    override fun setOnTouchListener(listener: View.OnTouchListener?) {
        userTouchListener = listener
    }

    init {
        clearIcon = compoundDrawables[2] ?: ContextCompat.getDrawable(mContext, R.mipmap.icon_delete)
        clearIcon!!.setBounds(0, 0, clearIcon!!.intrinsicWidth, clearIcon!!.intrinsicHeight)
        compoundDrawablePadding = 10
        super.setOnFocusChangeListener(this)
        // The super setters are needed here because the overridden ones only store the listener
        // and would never register this view.
        super.setOnTouchListener(this)
        addTextChangedListener(this)
    }
}
