package com.qc.platform.ui.act

import app.helper2.orDefault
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
import com.qc.platform.databinding.PfAct024Binding
import com.qc.platform.entity.Cell
import com.qc.platform.entity.Opt
import com.qc.platform.module.IModule1
import com.qcloud.qclib.beans.BaseResponse
import app.model.result.ErrorInfo
import app.model.result.Result
import app.model.result.TypedResult
import app.helper2.TokenUtils
import app.helper2.ViewUtils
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

/** 设备发送命令 */
class DevCmdSendAct : ThmAct<PfAct024Binding, DevCmdSendAct.Vm>() {

    /**
     * Built on first use and reused for the activity's lifetime, so `sendCommand` reads the last
     * selection through `getSelectedItem`. Choosing an item shows its value in `formItem1` and
     * hides the attribute panel before requesting that command's attributes. A key that is null or
     * not a String falls back to `orDefault()`.
     */
    private val picker by lazy {
        ChoiceDialog(this).apply {
            setOnSelected { item ->
                this@DevCmdSendAct.binding.formItem1.setValue(item?.value)
                hideAttrsPanel()
                viewModel.loadCmdAttrs((item?.key as? String).orDefault())
            }
        }
    }

    /**
     * Holds the command's attribute rows; the user's edits to each row's `value` are read back by
     * `sendCommand`.
     */
    private val adapter by lazy { CmdAttrsAdapter() }

    override fun initView() {

        // Registered before any load is triggered, so every result the view model posts reaches
        // these handlers.
        viewModel.optsResult.observe(this, ::onPickerSourceReady)
        viewModel.cmdAttrsLive.observe(this, ::onCmdAttrsChanged)
        viewModel.sendResult.observe(this, ::onSendResult)

        binding.toolbar.setTitle("")

        ViewUtils.setDivider(binding.linearLayout1, resources.getDimensionPixelOffset(R.dimen.x16))

        // 背景
        binding.linearLayout1.background = UiUtils.createSolidBackground(this, Color.WHITE)
        binding.linearLayout2.background = UiUtils.createSolidBackground(this, Color.WHITE)

        //cmd picker
        binding.formItem1.setHint("")
        // The first tap finds the picker empty and starts a load; later taps show the cached
        // items.
        binding.formItem1.textView.setOnClickListener(::onCmdPickerClick)

        //list
        binding.recyclerView.run {
            // The list's height is capped at the screen height.
            maxHeight = ScreenUtils.getScreenHeight(this@DevCmdSendAct)
            adapter = this@DevCmdSendAct.adapter
            layoutManager = LinearLayoutManager(this@DevCmdSendAct)

            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Adds a top gap of one x16 dimension before every row except the first. A
                    // view without an adapter position (-1) also gets no gap.
                    val w = if (parent.getChildAdapterPosition(view) > 0)
                        this@DevCmdSendAct.resources.getDimensionPixelOffset(R.dimen.x16)
                    else 0
                    outRect.set(0, w, 0, 0)
                }
            })
        }

        //footer
        binding.saveButton
            .setLeftClickListener(::onCancelClick)
            .setRightClickListener(::onSendClick)
    }

    private fun hideAttrsPanel() {
        binding.linearLayout2.setGone()
    }

    /**
     * Returns `orDefault()` when the intent or the extra is missing, so the network calls always
     * receive a non-null id.
     */
    private fun readDeviceId(): String {
        return intent?.getStringExtra("").orDefault()
    }

    private fun onCmdPickerClick(v: View?) {
        showPickerOrLoad()
    }

    private fun onCancelClick(v: View?) {
        finish()
    }

    private fun onSendClick(v: View?) {
        sendCommand()
    }

    /**
     * Ignores whether the load succeeded and passes no callback. If the list is still empty, a
     * toast is shown instead of starting another load, so a failing request cannot loop.
     */
    private fun onPickerSourceReady(r: Result?) {
        showPicker(null)
    }

    private fun onCmdAttrsChanged(t: TypedResult<Cell.CmdAttrs>) {
        applyCmdAttrs(t)
    }

    private fun onSendResult(r: Result) {
        if (r.isSuccess) {
            showMessage("")
            // `RESULT_OK` tells the caller that the command went through before this screen
            // closes.
            setResult(RESULT_OK, Intent())
            finish()
        } else {
            showMessage(r.getErrorMessage(this@DevCmdSendAct))
        }
    }

    /**
     * Clears every attribute's value so no stale input is carried over. The panel is shown only
     * when there is at least one attribute: zero attributes keeps it gone. On failure the panel is
     * hidden and the error is shown.
     */
    private fun applyCmdAttrs(t: TypedResult<Cell.CmdAttrs>) {
        val box = binding.linearLayout2

        if (t.isSuccess) {
            val inputs = t.data?.attrs.orEmpty().onEach { it.value = null }
            box.setVisibleOrGone(inputs.isNotEmpty())
            adapter.replaceItems(inputs)
        } else {
            box.setGone()
            showMessage(t.getErrorMessage(this@DevCmdSendAct))
        }
    }

    /**
     * Validation stops at the first problem. The order is: no command chosen, then each required
     * attribute with a null or empty value, in list order.
     */
    private fun sendCommand() {
        val cmd = picker.getSelectedItem()?.key as? String
        val inputs = adapter.getItems()

        if (cmd.isNullOrEmpty()) {
            showMessage("")
            return
        }

        for (attr in inputs) {
            if (attr.isRequired) {
                val v = attr.value
                if (v.isNullOrEmpty()) {
                    showMessage("" + attr.name.orDefault())
                    return
                }
            }
        }

        // Only filled attributes are sent. For example, with required A = "1" and optional B =
        // null, the request carries just A.
        viewModel.sendCmd(
            device = readDeviceId(),
            cmd = cmd,
            attrs = inputs.filter { !it.value.isNullOrEmpty() }
        )
    }

    /**
     * Has three outcomes. Cached picker items are shown directly. An empty view-model list runs
     * the callback, or toasts when the callback is null. Otherwise the loaded items are copied
     * into the picker and shown.
     */
    private fun showPicker(loadCallback: (() -> Unit)?) {
        val p = picker
        if (p.getItems().isNotEmpty()) {
            p.show()
            return
        }

        val src = viewModel.pickerItems
        if (src.isEmpty()) {
            loadCallback?.invoke() ?: ToastManager.show(this, "")
            return
        }
        // Copies into a new list, so the picker does not hold the view model's own list instance.
        p.setItems(ArrayList<ChoiceDialog.Item>().apply { addAll(src) })
        p.show()
    }

    /**
     * The default callback fetches the command options; `onPickerSourceReady` will then reopen the
     * picker.
     */
    private fun showPickerOrLoad(loadCallback: (() -> Unit)? = {
        viewModel.loadDevCmdOpts(readDeviceId())
    }) {
        showPicker(loadCallback)
    }

    /**
     * Each request shows loading before it is enqueued and hides it in both callbacks. Results are
     * delivered through `LiveData` to the activity's observers.
     */
    class Vm : ThmVm() {
        val module by lazy { obtain(IModule1::class.java) }

        val optsResult by lazy { MutableLiveData<Result>() }
        val cmdAttrsLive by lazy { MutableLiveData<TypedResult<Cell.CmdAttrs>>() }
        val sendResult by lazy { MutableLiveData<Result>() }
        val pickerItems by lazy { ArrayList<ChoiceDialog.Item>() }

        fun loadCmdAttrs(id: String) {
            val call = module.getCmdAttrs(id)
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Cell.CmdAttrs>> {
                override fun onError(code: Int, message: String) {
                    hideLoading()
                    // An expired-token code is handled elsewhere, and nothing is posted. The
                    // attribute panel stays hidden after the earlier `hideAttrsPanel`.
                    if (TokenUtils.handleTokenExpired(code)) return
                    // `postValue` hands the result to observers on the main thread, whatever
                    // thread the callback runs on.
                    cmdAttrsLive.postValue(TypedResult(false, error = ErrorInfo(code, message)))
                }

                override fun onSuccess(t: BaseResponse<Cell.CmdAttrs>) {
                    hideLoading()
                    cmdAttrsLive.postValue(TypedResult(true, t.data))
                }
            })
        }

        fun loadDevCmdOpts(id: String) {
            val call = module.getDevCmdOpts(id)
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Opt.CmdOpts>> {
                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if (TokenUtils.handleTokenExpired(code)) return
                    optsResult.postValue(Result.failure(ErrorInfo(code, message)))
                }

                override fun onSuccess(t: BaseResponse<Opt.CmdOpts>) {
                    hideLoading()

                    val data = t.data
                    // 每组第一项带组标题
                    val commOpts = data?.commModels.orEmpty().mapIndexed { i, b ->
                        if (i > 0) ChoiceDialog.Item(option = b)
                        else ChoiceDialog.Item("", b)
                    }
                    // Self-defined commands use the same rule: only their first entry uses the
                    // two-argument item form.
                    val selfOpts = data?.selfModels.orEmpty().mapIndexed { i, b ->
                        if (i > 0) ChoiceDialog.Item(option = b)
                        else ChoiceDialog.Item("", b)
                    }
                    // The list is cleared first, so reloading does not duplicate entries. Common
                    // commands always come before self-defined ones.
                    pickerItems.apply {
                        clear()
                        addAll(commOpts)
                        addAll(selfOpts)
                    }

                    // Posted only after `pickerItems` is filled, so `showPicker` sees the new
                    // items.
                    optsResult.postValue(Result.success())
                }
            })
        }

        /**
         * Serializes attributes as a JSON array string. For example, tag t1 with value 5 becomes
         * `[{"attrTag":"t1","attrValue":"5"}]`; an empty list becomes `[]`.
         */
        fun sendCmd(device: String, cmd: String, attrs: List<Cell.CmdAttrs.Attr>) {
            val arr = JSONArray()
            for (attr in attrs) {
                val obj = JSONObject()
                obj.put("attrTag", attr.attrTag)
                obj.put("attrValue", attr.value)
                arr.put(obj)
            }

            val ret = arr.toString()
            timber.log.Timber.d("json : $ret")
            val call = module.cmdSend(device, cmd, ret)

            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if (TokenUtils.handleTokenExpired(code)) return
                    // A send failure keeps the screen open; `onSendResult` shows the error.
                    sendResult.postValue(Result(false, ErrorInfo(code, message)))
                }

                override fun onSuccess(t: BaseResponse<Any>) {
                    hideLoading()
                    sendResult.postValue(Result(true))
                }
            })
        }
    }

    companion object {
        /**
         * Builds the launch intent carrying the device id as an extra; a null device is stored as
         * null.
         */
        fun createIntent(context: Context, device: String?): Intent {
            return Intent(context, DevCmdSendAct::class.java).putExtra("", device)
        }
    }

}
