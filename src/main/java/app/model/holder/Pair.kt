/*
 * A mutable pair whose two values stay null until assigned.
 */
package app.model.holder

class Pair<A,B> {
    var first: A? = null
    var second: B? = null
}
