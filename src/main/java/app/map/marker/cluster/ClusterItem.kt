package app.map.marker.cluster

import com.baidu.mapapi.map.MarkerOptions

/**
 * One marker that the cluster manager may group with its neighbours.
 */
class ClusterItem(val markerOptions: MarkerOptions?)
