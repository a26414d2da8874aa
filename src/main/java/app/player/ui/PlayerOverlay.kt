/*
 * Contract for a player's UI layer, covering control visibility, displayed logo and text, the
 * playing state, and callbacks named after player lifecycle events.
 */
package app.player.ui

import android.graphics.drawable.Drawable

interface PlayerOverlay {
    fun showControls()
    fun hideControls()

    fun setEnterLayoutVisible(visible: Boolean)
    fun setLogo(logo: Drawable)
    fun setTitle(title: String)
    fun setContent(content: String)
    fun setPlaying(value: Boolean)
    fun onPrepared()
    fun onStart()
    fun onStop()
    fun onPause()
    fun onDestroy()
}
