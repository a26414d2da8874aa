/*
 * Handles a section with a reboot switch and four option pickers, inflated from a stub proxy
 * reached through the inherited viewModel member. bindData registers an inflate callback and then
 * inflates. onInflated records the view in viewRef, binds the layout to the given vm, sets each
 * picker's options and default, and wires the switch to a confirmation dialog. validate later
 * writes an operator name and the switch state as 0 or 1 into the object held by vm.operatorFlow.
 * clearView releases the context before handing over to the base class.
 */
package app.config.section

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewStubProxy
import app.helper2.ViewUtils
import app.model.pair.IntStringPair
import app.ui.contract.KeyValuePair
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.biz.n004.ConfigActivity
import com.qc.iot.scene.configuration.biz.n004.Param
import com.qc.iot.scene.configuration.databinding.SceneConfigLayoutN001Binding
import ui.ext.DialogHelper
import ui.ext.UiUtils
import java.lang.ref.WeakReference

/**
 * 重启配置
 */
class RebootConfigPresenter(context: Context, viewStub: ViewStubProxy?) :
    ConfigSection(viewStub) {
    /**
     * Set only by onRebootClick; validate turns it into info.Reboot, for example true gives 1.
     */
    private var rebootChecked = false
    private var contextRef: WeakReference<Context>? = WeakReference(context)

    /**
     * Null once clearView runs or the context is collected; styling and the dialog are then
     * skipped.
     */
    val activityContext: Context?
        get() = contextRef?.get()

    /**
     * Always returns true. If vm, operatorFlow or its value is null, nothing is written, and an
     * untouched switch records Reboot as 0.
     */
    override fun validate(param: Param?, vm: ConfigActivity.Vm?): Boolean {
        vm?.operatorFlow?.get()?.also {
            it.operator = "UpMQTTconfig"
            it.info.Reboot = if (rebootChecked) 1 else 0
        }
        return true
    }

    override fun clearView() {
        contextRef?.clear()
        contextRef = null
        super.clearView()
    }

    /**
     * The callback captures this vm, so the layout is bound to the vm given here, not the one
     * later passed to validate. The listener must be set before inflate for onInflated to run.
     */
    override fun bindData(vm: ConfigActivity.Vm?) {
        viewModel?.also {
            it.setOnInflateListener { stub, inflated -> onInflated(vm, stub, inflated) }
            it.viewStub?.inflate()
        }
    }

    private fun onInflated(vm: ConfigActivity.Vm?, stub: ViewStub, inflated: View) {
        viewRef = WeakReference(inflated)
        // If binding fails, setup stops here, after viewRef has already been set.
        val binding = DataBindingUtil.bind<SceneConfigLayoutN001Binding>(inflated)
            ?.also {
                it.setVm(vm)
                activityContext?.also { context ->
                    ViewUtils.setDivider(it.rootLayout, context.resources.getDimensionPixelOffset(R.dimen.x16))
                }
            } ?: return
        // Each picker gets its own list, and defOpt picks by index: formView1 index 0 is key 0,
        // formView2 index 1 is key 1, formView3 index 0 is key 0, and formView4 index 1 is key 1.
        arrayListOf<KeyValuePair>().also {
            it.add(IntStringPair(0, "上传"))
            it.add(IntStringPair(1, "不上传"))
        }.apply {
            binding.formView1.textView.optList = this
            binding.formView1.textView.defOpt = this[0]
        }
        binding.formView1.setOnValueClearListener {}
        arrayListOf<KeyValuePair>().also {
            it.add(IntStringPair(0, "不上传"))
            it.add(IntStringPair(1, "上传带图片"))
            it.add(IntStringPair(2, "上传不带图片"))
        }.apply {
            binding.formView2.textView.optList = this
            binding.formView2.textView.defOpt = this[1]
        }
        binding.formView2.setOnValueClearListener {}
        arrayListOf<KeyValuePair>().also {
            it.add(IntStringPair(0, "不上传"))
            it.add(IntStringPair(1, "上传"))
        }.apply {
            binding.formView3.textView.optList = this
            binding.formView3.textView.defOpt = this[0]
        }
        binding.formView3.setOnValueClearListener {}
        arrayListOf<KeyValuePair>().also {
            it.add(IntStringPair(0, "不上传"))
            it.add(IntStringPair(1, "上传"))
        }.apply {
            binding.formView4.textView.optList = this
            binding.formView4.textView.defOpt = this[1]
        }
        binding.formView4.setOnValueClearListener {}
        activityContext?.also { context ->
            binding.constraintLayout.background = UiUtils.createSolidBackground(context, Color.WHITE)
        }
        // Wired after the pickers and background, passing the binding so the handler can reach
        // switchButton.
        binding.switchButton.setOnClickListener { onRebootClick(binding, it) }
    }

    // Turning the switch off needs no confirmation; turning it on asks first.
    private var onRebootClick = fun(binding: SceneConfigLayoutN001Binding, view: View) {
        val switchButton = binding.switchButton
        // Already on: switch it off directly, without a dialog.
        if (rebootChecked) {
            switchButton.setChecked(false)
            rebootChecked = false
            return
        }
        val context = activityContext ?: return
        // Only confirm changes state, setting both the switch view and rebootChecked; a missing
        // context or a null dialog leaves the flag false.
        DialogHelper.createDialog(context)
            ?.setContent("确定要重启设备？")
            ?.setCancelableFlag(false)
            ?.setCanceledOnTouchOutsideFlag(false)
            ?.setConfirmListener {
                switchButton.setChecked(true)
                rebootChecked = true
            }
            ?.show()
    }
}
