package map.geometry;

/**
 * A 2D coordinate in the world Mercator space.
 */
public class Point2 {
  /**
   * x grows eastward. MercatorProjection scales both axes by its worldSize.
   */
  public final double x;
  public final double y;

  public Point2(double x, double y) {
    this.x = x;
    this.y = y;
  }

  @Override
  public String toString() {
    return "Point{" +
        "x=" + x +
        ", y=" + y +
        '}';
  }
}
