/*
 * Adds a title row with a refresh button to the base graphic view and passes chart option text to
 * its chart view. Clicks reach whichever callback setOnRefreshClickListener last stored.
 */
package com.qc.iot.scene.analysis.biz.n040

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.qc.iot.scene.analysis.R

class GraphicView2 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : com.qc.iot.scene.analysis.widget.style1.GraphicView2(context, attributeSet, defStyleAttr) {


    /**
     * Null until set, so clicks before that do nothing.
     */
    private var refreshListener: (() -> Unit)? = null


    @SuppressLint("InflateParams")
    override fun addTitleIfNeeded() {
        val context = context
        val view = LayoutInflater.from(context).inflate(R.layout.scene_analysis_widget_n042, null, false)
        view.findViewById<View>(R.id.ib_refresh)?.setOnClickListener {
            refreshListener?.invoke()
        }

        val width = ViewGroup.LayoutParams.MATCH_PARENT
        // The row height comes from the x48 dimension, and the width fills the parent.
        val height = context.resources.getDimensionPixelOffset(R.dimen.x48)
        addView(view, LinearLayoutCompat.LayoutParams(width, height))
    }

    fun setOnRefreshClickListener(listener: () -> Unit) {
        refreshListener = listener
    }


    /**
     * Does nothing when mCoverView is null; otherwise it hands the string to the view from
     * getRealView().
     */
    fun setOption(option: String) {
        val chartView = mCoverView ?: return
        val webView = chartView.getRealView()
        webView.setOption(option)
    }

}
