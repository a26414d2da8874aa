/*
 * Loading on/off contract; ViewFactory returns LoadingView through this type.
 */
package app.ui.contract

interface LoadingIndicator {
    fun setLoading(loading: Boolean)
}
