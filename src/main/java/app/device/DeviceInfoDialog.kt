/*
 * A cancelable dialog showing one device's details in a DevInfoView card, behind an empty-state
 * layout that starts out loading. Callers set the retry hook and card listeners, then call
 * showDeviceInfo, showError or showLoading as a request goes on. Each state method goes through
 * the nullable binding, so calls made before the view is built do nothing.
 */
package app.device

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.qc.iot.entity.Device
import com.qc.iot.widget.DevInfoView
import com.qcloud.iot.R
import com.qcloud.iot.databinding.Dialog013Binding

import app.dialog2.BaseDialog

/**
 * 设备信息
 */
class DeviceInfoDialog(context: Context) : BaseDialog(context) {

    private var binding: Dialog013Binding? = null
    /**
     * The retry button switches back to loading, then runs this. The lambda reads the field at
     * click time, so it can be set at any point.
     */
    private var onRetry: (() -> Unit)? = null
    /**
     * callback and thumbnailClickListener are read only in createContentView. Setting them after
     * the view is built does not reach rootCard.
     */
    private var callback:DevInfoView.ActionListener?=null
    private var thumbnailClickListener:((String) -> Unit)?=null

    @SuppressLint("InflateParams")
    override fun createContentView(): View {
        this.setCancelable(true)
        this.setCanceledOnTouchOutside(true)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_013, null)
        binding = Dialog013Binding.bind(view).apply {

            emptyLayout.displayLoadingLayout()
            emptyLayout.invokeErrorLayoutFunction {
                it.setOnRetryButtonClickListener {
                    emptyLayout.displayLoadingLayout()
                    onRetry?.invoke()
                }
            }
            rootCard.setCallback(callback)
            rootCard.setOnThumbnailClickListener(thumbnailClickListener)

        }


        return view
    }

    fun hideError() {
        binding?.emptyLayout?.showContent()
    }

    fun showError(error: String) {
        binding?.emptyLayout?.displayErrorLayout(error)
    }

    fun showLoading() {
        binding?.emptyLayout?.displayLoadingLayout()
    }

    fun showDeviceInfo(data: Device.Data1?) {
        // Null data leaves the current state, such as loading, unchanged. Otherwise the card is
        // bound and the content is shown.
        if (data == null) return

        binding?.rootCard?.bindData(data)
        hideError()
    }

    fun setCallback(callback: DevInfoView.ActionListener?) {
        this.callback = callback
    }

    fun setThumbnailClickListener(clickListener:((String) -> Unit)?) {
        this.thumbnailClickListener = clickListener
    }

    fun setOnRetry(onRetry: (() -> Unit)?) {
        this.onRetry = onRetry
    }

    fun setWorkStatus(isAlarm:Boolean){
        binding?.rootCard?.setWorkStatus(isAlarm)
    }
}
