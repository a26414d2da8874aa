/*
 * A bottom sheet offering camera, album and cancel: the first two buttons run the action the
 * caller registered and then close the sheet, while cancel only closes it. On content creation the
 * v1 and v2 views are widened to four fifths of the screen width.
 */
package app.dialog.selector

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.dialog2.BaseBottomSheetDialog
import app.util2.ScreenUtils
import com.qc.iot.basic.R

class MediaPickDialog(context: Context) : BaseBottomSheetDialog(context) {

    private var cameraAction: (() -> Unit)? = null
    private var albumAction: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.bs_dialog012

    override fun onContentCreated(view: View) {
        val width = ScreenUtils.getScreenWidth(context)
        // Multiplying before dividing keeps integer precision; a 1080 px screen gives 1080 * 4 / 5
        // = 864 px.
        val fourFifths = width * 4 / 5
        view.findViewById<View>(R.id.v1)?.let {
            val params = it.layoutParams
            params.width = fourFifths
            it.layoutParams = params
        }
        view.findViewById<View>(R.id.v2)?.let {
            val params = it.layoutParams
            params.width = fourFifths
            it.layoutParams = params
        }
        // A button missing from the layout simply gets no handler.
        view.findViewById<AppCompatTextView>(R.id.btn_camera)?.setOnClickListener(::onCameraClick)
        view.findViewById<AppCompatTextView>(R.id.btn_album)?.setOnClickListener(::onAlbumClick)
        view.findViewById<AppCompatTextView>(R.id.btn_cancel)?.setOnClickListener(::onCancelClick)
    }

    /**
     * 设置相册按钮的点击事件
     */
    fun setOnAlbumClick(action: (() -> Unit)?) {
        albumAction = action
    }

    /**设置相机的点击事件*/
    fun setOnCameraClick(action: (() -> Unit)?) {
        cameraAction = action
    }

    /**
     * The action runs before dismiss, so it executes while the sheet is still showing; with no
     * action set, the tap only closes the sheet.
     */
    private fun onCameraClick(view: View) {
        cameraAction?.invoke()
        dismiss()
    }

    private fun onAlbumClick(view: View) {
        albumAction?.invoke()
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }
}
