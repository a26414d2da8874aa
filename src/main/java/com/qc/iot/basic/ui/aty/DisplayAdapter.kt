package com.qc.iot.basic.ui.aty

import android.app.Activity

/**
 * Screen adaptation the older screens run before their content is set: the activity's density is
 * scaled so that the screen is [DESIGN_WIDTH_DP] dp wide, whatever the device.
 */
object DisplayAdapter {
    private const val DESIGN_WIDTH_DP = 360f

    fun adapt(activity: Activity) {
        val app = activity.application.resources.displayMetrics
        val density = app.widthPixels / DESIGN_WIDTH_DP
        val scaledDensity = density * (app.scaledDensity / app.density)
        activity.resources.displayMetrics.apply {
            this.density = density
            this.scaledDensity = scaledDensity
            this.densityDpi = (160 * density).toInt()
        }
    }
}
