/*
 * Contract to set a page number and a retry-button click listener.
 */
package app.ui.contract

import android.view.View

interface PageNavigator {
    fun setPage(page: Int)
    fun setOnRetryButtonClickListener(listener: View.OnClickListener?);
}
