/*
 * List panel that creates its own view, saves state, takes markers and returns items and positions
 * as Bundles through callbacks.
 */
package app.map.view

import android.os.Bundle
import app.coords.listener.SaveStateCallback
import app.model.MarkerData

interface ListPanelView : ViewProvider, SaveStateCallback {
    fun show()
    fun hide()
    fun loadItems(callback: (List<Bundle>) -> Unit)
    fun addItems(markers: List<MarkerData>)
    fun requestPosition(callback: (Bundle) -> Unit)
    fun removeItems(markers:List<MarkerData>)
}
