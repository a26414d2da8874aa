/*
 * Vertical container that inflates a layout holding a RecyclerView and an add button, and offers
 * chained setup through configure and setAddClickListener. A tap on the add button goes through
 * performAddClick. That method prefers an explicit listener and otherwise invokes the adapter when
 * it implements Action. The inner list is looked up by id on each call, so these methods do
 * nothing if the layout lacks it.
 */
package com.qc.iot.basic.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.basic.R
import app.callback.Action

/**
 * 带有一个 RecyclerView 和一个添加按钮的列表。
 */
@SuppressLint("ClickableViewAccessibility")
class ConfigRecyclerView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attributeSet, defStyleAttr) {

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.bs_widget018, this, true)

        // 添加按钮点击
        findViewById<View>(R.id.bs_wgt18_v2)?.setOnClickListener { v -> handleAddClick(this, v) }
    }

    private var addClickListener: (() -> Unit)? = null

    fun getReal(): RecyclerView? {
        return findViewById(R.id.bs_wgt18_v1)
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        getReal()?.setAdapter(adapter)
    }

    /**
     * Values other than the three View visibility constants are ignored.
     */
    fun setAddButtonVisible(visible: Int) {
        when (visible) {
            View.VISIBLE, View.INVISIBLE, View.GONE -> {
                findViewById<AppCompatTextView?>(R.id.bs_wgt18_v2)?.visibility = visible
            }
        }
    }

    /**
     * An explicit listener wins and the adapter is not consulted; with neither a listener nor an
     * Action adapter, the tap has no effect.
     */
    fun performAddClick() {
        if (addClickListener != null) {
            addClickListener?.invoke()
            return

        }

        val real = getReal() ?: return
        val adapter = real.adapter ?: return
        if (adapter is Action) {
            adapter.invoke()
        }
    }

    /**
     * Turns off nested scrolling and item animations, adds a spacing decoration on each call, and
     * returns this for chaining.
     */
    fun configure(
        adapter: RecyclerView.Adapter<*>,
        layoutManager: LinearLayoutManager = LinearLayoutManager(context)
    ): ConfigRecyclerView {
        getReal()?.apply {
            setAdapter(adapter)
            setLayoutManager(layoutManager)
            isNestedScrollingEnabled = false

            val spacing = context.resources.getDimensionPixelSize(R.dimen.x16)
            addItemDecoration(ItemSpacingDecoration(spacing))
            itemAnimator = null
        }
        return this
    }

    fun withText(text: String): ConfigRecyclerView {
        return this
    }

    fun setAddClickListener(listener: (() -> Unit)?): ConfigRecyclerView {
        this.addClickListener = listener
        return this
    }

    private companion object {

        /** 处理添加按钮点击事件 */
        private fun handleAddClick(owner: ConfigRecyclerView, view: View) {
            owner.performAddClick()
        }
    }

    /**
     * Adds the spacing as a top offset to every item after the first, so gaps appear only between
     * items.
     */
    private class ItemSpacingDecoration(
        private val spacing: Int
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val adapterPosition: Int = parent.getChildAdapterPosition(view)
            // Position 0 and NO_POSITION (-1, a view not bound to an adapter item) both get no
            // offset; with a spacing of 16, the item at position 2 gets a 16 px top gap.
            if (adapterPosition > 0) {
                outRect.set(0, spacing, 0, 0)
            } else {
                outRect.set(0, 0, 0, 0)
            }
        }
    }
}
