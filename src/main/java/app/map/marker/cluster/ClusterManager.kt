package app.map.marker.cluster

import android.content.Context
import app.map.marker.MarkerManager
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import map.bubble.IconGenerator
import map.geometry.Bounds
import map.geometry.MercatorProjection
import map.geometry.Point2
import map.quadtree.QuadTree

/**
 * Groups the items whose markers would lie closer than [CLUSTER_SPAN_PX] on screen at the map's zoom: an item alone
 * is drawn with its own marker options, a group as one marker showing its size. Set it as the map's status listener
 * (it regroups when the zoom changes) and marker click listener (a group click or an item click goes to the listener
 * set here).
 */
class ClusterManager<T : ClusterItem>(context: Context, private val map: BaiduMap) :
    BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMarkerClickListener {

    private val items = ArrayList<T>()
    private val markerManager = MarkerManager(map)
    private val markers = markerManager.createGroup()
    private val shown = HashMap<Marker, Cluster<T>>()
    private val iconGenerator = IconGenerator(context)
    private val projection = MercatorProjection(1.0)
    private var clusteredZoom = -1f
    private var onClusterClick: ((Cluster<T>) -> Boolean)? = null
    private var onItemClick: ((T) -> Boolean)? = null

    init {
        markers.setOnMarkerClickListener { marker ->
            val cluster = shown[marker] ?: return@setOnMarkerClickListener false
            if (cluster.items.size == 1) onItemClick?.invoke(cluster.items[0]) ?: false
            else onClusterClick?.invoke(cluster) ?: false
        }
    }

    fun setOnClusterClickListener(listener: (Cluster<T>) -> Boolean) {
        onClusterClick = listener
    }

    fun setOnClusterItemClickListener(listener: (T) -> Boolean) {
        onItemClick = listener
    }

    fun addItems(list: Collection<T>) {
        items.addAll(list)
    }

    fun clearItems() {
        items.clear()
        removeMarkers()
    }

    /**
     * Regroups the items for the current zoom and redraws their markers.
     */
    fun cluster() {
        removeMarkers()
        val zoom = map.mapStatus.zoom
        clusteredZoom = zoom
        val span = CLUSTER_SPAN_PX / (256.0 * Math.pow(2.0, zoom.toDouble()))
        val nodes = items.mapNotNull { item ->
            item.markerOptions?.position?.let { Node(item, projection.toPoint(it)) }
        }
        val tree = QuadTree<Node<T>>(0.0, 1.0, 0.0, 1.0)
        nodes.forEach { tree.insert(it) }
        val taken = HashSet<Node<T>>()
        for (node in nodes) {
            if (!taken.add(node)) continue
            val p = node.getPoint()
            val near = tree.query(Bounds(p.x - span / 2, p.x + span / 2, p.y - span / 2, p.y + span / 2))
            val group = arrayListOf(node.item)
            near.filter { taken.add(it) }.forEach { group.add(it.item) }
            show(Cluster(node.item.markerOptions!!.position, group))
        }
    }

    private fun show(cluster: Cluster<T>) {
        val options = if (cluster.items.size == 1) cluster.items[0].markerOptions!!
        else MarkerOptions().position(cluster.position)
            .icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(cluster.items.size.toString())))
        shown[markers.addMarker(options)] = cluster
    }

    private fun removeMarkers() {
        shown.keys.forEach { markers.removeMarker(it) }
        shown.clear()
    }

    override fun onMarkerClick(marker: Marker): Boolean = markerManager.onMarkerClick(marker)

    override fun onMapStatusChangeStart(status: MapStatus?) {}

    override fun onMapStatusChangeStart(status: MapStatus?, reason: Int) {}

    override fun onMapStatusChange(status: MapStatus?) {}

    override fun onMapStatusChangeFinish(status: MapStatus?) {
        if (status != null && status.zoom != clusteredZoom && items.isNotEmpty()) cluster()
    }

    private class Node<T>(val item: T, private val point: Point2) : QuadTree.ClusterItem {
        override fun getPoint(): Point2 = point
    }

    companion object {
        /** Markers closer than this many pixels on screen are grouped. */
        const val CLUSTER_SPAN_PX = 100.0
    }
}
