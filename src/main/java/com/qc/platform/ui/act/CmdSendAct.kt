/*
 * Lets the user pick a device type, then a device group and a command for that type, fill in the
 * command's attributes, and send the command. The activity owns three selector dialogs and an
 * attribute list. Its nested view model fetches each option list through IModule1, keeps it in a
 * public list, and posts a Result to LiveData. The activity observes those results and reopens the
 * matching dialog from the view model's list. It passes null as the empty handler, so a list that
 * is still empty shows a toast instead of fetching again. Group and command lists depend on the
 * selected type, so choosing a new type clears them and hides the attributes.
 */
package com.qc.platform.ui.act

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.CmdAttrsAdapter
import app.dialog.selector.ChoiceDialog
import app.dialog.selector.OptionDialog
import app.helper2.TokenUtils
import app.helper2.orDefault
import app.helper2.setDivider
import app.model.pair.StringPair
import app.model.result.ErrorInfo
import app.model.result.Result
import app.model.result.TypedResult
import app.module.base.ModuleCallback
import app.toast.ToastManager
import app.ui.contract.KeyValuePair
import app.util2.ScreenUtils
import com.qc.iot.basic.jetpack.ThmVm
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.platform.R
import com.qc.platform.databinding.PfAct011Binding
import com.qc.platform.entity.Cell
import com.qc.platform.entity.Opt
import com.qc.platform.module.IModule1
import com.qcloud.qclib.beans.BaseResponse
import ui.ext.UiUtils
import ui.ext.setGone
import ui.ext.setVisibleOrGone
import org.json.JSONArray
import org.json.JSONObject

/**
 * Screen that collects type, group, command and attribute values and submits them; after a
 * successful send it returns RESULT_OK and closes.
 */
class CmdSendAct : ThmAct<PfAct011Binding, CmdSendAct.Vm>() {
    /**
     * Option dialog for the device type; its selected option supplies the type id used by the
     * group, command and send requests.
     */
    private val typeSelector by lazy {
        OptionDialog(this).apply {
            setOnSelectListener { option ->
                binding.item1.setValue(option.value)
                // a new device type invalidates the group, command and attribute selections
                resetGroup()
                resetCmd()
                hideAttrLayout()
            }
        }
    }

    /**
     * Dialog for the device group; picking a group only updates the displayed value and leaves the
     * command and attributes unchanged.
     */
    private val groupSelector by lazy {
        ChoiceDialog(this).apply {
            setOnSelected {
                this@CmdSendAct.binding.item2.setValue(it?.value)
            }
        }
    }

    /**
     * Dialog for the command; each selection starts an attribute fetch keyed by the item's key,
     * and a missing or non-string key is replaced by orDefault.
     */
    private val cmdSelector by lazy {
        ChoiceDialog(this).apply {
            setOnSelected {
                this@CmdSendAct.binding.item3.setValue(it?.value)
                // load the attributes of the chosen command
                viewModel.loadCmdAttrs((it?.key as? String).orDefault())
            }
        }
    }

    private val attrAdapter by lazy { CmdAttrsAdapter() }

    /**
     * Registers the observers before any request can finish, then sets up the three picker rows,
     * the attribute list and the two buttons.
     */
    override fun initView() {
        // The empty handler is null here, so if the fetch produced no types the user gets a toast;
        // passing the default handler would start another request and could loop.
        viewModel.typeResult.observe(this) { showTypeList(null) }
        viewModel.groupResult.observe(this) { showGroupList(null) }
        viewModel.cmdResult.observe(this) { showCmdList(null) }
        viewModel.attrsResult.observe(this) { applyAttrs(it) }
        // A failed send keeps the screen open with its selections, so the user can try again.
        viewModel.sendResult.observe(this) {
            if (it.isSuccess) {
                showMessage("")
                setResult(Activity.RESULT_OK, Intent())
                finish()
            } else {
                showMessage(it.getErrorMessage(this))
            }
        }

        binding.run {
            toolbar.title = ""
            linearLayout1.setDivider(resources.getDimensionPixelOffset(R.dimen.x16))
            linearLayout1.background =
                UiUtils.createSolidBackground(this@CmdSendAct, Color.WHITE)
            linearLayout2.background =
                UiUtils.createSolidBackground(this@CmdSendAct, Color.WHITE)

            item1.setHint("用于获取设备组以及命令选项")
            // Each row opens its dialog; with the default handler, the first tap on an unloaded
            // list starts the fetch, and the observer opens the dialog when the result arrives.
            item1.textView.setOnClickListener { showTypeList() }
            item2.setHint("将对选定的设备组或公司中的设备统一发送命令")
            item2.textView.setOnClickListener { showGroupList() }
            item3.setHint("")
            item3.textView.setOnClickListener { showCmdList() }

            recyclerView.run {
                maxHeight = ScreenUtils.getScreenHeight(this@CmdSendAct)
                adapter = attrAdapter
                layoutManager = LinearLayoutManager(this@CmdSendAct)
                // space above every attribute row except the first
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // Position 0 gets a top offset of 0 and every later row gets x16; a view
                        // with no adapter position (-1) also gets 0.
                        outRect.set(0, if (parent.getChildAdapterPosition(view) > 0) {
                            this@CmdSendAct.resources.getDimensionPixelOffset(R.dimen.x16)
                        } else {
                            0
                        }, 0, 0)
                    }
                })
            }

            // The left button closes without sending; the right button validates and sends.
            saveButton.setLeftClickListener { finish() }.setRightClickListener { sendCommand() }
        }
    }

    /**
     * Clears the displayed group, the dialog's items and selection, and the view model's list, so
     * the next showGroupList finds nothing and fetches for the new type.
     */
    private fun resetGroup() {
        binding.item2.setValue(null)
        groupSelector.run {
            setItems(emptyList())
            setSelected(null)
        }
        viewModel.groupList.clear()
    }

    /**
     * Same reset for the command row; without it, a command from the previous type could still be
     * selected and sent.
     */
    private fun resetCmd() {
        binding.item3.setValue(null)
        cmdSelector.run {
            setItems(emptyList())
            setSelected(null)
        }
        viewModel.cmdList.clear()
    }

    private fun hideAttrLayout() {
        binding.linearLayout2.setGone()
    }

    /**
     * On success, every loaded attribute starts with a null value, and the section is shown only
     * when there is at least one attribute. On failure, the section is hidden and the list is
     * emptied, so sendCommand sees no old attributes, and the error is shown.
     */
    private fun applyAttrs(result: TypedResult<Cell.CmdAttrs>) {
        binding.linearLayout2.run {
            if (result.isSuccess) {
                val items = result.data?.attrs ?: emptyList()
                // start every attribute without a value
                for (attr in items) {
                    attr.value = null
                }
                setVisibleOrGone(items.isNotEmpty())
                attrAdapter.replaceItems(items)
            } else {
                setGone()
                attrAdapter.replaceItems(emptyList())
                showMessage(result.getErrorMessage(this@CmdSendAct))
            }
        }
    }

    /**
     * Fills the type dialog from viewModel.typeList on first use. Once options are set they stay,
     * so later taps show the dialog without a request. When the list is empty it runs onEmpty, or
     * shows a toast if onEmpty is null.
     */
    private fun showTypeList(onEmpty: (() -> Unit)? = { viewModel.loadDeviceTypes() }) {
        typeSelector.run {
            if (getOptions().isNotEmpty()) {
                show()
                return
            }
            val types = viewModel.typeList
            if (types.isEmpty()) {
                onEmpty?.run { invoke() } ?: ToastManager.show(this@CmdSendAct, "")
            } else {
                setOptions(mutableListOf<KeyValuePair>().also {
                    it.addAll(types)
                })
                show()
            }
        }
    }

    /**
     * Same flow for groups; resetGroup empties the dialog's items, which is what makes a fresh
     * fetch happen after the type changes.
     */
    private fun showGroupList(onEmpty: (() -> Unit)? = { loadGroupsFromType() }) {
        groupSelector.run {
            if (getItems().isNotEmpty()) {
                show()
                return
            }
            val groups = viewModel.groupList
            if (groups.isEmpty()) {
                onEmpty?.run { invoke() } ?: ToastManager.show(this@CmdSendAct, "")
            } else {
                setItems(mutableListOf<ChoiceDialog.Item>().also {
                    it.addAll(groups)
                })
                show()
            }
        }
    }

    /**
     * Same flow for commands; the default handler fetches commands for the currently selected
     * type.
     */
    private fun showCmdList(onEmpty: (() -> Unit)? = { loadCmdsFromType() }) {
        cmdSelector.run {
            if (getItems().isNotEmpty()) {
                show()
                return
            }
            val cmds = viewModel.cmdList
            if (cmds.isEmpty()) {
                onEmpty?.run { invoke() } ?: ToastManager.show(this@CmdSendAct, "")
            } else {
                setItems(mutableListOf<ChoiceDialog.Item>().also {
                    it.addAll(cmds)
                })
                show()
            }
        }
    }

    /**
     * 加载命令
     */
    private fun loadCmdsFromType() {
        // The selected option's key is passed only if it is a String. Otherwise null reaches
        // loadCmds, which clears the list and posts success, and the observer then shows a toast.
        val selectedType = typeSelector.getSelected()
        viewModel.loadCmds(selectedType?.run {
            key as? String
        })
    }

    /**
     * 加载设备组
     */
    private fun loadGroupsFromType() {
        // As with commands, a missing or non-string key makes loadGroups clear the list and post
        // success without a request.
        val selectedType = typeSelector.getSelected()
        viewModel.loadGroups(selectedType?.run {
            key as? String
        })
    }

    /**
     * 发送命令
     */
    private fun sendCommand() {
        //设备类型id
        val selectedType = typeSelector.getSelected()
        val typeId = selectedType?.key as? String

        //设备组id
        val groupId = groupSelector.getSelectedItem()?.key as? String

        //命令id
        val cmdId = cmdSelector.getSelectedItem()?.key as? String

        val items = attrAdapter.items
        // Checks run in this order: type, group, command, then required attributes. The first
        // failure shows a message and stops, so nothing is sent until all of them pass.
        if (typeId.isNullOrEmpty()) {
            showMessage("")
            return
        }

        if (groupId.isNullOrEmpty()) {
            showMessage("")
            return
        }

        if (cmdId.isNullOrEmpty()) {
            showMessage("")
            return
        }

        // Example: a required attribute A with value "1" and an optional attribute B with a null
        // value pass the check, and only A is sent because the filter below drops empty values.
        for (attr in items) {
            if (attr.isRequired) {
                if (attr.value.isNullOrEmpty()) {
                    showMessage("" + attr.name.orDefault())
                    return
                }
            }
        }

        // typeId, groupId and cmdId are smart-cast to non-null String here because of the
        // isNullOrEmpty checks above.
        viewModel.sendCmd(typeId, groupId, cmdId, items.filter {
            !it.value.isNullOrEmpty()
        })
    }

    /**
     * View model holding the fetched option lists, per-type caches and one LiveData per request;
     * every request shows loading before it is enqueued and hides it in both callbacks.
     */
    class Vm : ThmVm() {
        private val module by lazy {
            obtain(IModule1::class.java)
        }

        /**
         * Group lists keyed by device type id, filled on each successful fetch and read by
         * tryUseCache; cmdCache works the same way for commands.
         */
        private val groupCache by lazy {
            HashMap<String/*modelId*/, MutableList<ChoiceDialog.Item>>()
        }
        private val cmdCache by lazy {
            HashMap<String/*modelId*/, MutableList<ChoiceDialog.Item>>()
        }

        /**
         * Each LiveData carries only success or failure for the list requests; the activity reads
         * the data itself from the lists below.
         */
        val typeResult by lazy { MutableLiveData<Result>() }
        val groupResult by lazy { MutableLiveData<Result>() }
        val cmdResult by lazy { MutableLiveData<Result>() }
        val attrsResult by lazy { MutableLiveData<TypedResult<Cell.CmdAttrs>>() }
        val sendResult by lazy { MutableLiveData<Result>() }

        val typeList by lazy {
            mutableListOf<KeyValuePair>()
        }

        val groupList by lazy {
            mutableListOf<ChoiceDialog.Item>()
        }

        val cmdList by lazy {
            mutableListOf<ChoiceDialog.Item>()
        }

        /**
         * Replaces typeList with the response's list, or empties it when the data or its list is
         * null, then posts success.
         */
        fun loadDeviceTypes() {
            module.getDevTypeOpts()
                .apply {
                    showLoading()
                }
                .enqueue(
                    object : ModuleCallback<BaseResponse<Opt.DevModOpts1>> {
                        override fun onSuccess(response: BaseResponse<Opt.DevModOpts1>) {
                            hideLoading()
                            val opts = response.data
                            typeList.run {
                                clear()
                                addAll(opts?.list ?: emptyList())
                            }
                            typeResult.setValue(Result.success())
                        }

                        override fun onError(code_: Int, message: String) {
                            hideLoading()
                            // When handleTokenExpired returns true, no result is posted, so the
                            // observer does not run and no dialog or message appears.
                            if (TokenUtils.handleTokenExpired(code_)) return
                            typeResult.setValue(Result.failure(ErrorInfo(code_, message)))
                        }
                    }
                )
        }

        /**
         * A null or empty id clears the groups and posts success without a request. A type with a
         * non-empty cached list is served from the cache. Any other type is fetched.
         */
        fun loadGroups(id_: String?) {
            val typeId = id_.orDefault()
            if (typeId.isEmpty()) {
                clearAndNotify(groupList, groupResult)
                return
            }
            if (tryUseCache(typeId, groupCache, groupList, groupResult)) {
                return
            }

            module.getDevGrpOpts(typeId)
                .apply {
                    showLoading()
                }
                .enqueue(
                    object : ModuleCallback<BaseResponse<Opt.DevGrpOpts>> {
                        override fun onSuccess(response: BaseResponse<Opt.DevGrpOpts>) {
                            hideLoading()
                            val list = response.data?.groups ?: emptyList()

                            // only the first group carries the section title
                            val groupItems = mutableListOf<ChoiceDialog.Item>().also { _list ->
                                list.forEachIndexed { index, group ->
                                    _list.add(if (index > 0) ChoiceDialog.Item(option = group) else ChoiceDialog.Item("设备组（作用于所选设备组中的设备）", group))
                                }
                            }

                            // The list always starts with a fixed entry keyed "0", followed by the
                            // response groups. For groups g1 and g2 it holds three items: the
                            // fixed entry, g1 with the section title, and g2 without one.
                            groupList.run {
                                clear()
                                add(ChoiceDialog.Item("所有（慎选）", StringPair("0", "当前型号下的所有设备")))
                                addAll(groupItems)
                                // Stored under the type id, so a later loadGroups for the same
                                // type can skip the request.
                                groupCache[typeId] = this
                            }
                            groupResult.setValue(Result.success())
                        }

                        override fun onError(code_: Int, message: String) {
                            hideLoading()
                            if (TokenUtils.handleTokenExpired(code_)) return
                            groupResult.setValue(Result.failure(ErrorInfo(code_, message)))
                        }
                    }
                )
        }

        /**
         * Same handling as loadGroups for a null or empty id and for the cache.
         */
        fun loadCmds(id_: String?) {
            val typeId = id_.orDefault()
            if (typeId.isEmpty()) {
                clearAndNotify(cmdList, cmdResult)
                return
            }
            if (tryUseCache(typeId, cmdCache, cmdList, cmdResult)) {
                return
            }

            module.getCmdOpts(typeId)
                .apply {
                    showLoading()
                }
                .enqueue(
                    object : ModuleCallback<BaseResponse<Opt.CmdOpts>> {
                        override fun onSuccess(response: BaseResponse<Opt.CmdOpts>) {
                            hideLoading()
                            val data = response.data
                            val comms = data?.commModels ?: emptyList()
                            val selfs = data?.selfModels ?: emptyList()

                            // Common models come before self models, and the first item of each
                            // part uses the titled constructor. For two common commands and one
                            // self command, the list has three items, with titles on the first and
                            // the third.
                            val commItems = mutableListOf<ChoiceDialog.Item>().also { _list ->
                                comms.forEachIndexed { index, cmd ->
                                    _list.add(if (index > 0) ChoiceDialog.Item(option = cmd) else ChoiceDialog.Item("", cmd))
                                }
                            }
                            val selfItems = mutableListOf<ChoiceDialog.Item>().also { _list ->
                                selfs.forEachIndexed { index, cmd ->
                                    _list.add(if (index > 0) ChoiceDialog.Item(option = cmd) else ChoiceDialog.Item("", cmd))
                                }
                            }

                            cmdList.run {
                                clear()
                                addAll(commItems)
                                addAll(selfItems)
                                cmdCache[typeId] = this
                            }
                            cmdResult.setValue(Result.success())
                        }

                        override fun onError(code_: Int, message: String) {
                            hideLoading()
                            if (TokenUtils.handleTokenExpired(code_)) return
                            cmdResult.setValue(Result.failure(ErrorInfo(code_, message)))
                        }
                    }
                )
        }

        /**
         * Posting success with an empty list makes the observer call the show function with a null
         * handler, which shows a toast.
         */
        private fun clearAndNotify(
            list: MutableList<ChoiceDialog.Item>,
            live: MutableLiveData<Result>
        ) {
            list.clear()
            live.setValue(Result.success())
        }

        /**
         * Copies the cached items into list, posts success and returns true; a missing or empty
         * cache entry returns false, so the caller fetches.
         */
        private fun tryUseCache(
            id_: String,
            cache: HashMap<String, MutableList<ChoiceDialog.Item>>,
            list: MutableList<ChoiceDialog.Item>,
            live: MutableLiveData<Result>,
        ) : Boolean {
            cache[id_].let {
                if (!it.isNullOrEmpty()) {
                    list.run {
                        clear()
                        addAll(it)
                    }
                    live.setValue(Result.success())
                    return true
                }
                return false
            }
        }

        /**
         * 发送命令
         */
        fun sendCmd(
            type: String,
            group: String,
            cmd: String,
            attrs: List<Cell.CmdAttrs.Attr>
        ) {
            // Builds one JSON object per attribute; an attribute with tag t and value "1" gives
            // the body [{"attrTag":"t","attrValue":"1"}].
            val jsonArray = JSONArray()
            attrs.forEach {
                val obj = JSONObject()
                obj.put("attrTag", it.attrTag)
                obj.put("attrValue", it.value)
                jsonArray.put(obj)
            }
            val json = jsonArray.toString()
            timber.log.Timber.d("json : $json")

            // cmdSend takes the command id first, then the type and group ids, plus the attribute
            // JSON.
            module.cmdSend(cmd, type, group, json).apply {
                sendResult.let { live ->
                    showLoading()

                    enqueue(object : ModuleCallback<BaseResponse<Any>> {
                        override fun onSuccess(response: BaseResponse<Any>) {
                            hideLoading()
                            // The response body is ignored; any call to onSuccess counts as a
                            // successful send.
                            live.setValue(Result(true))
                        }

                        override fun onError(code_: Int, message: String) {
                            hideLoading()
                            if (TokenUtils.handleTokenExpired(code_)) return
                            live.setValue(Result(false, ErrorInfo(code_, message)))
                        }
                    })
                }
            }
        }

        /**
         * Fetches the attribute definitions for a command id; success posts the response data,
         * which may be null, and applyAttrs treats null as an empty attribute list.
         */
        fun loadCmdAttrs(id_: String) {
            module.getCmdAttrs(id_).let {
                attrsResult.let { live ->
                    showLoading()
                    it.enqueue(object : ModuleCallback<BaseResponse<Cell.CmdAttrs>> {
                        override fun onSuccess(response: BaseResponse<Cell.CmdAttrs>) {
                            hideLoading()
                            live.setValue(TypedResult(true, response.data))
                        }

                        override fun onError(code_: Int, message: String) {
                            hideLoading()
                            if (TokenUtils.handleTokenExpired(code_)) return
                            // The failure result carries only the error info, which applyAttrs
                            // turns into the shown message.
                            live.setValue(TypedResult(false, null, null, ErrorInfo(code_, message), null))
                        }
                    })
                }
            }
        }
    }
}
