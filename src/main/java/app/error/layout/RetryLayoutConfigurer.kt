/*
 * Sets a retry banner's button to call startRefresh on the given pull-refresh layout, so a retry
 * repeats the normal refresh.
 */
package app.error.layout

import android.view.View
import app.ui.contract.RetryableBannerView
import com.qcloud.qclib.refresh.PullRefreshLayout

// 统一的重试按钮配置
class RetryLayoutConfigurer(private val refreshLayout: PullRefreshLayout): Function1<RetryableBannerView, Unit> {
    override fun invoke(photoButtonLayout: RetryableBannerView) {
        // Each call installs a fresh listener bound to the same layout.
        photoButtonLayout.setOnRetryButtonClickListener(RetryClickListener(refreshLayout))
    }

    private class RetryClickListener(private val refreshLayout: PullRefreshLayout) : View.OnClickListener {
        override fun onClick(v: View?) {
            // 调用重试方法
            refreshLayout.startRefresh()
        }
    }

}
