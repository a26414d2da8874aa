/*
 * Builds the sound settings form from a view stub and, on validation, writes the clamped volume
 * into the view model's info message. bindData registers an inflate listener and then inflates the
 * stub. The listener binds the layout and sets the volume default and its 0..100 limit, the
 * name-display options, and default texts for three tip fields. validate reads the volume back
 * with the same range and default.
 */
package app.config.section

import android.content.Context
import android.widget.EditText
import app.helper2.setDivider
import app.model.pair.IntStringPair
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewStubProxy
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.biz.n004.ConfigActivity
import com.qc.iot.scene.configuration.biz.n004.Param
import com.qc.iot.scene.configuration.databinding.SceneConfigLayoutN003Binding
import ui.ext.setMaxValueLimit
import java.lang.ref.WeakReference

class SoundConfigSection(context: Context, viewStub: ViewStubProxy?): ConfigSection(viewStub) {
    /**
     * Set only once the stub inflates; before that, validate sets just the operator.
     */
    var binding: SceneConfigLayoutN003Binding? = null
    var contextRef: WeakReference<Context>? = null
    val context: Context? get() = contextRef?.get()

    init {
        this.contextRef = WeakReference(context)
    }

    override fun clearView() {
        contextRef?.clear()
        contextRef = null
        super.clearView()
    }

    override fun bindData(vm: ConfigActivity.Vm?) {
        viewModel?.apply {

            setOnInflateListener { _, view ->
                viewRef = WeakReference(view)
                val bound: SceneConfigLayoutN003Binding? = DataBindingUtil.bind(view)
                bound?.also {
                    this@SoundConfigSection.binding = it
                    it.setVm(vm)
                    // Skipped when the weakly held context has already been collected or cleared
                    // by clearView.
                    context?.also { ctx -> it.containerLayout.setDivider(ctx.resources.getDimensionPixelOffset(R.dimen.x16)) }

                    // The default 90 and the range 0..100 match the arguments validate passes to
                    // parseValidValue, so change them together.
                    it.volumeView.setDefIntValue(90)
                    it.volumeView.editText.setMaxValueLimit(0,100)

                    val nameDisplay = arrayListOf(
                        IntStringPair(0, "不显示"),
                        IntStringPair(1, "显示"),
                        IntStringPair(2, "部分显示"),
                    )
                    it.isShowNameView.textView.optList = nameDisplay
                    it.isShowNameView.textView.defOpt = nameDisplay[0]
                    it.isShowNameView.setOnValueClearListener(SoundClearAction)

                    it.verifyTipView.setDefStringValue("请通行")
                    it.unregisterTipView.setDefStringValue("陌生人")
                    it.blacklistTipView.setDefStringValue("禁止通行")

                }
            }
            viewStub?.inflate()
        }
    }

    override fun validate(param: Param?, vm: ConfigActivity.Vm?): Boolean {
        vm?.infoFlow?.get()?.apply {
            operator = "UpSoundconfig"
            binding?.also {
                info.apply {
                    Volume = it.volumeView.editText.parseValidValue(0, 100, 90)
                }
            }
        }

        return true
    }

    // Parses the entered number, falling back to defaultValue, and clamps it to [min, max].
    fun EditText.parseValidValue(min: Int, max: Int, defaultValue: Int): Int {
        // Example from validate: "150" gives 100, "-5" gives 0, and empty text fails toInt and
        // falls back to 90.
        var value = defaultValue
        try {
            value = this.text.toString().toInt()
        } catch (e: Exception) {
        }
        return if (value < min) min else if (value > max) max else value
    }

}
