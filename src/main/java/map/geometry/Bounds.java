/*
 * Immutable axis-aligned box with a precomputed center, giving inclusive point and box containment
 * tests and a strict overlap test.
 */
package map.geometry;

/**
 * An axis-aligned bounding box.
 */
public class Bounds {
  public final double minX;
  public final double minY;
  public final double maxX;
  public final double maxY;
  public final double centerX;
  public final double centerY;

  /**
   * Takes the x range then the y range, unlike the field order.
   */
  public Bounds(double minX, double maxX, double minY, double maxY) {
    this.minX = minX;
    this.minY = minY;
    this.maxX = maxX;
    this.maxY = maxY;
    this.centerX = (minX + maxX) / 2;
    this.centerY = (minY + maxY) / 2;
  }

  public boolean contains(double x, double y) {
    // Edges count as inside, so a point exactly on maxX is contained.
    return minX <= x && x <= maxX && minY <= y && y <= maxY;
  }

  public boolean containsBounds(Bounds other) {
    return other.minX >= minX && other.maxX <= maxX
        && other.minY >= minY && other.maxY <= maxY;
  }

  public boolean containsPoint(Point2 point) {
    return contains(point.x, point.y);
  }

  public boolean intersects(double minX, double maxX, double minY, double maxY) {
    // Strict comparisons mean boxes that only share an edge, such as [0,1] and [1,2], do not
    // intersect.
    return minX < this.maxX && this.minX < maxX && minY < this.maxY && this.minY < maxY;
  }

  public boolean intersectsBounds(Bounds other) {
    return intersects(other.minX, other.maxX, other.minY, other.maxY);
  }
}
