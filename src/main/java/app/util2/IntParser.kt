/*
 * Parses the argument's toString() as a base-10 Int, returning nullDef when parsing fails.
 */
package app.util2

object IntParser {

    fun toIntOrDefault(def: Any, nullDef: Int): Int {
        return try {
            Integer.parseInt(def.toString())
        } catch (e: NumberFormatException) {
            nullDef
        }
    }
}
