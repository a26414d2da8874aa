package app.map.marker.cluster

import com.baidu.mapapi.model.LatLng

/**
 * Items shown as one marker at [position] (the first item's point).
 */
class Cluster<T : ClusterItem>(val position: LatLng, val items: List<T>)
