/*
 * Supplies an integer warning value on demand, which may be null.
 */
package app.callback

interface WarningSource {
    fun getWarning(): Int?
}
