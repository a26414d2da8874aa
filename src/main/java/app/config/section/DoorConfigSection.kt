/*
 * Builds the door settings form from a view stub and, on validation, copies its four numeric
 * entries into the view model's message. bindData registers an inflate listener and then inflates
 * the stub. The listener binds the layout, fills the two option fields with their lists and
 * defaults, and sets defaults and input limits on the number fields. validate reads those same
 * fields back through parseValidValue, using the same ranges and defaults.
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
import com.qc.iot.scene.configuration.databinding.SceneConfigLayoutN002Binding
import ui.ext.setMaxValueLimit
import java.lang.ref.WeakReference

class DoorConfigSection(context: Context, viewStub: ViewStubProxy?): ConfigSection(viewStub) {
    /**
     * Null until the stub has inflated. While it is null, validate sets only the operator and
     * leaves info untouched.
     */
    var binding: SceneConfigLayoutN002Binding? = null
    /**
     * Held weakly so the section does not keep the context alive. After clearView, context yields
     * null and the divider setup is skipped.
     */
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

            // Registered before the inflate() call below so it is already in place when the view
            // is created; if viewModel is null, nothing is inflated.
            setOnInflateListener { _, view ->
                viewRef = WeakReference(view)
                val bound: SceneConfigLayoutN002Binding? = DataBindingUtil.bind(view)
                bound?.also {
                    this@DoorConfigSection.binding = it
                    it.setVm(vm)
                    context?.also { ctx -> it.rootLayout.setDivider(ctx.resources.getDimensionPixelOffset(R.dimen.x16)) }

                    val door1st: MutableList<IntStringPair> = arrayListOf(IntStringPair(2, "远程开门或人脸方式"))
                    val doorSecondary: MutableList<IntStringPair> = arrayListOf(
                        IntStringPair(1, "远程开门（白名单+人脸识别）"),
                        IntStringPair(257, "远程开门（口罩+白名单）"),
                        IntStringPair(513, "远程开门（体温+白名单）"),
                        IntStringPair(769, "远程开门（口罩+体温+白名单）"),
                        IntStringPair(517, "远程开门（体温）"),
                        IntStringPair(261, "远程开门（口罩）"),
                        IntStringPair(773, "远程开门（口罩+体温）"),
                    )
                    it.formView3.textView.optList = door1st
                    it.formView3.textView.defOpt = door1st[0]
                    it.formView3.setOnValueClearListener(DoorFirstClearAction)

                    it.formView2.textView.optList = doorSecondary
                    it.formView2.textView.defOpt = doorSecondary[0]
                    it.formView2.setOnValueClearListener(DoorSecondClearAction)

                    // Each default and limit matches what validate passes to parseValidValue for
                    // the same field (formView4 is 85 within 50..100), so the two must change
                    // together.
                    it.formView4.setDefIntValue(85)
                    it.formView4.editText.setMaxValueLimit(50,100)
                    it.formView5.setDefIntValue(50)
                    it.formView5.editText.setMaxValueLimit(50,100)
                    it.formView6.setDefIntValue(3)
                    it.formView6.editText.setMaxValueLimit(1,10)
                    it.formView1.setDefIntValue(0)
                    it.formView1.editText.setMaxValueLimit(0,15)

                }
            }
            viewStub?.inflate()
        }
    }

    /**
     * Always returns true: out-of-range or unparsable entries are clamped or replaced by defaults
     * rather than rejected.
     */
    override fun validate(param: Param?, vm: ConfigActivity.Vm?): Boolean {
        vm?.messageFlow?.get()?.apply {
            operator = "UpDoorconfig"
            binding?.also {
                info.apply {
                    FaceThreshold = it.formView4.editText.parseValidValue(50, 100, 85)
                    IDCardThreshold = it.formView5.editText.parseValidValue(50, 100, 50)
                    VerifyResetTime = it.formView6.editText.parseValidValue(1, 10, 3)
                    SnapResetTime = it.formView1.editText.parseValidValue(0, 15, 0)
                }
            }
        }

        return true
    }

    // Parses the entered number, falling back to defaultValue, and clamps it to [min, max].
    fun EditText.parseValidValue(min: Int, max: Int, defaultValue: Int): Int {
        // Example: "120" with 50..100 and default 85 gives 100. "abc" or empty text fails toInt
        // and gives 85.
        var value = defaultValue
        try {
            value = this.text.toString().toInt()
        } catch (e: Exception) {
        }
        return if (value < min) min else if (value > max) max else value
    }

}
