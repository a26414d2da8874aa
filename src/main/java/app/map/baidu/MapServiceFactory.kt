package app.map.baidu

import com.qc.iot.ext.bmap.business.TraceBusController

import app.map.view.ListPanelView
import app.map.view.LocationView2
import app.map.view.MapComponents
import app.map.view.MapControlView
import app.map.view.MapDrawView
import app.map.view.MarkerView

/**
 * Each property is a getter, so every read builds a new instance; callers must keep the instance
 * they use.
 */
class MapServiceFactory : MapComponents {
    override val drawView: MapDrawView
        get() = TraceBusController()

    override val locationView: LocationView2
        get() = LocationController()

    override val markerView: MarkerView
        get() = MapMarkerView()

    override val mapControlView: MapControlView
        get() = MapLocationSearcher()

    override val listView: ListPanelView
        get() = MapController()
}
