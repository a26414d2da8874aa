package com.qcloud.qclib.widget.bottombar

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.tab.model.TabItem

/**
 * Bottom tab bar: one equal-width cell per added item, an icon over its title. The selected cell
 * shows the item's background (its selected icon) and colour, the others its icon and text colour.
 * A tap selects the cell and tells the listener.
 */
class BottomNavigationBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface OnTabSelectedListener {
        fun onTabSelected(position: Int)
        fun onTabUnselected(position: Int)
        fun onTabReselected(position: Int)
    }

    private val items = ArrayList<TabItem>()
    private var listener: OnTabSelectedListener? = null
    private var firstSelectedPosition = 0
    private var selectedPosition = -1

    /** 1 = fixed: every cell keeps its title and the same width (the only mode drawn here). */
    private var mode = 1

    /** 1 = static: the bar's background does not follow the selection (the only style drawn here). */
    private var backgroundStyle = 1

    init {
        orientation = HORIZONTAL
    }

    fun setMode(mode: Int): BottomNavigationBar {
        this.mode = mode
        return this
    }

    fun setBackgroundStyle(style: Int): BottomNavigationBar {
        backgroundStyle = style
        return this
    }

    fun setTabSelectedListener(listener: OnTabSelectedListener): BottomNavigationBar {
        this.listener = listener
        return this
    }

    fun addItem(item: TabItem): BottomNavigationBar {
        items.add(item)
        return this
    }

    fun setFirstSelectedPosition(position: Int): BottomNavigationBar {
        firstSelectedPosition = position
        return this
    }

    fun clearAll() {
        removeAllViews()
        items.clear()
        selectedPosition = -1
    }

    /** Builds the cells of the added items and selects the first position without telling the listener. */
    fun initialise() {
        removeAllViews()
        items.forEachIndexed { position, item ->
            val cell = LinearLayout(context).apply {
                orientation = VERTICAL
                gravity = Gravity.CENTER
                val pad = dp(6f)
                setPadding(0, pad, 0, pad)
                addView(ImageView(context), LayoutParams(dp(24f), dp(24f)))
                addView(TextView(context).apply {
                    text = item.resolveTitle(context)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                })
                setOnClickListener { selectTab(position, true) }
            }
            addView(cell, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        selectedPosition = -1
        if (items.isNotEmpty()) selectTab(firstSelectedPosition.coerceIn(0, items.size - 1), false)
    }

    fun selectTab(position: Int, callListener: Boolean) {
        if (position !in items.indices) return
        val old = selectedPosition
        selectedPosition = position
        for (i in items.indices) show(i, i == position)
        if (!callListener) return
        if (old == position) {
            listener?.onTabReselected(position)
        } else {
            if (old >= 0) listener?.onTabUnselected(old)
            listener?.onTabSelected(position)
        }
    }

    private fun show(position: Int, selected: Boolean) {
        val cell = getChildAt(position) as? LinearLayout ?: return
        val item = items[position]
        val icon = if (selected && item.backgroundSet) item.resolveBackground(context) else item.resolveIcon(context)
        (cell.getChildAt(0) as ImageView).setImageDrawable(icon)
        (cell.getChildAt(1) as TextView).setTextColor(if (selected) item.resolveColor(context) else item.resolveTextColor(context))
        cell.isSelected = selected
    }

    private fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
