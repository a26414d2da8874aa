/*
 * Contract pairing an arbitrary key object with a string value.
 */
package app.ui.contract

interface KeyValuePair {
    val key: Any
    val value: String
}
