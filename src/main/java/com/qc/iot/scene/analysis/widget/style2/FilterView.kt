/*
 * Builds this filter view's content from an AnalysisWidgetView instead of the style1 binding: the
 * widget is inflated with this view as its parent, and its clicks are sent to this view, which
 * acts as the listener.
 */
package com.qc.iot.scene.analysis.widget.style2

import android.content.Context
import android.util.AttributeSet
import app.scene.contract.SceneAnalysisWidget
import e.f.a.n.analysis.widget.AnalysisWidgetView

internal class FilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : com.qc.iot.scene.analysis.widget.style1.FilterView(context, attrs, defStyleAttr) {
    override fun createViewBinding(context: Context): SceneAnalysisWidget {
        val wgt: AnalysisWidgetView = AnalysisWidgetView()
        return wgt.apply {
            inflateView(context, this@FilterView)
            // set listener
            setOnClickListener(this@FilterView)
        }
    }
}
