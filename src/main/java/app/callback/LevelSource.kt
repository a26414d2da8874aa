/*
 * Supplies an integer level on demand, which may be null.
 */
package app.callback

interface LevelSource {
    fun getLevel(): Int?
}
