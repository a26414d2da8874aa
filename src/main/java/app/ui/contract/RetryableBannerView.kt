/*
 * Banner contract combining message display with page and retry-listener handling.
 */
package app.ui.contract

import android.view.View

interface RetryableBannerView : DisplayableMessage, PageNavigator {
    override fun setOnRetryButtonClickListener(listener: View.OnClickListener?);
}
