/*
 * Callback pair that is told when an animation starts and ends.
 */
package app.ui.callback

/**
 * 动画 监听器
 */
interface AnimationListener {

    fun onStart()

    fun onEnd()

}
