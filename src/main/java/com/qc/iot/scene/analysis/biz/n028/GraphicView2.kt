/*
 * A style1 chart view that uses its own title layout, which holds a refresh button, and lets the
 * caller push a ready option string into the chart. The refresh listener is read at click time, so
 * it works whether it is set before or after the title is added.
 */
package com.qc.iot.scene.analysis.biz.n028

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.qc.iot.scene.analysis.R

class GraphicView2 @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : com.qc.iot.scene.analysis.widget.style1.GraphicView2(context, attributeSet, defStyleAttr) {

    private var onRefreshClickListener: (() -> Unit)? = null
    @SuppressLint("InflateParams")
    override fun addTitleIfNeeded() {
        val titleView =
            LayoutInflater.from(context).inflate(R.layout.scene_analysis_widget_n030, null, false)
        titleView.findViewById<View>(R.id.ib_refresh)?.setOnClickListener {
            onRefreshClickListener?.invoke()
        }
        addView(
            titleView, LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                context.resources.getDimensionPixelOffset(R.dimen.x48)
            )
        )
    }

    fun setOnRefreshClickListener(listener: () -> Unit) {
        onRefreshClickListener = listener
    }

    /**
     * Does nothing when mCoverView or its real view is null, so an option set before the chart
     * exists is dropped.
     */
    fun setOption(option: String) {
        (mCoverView?.getRealView())?.setOption(option)
    }
}
