/*
 * Builds the content of an app-update prompt from a view binding. The version and content text are
 * read only inside createContentView, so setVersion and setContent must be called before the
 * dialog shows. Tapping the action button turns the dialog into progress mode and then calls
 * onUpdateListener. After that, setProgress fills the bar and the percentage label. The "later"
 * label appears only when the dialog is cancellable.
 */
package app.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import app.dialog2.BaseDialog
import com.qcloud.iot.R
import com.qcloud.iot.databinding.Dialog006Binding
import ui.ext.setGone
import ui.ext.setVisible
import ui.ext.setVisibleOrGone

class UpdateDialog(context: Context, private val cancellable: Boolean = true) : BaseDialog(context) {
    private val binding = Dialog006Binding.inflate(LayoutInflater.from(context))

    var onUpdateListener: (() -> Unit)? = null
    var onLaterListener: (() -> Unit)? = null
    private var versionText: String? = null
    private var contentText: String? = null

    override fun createContentView(): View {
        binding.headerLayout.run {
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                val cornerRadius = context.resources.getDimension(R.dimen.radius_top)
                // The four pairs are top-left, top-right, bottom-right and bottom-left, so only
                // the bottom corners get the radius.
                cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
            }
        }
        binding.labelFour.text = "发现新版本"
        binding.labelFive.run {
            text = versionText
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#FF6060"))
                cornerRadius = context.resources.getDimension(R.dimen.radius_normal)
            }
        }
        binding.labelTwo.text = contentText
        binding.actionButton.textView?.text = "立即升级"
        binding.actionButton.setOnClickListener {
            binding.bodyLayout.setVisible()
            binding.actionButton.textView?.text = "正在更新"
            // Removing the listener keeps a second tap from calling onUpdateListener again.
            binding.actionButton.setOnClickListener(null)
            binding.labelOne.setGone()
            binding.headerLayout.setPadding(0, 0, 0, context.resources.getDimensionPixelOffset(R.dimen.margin_large))
            onUpdateListener?.invoke()
        }
        binding.labelOne.run {
            text = "以后再说"
            setOnClickListener {
                // The dialog is dismissed before onLaterListener runs.
                dismiss()
                onLaterListener?.invoke()
            }
            setVisibleOrGone(cancellable)
        }
        return binding.root
    }

    /**
     * This only stores the text, so a call made after the view is built has no visible effect.
     */
    fun setContent(content: String) {
        contentText = content
    }

    fun setProgress(progress: Int) {
        // The max is fixed at 100, so progress reads as a percentage: 42 fills 42% and shows
        // "42%". ProgressBar clamps 150 to full, but the label still shows "150%".
        binding.progressBar.max = 100
        binding.progressBar.progress = progress
        binding.labelThree.text = "$progress%"
    }

    /**
     * Like setContent, this takes effect only if it is called before createContentView.
     */
    fun setVersion(version: String) {
        versionText = version
    }
}
