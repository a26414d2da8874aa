/*
 * Shows a filter dialog for a command list and writes the chosen model, serial, tag and status
 * back into a caller-supplied FilterParam.Data4. The fragment builds one FilterDialog and passes
 * the dialog's requests for model and status options to the nested Vm. It then hands each list
 * that Vm publishes back to the dialog, which opens its selector. Vm loads each list through
 * IModule1 and toggles a loading state, which the fragment turns into showing or dismissing its
 * own progress dialog. Confirming stores the fields, closes the dialog and then runs the confirm
 * callback.
 */
package com.qc.platform.ui.frag

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.ui.contract.KeyValuePair
import app.helper2.TokenUtils
import app.model.pair.StringPair
import app.model.result.ErrorInfo
import app.model.result.Result
import app.viewmodel.ControllerViewModel
import app.dialog.selector.BaseBindingDialog
import ui.ext.setGone
import ui.ext.setVisible
import ui.ext.setVisibleOrGone
import app.ui.frag.DialogHostFragment
import app.module.base.ModuleCallback
import com.qc.iot.basic.jetpack.ThmVm
import com.qc.platform.R
import com.qc.platform.databinding.PfDialog011Binding
import com.qc.platform.entity.FilterParam
import com.qc.platform.entity.Opt
import com.qc.platform.module.IModule1
import com.qcloud.qclib.beans.BaseResponse

/**
 * The dialog edits params in place; when params is null the rows still show but confirm stores
 * nothing. The two flags hide the model row and the serial row.
 */
class CmdListFilterFrag(
    private val params: FilterParam.Data4? = null,
    private val isSnFilterEnable: Boolean = true,
    private val isModelFilterEnable: Boolean = true,
) : DialogHostFragment() {

    private var viewModel: Vm? = null
    /**
     * Cached so onCreateDialog, onResume and the option observers all act on one dialog; it stays
     * null until onCreateDialog first runs.
     */
    private var dialog5: FilterDialog? = null
    /**
     * Runs after confirm has stored the fields and dismissed the dialog; a null callback is
     * skipped without error.
     */
    private var confirmCallback: (() -> Unit)? = null

    fun setConfirmCallback(callback: (() -> Unit)?) {
        confirmCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindViewModel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Returning the cached instance keeps its listener and any options already loaded when the
        // framework asks for a dialog again.
        dialog5?.let {
            return it
        }

        val context = requireContext()
        val dialog = FilterDialog(
            context = context,
            params = params,
            isSnFilterEnable = isSnFilterEnable,
            isModelFilterEnable = isModelFilterEnable,
        )
        // The listener is the only link from the dialog back to the fragment: taps that find no
        // options trigger a load, and confirm reaches the caller's callback.
        dialog.setListener(
            object : FilterDialog.FilterDialogListener {
                override fun onApply() {
                    confirmCallback?.invoke()
                }

                override fun onDevTypeRequested() {
                    viewModel?.loadDevTypeOpts()
                }

                override fun onStatusRequested() {
                    viewModel?.loadCmdSendStatusOpts()
                }
            }
        )

        dialog5 = dialog
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // Re-reads params into the rows on each resume, so changes made elsewhere to the shared
        // params show up; in the shown code rows are filled only here and in reset.
        val dialog = dialog5 ?: return
        dialog.refresh()
    }

    private fun bindViewModel() {
        // Observers use the fragment as lifecycle owner, so updates arrive only while it is at
        // least started.
        val vm = ViewModelProvider(this)[Vm::class.java]
        vm.loadingLiveData.observe(this) { loading -> onLoadingChanged(loading == true) }
        vm.modelOptsLiveData.observe(this) { opts -> onModelOptsChanged(opts) }
        vm.statusOptsLiveData.observe(this) { opts -> onStatusOptsChanged(opts) }

        viewModel = vm
    }

    private fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            showDialog()
        } else {
            dismissDialog()
        }
    }

    /**
     * Options that arrive before the dialog exists are dropped; the next tap then finds no options
     * and asks again.
     */
    private fun onModelOptsChanged(opts: List<KeyValuePair>) {
        val dialog = dialog5 ?: return
        dialog.setModelOpts(opts)
    }

    private fun onStatusOptsChanged(opts: List<KeyValuePair>) {
        val dialog = dialog5 ?: return
        dialog.setStatusOpts(opts)
    }

    /**
     * Rows 1 and 4 are option pickers whose lists are fetched on first tap, while rows 2 and 3
     * hold free text; all four read from and write to params.
     */
    private class FilterDialog(
        context: Context,
        private val params: FilterParam.Data4?,
        private val isSnFilterEnable: Boolean,
        private val isModelFilterEnable: Boolean,
    ) : BaseBindingDialog<PfDialog011Binding>(context) {

        interface FilterDialogListener {
            fun onDevTypeRequested()
            fun onStatusRequested()
            fun onApply()
        }

        /**
         * Null until setListener runs; until then all three events are silently skipped.
         */
        private var listener: FilterDialogListener? = null

        override fun getLayoutId(): Int = R.layout.pf_dialog011

        override fun onContentCreated(view: View) {
            val context = view.context
            val newBackground =
                GradientDrawable().apply {
                    setColor(Color.WHITE)
                    val radii = context.resources.getDimension(R.dimen.x12)
                    // Eight values give an x and a y radius for each corner, so only the top two
                    // corners are rounded by the x12 dimension.
                    cornerRadii = floatArrayOf(
                        radii, radii, //左上
                        radii, radii, //右上
                        0f, 0f, //右下
                        0f, 0f, //左下
                    )
                }
            binding.container.background = newBackground

            // A hidden model row gets no click handler, yet confirm still copies its opt into
            // params.
            if (isModelFilterEnable) {
                binding.item1View.setVisible()
                binding.item1View.textView.setOnClickListener {
                    handleModelFilterTap()
                }
            } else {
                binding.item1View.setGone()
            }

            binding.item2View.setVisibleOrGone(isSnFilterEnable)

            binding.item4View.textView.setOnClickListener {
                handleStatusFilterTap()
            }

            binding.saveButton.setLeftText("重置")
                .setLeftClickListener{
                    reset()
                }
                .setRightText("确定")
                .setRightClickListener{
                    // Blank text is stored as null, so clearing the serial field sets param.sn to
                    // null rather than to an empty string.
                    params?.let { param ->
                        param.modelOpt = binding.item1View.opt

                        val snValue = binding.item2View.value

                        param.sn = if (snValue.isEmpty()) {
                            null
                        } else {
                            snValue
                        }

                        val tagValue = binding.item3View.value

                        param.tag = if (tagValue.isEmpty()) {
                            null
                        } else {
                            tagValue
                        }

                        param.statusOpt = binding.item4View.opt
                    }

                    // Dismiss comes before onApply, so the caller's callback sees params already
                    // updated.
                    dismiss()

                    listener?.onApply()
                }
        }

        /**
         * Pushes each params field into its row; when params is null, null is passed to all four
         * rows.
         */
        fun bindFilterParams() {
            val filterParam = this.params

            binding.item1View.setOpt(filterParam?.modelOpt)

            binding.item2View.setValue(filterParam?.sn)

            binding.item3View.setValue(filterParam?.tag)

            binding.item4View.setOpt(filterParam?.statusOpt)
        }

        fun refresh() {
            bindFilterParams()
        }

        /**
         * Called when Vm publishes a list; the selector opens right away, so a tap that had to
         * wait for loading still ends with the picker shown, even for an empty list.
         */
        fun setModelOpts(opts: List<KeyValuePair>) {
            val view = binding.item1View.textView
            view.setOptions(opts)
            view.showSelector()
        }

        fun setStatusOpts(opts: List<KeyValuePair>) {
            val view = binding.item4View.textView
            view.setOptions(opts)
            view.showSelector()
        }

        /**
         * Clears params through its own reset, then redraws the rows; the dialog stays open and
         * the confirm callback does not run.
         */
        fun reset() {
            params?.reset()

            bindFilterParams()
        }

        /**
         * A tap with no options asks the fragment to load them, and later taps reuse the loaded
         * list; an empty list left by a failed load makes the next tap request again.
         */
        fun handleModelFilterTap() {
            val textView = binding.item1View.textView

            if (textView.opts.isEmpty()) {
                listener?.onDevTypeRequested()
            } else {
                textView.showSelector()
            }
        }

        fun handleStatusFilterTap() {
            val textView = binding.item4View.textView

            if (textView.opts.isEmpty()) {
                listener?.onStatusRequested()
            } else {
                textView.showSelector()
            }
        }

        fun setListener(listener: FilterDialogListener?) {
            this.listener = listener
        }
    }

    /**
     * ViewModel
     */
    class Vm : ThmVm() {

        /**
         * Resolved through obtain on the first load call, then reused.
         */
        private val module: IModule1 by lazy {
            obtain(IModule1::class.java)
        }

        /**
         * The fragment forwards each new value to the dialog's model row.
         */
        val modelOptsLiveData: MutableLiveData<List<KeyValuePair>> by lazy {
            MutableLiveData()
        }

        val statusOptsLiveData: MutableLiveData<List<KeyValuePair>> by lazy {
            MutableLiveData()
        }

        /**
         * 加载设备型号列表
         */
        fun loadDevTypeOpts() {
            // Sets the loading state that the fragment shows as a progress dialog; the callback
            // clears it when the call ends.
            showLoading()

            val call = module.getDevTypeOpts()

            // This viewModel is passed, so the callback hides loading on every path, including
            // the ones that skip these lambdas.
            call.enqueue(
                DevTypeOptsCallback(
                    viewModel = this,
                    onSuccess = { data ->
                        hideLoading()
                        modelOptsLiveData.value = buildList {
                            // A missing body or list becomes empty. A non-empty list gets a
                            // leading "全部" entry with an empty key, so three server options give
                            // four entries, while an empty result stays empty so the next tap
                            // retries.
                            val data2 = data?.list ?: emptyList()
                            if (data2.isNotEmpty()) {
                                add(StringPair("", "全部"))
                                addAll(data2)
                            }
                        }
                    },
                    onError = {
                        hideLoading()
                        modelOptsLiveData.value = emptyList()
                    }
                )
            )
        }

        /**
         * Same flow as loadDevTypeOpts, but for the command status list, published to
         * statusOptsLiveData.
         */
        fun loadCmdSendStatusOpts() {
            showLoading()

            val call = module.getCmdSendStatusOpts()

            call.enqueue(
                CmdSendStatusOptsCallback(
                    viewModel = this,
                    onSuccess = { data ->
                        hideLoading()
                        statusOptsLiveData.value = buildList {
                            val data2 = data?.list ?: emptyList()
                            if (data2.isNotEmpty()) {
                                add(StringPair("", "全部"))
                                addAll(data2)
                            }
                        }
                    },
                    onError = {
                        hideLoading()
                        statusOptsLiveData.value = emptyList()
                    }
                )
            )
        }

        /**
         * Adapts the module callback to this Vm: each result first clears loading, then goes to
         * the matching lambda when one is given, otherwise to liveData as a Result.
         */
        private class DevTypeOptsCallback(
            private val viewModel: ControllerViewModel? = null,
            private val onSuccess: ((Opt.DevModOpts1?) -> Unit)? = null,
            private val liveData: MutableLiveData<Result>? = null,
            private val onError: ((ErrorInfo) -> Unit)? = null,
        ) : ModuleCallback<BaseResponse<Opt.DevModOpts1>> {

            override fun onError(code: Int, message: String) {
                viewModel?.hideLoading()

                // An expired token ends here, so the onError lambda never runs, the option list is
                // not updated and no selector opens.
                if (TokenUtils.handleTokenExpired(code)) {
                    return
                }

                val errorInfo = ErrorInfo(code, message)

                if (onError != null) {
                    onError.invoke(errorInfo)
                } else {
                    liveData?.value = Result(false, errorInfo)
                }
            }

            /**
             * t.data may be null; the onSuccess lambda in loadDevTypeOpts turns that into an empty
             * list.
             */
            override fun onSuccess(t: BaseResponse<Opt.DevModOpts1>) {
                viewModel?.hideLoading()

                if (onSuccess != null) {
                    onSuccess.invoke(t.data)
                } else {
                    liveData?.value = Result(true)
                }
            }
        }

        /**
         * Same contract as DevTypeOptsCallback, typed for the command status response.
         */
        private class CmdSendStatusOptsCallback(
            private val viewModel: ControllerViewModel? = null,
            private val onSuccess: ((Opt.CmdSendStatusOpts?) -> Unit)? = null,
            private val liveData: MutableLiveData<Result>? = null,
            private val onError: ((ErrorInfo) -> Unit)? = null,
        ) : ModuleCallback<BaseResponse<Opt.CmdSendStatusOpts>> {

            override fun onError(code: Int, message: String) {
                viewModel?.hideLoading()

                if (TokenUtils.handleTokenExpired(code)) {
                    return
                }

                val errorInfo = ErrorInfo(code, message)

                if (onError != null) {
                    onError.invoke(errorInfo)
                } else {
                    liveData?.value = Result(false, errorInfo)
                }
            }

            override fun onSuccess(t: BaseResponse<Opt.CmdSendStatusOpts>) {
                viewModel?.hideLoading()

                if (onSuccess != null) {
                    onSuccess.invoke(t.data)
                } else {
                    liveData?.value = Result(true)
                }
            }
        }
    }
}
