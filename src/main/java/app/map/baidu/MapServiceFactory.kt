/*
 * Supplies the Baidu-backed implementation of each MapComponents part, so a caller assembles its
 * map features by asking this factory for drawing, location, marker, search and list views.
 */
package app.map.baidu

import com.qc.iot.ext.bmap.business.TraceBusController

import app.map.view.ListPanelView
import app.map.view.LocationView2
import app.map.view.MapComponents
import app.map.view.MapControlView
import app.map.view.MapDrawView
import app.map.view.MarkerView

/**
 * Each accessor builds a new instance; callers must keep the instance
 * they use.
 */
class MapServiceFactory : MapComponents {
    override fun getDrawView(): MapDrawView = TraceBusController()

    override fun getLocationView(): LocationView2 = LocationController()

    override fun getMarkerView(): MarkerView = MapMarkerView()

    override fun getMapControlView(): MapControlView = MapLocationSearcher()

    /**
     * The list view is MapController, whose createView must be called before its other methods
     * have any effect.
     */
    override fun getListView(): ListPanelView = MapController()
}
