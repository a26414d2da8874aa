/*
 * Location source that reports longitude, latitude and a name, in that order, through a callback.
 */
package app.map.view

import android.content.Context

interface LocationView2 {
    fun setOnLocationCallback(callback: (lon: Double, lat: Double, name: String) -> Unit)
    fun start(context: Context)
    fun onDestroy()
}
