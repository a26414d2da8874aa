/*
 * Shows a dialog listing the protocol parsing rules for one model id and saves the rules the user
 * selects. The fragment creates one RuleDialog and keeps it. On each resume, its view model Vm
 * fetches the rule list and posts it to rulesLiveData, which the fragment forwards to the dialog.
 * Pressing save passes the adapter's selected rules to Vm.saveRules, which turns them into JSON
 * and posts a Result. The fragment shows that Result as a toast and, on success, closes the
 * dialog.
 */
package com.qc.platform.ui.frag

import app.helper2.orDefault
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.helper2.TokenUtils
import app.model.result.ErrorInfo
import app.model.result.Result
import app.model.result.TypedResult
import app.adapter2.ProtocolRuleItem
import app.dialog.selector.BaseBindingDialog
import app.ui.frag.DialogHostFragment
import app.module.base.ModuleCallback
import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.jetpack.ThmVm
import com.qc.platform.R
import com.qc.platform.databinding.PfDialog008Binding
import com.qc.platform.entity.Cell.ProtocolParsingRules
import com.qc.platform.module.IModule4
import com.qcloud.qclib.beans.BaseResponse
import org.json.JSONArray
import org.json.JSONObject

/**
 * 协议解析规则 Fragment
 */
class DmProParRuleFrag() : DialogHostFragment() {

    /**
     * Use this constructor when opening the dialog. When the system re-creates the fragment it
     * calls the no-argument constructor, and modelId then comes back from the saved arguments.
     */
    constructor(id: String) : this() {
        arguments = Bundle().apply { putString("id", id) }
    }

    // Kept in the arguments, so a dialog the system re-creates still knows its model.
    private val modelId: String get() = arguments?.getString("id").orDefault()

    private var viewModel: Vm? = null
    /**
     * Kept so that onCreateDialog hands back the same dialog and the LiveData observers can reach
     * it. While it is null, list updates sent to it are dropped.
     */
    private var ruleDialog: RuleDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observers are tied to the fragment's lifecycle, so they only deliver values while
        // the fragment is started.
        bindViewModel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        ruleDialog?.let {
            return it
        }
        return RuleDialog(requireContext()).also {
            // Saving uses the same modelId that the list was loaded for.
            it.setOnRulesSelected { rules ->
                viewModel?.saveRules(modelId, rules)
            }
            ruleDialog = it
        }
    }

    override fun onResume() {
        super.onResume()
        // The dialog is reset to its loading display before each fetch, so the list reloads every
        // time the fragment resumes.
        ruleDialog?.showEmptyState()
        viewModel?.loadRules(modelId)
    }

    private fun bindViewModel() {
        viewModel = ViewModelProvider(this)[Vm::class.java].apply {
            // A null value fails the == true check and dismisses the loading dialog.
            loadingLiveData.observe(this@DmProParRuleFrag) { isLoading ->
                if (isLoading == true) showDialog() else dismissDialog()
            }
            rulesLiveData.observe(this@DmProParRuleFrag) { resp ->
                ruleDialog?.submitRules(resp)
            }
            resultLiveData.observe(this@DmProParRuleFrag) { resp ->
                if (resp.isSuccess) {
                    showToast("保存成功")
                    // Only a successful save closes the dialog. A failure keeps it open with the
                    // adapter untouched, so the user can press save again.
                    dismiss()
                } else {
                    showToast(resp.getErrorMessage(requireContext()))
                }
            }
        }
    }

    /**
     * 规则选择弹窗
     */
    class RuleDialog(context: Context) : BaseBindingDialog<PfDialog008Binding>(context) {

        val adapter by lazy { ProtocolRuleItem(true) }
        private var onRulesSelected: ((List<ProtocolParsingRules.Rule>) -> Unit)? = null

        fun setOnRulesSelected(listener: (List<ProtocolParsingRules.Rule>) -> Unit) {
            this.onRulesSelected = listener
        }

        override fun getLayoutId(): Int = R.layout.pf_dialog008

        override fun onContentCreated(root: View) {
            val context = root.context
            // 动态背景
            binding.container.background = GradientDrawable().apply {
                val radiusSize = context.resources.getDimension(R.dimen.x12)
                // Radii come in pairs for top-left, top-right, bottom-right and bottom-left, so
                // only the two top corners are rounded by x12.
                setCornerRadii(floatArrayOf(radiusSize, radiusSize, radiusSize, radiusSize, 0f, 0f, 0f, 0f))
                setColor(Color.WHITE)
            }

            binding.tvTitle.text = "协议解析规则"
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = adapter

            binding.bnLeft.setOnClickListener {
                dismiss()
            }

            binding.bnRight.textView?.text = "保存"
            binding.bnRight.setOnClickListener {
                // If no listener is set this does nothing; the fragment sets one when it creates
                // the dialog.
                onRulesSelected?.invoke(adapter.getSelectedOptions())
            }
        }

        fun submitRules(resp: TypedResult<List<ProtocolParsingRules.Rule>>) {
            // A null list is treated as empty: the rows are cleared and the no-data message is
            // shown.
            val rules = resp.data.orEmpty()
            adapter.replaceItems(rules)
            binding.emptyLayout.apply {
                if (rules.isEmpty()) {
                    displayEmptyLayout("暂无数据")
                } else {
                    showContent()
                }
            }
        }

        fun showEmptyState() {
            binding.emptyLayout.displayLoadingLayout()
        }
    }

    /**
     * 数据方法
     */
    class Vm : ThmVm() {
        val module by lazy { obtain(IModule4::class.java) }
        val rulesLiveData by lazy { MutableLiveData<TypedResult<List<ProtocolParsingRules.Rule>>>() }
        val resultLiveData by lazy { MutableLiveData<Result>() }

        fun loadRules(id: String) {
            module.getProtocolParsingRuleList(id).enqueue(object : ModuleCallback<BaseResponse<ProtocolParsingRules>> {
                override fun onError(code: Int, message: String) {
                    // When the token handler takes the code, nothing is posted, so the dialog
                    // stays in its loading display.
                    if (TokenUtils.handleTokenExpired(code)) return
                    rulesLiveData.postValue(TypedResult.failure(ErrorInfo(code, message)))
                }

                override fun onSuccess(response: BaseResponse<ProtocolParsingRules>) {
                    // Either data or its list may be null; submitRules turns that into the empty
                    // display.
                    rulesLiveData.postValue(TypedResult.success(response.data?.list))
                }
            })
        }

        fun saveRules(id: String, list: List<ProtocolParsingRules.Rule>) {
            // With nothing selected, no request is sent and success is reported at once, so the
            // fragment toasts and dismisses.
            if (list.isEmpty()) {
                resultLiveData.postValue(Result.success())
                return
            }
            val ruleJsonArray = JSONArray()
            list.forEach {
                // Each selected rule becomes one object, e.g. id "7" gives
                // {"deviceElementId":"7","enable":"1","fixFunction":...}, so every rule sent is
                // marked enabled.
                val ruleJson = JSONObject()
                ruleJson.put("deviceElementId", it.id.orDefault())
                ruleJson.put("enable", "1")
                ruleJson.put("fixFunction", it.fixFunction.orDefault())
                ruleJsonArray.put(ruleJson)
            }
            val call = module.saveProtocolParsingRules(id, ruleJsonArray.toString())
            // loading stays visible until the save request answers
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onError(code: Int, message: String) {
                    // hideLoading runs before the token check, so the loading dialog closes even
                    // when no result is posted.
                    hideLoading()
                    if (TokenUtils.handleTokenExpired(code)) return
                    resultLiveData.postValue(Result(false, ErrorInfo(code, message)))
                }

                override fun onSuccess(response: BaseResponse<Any>) {
                    hideLoading()
                    resultLiveData.postValue(Result(true))
                }
            })
        }
    }
}
