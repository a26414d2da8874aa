/*
 * Presents a panel of device actions for one Device.Data1 item, with only its top corners rounded.
 * onContentCreated wires nine buttons to nine private handlers. Each handler closes the dialog and
 * then passes data to the matching DeviceOptionListener method. Button order does not follow the
 * action numbers; for example, firstButton maps to onAction8. Which buttons appear, and whether
 * two of them are enabled, is read from UserSession when the content is built, and the listener is
 * attached with setListener, which returns the dialog for chaining.
 */
package app.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import app.dialog.selector.BaseBindingDialog
import app.user.UserSession
import com.qc.iot.entity.Device
import com.qcloud.iot.R
import com.qcloud.iot.databinding.Dialog010Binding
import ui.ext.setVisibleOrGone

class DeviceOptionDialog(context: Context, val data: Device.Data1) :
    BaseBindingDialog<Dialog010Binding>(context) {

    interface DeviceOptionListener {
        fun onAction1(data: Device.Data1)
        fun onAction2(data: Device.Data1)
        fun onAction3(data: Device.Data1)
        fun onAction4(data: Device.Data1)
        fun onAction5(data: Device.Data1)
        fun onAction6(data: Device.Data1)
        fun onAction7(data: Device.Data1)
        fun onAction8(data: Device.Data1)
        fun onAction9(data: Device.Data1)
    }

    override fun onContentCreated(view: View) {
        val isAvailable = UserSession.getInstance().isAvailable
        val isLoginTarget = UserSession.getInstance().isLoginTarget
        val binding = binding

        // 创建圆角drawable作为背景
        val contentLayout = binding.rootCard
        val drawable = GradientDrawable()
        drawable.setColor(Color.WHITE) // 设置背景颜色
        val radius = context.resources.getDimension(R.dimen.dimen_14dp)
        // cornerRadii holds one x,y radius pair per corner, so with radius r the array
        // [r,r,r,r,0,0,0,0] rounds the top-left and top-right corners and leaves the bottom
        // corners square.
        drawable.cornerRadii =
            floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)  // 左上、右上、右下、左下

        // 设置 contentLayout 的背景
        contentLayout.background = drawable

        binding.firstButton.setOnClickListener { onAction8Click(it) }

        binding.fourthButton.setOnClickListener { onAction1Click(it) }
        binding.fifthButton.setOnClickListener { onAction7Click(it) }
        binding.sixthButton.setOnClickListener { onAction5Click(it) }

        // When the session is not available, the second, seventh and ninth buttons are gone and
        // firstSpace is shown instead.
        binding.secondButton.setVisibleOrGone(isAvailable)
        binding.secondButton.setOnClickListener { onAction6Click(it) }
        binding.eighthButton.setOnClickListener { onAction3Click(it) }
        binding.firstSpace.setVisibleOrGone(!isAvailable)
        binding.seventhButton.setVisibleOrGone(isAvailable)
        // When isLoginTarget is true, the seventh and ninth buttons stay visible if the session is
        // available, but they are disabled, so their handlers cannot fire.
        binding.seventhButton.setEnabled(!isLoginTarget)
        binding.seventhButton.setOnClickListener { onAction9Click(it) }
        binding.ninthButton.setVisibleOrGone(isAvailable)
        binding.ninthButton.setEnabled(!isLoginTarget)
        binding.ninthButton.setOnClickListener { onAction2Click(it) }
        binding.thirdButton.setOnClickListener { onAction4Click(it) }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_010
    }

    private var listener: DeviceOptionListener? = null

    /**
     * With a null listener, every button still dismisses the dialog, but no callback runs.
     */
    fun setListener(listener: DeviceOptionListener?): DeviceOptionDialog {
        this.listener = listener
        return this
    }

    private fun onAction8Click(view: View) {
        // Dismissal comes before the callback, so the listener runs while the dialog is already
        // closing.
        dismiss()
        listener?.onAction8(data)
    }

    private fun onAction1Click(view: View) {
        dismiss()
        listener?.onAction1(data)
    }

    private fun onAction7Click(view: View) {
        dismiss()
        listener?.onAction7(data)
    }

    private fun onAction5Click(view: View) {
        dismiss()
        listener?.onAction5(data)
    }

    private fun onAction6Click(view: View) {
        dismiss()
        listener?.onAction6(data)
    }

    private fun onAction3Click(view: View) {
        dismiss()
        listener?.onAction3(data)
    }

    private fun onAction9Click(view: View) {
        dismiss()
        listener?.onAction9(data)
    }

    private fun onAction2Click(view: View) {
        dismiss()
        listener?.onAction2(data)
    }

    private fun onAction4Click(view: View) {
        dismiss()
        listener?.onAction4(data)
    }
}
