/*
 * Maps one coordinate array to another; implementations may return null instead.
 */
package app.coords.listener

interface CoordinateTransform {
    fun transform(coords: DoubleArray): DoubleArray?
}
