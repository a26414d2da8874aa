package app.ui.callback

/**
 * 滑动 动画方向
 */
enum class Direction {

    /**
     * Direction in which a slide animation moves.
     */
    LEFT, RIGHT, TOP, BOTTOM;
}
