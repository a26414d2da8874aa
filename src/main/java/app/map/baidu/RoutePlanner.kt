/*
 * Initializes the Baidu map SDK to use BD09LL coordinates. It implements inFence by opening a
 * walking route in Baidu Map from the first point to the second.
 */
package app.map.baidu

import android.content.Context

import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan
import com.baidu.mapapi.utils.route.RouteParaOption

import app.map.view.GeofenceView

class RoutePlanner : GeofenceView {
    override fun init(ctx: Context) {
        // Passes the application context, so the SDK gets the app-wide context rather than the
        // caller's own.
        SDKInitializer.initialize(ctx.applicationContext)
        SDKInitializer.setCoordType(CoordType.BD09LL)
    }

    /**
     * Returns true once the walking-route request is made without throwing, and false if it
     * throws. Neither point is tested against a fence.
     */
    override fun inFence(ctx: Context, lat1: Double, lng1: Double, lat2: Double, lng2: Double, targetName: String?): Boolean {
        val option = RouteParaOption().startPoint(LatLng(lat1, lng1)).endPoint(LatLng(lat2, lng2)).endName(targetName)
        return try {
            BaiduMapRoutePlan.openBaiduMapWalkingRoute(option, ctx); true
        } catch (e: Exception) {
            e.printStackTrace(); false
        }
    }
}
