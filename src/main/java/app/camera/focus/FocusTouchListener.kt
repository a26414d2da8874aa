/*
 * Implements tap-to-focus for a camera2 preview. On each finger-down it maps the touch point from
 * TextureView pixels into the sensor active array, builds a square metering region around it, and
 * drives autofocus through the shared preview builder and session. The order is: cancel the
 * trigger and capture once, set the regions, start the trigger and capture once, set the trigger
 * to idle, then restart the repeating request. A null builder or session turns the capture steps
 * into no-ops, and every event is consumed.
 */
package app.camera.focus

import android.annotation.TargetApi
import android.graphics.Rect
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.MeteringRectangle
import android.os.Build
import android.os.Handler
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import timber.log.Timber

/**
 * 相机焦点监听器
 */
class FocusTouchListener(
    private val mCameraCharacteristics: CameraCharacteristics?,
    private val mTextureView: TextureView,
    private val mPreviewBuilder: CaptureRequest.Builder?,
    private val mCameraCaptureSession: CameraCaptureSession?,
    private val mHandler: Handler?,
) : View.OnTouchListener {

    /**
     * Restarts the preview with the builder's current settings, so later frames keep the new
     * regions; exceptions are printed and swallowed.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun updateRepeatingRequest() {
        if (mPreviewBuilder == null) return
        try {
            mCameraCaptureSession?.setRepeatingRequest(mPreviewBuilder.build(), null, mHandler)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Without characteristics the sensor size is unknown, so the tap is consumed with no
            // focus change.
            if (mCameraCharacteristics == null) {
                return true
            }
            val rect = mCameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)
            //相机成像的宽高
            val previewRight = rect?.right ?: 0;
            // A missing active array gives 0 here, which clamps the region to start at 0.
            val previewBottom = rect?.bottom ?: 0;
            //预览控件的宽高
            var previewWidth = mTextureView.width;
            var previewHeight = mTextureView.height;
            //event点击的xy跟相机成像的宽高之间比例换算
            val x = event.x.toInt();
            val y = event.y.toInt();
            // Scales the touch into sensor coordinates; the view must have a non-zero size or the
            // integer division throws. With x 540, view width 1080 and array right 4000: (2160000
            // - 200) / 1080 = 1999.
            val touchOriginX = (x * previewRight - FOCUS_AREA_SIZE) / previewWidth;
            val touchOriginY = (y * previewBottom - FOCUS_AREA_SIZE) / previewHeight;
            //输出坐标
            val focusLeft: Int = clamp(touchOriginX, 0, maxOf(0, previewRight - FOCUS_AREA_SIZE))
            val focusTop = clamp(touchOriginY, 0, maxOf(0, previewBottom - FOCUS_AREA_SIZE))
            val focusRight = focusLeft + FOCUS_AREA_SIZE
            val focusBottom = focusTop + FOCUS_AREA_SIZE
            Timber.i("focusLeft--->$focusLeft, focusTop--->$focusTop, focusRight--->$focusRight, focusBottom--->$focusBottom")
            //输出矩阵
            val rectangle = Rect(focusLeft, focusTop, focusRight, focusBottom)
            //计算聚焦区域
            val meteringRectangles = arrayOf(MeteringRectangle(rectangle, 500))
            //第一步把聚焦触发断开
            mPreviewBuilder?.set(
                CaptureRequest.CONTROL_AF_TRIGGER,
                CameraMetadata.CONTROL_AF_TRIGGER_CANCEL
            )
            // The cancel is sent as a single capture, so any running scan stops before the new
            // regions apply.
            captureOnce()
            //第二部设置聚焦区域，等有图像回来的时候就会按照这个聚焦区域进行聚焦
            mPreviewBuilder?.set(CaptureRequest.CONTROL_AF_REGIONS, meteringRectangles)
            //第三部触发聚焦
            mPreviewBuilder?.set(
                CaptureRequest.CONTROL_AF_TRIGGER,
                CameraMetadata.CONTROL_AF_TRIGGER_START
            )
            captureOnce()
            // Set back to idle so the repeating request does not send START again on every frame.
            mPreviewBuilder?.set(
                CaptureRequest.CONTROL_AF_TRIGGER,
                CameraMetadata.CONTROL_AF_TRIGGER_IDLE
            )
            //第四部提交请求请求聚焦，实现聚焦
            updateRepeatingRequest()
        }
        return true
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun captureOnce() {
        if (mPreviewBuilder == null) return
        try {
            // No capture callback is passed, so the focus result is not observed here.
            mCameraCaptureSession?.capture(mPreviewBuilder.build(), null, mHandler)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun clamp(x: Int, min: Int, max: Int): Int {
        if (x < min) {
            return min
        } else if (x > max) {
            return max
        }
        return x
    }

    companion object {
        //聚焦区域的边长
        private const val FOCUS_AREA_SIZE = 200
    }

}
