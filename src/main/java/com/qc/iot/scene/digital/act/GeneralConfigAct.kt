/*
 * Lets the user pick a device command and fill in its attributes, then returns the result as a
 * "cmd" extra. The activity observes three LiveData in its nested Vm: optsLive for the first load
 * of an existing command, dialogState after the option list is fetched for the picker, and
 * attrsLive after a command is picked. Choosing an option in ChoiceDialog calls applySelection,
 * which asks Vm for that command's attributes. submit checks the choice and the required
 * attributes before building a Task.Config.Cmd. The four callback classes turn module responses
 * into success or failure lambdas and can hide the view model's loading indicator.
 */
package com.qc.iot.scene.digital.act

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.ControllerViewModel
import app.model.result.ErrorInfo
import app.model.result.Result
import app.model.result.TypedResult
import app.helper2.handleTokenExpired
import app.helper2.orDefault
import app.helper2.setDivider
import app.ui.contract.KeyValuePair
import app.adapter.CellAttrAdapter
import app.scene.digital.cache.SceneOptCache
import app.dialog.selector.ChoiceDialog
import ui.ext.createSolidBackground
import ui.ext.setGone
import ui.ext.setVisible
import ui.ext.setVisibleOrGone
import app.module.base.ModuleCallback
import app.toast.ToastManager
import app.util2.ScreenUtils
import com.qc.iot.basic.jetpack.ThmVm
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.iot.scene.digital.databinding.ScDgActAct001Binding
import com.qc.platform.entity.Cell
import com.qc.iot.scene.digital.entity.Opt
import com.qc.iot.scene.digital.entity.Task
import com.qc.iot.scene.digital.module.IModule
import com.qcloud.qclib.R
import com.qcloud.qclib.beans.BaseResponse

class GeneralConfigAct : ThmAct<ScDgActAct001Binding, GeneralConfigAct.Vm>() {

    override fun initView() {
        // After the option request ends, the picker is reopened with onEmpty set to null. If the
        // list is still empty, this shows a toast instead of requesting the options again, so the
        // two calls cannot repeat endlessly.
        viewModel.dialogState.observe(this) { showPicker(null) }
        viewModel.attrsLive.observe(this, ::showCmdAttrs)
        viewModel.optsLive.observe(this, ::showPacket)

        binding.toolbar.setTitle("")
        binding.linearLayout1.setDivider(resources.getDimensionPixelOffset(R.dimen.x16))
        binding.linearLayout1.background = createSolidBackground(Color.WHITE)
        binding.linearLayout2.background = createSolidBackground(Color.WHITE)
        binding.formView.textView.setOnClickListener { showPicker() }

        binding.recyclerView.run {
            maxHeight = ScreenUtils.getScreenHeight(this@GeneralConfigAct)
            adapter = this@GeneralConfigAct.adapter
            layoutManager = LinearLayoutManager(this@GeneralConfigAct)
            // Every item except the one at adapter position 0 gets a top offset of x16. Position 0
            // has no gap, and positions 1..n are spaced apart.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.set(
                        0,
                        if (parent.getChildAdapterPosition(view) > 0) this@GeneralConfigAct.resources.getDimensionPixelOffset(R.dimen.x16) else 0,
                        0,
                        0
                    )
                }
            })
        }

        // The left button closes without setting a result. The right button checks the form and
        // returns a result only if the checks pass.
        binding.saveButton.setLeftClickListener { finish() }.setRightClickListener { submit() }
        loadCmd()
    }

    private fun hideLayout() {
        binding.linearLayout2.setGone()
    }

    private val picker: ChoiceDialog by lazy {
        ChoiceDialog(this).apply { setOnSelected(::applySelection) }
    }

    private val adapter: CellAttrAdapter by lazy { CellAttrAdapter() }

    /**
     * Reads the id extra that createIntent writes, falling back through orDefault when the
     * activity was started without it.
     */
    private val intentId: String
        get() = intent?.getStringExtra("").orDefault()

    /**
     * On success every attribute value is reset to null, so the form starts blank for the newly
     * chosen command. The section is shown only when at least one attribute exists. On failure the
     * section is hidden and only a message is shown.
     */
    private fun showCmdAttrs(result: TypedResult<Cell.CmdAttrs>) {
        val v = binding.linearLayout2
        if (result.isSuccess) {
            val data = result.data
            val attrs = data?.attrs.orEmpty()
            attrs.forEach { it.value = null }
            v.setVisibleOrGone(attrs.isNotEmpty())
            adapter.setItems(attrs)
        } else {
            v.setGone()
            showMessage(result.getErrorMessage(this))
        }
    }

    /**
     * A null selection is ignored. The form shows the item's value, plus the remarks as a hint for
     * Opt.Generic1 items. The attribute section stays hidden until attrsLive delivers the new
     * attributes, which are requested by the item's key.
     */
    private fun applySelection(item: KeyValuePair?) {
        item ?: return
        binding.formView.apply {
            setValue(item.value)
            setHint((item as? Opt.Generic1)?.remarks)
        }
        hideLayout()
        viewModel.loadCmdAttrs((item.key as? String).orDefault())
    }

    /**
     * Without a "cmd" extra there is nothing to prefill, so the content shows at once. Otherwise a
     * loading layout covers the screen until showPacket replaces it.
     */
    private fun loadCmd() {
        val cmd = intent?.getParcelableExtra<Task.Config.Cmd>("cmd")
        if (cmd == null) {
            binding.emptyLayout.showContent()
        } else {
            binding.emptyLayout.displayLoadingLayout("")
            viewModel.loadPacket(intentId, cmd)
        }
    }

    /**
     * Prefills the picker, form and attribute list from the command passed in, matched by its cmd
     * code.
     */
    private fun showPacket(result: TypedResult<Opt.Packet>) {
        if (result.isSuccess) {
            binding.emptyLayout.showContent()
            val cmd: Task.Config.Cmd? = intent?.getParcelableExtra("cmd")
            result.data?.opts1?.findByCode(cmd?.cmd)?.also { model ->
                picker.run {
                    // The listener is detached while the matched model is selected, so any
                    // notification from setSelected cannot reach applySelection. That call would
                    // hide the section and reload the attributes with blank values.
                    setOnSelected(null)
                    setSelected(model)
                    setOnSelected(::applySelection)
                }
                binding.formView.run {
                    setOpt(model)
                    setHint(model.remarks)
                }
            }
            val attrs = result.data?.opts2?.attrs.orEmpty()
            if (attrs.isNullOrEmpty()) {
                adapter.setItems(emptyList())
                binding.linearLayout2.setGone()
            } else {
                // Each attribute takes the mVal of the saved attr whose attr equals its attrTag,
                // and attributes with no match get null. For example, saved [a=1] with tags a and
                // b gives a=1 and b=null.
                attrs.forEach { attr ->
                    attr.value = cmd?.attrs?.find { attr.attrTag == it.attr }?.mVal
                }
                adapter.setItems(attrs)
                binding.linearLayout2.setVisible()
            }
        } else {
            // A failure here replaces the whole screen with the error layout, whereas attribute
            // failures after a pick only show a message.
            binding.emptyLayout.displayErrorLayout(result.getErrorMessage(this))
        }
    }

    private fun submit() {
        val modelId = picker.getSelectedItem()?.key as? String
        val attrs = adapter.itemList
        // The picked item's key must be a non-empty String. Otherwise submission stops before any
        // attribute is checked.
        if (modelId.isNullOrEmpty()) {
            showMessage("")
            return
        }
        // The first required attribute with a null or empty value stops submission, and its name
        // is appended to the message.
        attrs.forEach { attr ->
            if (attr.isRequired) {
                val v = attr.value
                if (v.isNullOrEmpty()) {
                    showMessage("" + attr.name.orDefault())
                    return
                }
            }
        }
        val cmd = Task.Config.Cmd()
        // Resolves the code through the cache that applyModels fills. An id not found there yields
        // an empty code.
        val modelCode = SceneOptCache.instance.getCommModel(modelId)?.code ?: ""
        cmd.cmd = modelCode
        // Only attributes with non-empty values are sent, so three attributes with one left blank
        // produce two Attr entries.
        cmd.attrs = ArrayList(attrs.filter { !it.value.isNullOrEmpty() }.map { attr ->
            Task.Config.Attr(attr.attrTag.orDefault(), attr.value.orDefault())
        })
        setResult(RESULT_OK, Intent().putExtra("cmd", cmd))
        finish()
    }

    // With no cached models, onEmpty runs instead of the picker (by default it requests the options).
    private fun showPicker(onEmpty: (() -> Unit)? = { viewModel.loadCmdOpts(intentId) }) {
        val dlg = picker
        val models = viewModel.models
        // Once the picker holds items it is reused as is. When it is empty but Vm.models is filled
        // (for example after loadPacket), the models are copied into it first.
        if (dlg.getItems().isNotEmpty()) {
            dlg.show()
        } else {
            if (models.isEmpty()) {
                if (onEmpty != null) onEmpty() else ToastManager.show(this, "")
            } else {
                val items = ArrayList<ChoiceDialog.Item>()
                items.addAll(models)
                dlg.setItems(items)
                dlg.show()
            }
        }
    }

    companion object {
        fun createIntent(c: Context, intentId: String): Intent {
            return Intent(c, GeneralConfigAct::class.java).putExtra("", intentId)
        }
    }

    class Vm : ThmVm() {
        /**
         * The !! throws if obtain returns null for IModule.
         */
        private val module: IModule by lazy { obtain(IModule::class.java)!! }
        val dialogState by lazy { MutableLiveData<Result>() }
        val attrsLive by lazy { MutableLiveData<TypedResult<Cell.CmdAttrs>>() }
        val optsLive by lazy { MutableLiveData<TypedResult<Opt.Packet>>() }
        /**
         * Rebuilt by applyModels: common models first, then self models.
         */
        val models by lazy { ArrayList<ChoiceDialog.Item>() }

        /**
         * Passing the Vm as tag makes the callback hide the loading indicator shown here.
         * Attributes are cached in SceneOptCache before success is posted.
         */
        fun loadCmdAttrs(intentId: String) {
            val f = module.getCmdAttrs(intentId)
            showLoading()
            f.enqueue(CmdAttrsCallback(this, onSuccess = { d ->
                SceneOptCache.instance.putAttrs(d)
                attrsLive.value = TypedResult.success(d)
            }, onFailure = { e ->
                attrsLive.value = TypedResult.failure(e)
            }))
        }

        /**
         * On success the models are rebuilt before dialogState changes, so the observer's
         * showPicker call sees the new list.
         */
        fun loadCmdOpts(intentId: String) {
            val f = module.getDevCmdOpts(intentId)
            showLoading()
            f.enqueue(
                CmdOptsCallback(this, { opts ->
                    applyModels(opts)
                    dialogState.value = Result.success()
                }, { e -> dialogState.value = Result.failure(e) })
            )
        }

        /**
         * Runs two chained requests: the options, then the attributes of the model whose code
         * matches cmd.cmd. optsLive gets a Packet only when both succeed, and applyModels runs
         * only after the second succeeds. The null tags mean hideLoading is never called, since
         * the activity's emptyLayout shows progress instead.
         */
        fun loadPacket(intentId: String, cmd: Task.Config.Cmd) {
            module.getDevCmdOpts(intentId).enqueue(CmdOptsCallbackAlt(null, { opts ->
                val model = opts?.findByCode(cmd.cmd)
                if (model != null) {
                    module.getCmdAttrs(model.id.orDefault()).enqueue(CmdAttrsCallbackAlt(null, onSuccess = { attrs ->
                        applyModels(opts)
                        SceneOptCache.instance.putAttrs(attrs)
                        optsLive.value = TypedResult.success(Opt.Packet(opts, attrs))
                    }, onFailure = { e ->
                        optsLive.value = TypedResult.failure(e)
                    }))
                } else {
                    // No option matches the saved code, so a default ErrorInfo is posted and
                    // showPacket shows the error layout.
                    optsLive.value = TypedResult.failure(ErrorInfo())
                }
            }, { e ->
                optsLive.value = TypedResult.failure(e)
            }))
        }

        /**
         * Both lists go into the same cache method, so getCommModel in submit can resolve either
         * kind. In each group the first entry uses the two-argument Item constructor and the rest
         * use option only. For example, three common models give one two-argument item followed by
         * two option-only items.
         */
        private fun applyModels(opts: Opt.CmdOpts?) {
            val commModels = opts?.commModels ?: emptyList()
            val selfModels = opts?.selfModels ?: emptyList()
            SceneOptCache.instance.run {
                putCommModels(commModels)
                putCommModels(selfModels)
            }
            val m1 = ArrayList<ChoiceDialog.Item>()
            commModels.forEachIndexed { index, models ->
                m1.add(if (index > 0) ChoiceDialog.Item(option = models) else ChoiceDialog.Item("", models))
            }
            val m2 = ArrayList<ChoiceDialog.Item>()
            selfModels.forEachIndexed { index, models ->
                m2.add(if (index > 0) ChoiceDialog.Item(option = models) else ChoiceDialog.Item("", models))
            }
            // Clearing before adding replaces the earlier contents, so repeated loads do not
            // duplicate entries.
            this@Vm.models.run {
                clear()
                addAll(m1)
                addAll(m2)
            }
        }
    }

    /**
     * Adapts the attribute response to the lambdas. It hides loading through tag only when a tag
     * is given.
     */
    private class CmdAttrsCallback(
        private val tag: ControllerViewModel?,
        private val onSuccess: (Cell.CmdAttrs?) -> Unit,
        private val onFailure: (ErrorInfo) -> Unit
    ) : ModuleCallback<BaseResponse<Cell.CmdAttrs>> {

        override fun onError(i: Int, s: String) {
            if (null != tag) tag.hideLoading()
            // hideLoading runs before this check, so the indicator is cleared even when an expired
            // token returns early without calling onFailure.
            if (i.handleTokenExpired()) return
            onFailure.invoke(ErrorInfo(i, s))
        }

        override fun onSuccess(data: BaseResponse<Cell.CmdAttrs>) {
            if (null != tag) tag.hideLoading()
            // data.data may be null and is passed through unchanged; callers store whatever
            // arrives.
            onSuccess.invoke(data.data)
        }
    }

    /**
     * Used by loadPacket with a null tag, so it never touches the loading indicator.
     */
    private class CmdAttrsCallbackAlt(
        private val tag: ControllerViewModel?,
        private val onSuccess: (Cell.CmdAttrs?) -> Unit,
        private val onFailure: (ErrorInfo) -> Unit
    ) : ModuleCallback<BaseResponse<Cell.CmdAttrs>> {

        override fun onError(i: Int, s: String) {
            if (null != tag) tag.hideLoading()
            if (i.handleTokenExpired()) return
            onFailure.invoke(ErrorInfo(i, s))
        }

        override fun onSuccess(data: BaseResponse<Cell.CmdAttrs>) {
            if (null != tag) tag.hideLoading()
            onSuccess.invoke(data.data)
        }
    }

    /**
     * Options callback used by loadCmdOpts, with the Vm as tag.
     */
    private class CmdOptsCallback(
        private val tag: ControllerViewModel?,
        private val onSuccess: (Opt.CmdOpts?) -> Unit,
        private val onFailure: (ErrorInfo) -> Unit
    ) : ModuleCallback<BaseResponse<Opt.CmdOpts>> {

        override fun onError(i: Int, s: String) {
            if (null != tag) tag.hideLoading()
            if (i.handleTokenExpired()) return
            onFailure.invoke(ErrorInfo(i, s))
        }

        override fun onSuccess(data: BaseResponse<Opt.CmdOpts>) {
            if (null != tag) tag.hideLoading()
            onSuccess.invoke(data.data)
        }
    }

    /**
     * Options callback used by loadPacket with a null tag. Its success lambda starts the attribute
     * request.
     */
    private class CmdOptsCallbackAlt(
        private val tag: ControllerViewModel?,
        private val onSuccess: (Opt.CmdOpts?) -> Unit,
        private val onFailure: (ErrorInfo) -> Unit
    ) : ModuleCallback<BaseResponse<Opt.CmdOpts>> {

        override fun onError(i: Int, s: String) {
            if (null != tag) tag.hideLoading()
            if (i.handleTokenExpired()) return
            onFailure.invoke(ErrorInfo(i, s))
        }

        override fun onSuccess(data: BaseResponse<Opt.CmdOpts>) {
            if (null != tag) tag.hideLoading()
            onSuccess.invoke(data.data)
        }
    }
}
