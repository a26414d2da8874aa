/*
 * Titled wrapper around ThmThumbEditableView. It reads the required flag, title and hint from XML
 * attributes, and everything else goes to the inner editable view. getFile, setFile and
 * setOnAddClickListener all pass through getReal, so file state lives only in that inner view.
 */
package com.qc.platform.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ui.ext.setVisibleOrGone
import com.qc.iot.basic.widget.ThmThumbEditableView
import com.qc.platform.R
import com.qc.platform.databinding.PfWidget007Binding
import com.qc.support.entity.Resp

class ThumbView : ConstraintLayout {
    val mBinding = PfWidget007Binding.inflateInto(LayoutInflater.from(context), this)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context, attrs, defStyleAttr
    ) {
        // Without XML attributes the title and hint views keep whatever the inflated layout gives
        // them.
        if (attrs != null) {
            val styled = context.obtainStyledAttributes(attrs, R.styleable.ThumbView)
            try {
                val asterisk = styled.getBoolean(R.styleable.ThumbView_necessary, false)
                // withPrefix is set before setTextWithPrefix, so the text is set after the
                // required flag is in place.
                mBinding.asteriskTextView.withPrefix = asterisk
                val title = styled.getString(R.styleable.ThumbView_title).orEmpty()
                mBinding.asteriskTextView.setTextWithPrefix(title)
                val hint = styled.getString(R.styleable.ThumbView_android_hint).orEmpty()
                mBinding.hintView.let {
                    it.text = hint
                    it.setVisibleOrGone(hint.isNotEmpty())
                }
            } finally {
                styled.recycle()
            }
        }
    }

    fun getFile() = getReal().file

    fun getReal(): ThmThumbEditableView = mBinding.editableView

    /**
     * A null lambda is stored as null on the inner view.
     */
    fun setOnAddClickListener(listener: (() -> Unit)?) {
        getReal().mOnAddClickListener = listener
    }

    fun setFile(file: Resp.File?) {
        getReal().setFile(file)
    }
}
