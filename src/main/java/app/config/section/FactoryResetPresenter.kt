/*
 * Drives one settings section that is inflated from a view stub and edits a settings object held
 * in the view model's settingsFlow. bindView registers this class as the stub's inflate listener
 * and inflates it. onInflate binds the layout to the view model, styles it, and sets form defaults
 * and the switch handler. loadFrom copies the Param's settings into settingsFlow; validate later
 * reads them back, requires two fields, stores the switch state as 0 or 1 and writes the object
 * into the Param. The switch state lives in factoryResetChecked and changes only through the
 * confirmation flow, and clear drops the context, view model and binding references.
 */
package app.config.section

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import app.helper2.ViewUtils
import app.model.pair.IntStringPair
import app.toast.ToastManager
import app.ui.contract.KeyValuePair
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.biz.n004.ConfigActivity
import com.qc.iot.scene.configuration.biz.n004.Param
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN004Binding
import com.qc.iot.scene.configuration.databinding.SceneConfigLayoutN004Binding
import ui.ext.DialogHelper
import ui.ext.UiUtils
import ui.ext.filterLeadingZeros
import java.lang.ref.WeakReference

class FactoryResetPresenter(
    context: Context,
    private var viewModel: ConfigActivity.Vm?
) : ConfigSectionPresenter, ViewStub.OnInflateListener {
    /**
     * Weak so this presenter does not keep the context alive; showToast, onSwitchClick and
     * onInflate skip their context work once it is gone.
     */
    private var contextRef: WeakReference<Context>? = WeakReference(context)
    /**
     * Kept apart from the switch view: validate turns it into scFactoryReset, for example true
     * gives 1.
     */
    private var factoryResetChecked = false
    /**
     * Assigned in onInflate, even to null when binding fails, and nulled in clear.
     */
    private var binding: SceneConfigLayoutN004Binding? = null
    override fun bindView(context: Context, binding: SceneConfigActivityN004Binding) {
        // The listener is set before inflating so that onInflate runs for this inflation; when the
        // proxy holds no stub, the ?. skips inflation and onInflate is not called from here.
        binding.viewStub4.apply {
            setOnInflateListener(this@FactoryResetPresenter)
            viewStub?.inflate()
        }
    }

    /**
     * Returns false without a toast when the view model or its settings are missing. Otherwise it
     * checks the two required fields in order and toasts only the first null one, so on failure
     * the settings object is left unchanged.
     */
    override fun validate(param: Param?): Boolean {
        val vm = viewModel ?: return false
        val dev2Config = vm.settingsFlow.get() ?: return false
        dev2Config.scYmkTimeout ?: run {
            showToast("请输入二维码超时时限")
            return false
        }
        dev2Config.scAllowListSyncInterval ?: run {
            showToast("请输入白名单同步时间间隔")
            return false
        }
        // Reached only after both checks pass; an unconfirmed or switched-off toggle gives 0.
        dev2Config.scFactoryReset = if (factoryResetChecked) 1 else 0
        param!!.setDev2Config(dev2Config)
        return true
    }

    /**
     * Replaces whatever settingsFlow holds with the Param's settings; does nothing after clear,
     * because the view model is then null.
     */
    override fun loadFrom(param: Param?) {
        val vm = viewModel ?: return
        vm.settingsFlow.set(param!!.getDev2Config())
    }

    /**
     * After this, validate returns false, and loadFrom and showToast do nothing; the switch
     * handler can still switch off but finds no context for the dialog.
     */
    override fun clear() {
        contextRef?.clear()
        contextRef = null
        viewModel = null
        binding = null
    }

    /**
     * Needs the context to still be alive; passes a duration of 2500 along with the message.
     */
    fun showToast(message: String) {
        val context = contextRef?.get() ?: return
        ToastManager.show(context, message, 2500L)
    }

    // Turning the switch off needs no confirmation; turning it on asks first.
    private var onSwitchClick = fun(binding: SceneConfigLayoutN004Binding, view: View) {
        val switchButton = binding.enableSwitch
        // Already on: switch it off directly and clear the flag.
        if (factoryResetChecked) {
            switchButton.setChecked(false)
            factoryResetChecked = false
            return
        }
        val context = contextRef?.get() ?: return
        // The dialog is set not cancelable and not closed by outside touches, so one of its
        // buttons decides: cancel resets the switch view, and confirm sets both the view and the
        // flag. If createDialog returns null, nothing is shown and the flag stays false.
        DialogHelper.createDialog(context)
            ?.setContent("确定要全部恢复出厂设置？")
            ?.setCancelableFlag(false)
            ?.setCanceledOnTouchOutsideFlag(false)
            ?.setCancelListener { switchButton.setChecked(false) }
            ?.setConfirmListener {
                switchButton.setChecked(true)
                factoryResetChecked = true
            }
            ?.show()
    }

    override fun onInflate(stub: ViewStub, inflated: View) {
        // The binding field is stored before the null check. The view model is attached only when
        // present, and a failed bind ends setup here.
        val binding = DataBindingUtil.bind<SceneConfigLayoutN004Binding>(inflated)
            .also { this.binding = it }
            ?.also {
                (viewModel)?.also { vm ->
                    it.setVm(vm)
                }
            } ?: return

        // White backgrounds and the divider spacing need a context, so they are skipped if it has
        // been released.
        contextRef?.get()?.also { context ->
            arrayOf(binding.rootLayout, binding.contentLayout).forEach {
                it.background = UiUtils.createSolidBackground(context, Color.WHITE)
            }
            ViewUtils.setDivider(binding.groupLayout, context.resources.getDimensionPixelOffset(R.dimen.x16))
        }

        // Form defaults are radio group 0, bizFormView's first option (key 1), thirdFormView 10
        // and firstFormView 2, and the last two filter leading zeros.
        binding.optionRadioGroup.setDefIntValue(0)
        arrayListOf<KeyValuePair>().also {
            it.add(IntStringPair(1, "远程核验模式"))
            it.add(IntStringPair(2, "设备核验模式"))
            it.add(IntStringPair(3, "远程核验+设备核验模式"))
        }.apply {
            binding.bizFormView.textView.optList = this
            binding.bizFormView.textView.defOpt = this[0]
        }
        binding.bizFormView.setOnValueClearListener {}
        binding.thirdFormView.setDefIntValue(10)
        binding.thirdFormView.editText.filterLeadingZeros()
        binding.firstFormView.setDefIntValue(2)
        binding.firstFormView.editText.filterLeadingZeros()
        // Wired last, after the view is set up, and the handler receives this local binding rather
        // than the field.
        binding.enableSwitch.setOnClickListener { onSwitchClick(binding, it) }
    }
}
