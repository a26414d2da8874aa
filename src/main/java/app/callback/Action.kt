/*
 * Declares a no-argument callback that callers run with call syntax.
 */
package app.callback

interface Action {
    operator fun invoke()
}
