/*
 * A vertical container that inflates a list and an add button, tints the button's left icon and
 * routes its clicks. Callers set it up by chaining setupList, setAddButtonText and setOnAddClick,
 * each of which returns the view itself. A click goes to the listener from setOnAddClick when one
 * is set, and otherwise to the list's adapter if that adapter is a ConfigAdapter.
 */
package com.qc.iot.scene.configuration.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.scene.configuration.R
import app.iot.scene.ui.configuration.adapter.ConfigAdapter

@SuppressLint("ClickableViewAccessibility")
class ConfigRecyclerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attributeSet, defStyleAttr) {
    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.scene_config_widget_n009, this, true)
        ContextCompat.getColor(context, R.color.color_333333)
        val colorPressed = ContextCompat.getColor(context, R.color.color_4ECFC0)
        findViewById<AppCompatTextView>(R.id.wgt9v2)?.let {
            // Every state, including the empty catch-all set, maps to the pressed color, so the
            // icon shows that color whether the button is pressed or not.
            val colorStateList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_pressed),
                    intArrayOf(android.R.attr.state_focused),
                    intArrayOf(android.R.attr.state_activated),
                    intArrayOf()
                ),
                intArrayOf(colorPressed, colorPressed, colorPressed, colorPressed)
            )
            // If the drawable can't be loaded, run receives null and the text view gets no left
            // drawable.
            ContextCompat.getDrawable(context, R.mipmap.basic_ic_002)?.also { icon ->
                icon.setTintList(colorStateList)
            }.run {
                it.setCompoundDrawablesWithIntrinsicBounds(
                    this,
                    null,
                    null,
                    null
                )
            }
            it.setOnClickListener { onAddButtonClick() }
        }
    }

    private var addClickListener: (() -> Unit)? = null

    // Without a listener, the click is handed to the list's adapter
    fun onAddButtonClick() {
        addClickListener.run {
            // A set listener returns Unit, which is non-null, so the adapter is used only when no
            // listener has been set.
            this?.invoke() ?: (findViewById<RecyclerView>(R.id.wgt9v1)?.adapter as? ConfigAdapter)?.invoke()
        }
    }

    /**
     * Values other than VISIBLE, INVISIBLE and GONE are ignored.
     */
    fun setAddButtonVisible(visible: Int) {
        when (visible) {
            View.VISIBLE, View.INVISIBLE, View.GONE ->
                findViewById<AppCompatTextView>(R.id.wgt9v2)?.visibility = visible
            else -> Unit
        }
    }

    fun setupList(
        adapter: RecyclerView.Adapter<*>, layoutManager: LinearLayoutManager = LinearLayoutManager(
            context
        )
    ): ConfigRecyclerView {
        findViewById<RecyclerView>(R.id.wgt9v1)?.run {
            setAdapter(adapter)
            setLayoutManager(layoutManager)
            isNestedScrollingEnabled = false
            // Each call adds another ItemSpacingDecoration, which puts a gap of qc_x8 pixels above
            // every item except the first.
            context.resources.getDimensionPixelSize(R.dimen.qc_x8).let {
                addItemDecoration(ItemSpacingDecoration(it))
            }
        }
        return this
    }

    fun setAddButtonText(text: String): ConfigRecyclerView {
        findViewById<AppCompatTextView>(R.id.wgt9v2)?.setText(text)
        return this
    }

    fun setOnAddClick(listener: () -> Unit): ConfigRecyclerView {
        addClickListener = listener
        return this
    }
}
