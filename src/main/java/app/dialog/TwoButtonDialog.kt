/*
 * A full-screen dimmed dialog whose card sits near an anchor view and offers up to three actions,
 * two of which are hidden by user role. createContentView wires confirmText to onExtraAction,
 * titleText to onCancel and messageText to onConfirm, each dismissing first, and a tap outside the
 * card only dismisses. applyLayoutParams and showAt size the window and offset the card in the
 * same way as OptionDialog.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog2.BaseDialog
import app.user.UserSession
import app.util2.ScreenUtils
import com.qc.iot.entity.Device
import com.qcloud.iot.databinding.Dialog001Binding
import ui.ext.setVisibleOrGone

class TwoButtonDialog(context: Context) : BaseDialog(context) {

    interface TwoButtonListener {
        fun onConfirm()
        fun onCancel()
        fun onExtraAction()

    }

    private val binding = Dialog001Binding.inflate(LayoutInflater.from(context))

    var mOnClickListener: TwoButtonListener? = null
    override fun createContentView(): View {
        binding.confirmText.setOnClickListener {
            dismiss()
            mOnClickListener?.onExtraAction()
        }
        // Dialog001Binding holds bn_add1 as titleText and bn_add2 as messageText.
        binding.titleText.setOnClickListener {
            dismiss()
            mOnClickListener?.onCancel()
        }
        binding.messageText.setOnClickListener {
            dismiss()
            mOnClickListener?.onConfirm()
        }
        binding.contentFrame.setOnClickListener {
            dismiss()
        }
        val isAvailable = UserSession.getInstance().isAvailable
        val isAgent = UserSession.getInstance().isAgent
        // The session flags are read when the content view is built. titleText needs an available
        // session and a non-agent user, and messageText needs a non-agent user, so for an agent
        // only confirmText remains.
        binding.titleText.setVisibleOrGone(isAvailable && !isAgent)
        binding.messageText.setVisibleOrGone(!isAgent)
        return binding.root
    }


    override fun applyLayoutParams() {
        val activity = context
        val window = window
        val attributes = window?.attributes
        attributes?.apply {
            this.width = ScreenUtils.getScreenWidth(activity)
            this.height = ScreenUtils.getScreenHeight(activity)
            this.alpha = 1.0f // 设置透明度
            this.dimAmount = 0.6f // 设置背景变暗的程度
        }
        window?.attributes = attributes
    }

    fun showAt(anchorView: View) {
        // 获取点击控件的坐标
        val location = IntArray(2)
        anchorView.getLocationInWindow(location)
        super.show()
        // 设置大面板的位置
        val dialogLayoutParams = binding.cardView
        // 调整位置：根据点击的控件的位置来定位
        val targetWidth = anchorView.width
        val targetHeight = anchorView.height
        // 设置边距，调整大面板位置
        val topMargin = location[1] - (targetHeight / 4)  // 调整y坐标
        val leftMargin = targetWidth / 2
        val layoutParams = dialogLayoutParams.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.setMargins(
                0,
                topMargin,
                leftMargin,
                0
            )
            dialogLayoutParams.layoutParams = layoutParams
        }

    }

    fun onQuantityChanged(quantity: Device.Quantity) {

    }
}
