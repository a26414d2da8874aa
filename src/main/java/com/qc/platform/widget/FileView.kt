/*
 * Form row for attaching one file. It has a title with an optional required prefix, an optional
 * hint, an upload button, and a second layout that shows the current file name with a clear icon.
 * The chosen file lives in `file`: setFile stores it and toggles the second layout, and the clear
 * icon sets it to null and hides that layout. The view does not pick files itself; callers
 * register an upload listener and call setFile with the result.
 */
package com.qc.platform.widget

import app.helper2.orDefault
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.helper2.setRippleBackground
import ui.ext.UiUtils
import ui.ext.getColorCompat
import ui.ext.setGone
import ui.ext.setVisibleOrGone
import com.qc.platform.R
import com.qc.platform.databinding.PfWidget008Binding
import com.qc.support.entity.Resp

class FileView : ConstraintLayout {
    val binding = PfWidget008Binding.inflateInto(LayoutInflater.from(context), this)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context, attrs, defStyleAttr
    ) {
        // These defaults apply when the view is built without XML attributes: an empty title, no
        // hint, and no required prefix.
        var title = ""
        var hint = ""
        var necessary = false
        if (attrs != null) {
            // recycle() runs in the finally block, so the TypedArray is returned even if reading
            // an attribute throws.
            val styled = context.obtainStyledAttributes(attrs, R.styleable.FileView)
            try {
                title = styled.getString(R.styleable.FileView_title).orEmpty()
                necessary = styled.getBoolean(R.styleable.FileView_necessary, false)
                hint = styled.getString(R.styleable.FileView_android_hint).orEmpty()
            } finally {
                styled.recycle()
            }
        }
        binding.asteriskTextView.let {
            // Both flags are assigned before setTextWithPrefix, so they are in place when the text
            // is set.
            it.withPrefix = necessary
            it.withColon = true
            it.setTextWithPrefix(title)
        }
        binding.textView.let {
            val colorId = context.getColorCompat(R.color._20D6C2)
            val colorRadius = context.resources.getDimension(R.dimen.x2)
            it.setRippleBackground(
                contentDrawable = GradientDrawable().apply {
                    setColor(colorId)
                    cornerRadius = colorRadius
                }
            )
        }
        binding.hintView.let {
            it.text = hint
            it.setVisibleOrGone(hint.isNotEmpty())
        }
        binding.secondLayout.apply {
            background = UiUtils.createGradientBackground(context)
            // Inside apply, `this` is secondLayout, which is why the enclosing view is referenced
            // as this@FileView.
            binding.imageView.setOnClickListener {
                clearFile(this@FileView, binding, it)
            }
        }
    }

    /**
     * Only the field and the layout's visibility are reset; secondTextView keeps the old name
     * until the next setFile overwrites it.
     */
    private fun clearFile(
        fileView: FileView, binding: PfWidget008Binding, it: View
    ) {
        fileView.file = null
        binding.secondLayout.setGone()
    }

    private var file: Resp.File? = null

    fun getFile() = file

    fun setOnUploadClickListener(listener: View.OnClickListener?) {
        binding.textView.setOnClickListener(listener)
    }

    /**
     * Passing null hides the second layout and sets the text to orDefault() of a null name.
     */
    fun setFile(file: Resp.File?) {
        this.file = file
        val u = binding
        u.secondLayout.setVisibleOrGone(file != null)
        u.secondTextView.text = file?.name.orDefault()
    }
}
