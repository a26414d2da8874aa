/*
 * A popup form of the camera and album picker that reuses the same layout. It is sized to the
 * screen width minus a fixed margin and animates in from the bottom. Camera and album taps close
 * the popup before notifying the single Listener, and cancel only closes it.
 */
package app.dialog.selector

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import app.popup.BasePopup
import app.util2.ScreenUtils
import com.qc.iot.basic.R

/**
 * 相机和相册的选择
 */
class MediaPickPopup(context: Context) : BasePopup(context) {

    private var listener: Listener? = null

    init {
        // If the offset resolves to 64 px on a 1080 px wide screen, the popup is 1016 px wide.
        val offset = context.resources.getDimensionPixelOffset(R.dimen.x32)
        val width = ScreenUtils.getScreenWidth(context) - offset
        setWidth(width)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // Listeners are attached from the constructor; if mView is null at this point, no button
        // gets a handler.
        initView()
    }

    override fun getAnimId(): Int {
        return R.style.AnimationPopupWindow_bottom_to_up
    }

    override fun getViewId(): Int {
        return R.layout.bs_dialog012
    }

    fun initView() {
        mView?.findViewById<AppCompatTextView>(R.id.btn_camera)?.setOnClickListener(::onCameraClick)
        mView?.findViewById<AppCompatTextView>(R.id.btn_album)?.setOnClickListener(::onAlbumClick)
        mView?.findViewById<AppCompatTextView>(R.id.btn_cancel)?.setOnClickListener(::onCancelClick)
    }

    fun setMOnClickListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Unlike MediaPickDialog, dismiss comes before the listener call, so the listener runs with
     * the popup already closed.
     */
    private fun onCameraClick(view: View) {
        dismiss()
        listener?.onCamera()
    }

    private fun onAlbumClick(view: View) {
        dismiss()
        listener?.onAlbum()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    interface Listener {

        fun onCamera()

        fun onAlbum()
    }
}
