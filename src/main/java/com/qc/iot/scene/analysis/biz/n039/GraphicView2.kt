/*
 * Specializes the style1 GraphicView2 by replacing its title with an inflated header that holds a
 * refresh button. Clicking that button invokes refreshCallback, which setOnRefreshClickListener
 * sets. setOption hands a chart option string to the real view behind the cover view.
 */
package com.qc.iot.scene.analysis.biz.n039

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.qc.iot.scene.analysis.R

class GraphicView2 : com.qc.iot.scene.analysis.widget.style1.GraphicView2 {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    @SuppressLint("InflateParams")
    override fun addTitleIfNeeded() {
        // Inflated with no parent, so the layout params are given explicitly in addView: full
        // width and a height taken from the x48 dimension.
        LayoutInflater.from(context).inflate(R.layout.scene_analysis_widget_n040, null, false)
            .also { layout ->
                layout.findViewById<View>(R.id.ib_refresh)?.setOnClickListener {
                    // The callback is read at click time, so a listener set after the header is
                    // added still takes effect.
                    refreshCallback?.invoke()
                }
            }
            .also { layout ->
                addView(layout, LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.resources.getDimensionPixelOffset(R.dimen.x48)))
            }
    }

    /**
     * Holds a single listener; each new assignment replaces the previous one.
     */
    var refreshCallback: (() -> Unit)? = null

    fun setOnRefreshClickListener(listener: () -> Unit) {
        refreshCallback = listener
    }

    /**
     * Has no effect while mCoverView is null; a non-null cover of any other type throws
     * ClassCastException.
     */
    fun setOption(option: String) {
        val instance = mCoverView
        instance?.getRealView()?.setOption(option)
    }
}
