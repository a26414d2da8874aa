/*
 * Lays out a vertical page of a title, a scrolling body and a save button. inflate2 inflates a
 * data binding layout into the body and returns its binding. setOnSaveClickListener passes each
 * save click to the page.
 */
package com.qc.iot.scene.configuration.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * The frame of every scene configuration page: a title, the page's own form (inflated into the scrolling body by
 * inflate2) and the save button.
 */
class ConfigLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val titleView = TextView(context).apply {
        gravity = Gravity.CENTER
        textSize = 18f
        // setPadding takes pixels, while textSize here is in sp.
        setPadding(0, 24, 0, 24)
    }
    private val body = LinearLayout(context).apply { orientation = VERTICAL }
    private val saveButton = Button(context).apply { text = "保存" }

    init {
        orientation = VERTICAL
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Zero height with weight 1 lets the scroll area fill the space between title and button,
        // which keeps the button at the bottom.
        addView(ScrollView(context).apply { addView(body) }, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(saveButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setOnSaveClickListener(listener: () -> Unit) {
        saveButton.setOnClickListener { listener() }
    }

    /**
     * The inflated layout is attached to the body at once, so the caller does not add it.
     */
    fun <V : ViewDataBinding> inflate2(layoutId: Int): V =
        DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, body, true)
}
