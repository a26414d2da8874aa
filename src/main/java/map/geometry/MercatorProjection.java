/*
 * Converts between latitude and longitude and points in a square world of side worldSize, with x
 * growing east and y growing south.
 */
package map.geometry;

import com.baidu.mapapi.model.LatLng;

/**
 * A Mercator projection
 */
public class MercatorProjection {
  public final double worldSize;

  public MercatorProjection(double worldSize) {
    this.worldSize = worldSize;
  }

  public LatLng toLatLng(Point2 worldPoint) {
    double x = worldPoint.x;
    double y = 0.5 - worldPoint.y / worldSize;
    // Inverts toPoint's y formula through exp and atan to get latitude back.
    double lat = 90 - Math.toDegrees(Math.atan(Math.exp(-y * 2 * Math.PI)) * 2);
    return new LatLng(
        lat,
        (x / worldSize - 0.5) * 360.0);
  }

  public Point2 toPoint(LatLng coordinates) {
    double latitude = coordinates.latitude;
    double longitude = coordinates.longitude;

    // Longitude −180 gives x 0 and 180 gives worldSize; latitude 0 gives the middle y, and
    // northern latitudes give smaller y.
    double x = 0.5 + longitude / 360;
    double y = 0.5 - (Math.log((1 + Math.sin(Math.toRadians(latitude))) / (1 - Math.sin(Math.toRadians(latitude)))) / (4 * Math.PI));
    return new Point2(x * worldSize, y * worldSize);
  }
}
