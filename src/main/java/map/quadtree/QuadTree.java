/*
 * Point quadtree over a Bounds box. Each node either holds items in a list or has four children
 * covering its quarters. Inserts go to a leaf, which splits once it holds more than 50 items and
 * is shallower than depth 40. Queries walk only nodes whose box overlaps the search box and
 * collect the items inside it.
 */
package map.quadtree;

import map.geometry.Bounds;
import map.geometry.Point2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class QuadTree<T extends QuadTree.ClusterItem> {

  /**
   * Placement uses the point returned at insert time; an item whose point changes later stays in
   * its old node.
   */
  public interface ClusterItem {
    Point2 getPoint();
  }

  public final Bounds bounds;
  public final int depth;

  /**
   * Null until a leaf's first insert, and set back to null when the node splits.
   */
  public List<T> items;
  /**
   * Null marks a leaf; otherwise it holds four children: top-left, top-right, bottom-left,
   * bottom-right.
   */
  public List<QuadTree<T>> children = null;

  public QuadTree(double minX, double maxX, double minY, double maxY) {
    this(new Bounds(minX, maxX, minY, maxY));
  }

  public QuadTree(Bounds bounds) {
    this(bounds, 0);
  }

  public QuadTree(double minX, double maxX, double minY, double maxY, int depth) {
    this(new Bounds(minX, maxX, minY, maxY), depth);
  }

  public QuadTree(Bounds bounds, int depth) {
    this.bounds = bounds;
    this.depth = depth;
  }

  public void insert(T item) {
    Point2 point = item.getPoint();
    // Items outside the root box are dropped without notice; points on the edge are kept.
    if (bounds.contains(point.x, point.y)) {
      insertPoint(point.x, point.y, item);
    }
  }

  public void clear() {
    // Drops all subtrees and empties this node's list, leaving a single leaf.
    children = null;
    if (items != null) {
      items.clear();
    }
  }

  public final void insertPoint(double x, double y, T item) {
    // Points on a center line go to the higher-index child; with bounds 0 to 100, the point (50,
    // 20) goes to child 1.
    if (this.children != null) {
      // Insert into appropriate child.
      if (y < bounds.centerY) {
        if (x < bounds.centerX) {
          this.children.get(0).insertPoint(x, y, item);
        } else {
          this.children.get(1).insertPoint(x, y, item);
        }
      } else {
        if (x < bounds.centerX) {
          this.children.get(2).insertPoint(x, y, item);
        } else {
          this.children.get(3).insertPoint(x, y, item);
        }
      }
    } else {
      // Otherwise, store locally.
      if (items == null) {
        items = new ArrayList<T>();
      }
      // The 51st item triggers a split; at depth 40 a leaf keeps growing without limit.
      items.add(item);

      // Split if we exceed the threshold items and depth is OK
      if (items.size() > 50 && this.depth < 40) {
        // If we split, the items local to this tree move to the appropriate children.
        subdivide();
      }
    }
  }

  public Collection<T> query(Bounds bounds) {
    ArrayList<T> results = new ArrayList<T>();
    queryInto(bounds, results);
    return results;
  }

  public final void queryInto(Bounds bounds, Collection<T> results) {
    // If the search bounds don't intersect with this tree at all
    if (!this.bounds.intersectsBounds(bounds)) {
      return;
    }

    // Otherwise query subtrees or check for items
    if (this.children != null) {
      // Query sub-trees.
      for (QuadTree<T> child : this.children) {
        child.queryInto(bounds, results);
      }
    } else if (items != null) {
      // Check if we're wholly contained.
      if (bounds.containsBounds(this.bounds)) {
        // If the leaf lies wholly inside the search box, every item qualifies without a per-item
        // check.
        results.addAll(items);
      } else {
        // Check again at the item level.
        for (T item : items) {
          // Partial overlap needs the inclusive per-item point test.
          if (bounds.containsPoint(item.getPoint())) {
            results.add(item);
          }
        }
      }
    }
  }

  public final void subdivide() {
    // Create child trees
    this.children = new ArrayList<QuadTree<T>>(4);
    this.children.add(new QuadTree<T>(this.bounds.minX, this.bounds.centerX, this.bounds.minY,
        this.bounds.centerY, this.depth + 1));
    this.children.add(new QuadTree<T>(this.bounds.centerX, this.bounds.maxX, this.bounds.minY,
        this.bounds.centerY, this.depth + 1));
    this.children.add(new QuadTree<T>(this.bounds.minX, this.bounds.centerX, this.bounds.centerY,
        this.bounds.maxY, this.depth + 1));
    this.children.add(new QuadTree<T>(this.bounds.centerX, this.bounds.maxX, this.bounds.centerY,
        this.bounds.maxY, this.depth + 1));

    // Re-distribute over children
    List<T> replacedItems = items;
    // Cleared before reinsertion so insertPoint routes each item to a child; if all 51 fall in one
    // quarter, that child splits again.
    this.items = null;
    for (T item : replacedItems) {
      insertPoint(item.getPoint().x, item.getPoint().y, item);
    }
  }
}
