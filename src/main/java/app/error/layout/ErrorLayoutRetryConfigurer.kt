/*
 * Wires a retry banner's button to start the given pull-refresh layout, so retrying from an error
 * view runs the same refresh as a pull gesture.
 */
package app.error.layout

import android.view.View
import app.ui.contract.RetryableBannerView
import com.qcloud.qclib.refresh.PullRefreshLayout

// 错误视图中重试按钮的配置器，统一调用刷新层的刷新方法
class ErrorLayoutRetryConfigurer(private val refreshLayout: PullRefreshLayout): Function1<RetryableBannerView, Unit> {
    override fun invoke(bannerView: RetryableBannerView) {
        // Each invoke installs a new listener bound to this refresh layout.
        bannerView.setOnRetryButtonClickListener(ErrorRetryClickListener(refreshLayout))
    }
    
    private class ErrorRetryClickListener(private val refreshLayout: PullRefreshLayout) : View.OnClickListener {
        override fun onClick(v: View?) {
            // 调用重试方法
            refreshLayout.startRefresh()
        }
    }
}
