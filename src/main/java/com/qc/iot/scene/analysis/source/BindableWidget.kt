package com.qc.iot.scene.analysis.source

/**
 * A view that shows a chart card's overview value (text or spans) in place of the card's own title line.
 */
interface BindableWidget {
    fun bind2(any: Any?)
}
