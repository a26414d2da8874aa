package app.loading

/**
 * Shows and hides a loading state; n036's view-model hands itself in as one when a status request
 * asks for loading.
 */
interface LoadingHandler {
    fun showLoading()

    fun hideLoading()
}
