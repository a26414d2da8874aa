package com.qc.iot.scene.analysis.widget

import android.view.View

/**
 * A key that names one view instance for as long as it lives (the chart views keep their data sessions under it).
 */
object ViewKeys {
    fun keyOf(view: View): String = view.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(view))
}
