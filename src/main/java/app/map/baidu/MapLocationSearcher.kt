/*
 * Lets a user pick a location on a Baidu map. Each time the camera stops moving, the map centre is
 * reverse-geocoded, and the nearest point of interest fills in the address and the city. A
 * suggestion search on that point's name then produces the candidate list that goes to the result
 * listener. Keywords passed to setTitle run the same suggestion search and jump the camera to the
 * first hit. createView must run before bindContext, because the device-location callback handed
 * to LocationHelper is built there. When the lifecycle observer fires, release tears down the
 * search objects and the listeners.
 */
package app.map.baidu

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import app.map.location.LocationHelper
import app.map.location.MapUtils
import app.map.view.MapControlView
import app.model.LocationInfo
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.qc.iot.ext.bmap.subclass.MapLifecycleObserver
import java.lang.ref.WeakReference

class MapLocationSearcher : MapControlView {

    /**
     * A weak reference, so the searcher does not keep the view alive; every view access goes
     * through get() and does nothing once the reference is cleared.
     */
    private var mapViewRef: WeakReference<TextureMapView>? = null
    private var suggestionSearch: SuggestionSearch? = null
    private var geoCoder: GeoCoder? = null
    private var locationClient: LocationHelper? = null
    /**
     * Receives each candidate list; an empty list with success true is sent first to clear the old
     * list before a new suggestion search starts.
     */
    private var resultListener: ((success: Boolean, data: List<LocationInfo>) -> Unit)? = null
    private var locationCallback: ((BDLocation?) -> Unit)? = null
    private var mapStatusListener: BaiduMap.OnMapStatusChangeListener? = null

    /**
     * Comes from the first POI of the latest reverse-geocode and scopes the suggestion searches;
     * it stays null until then, so setTitle sends an empty city.
     */
    private var city: String? = null
    /**
     * True between setTitle and the next suggestion reply; only a reply arriving in that window
     * moves the camera.
     */
    private var searchPending = false
    private var address: String? = null
    /**
     * Holds the last centre sent to reverse geocoding, set before the reply arrives, so
     * getLatitude/getLongitude can be ahead of the address.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    override fun createView(ctx: Context, lifecycle: Lifecycle?): View? {
        // If the map view throws, null is returned and no search objects or location callback are
        // created, so later safe calls on them do nothing.
        return try {
            createMapView(ctx, lifecycle)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }?.apply {
            initSuggestionSearch()
            initGeoCoder()
            initLocationCallback()
        }
    }

    private fun initGeoCoder() {
        geoCoder = GeoCoder.newInstance().apply {
            setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
                override fun onGetGeoCodeResult(result: GeoCodeResult?) {}
                override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
                    // Null or failed replies are dropped without telling the listener, so the
                    // previous address stays.
                    result ?: return
                    if (result.error != SearchResult.ERRORNO.NO_ERROR) {
                        return
                    }
                    // With no POIs this whole address is final, the city keeps its old value and
                    // no suggestion search runs. Otherwise it is replaced by the first POI's
                    // address plus name, joined with no separator: "X Road" and "Y Tower" give "X
                    // RoadY Tower".
                    address = result.address ?: ""
                    val poiList = result.poiList ?: emptyList()
                    if (poiList.isEmpty()) return
                    with(poiList[0]) {
                        this@MapLocationSearcher.address = "${address ?: ""}${name ?: ""}"
                        this@MapLocationSearcher.city = city ?: ""
                    }
                    resultListener?.invoke(true, emptyList())
                    // Outside the with block, city is the searcher's field that was just set from
                    // the POI.
                    suggestionSearch?.requestSuggestion(
                        SuggestionSearchOption().city(city).keyword(poiList[0].name ?: "")
                    )
                }
            })
        }
    }

    private fun initLocationCallback() {
        locationCallback = label@{
            // Null fixes are ignored; each fix both moves the camera and reverse-geocodes its
            // point directly.
            if (it == null) return@label
            moveCamera(it.latitude, it.longitude)
            setCenter(it.latitude, it.longitude)
        }
    }

    private fun createMapView(ctx: Context, lifecycle: Lifecycle?): TextureMapView {
        return TextureMapView(ctx).apply {
            MapUtils.hideControls(this)
            // When the lifecycle ends, the observer calls release, so the searches and listeners
            // are torn down with the view.
            lifecycle?.addObserver(MapLifecycleObserver(textmapView = this) {
                release()
            })
            mapStatusListener = object : BaiduMap.OnMapStatusChangeListener {
                override fun onMapStatusChangeStart(status: MapStatus?) {}
                override fun onMapStatusChangeStart(status: MapStatus?, reason: Int) {}
                override fun onMapStatusChange(status: MapStatus?) {}
                override fun onMapStatusChangeFinish(status: MapStatus?) {
                    // Only a finished move triggers reverse geocoding; the start and in-progress
                    // callbacks are ignored, so dragging does not flood the geocoder.
                    status?.target ?: return
                    reverseGeocode(status.target!!)
                }
            }
            map.setOnMapStatusChangeListener(mapStatusListener)
            mapViewRef = WeakReference(this)
        }
    }

    private fun initSuggestionSearch() {
        suggestionSearch = SuggestionSearch.newInstance().apply {
            setOnGetSuggestionResultListener {
                // Suggestions without an address or coordinates are dropped; for example, 5
                // suggestions of which 2 lack an address give the listener 3 entries. A null
                // suggestion list gives an empty list.
                val data: List<LocationInfo> = it.allSuggestions?.mapNotNull { suggestion ->
                    val location = suggestion.pt
                    if (suggestion.address.isNullOrEmpty() || location == null) {
                        null
                    } else {
                        LocationInfo().apply {
                            name = suggestion.key
                            address = suggestion.address
                            latitude = location.latitude
                            longitude = location.longitude
                        }
                    }
                } ?: emptyList()
                resultListener?.invoke(true, data)
                // The camera moves without animation, which detaches the status listener during
                // the move, so landing there does not reverse-geocode and replace the list just
                // delivered.
                if (searchPending) {
                    if (data.isNotEmpty()) {
                        with(data[0]) {
                            moveCamera(this.latitude, this.longitude, animated = false)
                        }
                    }
                }
                // The flag is reset even when nothing was found, so later suggestion replies
                // started by reverse geocoding never move the camera.
                searchPending = false
            }
        }
    }

    private fun release() {
        suggestionSearch?.destroy()
        suggestionSearch = null
        geoCoder?.destroy()
        geoCoder = null
        locationClient?.stop()
        locationClient = null
        // The listener is detached from the map before the reference is dropped, so the map stops
        // calling back into the released searcher.
        mapViewRef?.get()?.map?.setOnMapStatusChangeListener(null)
        mapViewRef?.clear()
        mapViewRef = null
        resultListener = null
        locationCallback = null
        mapStatusListener = null
    }

    private fun reverseGeocode(lng: LatLng) {
        latitude = lng.latitude
        longitude = lng.longitude
        // Asks for the first page of up to 3 POIs within a radius of 1000; only the first POI is
        // used.
        geoCoder?.reverseGeoCode(
            ReverseGeoCodeOption().location(lng).newVersion(1).radius(1000)
                .pageNum(0).pageSize(3)
        )
    }

    override fun show() {
        // show selects the normal map and hide the satellite map; neither changes the view's
        // visibility.
        mapViewRef?.get()?.map?.mapType = BaiduMap.MAP_TYPE_NORMAL
    }

    override fun hide() {
        mapViewRef?.get()?.map?.mapType = BaiduMap.MAP_TYPE_SATELLITE
    }

    override fun setTitle(key: String) {
        searchPending = true
        resultListener?.invoke(true, emptyList())
        suggestionSearch?.requestSuggestion(
            SuggestionSearchOption()
                .city(city ?: "")
                .also { if (key.isNotEmpty()) it.keyword(key) }
        )
    }

    override fun getLongitude(): Double = longitude

    override fun bindContext(ctx: Context) {
        // Any previous helper is stopped first, so repeated calls never leave two location sources
        // feeding the callback.
        locationClient?.stop()
        locationClient = LocationHelper(ctx, locationCallback).apply { start() }
    }

    override fun getLatitude(): Double = latitude

    override fun moveCamera(latitude: Double, longitude: Double, zoom: Float, animated: Boolean) {
        val mapView = mapViewRef?.get() ?: return
        val map = mapView.map
        // A non-animated move detaches the status listener, so arriving at the new centre does not
        // trigger reverse geocoding.
        if (!animated) {
            map.setOnMapStatusChangeListener(null)
        }
        MapUtils.moveTo(map, LatLng(latitude, longitude), zoom = zoom)
        // Re-attach the status listener once the camera move has settled.
        mapView.postDelayed({ map.setOnMapStatusChangeListener(mapStatusListener) }, 500)
    }

    /**
     * Null until the first successful reverse geocode.
     */
    override fun getName(): String? = address

    override fun setCenter(latitude: Double, longitude: Double) {
        reverseGeocode(LatLng(latitude, longitude))
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        mapViewRef?.get()?.onSaveInstanceState(bundle)
    }

    override fun setOnStatusChanged(listener: (success: Boolean, data: List<LocationInfo>) -> Unit) {
        resultListener = listener
    }
}
