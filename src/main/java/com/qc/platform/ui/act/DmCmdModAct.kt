/*
 * An Android screen that adds or edits one command of a device model. It covers the name,
 * identifier, enabled or disabled status, description and an ordered list of attributes. The mode,
 * chosen by whether a command id was passed, sets the toolbar title, decides whether the command
 * is loaded through pull-to-refresh and picks the view-model call that submits. Vm enqueues
 * IModule4 calls and posts each outcome into one of two LiveData fields: cmdLiveData fills the
 * form and resultLiveData closes the screen on success. initView registers those observers before
 * the mode can start a load.
 */
package com.qc.platform.ui.act

import com.qcloud.qclib.refresh.api.RefreshLayout
import app.helper2.orDefault
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.InputFilter
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.jetpack.ThmVm
import com.qc.iot.basic.ui.act.ThmDataAct
import com.qc.platform.R
import com.qc.platform.databinding.PfAct028Binding
import com.qc.platform.entity.Det
import com.qc.platform.module.IModule4
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.ModuleCallback
import app.dialog.selector.OptionDialog
import ui.ext.UiUtils
import app.adapter2.Cmd2AttrAdapter
import app.error.layout.ErrorLayoutRetryConfigurer
import app.model.pair.StringPair
import app.model.result.ErrorInfo
import app.model.result.Result
import app.model.result.TypedResult
import app.helper2.TokenUtils
import app.helper2.ViewUtils
import org.json.JSONArray
import org.json.JSONObject

class DmCmdModAct : ThmDataAct<PfAct028Binding, DmCmdModAct.Vm>() {

    companion object {

        private const val KEY_CMD = "keyCmd"
        private const val KEY_DEVICE_MODEL = "keyDeviceModel"

        /**
         * keyCmd decides the mode: when it reads back empty the screen adds a command.
         * keyDeviceModel is sent with both the add and the edit request.
         */
        fun newIntent(context: Context, keyDeviceModel: String?, keyCmd: String?): Intent {
            return Intent(context, DmCmdModAct::class.java)
                    .putExtra(KEY_DEVICE_MODEL, keyDeviceModel)
                    .putExtra(KEY_CMD, keyCmd)
        }

        /**
         * A fresh list is built on each call. Key "0" is the enabled option and "1" the disabled
         * one; showCmd matches a loaded status against these keys and saveCmd sends the selected
         * key.
         */
        private fun getOpts(): ArrayList<StringPair> {
            return arrayListOf(StringPair("0", "启用"), StringPair("1", "禁用"))
        }

    }

    private val keyCmd by lazy { intent?.getStringExtra(KEY_CMD).orDefault() }
    private val keyDeviceModel by lazy { intent?.getStringExtra(KEY_DEVICE_MODEL).orDefault() }

    // Without a command id the screen adds a new command, otherwise it edits the given one
    val mode by lazy { if (keyCmd.isEmpty()) AddMode() else EditMode() }
    val attrAdapter by lazy { Cmd2AttrAdapter() }
    /**
     * Picking an option copies the pair into item3 for display. saveCmd reads the status from this
     * dialog's selection, not from item3, so both must be kept on the same option.
     */
    val statusDialog by lazy {
        OptionDialog(this).also {
            it.setOptions(getOpts())
            it.setOnSelectListener { pair -> newBinding.item3.setOpt(pair) }
        }
    }

    override fun initView() {
        observeVm()
        mode.setupBinding(this, newBinding)
        with(newBinding) {
            // Both form sections get the same divider and a white background.
            ViewUtils.setDivider(linearLayout1, resources.getDimensionPixelOffset(R.dimen.x16), 7)
            linearLayout1.background = UiUtils.createSolidBackground(this@DmCmdModAct, Color.WHITE)
            ViewUtils.setDivider(linearLayout2, resources.getDimensionPixelOffset(R.dimen.x16), 7)
            linearLayout2.background = UiUtils.createSolidBackground(this@DmCmdModAct, Color.WHITE)
            item1.editText.filters = arrayOf(InputFilter.LengthFilter(10))
            item1.setHint("最大长度10个字符")
            item2.setHint("请保证命令标识在设备型号域的唯一性")
            // The first option, key "0", is preselected in both the dialog and item3. A new
            // command therefore saves as enabled unless the user picks otherwise.
            val opt = getOpts()[0]
            statusDialog.select(opt)
            item3.setOpt(opt)
            item3.setOnClickListener { onStatusClick(this@DmCmdModAct, it) }
            item4.setHint("最大长度20个字符")
            item4.editText.filters = arrayOf(InputFilter.LengthFilter(20))
            recyclerView.configure(attrAdapter)
            saveButton
                    .setLeftClickListener { onBackClick(this@DmCmdModAct, it) }
                    .setRightClickListener { onSaveClick(this@DmCmdModAct, it) }
        }
    }

    /**
     * Only EditMode calls this. Every pull reloads the command for keyCmd, and autoRefresh starts
     * the first load.
     */
    private fun setupRefresh() {
        refreshLayout.setOnRefreshListener { _: RefreshLayout -> viewModel.getCmd2(keyCmd) }
        refreshLayout.autoRefresh()
    }

    private fun observeVm() {
        with(viewModel) {
            cmdLiveData.observe(this@DmCmdModAct) { resp -> onCmdLoaded(this@DmCmdModAct, resp) }
            resultLiveData.observe(this@DmCmdModAct) { result -> onSaveResult(this@DmCmdModAct, result) }
        }
    }

    /**
     * On success, pulling is switched off so a later pull cannot reload the form over the user's
     * edits. On failure the refresh layout stays enabled and is handed to the error layout's retry
     * configurer.
     */
    private fun onCmdLoaded(act: DmCmdModAct, resp: TypedResult<Det.Cmd>) {
        with(act) {
            val empty = emptyLayout
            val refresh = refreshLayout
            refresh.finishRefresh()
            if (resp.isSuccess) {
                refresh.setEnableRefresh(false)
                empty.showContent()
                showCmd(resp.data)
            } else {
                empty.displayErrorLayout(resp.getErrorMessage(act))
                empty.invokeErrorLayoutFunction(ErrorLayoutRetryConfigurer(refresh))
            }
        }
    }

    /**
     * On success the activity returns RESULT_OK with an empty Intent and closes. On failure it
     * stays open with the form intact and shows the error text.
     */
    private fun onSaveResult(act: DmCmdModAct, result: Result) {
        with(act) { if (result.isSuccess) { showMessage("保存成功"); setResult(Activity.RESULT_OK, Intent()).also { finish() } } else showMessage(result.getErrorMessage(act)) }
    }

    private fun onStatusClick(act: DmCmdModAct, view: View) {
        act.statusDialog.show()
    }

    private fun onBackClick(act: DmCmdModAct, view: View) {
        act.finish()
    }

    private fun onSaveClick(act: DmCmdModAct, view: View) {
        act.saveCmd()
    }

    fun showCmd(cmd: Det.Cmd?) {
        with(newBinding) {
            item1.setValue(cmd?.model?.name.orDefault())
            item2.setValue(cmd?.model?.code.orDefault())
            // If the loaded status is null or matches neither key, null is passed to both item3
            // and the dialog.
            getOpts().firstOrNull { pair -> cmd?.model?.status == pair.key as? String }.also {
                item3.setOpt(it)
                statusDialog.select(it)
            }
            item4.setValue(cmd?.model?.remarks.orDefault())
            // Loaded attributes replace whatever the adapter already holds.
            attrAdapter.setItems(cmd?.attrs)
        }
    }

    fun saveCmd() {
        val cmd = Det.Cmd()
        val data = Det.Cmd.Data()
        cmd.model = data
        with(newBinding) {
            // The id comes from the last loaded command. In add mode nothing is ever posted to
            // cmdLiveData, so the id stays null.
            with(viewModel.cmdLiveData.value) {
                data.id = this?.data?.model?.id
            }
            data.name = item1.value
            data.code = item2.value
            data.status = statusDialog.getSelected()?.key as? String
            data.remarks = item4.value
            val array = JSONArray()
            // attrSeq follows the adapter's row order and starts at 1, so the third row is sent
            // with attrSeq 3.
            attrAdapter.items.forEachIndexed { index, attr ->
                val json = JSONObject().apply {
                    put("name", attr.name.orDefault())
                    put("attrTag", attr.attrTag.orDefault())
                    put("valType", attr.valType)
                    put("isRequired", attr.isRequired)
                    put("len", attr.len.orDefault())
                    put("remarks", attr.remarks.orDefault())
                    put("attrSeq", index + 1)
                }
                array.put(json)
            }
            val json = array.toString()
            timber.log.Timber.d("json : $json")
            cmd.attrsJson = json
            // The checks run after the JSON is built and go in the order name, identifier,
            // description. Only the first empty field is reported, and no request is sent.
            // Attributes and status are not checked.
            if (data.name.isNullOrEmpty()) return showMessage("请输入命令名称")
            if (data.code.isNullOrEmpty()) return showMessage("请输入命令标识")
            if (data.remarks.isNullOrEmpty()) return showMessage("请输入命令描述")
            mode.submit(this@DmCmdModAct, cmd)
        }
    }

    /**
     * Each strategy pairs the screen setup with the matching view-model submit call. mode picks
     * exactly one for the life of the activity.
     */
    interface SaveMode {

        fun submit(act: DmCmdModAct, param: Det.Cmd)

        fun setupBinding(act: DmCmdModAct, binding: PfAct028Binding)

    }

    class AddMode : SaveMode {

        override fun submit(act: DmCmdModAct, param: Det.Cmd) {
            act.viewModel.addCmd2(act.keyDeviceModel, param)
        }

        /**
         * Nothing needs loading, so pulling is disabled and the empty form is shown at once.
         */
        override fun setupBinding(act: DmCmdModAct, binding: PfAct028Binding) {
            with(act) {
                refreshLayout.setEnableRefresh(false)
                emptyLayout.showContent()
                toolbar.title = "新增命令"
            }
        }

    }

    class EditMode : SaveMode {

        override fun submit(act: DmCmdModAct, param: Det.Cmd) {
            act.viewModel.editCmd2(act.keyDeviceModel, param)
        }

        /**
         * The identifier field is disabled, so an edit always submits the code that was loaded.
         */
        override fun setupBinding(act: DmCmdModAct, binding: PfAct028Binding) {
            with(act) {
                toolbar.title = "编辑命令"
                setupRefresh()
                binding.item2.isEnabled = false
            }
        }

    }

    class Vm : ThmVm() {

        val api by lazy { obtain(IModule4::class.java) }
        val cmdLiveData by lazy { MutableLiveData<TypedResult<Det.Cmd>>() }
        val resultLiveData by lazy { MutableLiveData<Result>() }

        /**
         * Results are posted with postValue, so the callback may run on any thread. When
         * TokenUtils.handleTokenExpired returns true for the error code, nothing is posted.
         */
        fun getCmd2(id: String) {
            val call = api.getCmd(id)
            val liveData = cmdLiveData
            call.enqueue(object : ModuleCallback<BaseResponse<Det.Cmd>> {
                override fun onError(code: Int, message: String) {
                    if (TokenUtils.handleTokenExpired(code)) return
                    liveData.postValue(TypedResult<Det.Cmd>(false, error = ErrorInfo(code, message)))
                }

                override fun onSuccess(t: BaseResponse<Det.Cmd>) {
                    liveData.postValue(TypedResult<Det.Cmd>(true, t.data))
                }
            })
        }

        /**
         * The loading indicator is shown before the call is enqueued. Each callback hides it
         * before anything else, including the token-expired path, which posts no result.
         */
        fun addCmd2(keyDeviceModel: String, params: Det.Cmd) {
            val call = api.addCmd(keyDeviceModel, params)
            val liveData = resultLiveData
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if (TokenUtils.handleTokenExpired(code)) return
                    liveData.postValue(Result(false, ErrorInfo(code, message)))
                }

                override fun onSuccess(t: BaseResponse<Any>) {
                    hideLoading()
                    liveData.postValue(Result(true))
                }
            })
        }

        /**
         * This mirrors addCmd2 but calls editCmd, and its result reaches the same resultLiveData
         * and onSaveResult.
         */
        fun editCmd2(keyDeviceModel: String, params: Det.Cmd) {
            val call = api.editCmd(keyDeviceModel, params)
            val liveData = resultLiveData
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if (TokenUtils.handleTokenExpired(code)) return
                    liveData.postValue(Result(false, ErrorInfo(code, message)))
                }

                override fun onSuccess(t: BaseResponse<Any>) {
                    hideLoading()
                    liveData.postValue(Result(true))
                }
            })
        }

    }

}
