package com.shared.app.base.ui.screen

/**
 * Marks the full-screen camera player as showing: PlayerAct attaches when its views are set up and detaches when
 * it is destroyed. The code tells nothing more of what attaching does.
 */
object ScreenUtil {
    var attached = false
        private set

    fun attach() {
        attached = true
    }

    fun detach() {
        attached = false
    }
}
