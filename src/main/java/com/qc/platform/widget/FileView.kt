package com.qc.platform.widget

import app.helper2.orDefault
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.helper2.ViewUtils
import ui.ext.UiUtils
import ui.ext.getColorCompat
import ui.ext.setGone
import ui.ext.setVisibleOrGone
import com.qc.platform.R
import com.qc.platform.databinding.PfWidget008Binding
import com.qc.support.entity.Resp

/**
 * Labelled upload row that holds at most one Resp.File. The caller supplies the file through
 * setFile, because the upload button only forwards clicks.
 */
class FileView : ConstraintLayout {
    val binding = PfWidget008Binding.inflate(LayoutInflater.from(context), this)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context, attrs, defStyleAttr
    ) {
        // Without XML attributes the defaults apply: empty title, no hint, and no required marker.
        var title = ""
        var hint = ""
        var necessary = false
        if (attrs != null) {
            val styled = context.obtainStyledAttributes(attrs, R.styleable.FileView)
            // finally recycles the TypedArray even if reading an attribute throws.
            try {
                title = styled.getString(R.styleable.FileView_title).orEmpty()
                necessary = styled.getBoolean(R.styleable.FileView_necessary, false)
                hint = styled.getString(R.styleable.FileView_android_hint).orEmpty()
            } finally {
                styled.recycle()
            }
        }
        binding.asteriskTextView.let {
            it.setWithPrefix(necessary)
            it.setWithColon(true)
            it.setTextWithPrefix(title)
        }
        binding.pfWgt8V2.let {
            val colorId = context.getColorCompat(R.color._20D6C2)
            val colorRadius = context.resources.getDimension(R.dimen.x2)
            ViewUtils.setRippleBackground(
                view = it, background = GradientDrawable().apply {
                    setColor(colorId)
                    cornerRadius = colorRadius
                }
            )
        }
        binding.pfWgt8V3.let {
            it.text = hint
            // The hint line is hidden when no hint is set.
            it.setVisibleOrGone(hint.isNotEmpty())
        }
        binding.pfWgt8V4.apply {
            background = UiUtils.createGradientBackground(context)
            // The clear icon sits inside the file row. Tapping it drops the file and hides the
            // row.
            binding.imageView.setOnClickListener {
                clearFile(this@FileView, binding, it)
            }
        }
    }

    private fun clearFile(
        fileView: FileView, binding: PfWidget008Binding, it: View
    ) {
        fileView.file = null
        binding.pfWgt8V4.setGone()
    }

    private var file: Resp.File? = null

    fun getFile() = file

    fun setOnUploadClickListener(listener: View.OnClickListener?) {
        binding.pfWgt8V2.setOnClickListener(listener)
    }

    /**
     * Passing null hides the file row. A null name is shown with the StringUtils default text.
     */
    fun setFile(file: Resp.File?) {
        this.file = file
        val u = binding
        u.pfWgt8V4.setVisibleOrGone(file != null)
        u.secondTextView.text = file?.name.orDefault()
    }
}
