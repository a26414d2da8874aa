package com.qcloud.qclib.materialdesign.dialogs

import android.content.Context
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.qcloud.qclib.materialdesign.enums.DialogAction

/**
 * A prompt dialog (title, text, a confirm and a cancel button) set up through its Builder; each button closes it
 * after running its callback.
 */
class MaterialDialog private constructor(private val builder: Builder) : AlertDialog(builder.context) {

    init {
        builder.title?.let { setTitle(it) }
        builder.content?.let { setMessage(it) }
        builder.positiveText?.let { text ->
            setButton(BUTTON_POSITIVE, text) { _, _ -> builder.onPositive?.onClick(this, DialogAction.POSITIVE) }
        }
        builder.negativeText?.let { text ->
            setButton(BUTTON_NEGATIVE, text) { _, _ -> builder.onNegative?.onClick(this, DialogAction.NEGATIVE) }
        }
        setCancelable(builder.cancelable)
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside)
    }

    override fun onStart() {
        super.onStart()
        builder.titleColor?.let { findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.setTextColor(it) }
        builder.contentColor?.let { findViewById<TextView>(android.R.id.message)?.setTextColor(it) }
    }

    fun interface SingleButtonCallback {
        fun onClick(dialog: MaterialDialog, which: DialogAction)
    }

    class Builder(val context: Context) {
        internal var title: CharSequence? = null
        internal var content: CharSequence? = null
        internal var positiveText: CharSequence? = null
        internal var negativeText: CharSequence? = null
        internal var titleColor: Int? = null
        internal var contentColor: Int? = null
        internal var onPositive: SingleButtonCallback? = null
        internal var onNegative: SingleButtonCallback? = null
        internal var cancelable = true
        internal var canceledOnTouchOutside = true

        fun title(title: CharSequence?) = apply { this.title = title }
        fun title(titleRes: Int) = title(context.getText(titleRes))
        fun content(content: CharSequence?) = apply { this.content = content }
        fun content(contentRes: Int) = content(context.getText(contentRes))
        fun positiveText(text: CharSequence?) = apply { positiveText = text }
        fun positiveText(textRes: Int) = positiveText(context.getText(textRes))
        fun negativeText(text: CharSequence?) = apply { negativeText = text }
        fun negativeText(textRes: Int) = negativeText(context.getText(textRes))
        fun titleColorRes(colorRes: Int) = apply { titleColor = ContextCompat.getColor(context, colorRes) }
        fun contentColorRes(colorRes: Int) = apply { contentColor = ContextCompat.getColor(context, colorRes) }
        fun onPositive(callback: SingleButtonCallback) = apply { onPositive = callback }
        fun onNegative(callback: SingleButtonCallback) = apply { onNegative = callback }
        fun cancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
        fun canceledOnTouchOutside(canceled: Boolean) = apply { canceledOnTouchOutside = canceled }

        fun build(): MaterialDialog = MaterialDialog(this)

        fun show(): MaterialDialog = build().also { it.show() }
    }
}
