/*
 * Contract for checking a coordinate against a center with a distance string, plus init taking a
 * context.
 */
package app.map.view

import android.content.Context

interface GeofenceView {
    fun inFence(
        context: Context,
        lbsBeanLatitude: Double,
        lbsBeanLongitudeD: Double,
        latitude: Double,
        longitude: Double,
        distance: String?
    ): Boolean

    fun init(mContext: Context)
}
