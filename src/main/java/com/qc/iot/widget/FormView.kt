/*
 * Builds a vertical form with a value field, a tappable image code and a code entry with a send
 * button, and reports taps through Listener so the host can answer. Tapping the image calls
 * requestCode, which shows a spinner and calls onRequest; the host then calls setPreviewImage.
 * Tapping send calls confirmCode, which checks the fields, shows a spinner and calls onConfirm;
 * the host then calls startCountdown, which on success blocks sending until a countdown ends. The
 * loading, counting and enabled flags stop repeated taps while a request or countdown is pending.
 * The countdown is disposed when the view detaches.
 */
package com.qc.iot.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.qc.iot.basic.widget.ThemeEditText
import com.qc.iot.basic.widget.ThmLoadingView
import com.qcloud.iot.R
import com.qcloud.iot.databinding.Widget016Binding
import app.helper2.dispose
import app.helper2.intervalCountdown
import app.ui.contract.LoadingIndicator
import ui.ext.setGone
import ui.ext.setVisibleOrGone
import ui.ext.setVisibleOrInvisible
import app.util2.ImageUtils
import app.toast.ToastManager
import io.reactivex.disposables.Disposable

class FormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Property initializers and init run in source order, so the bound views exist before init
     * styles them.
     */
    private val binding = Widget016Binding.inflate(LayoutInflater.from(context), this)

    val valueView: ThemeEditText
        get() = binding.etValue

    val code1View: ThemeEditText
        get() = binding.etCode1

    val code2View: ThemeEditText
        get() = binding.etCode2

    /**
     * Kept so that onDetachedFromWindow can stop a running countdown.
     */
    private var countdownTimer: Disposable? = null

    private var loadingView1: LoadingIndicator? = null
    /**
     * Stays true from requestCode until setPreviewImage, so repeated image taps are ignored.
     */
    private var loading: Boolean = false

    private var loadingView2: LoadingIndicator? = null
    /**
     * Stays true from confirmCode until startCountdown.
     */
    private var counting: Boolean = false

    /**
     * A private flag, separate from the View's own enabled state; it is false while the countdown
     * runs.
     */
    private var enabled: Boolean = true

    private var listener: Listener? = null

    init {

        // 垂直布局
        orientation = VERTICAL

        // The radius rounds the three white backgrounds below; width is used as left and right
        // padding.
        val radius = context.resources.getDimension(R.dimen.a_dip4)
        val width = context.resources.getDimensionPixelOffset(R.dimen.a_dip15)
        setPadding(width, 0, width, 0)

        valueView.apply {
            this.setInputType(InputType.TYPE_CLASS_TEXT)
            this.background = GradientDrawable().apply {
                this.setCornerRadius(radius)
                this.setColor(ContextCompat.getColor(context, R.color.white))
            }
        }

        binding.llCode1.apply {
            background = GradientDrawable().apply {
                this.setCornerRadius(radius)
                this.setColor(ContextCompat.getColor(context, R.color.white))
            }
        }

        binding.llCode2.apply {
            background = GradientDrawable().apply {
                this.setCornerRadius(radius)
                this.setColor(ContextCompat.getColor(context, R.color.white))
            }
        }

        binding.flImage.setOnClickListener(::onRequestClick)

        binding.tvSend.setOnClickListener(::onConfirmClick)

        // Spinners are added in code inside the image and send containers and stay hidden until
        // setLoading or setCounting shows them.
        val lv1 = ThmLoadingView(context)
        binding.flImage.addView(lv1)
        lv1.setGone()
        loadingView1 = lv1

        val lv2 = ThmLoadingView(context)
        binding.flSend.addView(lv2)
        lv2.setGone()
        loadingView2 = lv2
    }

    private fun onRequestClick(view: View) {
        this.requestCode()
    }

    private fun onConfirmClick(view: View) {
        this.confirmCode()
    }

    /**
     * The hint icon and text are shown only for a non-empty hint.
     */
    fun setHint(hint: String?) {
        binding.ivHint.setVisibleOrGone(!hint.isNullOrEmpty())
        binding.tvHint.setVisibleOrGone(!hint.isNullOrEmpty())
        binding.tvHint.text = hint
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Swaps the image for the spinner; the View check is needed because loadingView1 is typed as
     * LoadingIndicator.
     */
    fun setLoading(loading: Boolean) {
        this.loading = loading
        binding.ivImage.setVisibleOrGone(!loading)

        loadingView1?.apply {
            if (this is View) this.setVisibleOrGone(loading)
            this.setLoading(loading)
        }
    }

    fun setCounting(counting: Boolean) {
        this.counting = counting
        binding.tvSend.setVisibleOrInvisible(!counting)

        loadingView2?.apply {
            if (this is View) this.setVisibleOrGone(counting)
            this.setLoading(counting)
        }
    }

    /**
     * 收到图片的结果
     * @param ok            成功
     * @param base64        图片
     * */
    fun setPreviewImage(
        ok: Boolean,
        base64: String?
    ) {
        // The spinner is cleared whatever the result; on failure or an empty image a placeholder
        // is shown centred, unscaled.
        setLoading(false)
        val imageView = binding.ivImage
        if (ok) {
            if (base64.isNullOrEmpty()) {
                imageView.setImageDrawable(ContextCompat.getDrawable(imageView.context, R.mipmap.ic_loading_fill))
                imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            } else {
                val bitmap = ImageUtils.decodeBitmap(base64)
                imageView.setImageBitmap(bitmap)
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            }
        } else {
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.context, R.mipmap.ic_loading_fill))
            imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        }
    }

    /**
     * Always clears the send spinner; on failure it returns here, and sending stays available.
     */
    fun startCountdown(ok: Boolean) {
        setCounting(false)

        if (!ok) return
        val destination = valueView.text.toString()
        val message = if (destination.contains("")) {
            "验证码已发送"
        } else {
            "验证码已发送到$destination"
        }
        showToast(message)
        // Blocks confirmCode until onFinish sets enabled back to true.
        this.enabled = false
        this.countdownTimer = this.intervalCountdown(onTick = {
            binding.tvSend.text = String.format("", it.toString())
        }, onFinish = {
            this.enabled = true
            binding.tvSend.text = ""
        })
    }

    /**
     * Ignored while an image request is pending; the first code field is cleared before a new
     * image is requested.
     */
    fun requestCode() {
        if (loading) return
        code1View.setText("")
        this.setLoading(true)
        listener?.onRequest()
    }

    /**
     * Checks run in order: pending or blocked state, then an empty value field, then an empty
     * first code field; the hint of the empty field is shown as the toast.
     */
    fun confirmCode() {
        if (counting || !enabled) return
        if (valueView.text.toString().isEmpty()) return showToast(valueView.hint?.toString() ?: "")
        if (code1View.text.toString().isEmpty()) return showToast(code1View.hint?.toString() ?: "")
        this.setCounting(true)
        listener?.onConfirm()
    }

    fun showToast(message: String) {
        ToastManager.show(context, message)
    }

    /**
     * Stops a running countdown before detaching.
     */
    override fun onDetachedFromWindow() {
        countdownTimer.dispose()
        super.onDetachedFromWindow()
    }

    /**
     * The text turns gray when the field is disabled and black when it is enabled.
     */
    fun setValueViewEnable(isEnable: Boolean) {
        valueView.apply {
            this.isEnabled = isEnable
            val targetColorID = if (isEnable) R.color.black else R.color.gray
            this.setTextColor(ContextCompat.getColor(context, targetColorID))
        }
    }

    /**
     * Unlike confirmCode, this also requires the second code field; it stops at the first empty
     * field and shows its hint.
     */
    fun isInputValid(): Boolean {
        if (valueView.text.toString().isEmpty()) {
            showToast(valueView.hint?.toString() ?: "")
            return false
        }
        if (code1View.text.toString().isEmpty()) {
            showToast(code1View.hint?.toString() ?: "")
            return false
        }
        if (code2View.text.toString().isEmpty()) {
            showToast(code2View.hint?.toString() ?: "")
            return false
        }
        return true
    }

    /**
     * onRequest is called from requestCode and onConfirm from confirmCode, each only after its
     * guards pass.
     */
    interface Listener {
        fun onRequest()
        fun onConfirm()
    }
}
