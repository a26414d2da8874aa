/*
 * Provides a form screen that either creates a new command or edits an existing one, depending on
 * whether an id was passed in. A mode object sets the behaviour: AddMode shows the empty form at
 * once, while EditMode starts a refresh that makes Vm load the command and post it to
 * detailLiveData. The activity then binds that command into the form items and the attribute
 * adapter. Saving gathers the form into a Cmd, turns the attributes into JSON, checks name and
 * code, and passes the Cmd to the mode, which calls addCmd or editCmd. The shared resultLiveData
 * then either closes the screen with RESULT_OK or shows the error.
 */
package com.qc.platform.ui.act

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import app.adapter2.Cmd2AttrAdapter
import app.dialog.selector.OptionDialog
import app.error.layout.ErrorLayoutRetryConfigurer
import app.helper2.TokenUtils
import app.helper2.orDefault
import app.helper2.setDivider
import app.model.pair.StringPair
import app.model.result.ErrorInfo
import app.model.result.Result
import app.model.result.TypedResult
import app.module.base.ModuleCallback
import com.qc.iot.basic.jetpack.ThmVm
import com.qc.iot.basic.ui.act.ThmDataAct
import com.qc.platform.R
import com.qc.platform.databinding.PfAct019Binding
import com.qc.platform.entity.Det.Cmd
import com.qc.platform.module.IModule3
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnRefreshListener
import org.json.JSONArray
import org.json.JSONObject
import ui.ext.createSolidBackground

class PubCmdModAct : ThmDataAct<PfAct019Binding, PubCmdModAct.Vm>() {
    /**
     * Vm wraps IModule3 calls and publishes their outcomes through two LiveData: one for the
     * loaded command and one shared by both save calls.
     */
    class Vm : ThmVm() {
        val module by lazy { obtain(IModule3::class.java) }

        val detailLiveData by lazy { MutableLiveData<TypedResult<Cmd>>() }
        val resultLiveData by lazy { MutableLiveData<Result>() }

        fun loadCmd(id: String) {
            module.getCmd(id).enqueue(object : ModuleCallback<BaseResponse<Cmd>> {
                override fun onError(code: Int, message: String) {
                    // When handleTokenExpired returns true, nothing is posted, so observers
                    // receive no result for that request.
                    if (TokenUtils.handleTokenExpired(code)) return
                    // postValue hands the value to the main thread, so this callback may run on
                    // any thread.
                    detailLiveData.postValue(
                        TypedResult(false, error = ErrorInfo(code, message))
                    )
                }

                override fun onSuccess(t: BaseResponse<Cmd>) {
                    detailLiveData.postValue(TypedResult(true, data = t.data))
                }
            })
        }

        fun addCmd(params: Cmd) {
            // Saving shows a loading state, while loadCmd relies on the refresh indicator instead.
            showLoading()
            module.addCmd(params).enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onError(code: Int, message: String) {
                    // hideLoading runs before the token check, so the loading state is cleared on
                    // every error path, including an expired token.
                    hideLoading()
                    if (TokenUtils.handleTokenExpired(code)) return
                    resultLiveData.postValue(
                        Result(false, ErrorInfo(code, message))
                    )
                }

                override fun onSuccess(t: BaseResponse<Any>) {
                    hideLoading()
                    resultLiveData.postValue(Result(true))
                }
            })
        }

        fun editCmd(params: Cmd) {
            showLoading()
            module.editCmd(params).enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if (TokenUtils.handleTokenExpired(code)) return
                    resultLiveData.postValue(
                        Result(false, ErrorInfo(code, message))
                    )
                }

                override fun onSuccess(t: BaseResponse<Any>) {
                    hideLoading()
                    resultLiveData.postValue(Result(true))
                }
            })
        }
    }

    /**
     * Separates the two modes: setup configures the screen once from initView, and save sends the
     * built Cmd to the matching Vm call.
     */
    interface ChartKeys {
        fun setup(act: PubCmdModAct, binding: PfAct019Binding)
        fun save(act: PubCmdModAct, param: Cmd)
    }

    // Creating a new command: nothing to load
    class AddMode : ChartKeys {
        override fun setup(act: PubCmdModAct, binding: PfAct019Binding) {
            // With nothing to fetch, load-more is turned off and the content is shown directly
            // instead of waiting for a refresh result.
            act.refreshLayout.setEnableLoadMore(false)
            act.emptyLayout.showContent()

            act.toolbar.setTitle("新增公共命令")
        }

        override fun save(act: PubCmdModAct, param: Cmd) {
            act.viewModel.addCmd(param)
        }
    }

    // Editing an existing command: loads it by id
    class EditMode : ChartKeys {
        override fun setup(act: PubCmdModAct, binding: PfAct019Binding) {
            act.toolbar.setTitle("编辑公共命令")

            // setupRefresh calls autoRefresh, so the first load happens through the refresh
            // listener rather than a direct call.
            act.setupRefresh()
        }

        override fun save(act: PubCmdModAct, param: Cmd) {
            act.viewModel.editCmd(param)
        }
    }

    companion object {
        /**
         * Builds a new list on each call; bindCmd matches a loaded status against these keys.
         */
        private fun getOpts() = arrayListOf(
            StringPair("0", "启用"),
            StringPair("1", "禁用"),
        )

        /**
         * The id given here is read back as cmdId, and whether cmdId is empty decides between
         * AddMode and EditMode.
         */
        fun createIntent(context: Context, id: String? = null): Intent =
            Intent(context, PubCmdModAct::class.java).putExtra("id", id)
    }

    private val cmdId by lazy {
        intent?.getStringExtra("id").orDefault()
    }

    private val mode by lazy {
        // Decided once, lazily: an empty cmdId gives AddMode, and any other id gives EditMode and
        // is the id passed to loadCmd.
        if (cmdId.isEmpty()) AddMode() else EditMode()
    }

    private val attrAdapter by lazy { Cmd2AttrAdapter() }

    private val optionDialog by lazy {
        OptionDialog(this).apply {
            setOptions(getOpts())
            // A selection only updates the displayed form item; saveCmd reads status from the
            // dialog's own selection, not from formItem3.
            setOnSelectListener { newBinding.formItem3.setOpt(it) }
        }
    }

    override fun initView() {
        // Observers are registered before mode.setup, so the load started by EditMode's
        // autoRefresh already has a subscriber when it posts.
        observeData()

        mode.setup(act = this, binding = newBinding)

        with(newBinding) {
            linearLayout1.setDivider(resources.getDimensionPixelOffset(R.dimen.x16), 7)
            linearLayout1.background = this@PubCmdModAct.createSolidBackground(Color.WHITE)

            linearLayout2.setDivider(resources.getDimensionPixelOffset(R.dimen.x16), 7)
            linearLayout2.background = this@PubCmdModAct.createSolidBackground(Color.WHITE)

            // The form item and the dialog are both preset to the first option, so a new command
            // saves with key "0" unless the user changes it.
            val c = getOpts()[0]
            formItem3.setOpt(c)
            formItem3.setOnClickListener { optionDialog.show() }

            optionDialog.select(c)

            recyclerView.configure(adapter = attrAdapter)

            saveButton.setLeftClickListener { finish() }.setRightClickListener { saveCmd() }
        }
    }

    private fun observeData() {
        with(viewModel) {
            detailLiveData.observe(this@PubCmdModAct) {
                // The refresh is ended on both success and failure.
                refreshLayout.finishRefresh()

                if (it.isSuccess) {
                    refreshLayout.setEnableLoadMore(false)

                    emptyLayout.showContent()

                    bindCmd(it.data)
                } else {
                    emptyLayout.displayErrorLayout(it.getErrorMessage(this@PubCmdModAct))
                    // On failure the error layout is given refreshLayout through the retry
                    // configurer.
                    emptyLayout.invokeErrorLayoutFunction(ErrorLayoutRetryConfigurer(refreshLayout))
                }
            }

            resultLiveData.observe(this@PubCmdModAct) {
                if (it.isSuccess) {
                    showMessage("保存成功")
                    // The empty intent with RESULT_OK only tells the caller that a save succeeded.
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                } else {
                    showMessage(it.getErrorMessage(this@PubCmdModAct))
                }
            }
        }
    }

    private fun setupRefresh() {
        with(refreshLayout) {
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Every refresh reloads the same cmdId, and autoRefresh below fires the first
                    // one.
                    viewModel.loadCmd(id = cmdId)
                }
            })

            autoRefresh()
        }
    }

    private fun bindCmd(cmd: Cmd?) {
        with(newBinding) {
            formItem1.setValue(cmd?.model?.name.orDefault())
            formItem2.setValue(cmd?.model?.code.orDefault())
            // Matches on the status key; a status that is neither "0" nor "1", or a null cmd,
            // gives null, which is passed to both the form item and the dialog selection.
            val opt = getOpts().firstOrNull { (it.key as? String) == cmd?.model?.status }
            formItem3.setOpt(opt)
            optionDialog.select(opt)
            formItem4.setValue(cmd?.model?.remarks)
        }
        attrAdapter.setItems(cmd?.attrs)
    }

    private fun saveCmd() {
        val cmd = Cmd()

        val detail = Cmd.Data()
        cmd.model = detail

        with(newBinding) {
            // The id comes from the last loaded detail; in AddMode nothing is loaded so it stays
            // null, while editing reuses the loaded id.
            detail.id = viewModel.detailLiveData.value?.data?.model?.id
            detail.name = formItem1.value
            detail.code = formItem2.value
            detail.status = optionDialog.getSelected()?.key as? String
            detail.remarks = formItem4.value

            val ary = JSONArray()
            // Each attribute becomes one JSON object, in adapter order.
            attrAdapter.items.forEachIndexed { i, attr ->
                val obj = JSONObject()
                obj.put("name", attr.name.orDefault())
                obj.put("attrTag", attr.attrTag.orDefault())
                obj.put("valType", attr.valType)
                obj.put("isRequired", attr.isRequired)
                obj.put("len", attr.len.orDefault())
                obj.put("remarks", attr.remarks.orDefault())
                // attrSeq is the 1-based position, so three rows get 1, 2 and 3, and moving a row
                // changes its sequence number.
                obj.put("attrSeq", i + 1)

                ary.put(obj)
            }

            val json = ary.toString()
            timber.log.Timber.d("json : $json")

            cmd.attrsJson = json

            // The checks run after the Cmd is built, and name is checked first, so if both fields
            // are empty only the name prompt appears; nothing is sent until both are non-empty.
            when {
                detail.name.isNullOrEmpty() -> showMessage("请输入命令名称")
                detail.code.isNullOrEmpty() -> showMessage("请输入命令标识")
                else -> {
                    mode.save(act = this@PubCmdModAct, param = cmd)
                }
            }
        }
    }
}
