/*
 * Contract to replace or append list items; either list may be null.
 */
package app.ui.contract

interface ListUpdater {
    fun setItems(items: List<Any>?);
    fun addItems(items: List<Any>?);
}
