/*
 * Splits the markers on a Baidu map into groups, each with its own click and drag listener. Groups
 * add markers through the shared map and record each marker in a marker-to-group index. Acting as
 * the map's marker click and drag listener, the manager looks the marker up there and forwards the
 * event to the owning group's listener. Removal goes through the owning group, so the index entry
 * and the overlay disappear together.
 */
package app.map.marker;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MarkerManager implements BaiduMap.OnMarkerClickListener, BaiduMap.OnMarkerDragListener {

    private final BaiduMap map;

    private final Map<String, MarkerGroup> layers = new HashMap<>();
    /**
     * Reverse index from marker to owning group. Every event and removal here is routed by it, so
     * a marker missing from it is ignored.
     */
    private final Map<Marker, MarkerGroup> markerGroups = new HashMap<>();

    public MarkerManager(BaiduMap map) {
        this.map = map;
    }

    public MarkerGroup createGroup() {
        return new MarkerGroup();
    }

    public boolean removeMarker(Marker marker) {
        MarkerGroup group = markerGroups.get(marker);
        // False when the marker belongs to no group or was already removed.
        return group != null && group.removeMarker(marker);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        MarkerGroup group = markerGroups.get(marker);
        if (group != null && group.clickListener != null) {
            return group.clickListener.onMarkerClick(marker);
        }
        // With no group or no click listener, the click is reported as not handled.
        return false;
    }

    @Override
    public void onMarkerDrag(Marker marker) {
        MarkerGroup group = markerGroups.get(marker);
        if (group != null && group.dragListener != null) {
            group.dragListener.onMarkerDrag(marker);
        }
    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
        MarkerGroup group = markerGroups.get(marker);
        if (group != null && group.dragListener != null) {
            group.dragListener.onMarkerDragEnd(marker);
        }
    }

    @Override
    public void onMarkerDragStart(Marker marker) {
        MarkerGroup group = markerGroups.get(marker);
        if (group != null && group.dragListener != null) {
            group.dragListener.onMarkerDragStart(marker);
        }
    }

    /**
     * Inner, non-static class, so it can use the manager's map and reverse index directly.
     */
    public class MarkerGroup {

        private final Set<Marker> markers = new HashSet<>();
        private BaiduMap.OnMarkerClickListener clickListener;
        private BaiduMap.OnMarkerDragListener dragListener;

        public Marker addMarker(MarkerOptions options) {
            Marker marker = (Marker) map.addOverlay(options);
            markers.add(marker);
            markerGroups.put(marker, this);
            return marker;
        }

        public boolean removeMarker(Marker marker) {
            if (markers.remove(marker)) {
                markerGroups.remove(marker);
                marker.remove();
                return true;
            }
            return false;
        }

        public void setOnMarkerClickListener(BaiduMap.OnMarkerClickListener listener) {
            this.clickListener = listener;
        }

        public void setOnMarkerDragListener(BaiduMap.OnMarkerDragListener listener) {
            this.dragListener = listener;
        }
    }
}
