/*
 * Shows a dialog that loads a protocol's parsing rules into a list and sends the edited list back
 * to the server. onCreate builds the Vm and its observers. onCreateDialog builds one RuleDialog,
 * whose save button hands the adapter's items to Vm.saveRules. Each onResume puts the dialog into
 * its loading state and calls Vm.loadRules. Vm posts each outcome to LiveData, and the fragment
 * passes it on to the dialog or turns it into a toast and a dismissal.
 */
package com.qc.platform.ui.frag

import app.helper2.orDefault
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter2.ProtocolRuleItem
import app.dialog.selector.BaseBindingDialog
import app.helper2.TokenUtils
import app.model.result.ErrorInfo
import app.model.result.Result
import app.model.result.TypedResult
import app.module.base.ModuleCallback
import app.ui.frag.DialogHostFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.qc.iot.basic.jetpack.ThmVm
import com.qc.platform.R
import com.qc.platform.databinding.PfDialog008Binding
import com.qc.platform.entity.Cell.ProtocolParsingRules
import com.qc.platform.entity.Cell.ProtocolParsingRules.Rule
import com.qc.platform.module.IModule2
import com.qcloud.qclib.beans.BaseResponse
import org.json.JSONArray
import org.json.JSONObject

/**
 * 协议解析规则
 */
class DevProParRuleFrag() : DialogHostFragment() {

    /**
     * Callers use this constructor; the system re-creates the fragment through the no-argument one
     * and gets the id back from the arguments.
     */
    constructor(protocolId: String) : this() {
        arguments = Bundle().apply { putString("protocolId", protocolId) }
    }

    // Kept in the arguments, so a dialog the system re-creates still knows its device.
    private val protocolId: String get() = arguments?.getString("protocolId").orDefault()

    /**
     * Stays null until onCreate runs initViewModel, so the calls that use it are null-safe.
     */
    private var viewModel: Vm? = null
    /**
     * Holds the one dialog instance, so later onCreateDialog calls return the same listener and
     * adapter instead of building another.
     */
    var dialog9: RuleDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Reuses the cached dialog; without this a second dialog would start with an empty
        // adapter.
        dialog9?.apply {
            return this
        }
        return RuleDialog(requireContext())
            .apply {

                // protocolId is read through its getter when save is clicked, not when the dialog
                // is built.
                setSaveListener {
                    viewModel?.saveRules(protocolId, it)
                }
                dialog9 = this
            }
    }

    override fun onResume() {
        super.onResume()
        // Sets the loading state before each fetch, so a fetch started on resume replaces whatever
        // the last result showed.
        dialog9?.resetEmptyState()
        viewModel?.loadRules(protocolId)
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this)[Vm::class.java].apply {
            loadingLiveData.observe(this@DevProParRuleFrag) {
                // A null value counts as false and dismisses the progress dialog.
                if (it == true) showDialog() else dismissDialog()
            }
            ruleListLiveData.observe(this@DevProParRuleFrag) {
                // Both successes and failures go to setRules, which decides between list, error
                // text and empty text.
                dialog9?.setRules(it)
            }
            saveResultLiveData.observe(this@DevProParRuleFrag) { result ->
                if (result.isSuccess) {
                    showToast("保存成功")
                    dismiss()
                } else showToast(result.getErrorMessage(requireContext()))
            }
        }

    }

    class RuleDialog(context: Context) : BaseBindingDialog<PfDialog008Binding>(context) {

        /**
         * Its items are the list that save sends, so edits made in the adapter are what the server
         * receives.
         */
        val adapter by lazy { ProtocolRuleItem(false) }

        private var saveListener: ((List<Rule>) -> Unit)? = null

        override fun getLayoutId(): Int = R.layout.pf_dialog008

        override fun onContentCreated(view: View) {
            val context = view.context
            val drawable = GradientDrawable().apply {
                setColor(Color.WHITE)
                val radius = context.resources.getDimension(R.dimen.x12)
                // Only the top corners are rounded
                cornerRadii =
                    floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
            }
            binding.container.background = drawable
            binding.tvTitle.text = "协议解析规则"
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = adapter
            binding.bnLeft.setOnClickListener { dismiss() }
            binding.bnRight.textView?.text = "保存"
            binding.bnRight.setOnClickListener {
                // Sends the adapter's items as they stand, which can be an empty list.
                saveListener?.invoke(adapter.items)
            }
        }

        fun setRules(response: TypedResult<List<Rule>>) {
            // On failure the error text replaces the list, and the adapter keeps its previous
            // items.
            if (!response.isSuccess) {
                binding.emptyLayout.displayEmptyLayout(response.getErrorMessage(context))
                return
            }
            // Null data counts as empty: data null gives an empty list, clears the adapter and
            // shows "暂无数据".
            val rules = response.data ?: emptyList()
            adapter.replaceItems(rules)
            binding.emptyLayout.apply {
                if (rules.isEmpty()) displayEmptyLayout("暂无数据") else showContent()
            }
        }

        fun resetEmptyState() {
            binding.emptyLayout.displayLoadingLayout()
        }

        fun setSaveListener(listener: (List<Rule>) -> Unit) {
            this.saveListener = listener
        }

    }

    class Vm : ThmVm() {

        private val module: IModule2 by lazy { obtain(IModule2::class.java) }

        val ruleListLiveData by lazy {
            MutableLiveData<TypedResult<List<Rule>>>()
        }
        val saveResultLiveData by lazy { MutableLiveData<Result>() }

        /**
         * 载入规则数据
         */
        fun loadRules(id: String) {
            // Loading does not call showLoading; the dialog's own loading layout covers the wait.
            module.getProtocolParsingRuleList(id).enqueue(object :
                ModuleCallback<BaseResponse<ProtocolParsingRules>> {
                override fun onSuccess(t: BaseResponse<ProtocolParsingRules>) {
                    val rules = t.data
                    ruleListLiveData.postValue(TypedResult.success(rules?.list))
                }

                override fun onError(code: Int, msg: String) {
                    // When handleTokenExpired returns true nothing is posted, so the dialog stays
                    // in its loading layout.
                    if (!TokenUtils.handleTokenExpired(code)) {
                        ruleListLiveData.postValue(TypedResult.failure(ErrorInfo(code, msg)))
                    }
                }
            })
        }

        /**
         * 保存协议规则
         */
        fun saveRules(id: String, list: List<Rule>) {

            // Nothing to send: report success right away
            if (list.isEmpty()) {
                saveResultLiveData.postValue(Result.success())
                return
            }
            // Each rule becomes an object with deviceElementId from its id, enable fixed to "1"
            // and its fixFunction; three rules give a three-element array, sent as one string.
            val array = JSONArray()
            list.forEach {
                val obj = JSONObject()
                obj.put("deviceElementId", it.id.orDefault())
                obj.put("enable", "1")
                obj.put("fixFunction", it.fixFunction.orDefault())
                array.put(obj)
            }
            // The call is built before showLoading, so the progress dialog appears only once a
            // request exists.
            val call = module.saveProtocolParsingRules(id, array.toString())
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onSuccess(response: BaseResponse<Any>) {
                    // hideLoading runs on both paths before any result is posted.
                    hideLoading()
                    saveResultLiveData.postValue(Result(true))
                }

                override fun onError(code: Int, msg: String) {
                    hideLoading()

                    // If the token has expired, the loading indicator is hidden but no result is
                    // posted, so the dialog stays open with no toast.
                    if (!TokenUtils.handleTokenExpired(code)) {
                        saveResultLiveData.postValue(Result(false, ErrorInfo(code, msg)))
                    }
                }
            })

        }

    }


}
