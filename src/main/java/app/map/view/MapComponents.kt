/*
 * Single access point for the draw, location, marker, control and list components.
 */
package app.map.view

/**
 * 地图相关组件的统一契约。
 */
interface MapComponents {

    fun getDrawView(): MapDrawView

    fun getLocationView(): LocationView2

    fun getMarkerView(): MarkerView

    fun getMapControlView(): MapControlView

    fun getListView(): ListPanelView
}
