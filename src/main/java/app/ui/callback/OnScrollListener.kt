/*
 * Callback receiving the horizontal and vertical distance of each scroll step.
 */
package app.ui.callback

/**
 * recycler 每次滑动距离
 */
interface OnScrollListener {

    fun onScrolled(dx: Int, dy: Int)

}
