/*
 * Contract taking an optional message and a hide flag for display.
 */
package app.ui.contract

interface DisplayableMessage {
    fun display(message: String? = null, hide: Boolean);
}
