/*
 * Lets the user send a command to devices of one device model, which arrives in the launching
 * Intent. The user picks a target group and a command from two choice dialogs. On the first tap,
 * each dialog's options are fetched through Vm from IModule4 and cached per model, and Vm signals
 * through LiveData that the activity observes to open the dialog. Picking a command fetches its
 * attributes into the RecyclerView form. Submitting checks the selections and required attributes,
 * then sends them as JSON and finishes with RESULT_OK on success.
 */
package com.qc.platform.ui.act

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.jetpack.ThmVm
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.platform.R
import com.qc.platform.databinding.PfAct030Binding
import com.qc.platform.entity.Cell
import com.qc.platform.entity.Opt
import com.qc.platform.module.IModule4
import com.qcloud.qclib.beans.BaseResponse
import app.helper2.TokenUtils
import app.helper2.orDefault
import app.helper2.setDivider
import app.model.pair.StringPair
import app.model.result.ErrorInfo
import app.model.result.Result
import app.model.result.TypedResult
import app.adapter2.CmdAttrsAdapter
import app.dialog.selector.ChoiceDialog
import ui.ext.UiUtils
import ui.ext.setGone
import ui.ext.setVisibleOrGone
import app.module.base.ModuleCallback
import app.util2.ScreenUtils
import app.toast.ToastManager
import org.json.JSONArray
import org.json.JSONObject

/**
 * Binds the PfAct030Binding layout to the nested Vm through ThmAct.
 */
class DmCmdSendAct : ThmAct<PfAct030Binding, DmCmdSendAct.Vm>() {

    /**
     * Holds the option lists the dialogs copy from, per-model caches and one LiveData per request
     * kind; callbacks publish with postValue and wrap each request in showLoading/hideLoading.
     */
    class Vm : ThmVm() {
        private val module: IModule4 by lazy { obtain(IModule4::class.java) }

        /**
         * Keyed by device model; tryUseCache counts only non-empty entries as hits.
         */
        private val groupOptsCache by lazy { HashMap<String, List<ChoiceDialog.Item>>() }
        private val cmdOptsCache by lazy { HashMap<String, List<ChoiceDialog.Item>>() }

        val groupResult by lazy { MutableLiveData<Result>() }
        val cmdResult by lazy { MutableLiveData<Result>() }
        val attrsResult by lazy { MutableLiveData<TypedResult<Cell.CmdAttrs>>() }
        val createResult by lazy { MutableLiveData<Result>() }

        /**
         * Read by showGroupDialog and showCmdDialog, which copy them into the dialogs.
         */
        val groupList: ArrayList<ChoiceDialog.Item> by lazy { ArrayList() }
        val cmdList: ArrayList<ChoiceDialog.Item> by lazy { ArrayList() }

        /**
         * An empty model clears the list and posts success, so the observer's
         * showGroupDialog(null) finds nothing and toasts rather than fetching again; a cache hit
         * skips the network call.
         */
        fun fetchGroupOpts(b: String) {
            if (b.isEmpty()) {
                resetResult(groupList, groupResult)
                return
            }

            if (tryUseCache(b, groupOptsCache, groupList, groupResult)) {
                return
            }

            val c = module.getDevGrpOpts(b)

            showLoading()
            c.enqueue(object : ModuleCallback<BaseResponse<Opt.DevGrpOpts>> {
                override fun onSuccess(t: BaseResponse<Opt.DevGrpOpts>) {
                    hideLoading()

                    val groups: List<Opt.Generic1> = t.data?.groups ?: emptyList()
                    // Only the first server group receives the label string; later groups are
                    // built from the option alone.
                    val options: List<ChoiceDialog.Item> = groups.mapIndexed { i, m ->
                        if (i > 0) ChoiceDialog.Item(option = m)
                        else ChoiceDialog.Item("设备组（作用于所选设备组中的设备）", m)
                    }
                    groupList.clear()
                    // A fixed entry with key "0" is placed before the server groups, so 3 returned
                    // groups give 4 items and the list is non-empty even when the server sends
                    // none; key "0" passes submit's non-empty check.
                    groupList.add(ChoiceDialog.Item("所有（慎选）", StringPair("0", "当前型号下的所有设备")))
                    groupList.addAll(options)
                    groupOptsCache.put(b, groupList)

                    groupResult.postValue(Result.success())
                }

                override fun onError(code: Int, message: String) {
                    hideLoading()

                    // When handleTokenExpired returns true nothing is posted, so no dialog opens
                    // and no error is shown here.
                    if (TokenUtils.handleTokenExpired(code)) return

                    groupResult.postValue(Result.failure(ErrorInfo(code, message)))
                }
            })
        }

        /**
         * Same flow as fetchGroupOpts, with common models listed before self models; the first of
         * each gets an empty label, so 2 common and 3 self give 5 items labelled at positions 0
         * and 2.
         */
        fun fetchCmdOpts(b: String) {
            if (b.isEmpty()) {
                resetResult(cmdList, cmdResult)
                return
            }

            if (tryUseCache(b, cmdOptsCache, cmdList, cmdResult)) {
                return
            }

            val c = module.getCmdOpts(b)

            showLoading()
            c.enqueue(object : ModuleCallback<BaseResponse<Opt.CmdOpts>> {
                override fun onSuccess(t: BaseResponse<Opt.CmdOpts>) {
                    hideLoading()

                    val opts = t.data
                    val cms: List<Opt.Generic1> = opts?.commModels ?: emptyList()
                    val sms: List<Opt.Generic1> = opts?.selfModels ?: emptyList()
                    val l0: List<ChoiceDialog.Item> = cms.mapIndexed { i, m ->
                        if (i > 0) ChoiceDialog.Item(option = m) else ChoiceDialog.Item("", m)
                    }
                    val l1: List<ChoiceDialog.Item> = sms.mapIndexed { i, m ->
                        if (i > 0) ChoiceDialog.Item(option = m) else ChoiceDialog.Item("", m)
                    }
                    cmdList.clear()
                    cmdList.addAll(l0)
                    cmdList.addAll(l1)
                    cmdOptsCache.put(b, cmdList)

                    cmdResult.postValue(Result.success())
                }

                override fun onError(code: Int, message: String) {
                    hideLoading()

                    if (TokenUtils.handleTokenExpired(code)) return

                    cmdResult.postValue(Result.failure(ErrorInfo(code, message)))
                }
            })
        }

        /**
         * Posting success lets the observer run its show-dialog check even though the list is now
         * empty.
         */
        fun resetResult(list: ArrayList<ChoiceDialog.Item>, p: MutableLiveData<Result>) {
            list.clear()
            p.postValue(Result.success())
        }

        /**
         * Serializes each attribute as an object with attrTag and attrValue, in list order; an
         * empty list sends "[]".
         */
        fun createCmd2(type: String, group: String, cmd: String, attrs: List<Cell.CmdAttrs.Attr>) {
            val jsonArray = JSONArray()

            for (a in attrs) {
                val item = JSONObject()
                item.put("attrTag", a.attrTag)
                item.put("attrValue", a.value)
                jsonArray.put(item)
            }

            val json = jsonArray.toString()

            timber.log.Timber.d("json : $json")

            // The module takes the command id first, then the model and group, unlike this
            // method's parameter order.
            val c = module.createCmd(cmd, type, group, json)

            val p = createResult

            showLoading()
            c.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onSuccess(t: BaseResponse<Any>) {
                    hideLoading()

                    // The observer in initView treats this as success and finishes the screen with
                    // RESULT_OK.
                    p.postValue(Result(true))
                }

                override fun onError(code: Int, message: String) {
                    hideLoading()

                    if (TokenUtils.handleTokenExpired(code)) return

                    p.postValue(Result(false, ErrorInfo(code, message)))
                }
            })
        }

        /**
         * Returns false for a missing or empty entry, so a model whose options came back empty is
         * fetched again next time.
         */
        fun tryUseCache(k: String, map: HashMap<String, List<ChoiceDialog.Item>>, list: ArrayList<ChoiceDialog.Item>, p: MutableLiveData<Result>): Boolean {
            val cache: List<ChoiceDialog.Item> = map[k] ?: emptyList()

            if (!cache.isEmpty()) {
                list.clear()
                list.addAll(cache)
                p.postValue(Result.success())
                return true
            }

            return false
        }

        /**
         * Uncached: every command selection triggers a new request, even when the id is empty.
         */
        fun fetchCmdAttrs(id: String) {
            val c = module.getCmdAttrs(id)

            val p = attrsResult

            showLoading()
            c.enqueue(object : ModuleCallback<BaseResponse<Cell.CmdAttrs>> {
                override fun onSuccess(t: BaseResponse<Cell.CmdAttrs>) {
                    hideLoading()

                    p.postValue(TypedResult(true, t.data))
                }

                override fun onError(code: Int, message: String) {
                    hideLoading()

                    if (TokenUtils.handleTokenExpired(code)) return

                    // An error result makes applyAttrs hide the form and clear the adapter.
                    p.postValue(TypedResult(false, error = ErrorInfo(code, message)))
                }
            })
        }
    }

    private val adapter by lazy { CmdAttrsAdapter() }

    /**
     * Selection only updates item1's text; submit later reads the key through getSelectedItem.
     */
    private val groupDialog by lazy {
        val dialog = ChoiceDialog(this)
        dialog.setOnSelected { item ->
            binding.item1.setValue(item?.value)
        }
        dialog
    }

    /**
     * Besides showing the choice, each selection loads that command's attributes, replacing the
     * current form.
     */
    private val cmdDialog by lazy {
        val dialog = ChoiceDialog(this)
        dialog.setOnSelected { item ->
            binding.item2.setValue(item?.value)

            viewModel.fetchCmdAttrs((item?.key as? String).orDefault())
        }
        dialog
    }

    /**
     * Observers pass a null callback, so after a fetch the dialog opens from the Vm list or
     * toasts, never starting another fetch.
     */
    override fun initView() {
        viewModel.groupResult.observe(this) { showGroupDialog(null) }
        viewModel.cmdResult.observe(this) { showCmdDialog(null) }
        viewModel.attrsResult.observe(this) { applyAttrs(it) }
        viewModel.createResult.observe(this) { result ->
            if (result.isSuccess) {
                showMessage("")
                setResult(Activity.RESULT_OK, Intent())
                finish()
            } else {
                showMessage(result.getErrorMessage(this))
            }
        }

        binding.toolbar.setTitle("")

        binding.linearLayout1.setDivider(getResources().getDimensionPixelOffset(R.dimen.x16))
        binding.linearLayout1.setBackground(UiUtils.createSolidBackground(this, Color.WHITE))
        binding.linearLayout2.setBackground(UiUtils.createSolidBackground(this, Color.WHITE))
        binding.item1.setHint("将对选定的设备组或公司中的传感器进行覆盖")
        binding.item1.textView.setOnClickListener { showGroupDialog() }
        binding.item2.setHint("")
        binding.item2.textView.setOnClickListener { showCmdDialog() }

        // Uses the screen height as the list's height limit.
        binding.recyclerView.maxHeight = ScreenUtils.getScreenHeight(this)
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)

                // Adds an x16 top gap above every item except the first.
                outRect.set(0, if (parent.getChildAdapterPosition(view) > 0) getResources().getDimensionPixelOffset(R.dimen.x16) else 0, 0, 0)
            }
        })

        // Left button leaves without setting a result; right button runs submit.
        binding.saveButton.setLeftClickListener { finish() }.setRightClickListener { submit() }
    }

    private val deviceModel: String
        get() = getIntent()?.getStringExtra("deviceModel").orDefault()

    /**
     * Clears every attribute's value before display so inputs from a previously chosen command do
     * not carry over; the section is hidden when there are no attributes.
     */
    fun applyAttrs(c: TypedResult<Cell.CmdAttrs>) {
        val view: View = binding.linearLayout2

        if (c.isSuccess) {
            val attrs: List<Cell.CmdAttrs.Attr> = c.data?.attrs ?: emptyList()
            for (a in attrs) a.value = null
            view.setVisibleOrGone(!attrs.isEmpty())
            adapter.replaceItems(attrs)
        } else {
            setGone(view)
            adapter.replaceItems(emptyList())
            showMessage(c.getErrorMessage(this))
        }
    }

    /**
     * Checks run in order: group, command, then each required attribute; the first failure shows a
     * message and stops. Only attributes with a non-empty value are sent, so blank optional ones
     * are left out.
     */
    fun submit() {
        val groupItem = groupDialog.getSelectedItem()
        val gId = groupItem?.key as? String
        val cmdItem = cmdDialog.getSelectedItem()
        val cId = cmdItem?.key as? String
        val attrs = adapter.items

        if (gId == null || gId.isEmpty()) {
            showMessage("")
            return
        }
        if (cId == null || cId.isEmpty()) {
            showMessage("")
            return
        }
        for (a in attrs) {
            if (a.isRequired) {
                val value = a.value
                if (value == null || value.isEmpty()) {
                    showMessage("" + a.name.orDefault())
                    return
                }
            }
        }

        val type = deviceModel
        val attrList: List<Cell.CmdAttrs.Attr> = attrs.filter { b -> !b.value.isNullOrEmpty() }
        viewModel.createCmd2(type, gId, cId, attrList)
    }

    // Without a callback, an empty option list only shows a toast instead of loading.
    fun showGroupDialog(callback: (() -> Unit)? = { viewModel.fetchGroupOpts(deviceModel) }) {
        val dialog: ChoiceDialog = groupDialog

        // Once the dialog has items, later taps show it directly without consulting Vm; setItems
        // receives a copy, so later clears of the Vm list leave the dialog unchanged.
        if (!dialog.getItems().isEmpty()) {
            dialog.show()
        } else {
            if (viewModel.groupList.isEmpty()) {
                if (callback != null) {
                    callback.invoke()
                } else {
                    ToastManager.show(this, "")
                }
            } else {
                dialog.setItems(ArrayList(viewModel.groupList))
                dialog.show()
            }
        }
    }

    /**
     * Mirrors showGroupDialog, but uses the command dialog and the Vm command list.
     */
    fun showCmdDialog(callback: (() -> Unit)? = { viewModel.fetchCmdOpts(deviceModel) }) {
        val dialog: ChoiceDialog = cmdDialog

        if (!dialog.getItems().isEmpty()) {
            dialog.show()
        } else {
            if (viewModel.cmdList.isEmpty()) {
                if (callback != null) {
                    callback.invoke()
                } else {
                    ToastManager.show(this, "")
                }
            } else {
                dialog.setItems(ArrayList(viewModel.cmdList))
                dialog.show()
            }
        }
    }

    companion object {
        /**
         * dm may be null; it is stored under the same extra key that deviceModel reads.
         */
        fun createIntent(context: Context, dm: String?): Intent {
            return Intent(context, DmCmdSendAct::class.java)
                .putExtra("deviceModel", dm)
        }
    }
}
