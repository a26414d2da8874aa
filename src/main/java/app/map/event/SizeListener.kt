/*
 * Single-method callback for a new width and height, so it can be given as a lambda.
 */
package app.map.event

fun interface SizeListener {
    fun onSizeChanged(width: Int, height: Int)
}
