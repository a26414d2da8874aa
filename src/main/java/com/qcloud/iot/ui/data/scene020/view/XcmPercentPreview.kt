/*
 * A popup sized to its content that shows a four-text layout over a transparent background.
 * Callers fill it through `setData` before showing it.
 */
package com.qcloud.iot.ui.data.scene020.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import com.qcloud.iot.R

class XcmPercentPreview(ctx: Context): PopupWindow(ctx) {
    private var mView: View? = null
    init {
        width = LinearLayout.LayoutParams.WRAP_CONTENT
        height = LinearLayout.LayoutParams.WRAP_CONTENT
        mView = LayoutInflater.from(ctx)
            .inflate(R.layout.app_layout001, null, false)
        contentView = mView
        // A transparent ColorDrawable shows only the inflated layout.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Looks up each text view on every call and sets the four strings in order. If a view is
     * missing from the layout, its text is skipped without an error.
     */
    fun setData(tx1: String, tx2: String, tx3: String, tx4: String) {
        mView?.findViewById<AppCompatTextView>(R.id.ly1v1)?.text = tx1
        mView?.findViewById<AppCompatTextView>(R.id.ly1v2)?.text = tx2
        mView?.findViewById<AppCompatTextView>(R.id.ly1v3)?.text = tx3
        mView?.findViewById<AppCompatTextView>(R.id.ly1v4)?.text = tx4
    }
}
