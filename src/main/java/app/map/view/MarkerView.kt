/*
 * Marker component that creates a view, saves state, and shows a marker at one coordinate or a
 * route built from point arrays.
 */
package app.map.view

import app.coords.listener.SaveStateCallback

interface MarkerView : ViewProvider, SaveStateCallback {

    fun clear()

    /**
     * Defaults: level 14.8; isMoveCenter, isAnim and isClear are true; isReleaseLatLng and
     * isFollowCenter are false.
     */
    fun refreshMarker(
        lat: Double,
        lng: Double,
        iconsRes: Int? = null,
        level: Float = 14.8f,
        isMoveCenter: Boolean = true,
        isAnim: Boolean = true,
        isClear: Boolean = true,
        isReleaseLatLng: Boolean = false,
        isFollowCenter: Boolean = false
    )

    /**
     * Each array is one point, and iconRes may be null.
     */
    fun drawRoute(latLngList: List<DoubleArray>, iconRes: Int? = null)
}
