/*
 * A centred loading dialog on a transparent window, whose layout supplies a rounded white panel,
 * an optional frame animation and a message line; the animation starts on focus changes and stops
 * on dismiss.
 */
package app.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.qc.support.R
import com.qcloud.qclib.R as QcLibR

/**
 * 加载对话框,显示动画和提示文字
 */
class LoadingDialog(context: Context) : BaseDialog(context) {

    private var messageView: AppCompatTextView? = null
    private var animation: AnimationDrawable? = null

    /**
     * setContentView must come first, since each findViewById below searches that layout.
     */
    init {
        setContentView(R.layout.sup_dialog_n001)
        window?.run {
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        setCancelable(true)
        // Back can cancel the dialog but a touch outside it cannot.
        setCanceledOnTouchOutside(false)
        findViewById<ConstraintLayout?>(R.id.v1)?.let {
            it.background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = context.resources.getDimension(QcLibR.dimen.x8)
            }
        }
        // The animation is kept only when the image's drawable is an AnimationDrawable; otherwise
        // start and stop do nothing.
        findViewById<AppCompatImageView>(R.id.v2)?.let {
            (it.drawable as? AnimationDrawable)?.let { drawable ->
                animation = drawable
            }
        }
        messageView = findViewById(R.id.v3)
    }

    override fun showMessage(msg: String?) {
        messageView?.apply {
            text = msg
            // A null or empty message hides the line with GONE, which also frees its space.
            visibility = if (msg.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    // 取消显示时
    override fun dismiss() {
        super.dismiss()
        animation?.stop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Runs on each focus change, gaining or losing alike.
        animation?.start()
    }
}
