/*
 * Shows the details of one sent command taken from the intent and lets the user resend or
 * terminate it. initView subscribes to the nested Vm's two result LiveData objects, then
 * bindCmdData fills the views and wires the buttons. Each button leads to a Vm method that shows
 * loading, enqueues a module call and posts a Result when it returns. A resend only shows a
 * message, while a successful terminate returns RESULT_OK and closes the page.
 */
package com.qc.platform.ui.act

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Parcelable
import android.text.Html
import app.helper2.handleTokenExpired
import app.helper2.orDefault
import app.model.result.ErrorInfo
import app.model.result.Result
import app.module.base.ModuleCallback
import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.jetpack.ThmVm
import com.qc.iot.basic.ui.act.ThmDataAct
import com.qc.platform.databinding.PfAct007Binding
import com.qc.platform.entity.Cell
import com.qc.platform.module.IModule1
import com.qcloud.qclib.beans.BaseResponse
import ui.ext.DialogHelper
import ui.ext.UiUtils
import ui.ext.buildColoredText

/**
 * 已发送指令记录 - 详情
 */
class CmdDataAct : ThmDataAct<PfAct007Binding, CmdDataAct.Vm>() {

    companion object {

        /**
         * 创建跳转至该页面的意图
         *
         * @param context 上下文对象
         * @param data 指令数据
         */
        fun createIntent(context: Context, data: Parcelable?): Intent {
            // The command is stored under the "data" key that bindCmdData reads back as a
            // Cell.CmdSent; a null data still builds an intent, but the page then binds no fields.
            return Intent(context, CmdDataAct::class.java).putExtra("data", data)
        }

    }

    override fun initView() {
        // Observers are attached to this Activity's lifecycle before any button can be pressed, so
        // every Result posted after a click reaches showResult or showFinish.
        viewModel.resendResult.observe(this) { result -> showResult(result) }
        viewModel.terminateResult.observe(this) { result -> showFinish(result) }
        toolbar.setTitle("命令详情")
        newBinding.constraintLayout1.background = UiUtils.createSolidBackground(this, Color.WHITE)
        refreshLayout.setRefreshEnabled(false)
        emptyLayout.showContent()
        bindCmdData()
    }

    /** 显示结果 */
    private fun showResult(result: Result) {
        if (result.isSuccess) showMessage("操作成功")
        else showMessage(result.getErrorMessage(this))
    }

    /** 显示结果并关闭 */
    private fun showFinish(result: Result) {
        if (!result.isSuccess) {
            showMessage(result.getErrorMessage(this))
            return
        }
        showMessage("操作成功")
        // The caller receives RESULT_OK only after a successful terminate.
        setResult(RESULT_OK, Intent())
        finish()
    }

    /** 绑定指令数据 */
    fun bindCmdData() {
        // Returns without binding anything when the extra is missing, so the text views and button
        // layout keep their layout-defined state.
        val cmd = intent?.getParcelableExtra<Cell.CmdSent>("data") ?: return
        val binding = newBinding
        binding.tvContent1.text = cmd.deviceSn.orDefault()
        binding.tvContent2.text = cmd.deviceTypeName.orDefault()
        binding.tvContent3.text = cmd.cmdName.orDefault()
        binding.tvContent4.text = cmd.cmdCode.orDefault()
        binding.tvContent5.text = cmd.cmdSeq.orDefault()
        binding.tvContent6.text = buildColoredText("命令描述：", cmd.cmdRemarks.orDefault())
        binding.tvContent7.text = cmd.createDate.orDefault()
        binding.tvContent8.text = buildColoredText("发送参数（TLV）：", cmd.attrStr.orDefault())
        // The send log is parsed as HTML and turned back into plain text, so its tags are dropped
        // before the label is added.
        binding.tvContent9.text = buildColoredText("发送日志：", Html.fromHtml(cmd.sendBytes.orDefault()).toString())
        binding.tvContent10.text = cmd.sendStatusStr.orDefault()
        binding.tvContent11.text = cmd.fellbackDate.orDefault()
        binding.tvContent12.text = buildColoredText("反馈内容：", cmd.commentStr.orDefault())
        val resendEnable = cmd.isResentEnable
        val stopEnable = cmd.isStopEnable
        // The layout is shown when either action is allowed, with stopEnable passed on its own;
        // for example, resend allowed and stop not gives updateVisibility(true, false).
        binding.buttonLayout.setPrimaryClickListener { onResendClick(cmd) }.setSecondaryClickListener { onStopClick(cmd) }
            .updateVisibility(resendEnable || stopEnable, stopEnable)
    }

    /** 重发 */
    private fun onResendClick(cmd: Cell.CmdSent) {
        viewModel.resendCmd(cmd.id.orDefault())
    }

    /** 终止 */
    private fun onStopClick(cmd: Cell.CmdSent) {
        // Only the confirm listener starts the terminate request, while resend starts as soon as
        // its button is clicked.
        DialogHelper.createDialog(this).setContent("确认终止当前设备的待发送指令？")
            .setConfirmListener { viewModel.terminateCmd(cmd.id.orDefault()) }.show()
    }

    class Vm : ThmVm() {

        /** 模块1 */
        val module by lazy { obtain(IModule1::class.java) }

        /** 重发结果 */
        val resendResult by lazy { MutableLiveData<Result>() }

        /** 终止结果 */
        val terminateResult by lazy { MutableLiveData<Result>() }

        /** 重发 */
        fun resendCmd(id: String) {
            val call = module.cmdResend(id)
            val liveData = resendResult
            // Loading is shown before enqueueing and hidden first in both callbacks, so it is
            // cleared even when handleTokenExpired absorbs the error.
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onError(code: Int, message: String) {
                    hideLoading()
                    // 已统一处理的错误码不再上报
                    if (handleTokenExpired(code)) {
                        return
                    }
                    // postValue may be called from any thread and delivers the value to the
                    // observer on the main thread.
                    liveData.postValue(Result(false, ErrorInfo(code, message)))
                }

                override fun onSuccess(t: BaseResponse<Any>) {
                    hideLoading()
                    liveData.postValue(Result(true))
                }
            })
        }

        /** 终止 */
        fun terminateCmd(id: String) {
            // Follows the same flow as resendCmd, but posts to terminateResult, which closes the
            // page on success.
            val call = module.cmdTerminate(id)
            val liveData = terminateResult
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onError(code: Int, message: String) {
                    hideLoading()
                    // 已统一处理的错误码不再上报
                    if (handleTokenExpired(code)) {
                        return
                    }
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
