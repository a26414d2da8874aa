/*
 * Loading page for an EmptyLayout. Construction inflates it, adds it to the layout and places a
 * loading indicator from ViewFactory in its container. display shows the page after hiding the
 * layout's other pages and switches the indicator's loading state on or off along with the page's
 * visibility.
 */
package app.dialog2

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import app.factory.ViewFactory
import app.ui.contract.ExtendedDisplayableMessage
import app.ui.contract.LoadingIndicator
import com.qc.support.R
import com.qc.support.widget.EmptyLayout

class LoadingEmptyView(private val mProperty: EmptyLayout.StyleProperty, private val mViewGroup: EmptyLayout) : ExtendedDisplayableMessage {

    private lateinit var mRootView: View
    private var mTvTitle: AppCompatTextView? = null
    private var mView: LoadingIndicator? = null

    init {
        initViews()
    }

    fun initViews() {
        // Unlike the empty and error pages, this prompt has no fallback, so a null config prompt
        // leaves the layout's own text.
        val config = mProperty.loadingConfig
        val context = mViewGroup.context
        mRootView = LayoutInflater.from(context).inflate(R.layout.sup_widget_n001, mViewGroup, false)
        mViewGroup.addView(mRootView)

        mTvTitle = mRootView.findViewById(R.id.sp_wgt1_v2)
        mTvTitle?.text = config.prompt
        val indicator = ViewFactory.instance.createLoadingView(context)
        // only an indicator that is a view can be placed in the container
        if (indicator is View) {
            mView = indicator
            // The !! throws if the layout has no view with this id.
            val container: FrameLayout = mRootView.findViewById(R.id.sp_wgt1_v1)!!
            container.addView(indicator)
        }

        val minHeight = mProperty.layoutMinHeight ?: 0
        if (minHeight > 0) {
            mRootView.minimumHeight = minHeight
        }
    }

    override fun display(message: String?, visible: Boolean) {
        val rootView = this.mRootView
        val view = this.mView
        if (visible) {
            mViewGroup.hideAllLayouts()
            // Loading is started before the page becomes visible and stopped before it is hidden.
            view?.setLoading(true)
            if (!message.isNullOrEmpty()) {
                setMessage(message)
            }
            rootView.visibility = View.VISIBLE
        } else {
            view?.setLoading(false)
            rootView.visibility = View.GONE
        }
    }

    fun setMessage(message: String) {
        mTvTitle?.text = message
    }
}
